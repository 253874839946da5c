package app.di.sso.factory

/**
 * Both fields are nullable with null defaults; the mapper passes them to requireHttps without a
 * null check.
 */
internal data class SsoRegistrationDto(
    @p.i.c.d0.c("url")
    val url: String? = null,
    @p.i.c.d0.c("redirectUri")
    val redirectUri: String? = null
)
