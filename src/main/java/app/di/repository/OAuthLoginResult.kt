/*
 * Pairs a required access token with a refresh token that may be null.
 */
package app.di.repository

data class OAuthLoginResult(
    val accessToken: String,
    val refreshToken: String?
)
