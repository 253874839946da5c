/*
 * Two-valued state telling whether the user is authenticated or not.
 */
package app.di.repository

enum class AuthState {
    Unauthenticated,
    Authenticated
}
