/*
 * Type aliases for String and Instant; apply and unwrap return their argument unchanged, so
 * nothing is wrapped at runtime.
 */
package zio.aws.sts.model

object primitives {
  type WebIdentityTokenType = String
  object WebIdentityTokenType {
    def apply(value: String): WebIdentityTokenType = value
    def unwrap(value: WebIdentityTokenType): String = value
  }

  type DateType = java.time.Instant
  object DateType {
    def apply(value: java.time.Instant): DateType = value
    def unwrap(value: DateType): java.time.Instant = value
  }
}
