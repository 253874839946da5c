/*
 * Wraps a language tag string in its own type for type safety.
 */
package com.renmero.mobile.android.core.util

data class LanguageTag(val value: String)
