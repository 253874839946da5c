package user.model

/**
 * norvoLixAvailable is never null here. The mapper supplies false when the server omits it.
 */
data class UserResult(val firstName: String,
                      val username: String,
                      val norvoLixAvailable: Boolean)
