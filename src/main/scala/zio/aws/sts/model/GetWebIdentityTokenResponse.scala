/*
 * Converts an STS web identity token response between an immutable Scala value and the AWS SDK
 * Java object. The case class builds the SDK object. `wrap` exposes an SDK object as a ReadOnly
 * view, and `asEditable` copies that view back into the case class.
 */
package zio.aws.sts.model

import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.ZIO
import zio.aws.core.AwsError

final case class GetWebIdentityTokenResponse(
    webIdentityToken: Optional[primitives.WebIdentityTokenType] = Optional.Absent,
    expiration: Optional[primitives.DateType] = Optional.Absent) {

  /**
   * Each field's newtype is unwrapped to its SDK type, and `optionallyWith` calls the builder
   * setter only for present fields, so an Absent field stays unset.
   */
  def buildAwsValue()
      : software.amazon.awssdk.services.sts.model.GetWebIdentityTokenResponse = {
    import GetWebIdentityTokenResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.sts.model.GetWebIdentityTokenResponse
      .builder()
      .optionallyWith(
        webIdentityToken.map(value => primitives.WebIdentityTokenType.unwrap(value))
      )(_.webIdentityToken)
      .optionallyWith(expiration.map(value => primitives.DateType.unwrap(value)))(
        _.expiration
      )
      .build()
  }

  def asReadOnly: GetWebIdentityTokenResponse.ReadOnly =
    // Goes through the SDK object and back rather than reading this value's fields directly.
    GetWebIdentityTokenResponse.wrap(buildAwsValue())
}

object GetWebIdentityTokenResponse {

  /**
   * Lazy, so the helper is created on the first `buildAwsValue` call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.sts.model.GetWebIdentityTokenResponse
  ] = BuilderHelper.apply

  trait ReadOnly {

    def asEditable: GetWebIdentityTokenResponse =
      GetWebIdentityTokenResponse(
        webIdentityToken = webIdentityToken.map(value => value),
        expiration = expiration.map(value => value)
      )

    def webIdentityToken: Optional[primitives.WebIdentityTokenType]
    def expiration: Optional[primitives.DateType]

    def getWebIdentityToken: ZIO[Any, AwsError, primitives.WebIdentityTokenType] =
      // Succeeds with the value, or fails with an AwsError naming the field when it is Absent.
      AwsError.unwrapOptionField("webIdentityToken", webIdentityToken)

    def getExpiration: ZIO[Any, AwsError, primitives.DateType] =
      AwsError.unwrapOptionField("expiration", expiration)
  }

  final private class Wrapper(
      impl: software.amazon.awssdk.services.sts.model.GetWebIdentityTokenResponse)
      extends GetWebIdentityTokenResponse.ReadOnly {

    /**
     * These are vals, so the SDK getters are read once at wrap time, and a null becomes Absent.
     */
    override val webIdentityToken: Optional[primitives.WebIdentityTokenType] =
      optionalFromNullable(impl.webIdentityToken())
        .map(value => primitives.WebIdentityTokenType(value))

    override val expiration: Optional[primitives.DateType] =
      optionalFromNullable(impl.expiration())
        .map(value => primitives.DateType(value))
  }

  def wrap(
      impl: software.amazon.awssdk.services.sts.model.GetWebIdentityTokenResponse
    ): GetWebIdentityTokenResponse.ReadOnly =
    new Wrapper(impl)
}
