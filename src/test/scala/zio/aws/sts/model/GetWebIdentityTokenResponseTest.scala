/*
 * Checks that GetWebIdentityTokenResponse converts between its Optional-based model, the SDK value
 * and the read-only view without losing present fields or inventing absent ones.
 */
package zio.aws.sts.model

import java.time.Instant
import org.junit.Assert._
import org.junit.Test
import software.amazon.awssdk.services.sts.model.{GetWebIdentityTokenResponse => Sdk}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

class GetWebIdentityTokenResponseTest {
  private val at = Instant.parse("2026-01-01T00:00:00Z")
  private val full = GetWebIdentityTokenResponse(Present("tok"), Present(at))

  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    // Runs the effect synchronously with failures moved into Left, so tests assert on AwsError
    // values instead of catching exceptions.
    Unsafe.unsafe(implicit u => Runtime.default.unsafe.run(effect.either).getOrThrow())

  @Test def buildAwsValueSetsPresentAndLeavesAbsentUnset(): Unit = {
    val sdk = full.buildAwsValue()
    assertEquals("tok", sdk.webIdentityToken)
    assertEquals(at, sdk.expiration)
    // An empty model must leave both SDK fields null.
    val empty = GetWebIdentityTokenResponse().buildAwsValue()
    assertNull(empty.webIdentityToken)
    assertNull(empty.expiration)
  }

  @Test def wrapTurnsNullIntoAbsent(): Unit = {
    // Only the token is set on the SDK builder, so the null expiration must come back as Absent.
    val view = GetWebIdentityTokenResponse.wrap(Sdk.builder().webIdentityToken("tok").build())
    assertEquals(Present("tok"), view.webIdentityToken)
    assertEquals(Absent, view.expiration)
    assertEquals(Present(at), full.asReadOnly.expiration)
  }

  @Test def asEditableGivesBackEqualModel(): Unit = {
    assertEquals(full, full.asReadOnly.asEditable)
    assertEquals(GetWebIdentityTokenResponse(), GetWebIdentityTokenResponse().asReadOnly.asEditable)
  }

  @Test def gettersSucceedOrNameMissingField(): Unit = {
    val view = GetWebIdentityTokenResponse(webIdentityToken = Present("tok")).asReadOnly
    assertEquals(Right("tok"), run(view.getWebIdentityToken))
    // An absent field fails the effect, and the message must contain the field name.
    assertTrue(run(view.getExpiration).left.exists(_.message.contains("expiration")))
  }
}
