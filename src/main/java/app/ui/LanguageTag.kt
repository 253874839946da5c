/*
 * Wraps a string as its own type; equality and hashing follow the string.
 */
package app.ui

data class LanguageTag(val value: String)
