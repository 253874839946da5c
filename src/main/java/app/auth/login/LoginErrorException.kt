/*
 * Signals a failed login; it is open so cancellation can subclass it.
 */
package app.auth.login

open class LoginErrorException : Exception()
