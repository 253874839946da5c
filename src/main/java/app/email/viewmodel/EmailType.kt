/*
 * Pairs an email category's shown label with its value for sending.
 */
package app.email.viewmodel

data class EmailType(val typeForDisplay: String, val typeForSend: String)
