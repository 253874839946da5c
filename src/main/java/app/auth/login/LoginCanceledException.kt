/*
 * Marks a login ended by cancellation; as a LoginErrorException subtype, handlers for that type
 * catch it too.
 */
package app.auth.login

class LoginCanceledException : LoginErrorException()
