/*
 * Closed hierarchy of error values: every variant carries a tag and a technical message, so
 * callers can branch on the concrete type with an exhaustive when and still read the shared fields
 * from any of them.
 */
package app.network.client

/**
 * Provide technical description of errors.
 */
sealed class Failure {

  /**
   * Every subclass must supply tag and technicalMessage through its constructor.
   */
  abstract val tag: String
  abstract val technicalMessage: String

  data class QuickLoginError constructor(
          override val tag: String,
          override val technicalMessage: String
  ): Failure()

  data class LoginError constructor(
      override val tag: String,
      override val technicalMessage: String
  ) : Failure()

  data class NoError constructor(
      override val tag: String,
      override val technicalMessage: String
  ) : Failure()

  data class UserSession constructor(
      override val tag: String,
      override val technicalMessage: String
  ) : Failure()

  data class Connection constructor(
      override val tag: String,
      override val technicalMessage: String
  ) : Failure()

  data class CmsDataError constructor(
          override val tag: String,
          override val technicalMessage: String
  ) : Failure()

  /**
   * Also carries a separate message and a statusCode alongside the shared fields.
   */
  data class CmsServer constructor(
          override val tag: String,
          override val technicalMessage: String,
          val message: String,
          val statusCode: Int
  ) : Failure()

  data class Internal constructor(
      override val tag: String,
      override val technicalMessage: String
  ) : Failure()

  data class Server constructor(
      override val tag: String,
      override val technicalMessage: String
  ) : Failure()

  /**
   * throwable defaults to null, so this can be built from just a tag and message.
   */
  data class Unknown constructor(
      override val tag: String,
      override val technicalMessage: String,
      val throwable: Throwable? = null
  ) : Failure()

  /**
   * Adds emittedDataTimestamp to the shared fields.
   */
  data class OutdatedCachedData constructor(
          override val tag: String,
          override val technicalMessage: String,
          val emittedDataTimestamp: Long
  ) : Failure()
}
