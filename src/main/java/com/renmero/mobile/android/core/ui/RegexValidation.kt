/*
 * Parcelable field validation that passes empty input, or input the regex matches in full, because
 * Pattern.matches anchors to the whole string.
 */
package com.renmero.mobile.android.core.ui

import kotlinx.parcelize.Parcelize
import java.util.regex.Pattern

@Parcelize
public class RegexValidation(val regex: String, private val errorMessage: String) : FieldValidation(errorMessage) {

    override fun isValid(value: String): Boolean = value.isEmpty() || Pattern.matches(regex, value)
}
