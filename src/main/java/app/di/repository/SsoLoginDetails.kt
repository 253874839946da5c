/*
 * SSO login URLs, all non-null except the error URL, which may be null.
 */
package app.di.repository

data class SsoLoginDetails(val loginWidgetUrl: String, val redirectUrl: String, val reauthenticationUri: String, val errorUrl: String?)
