/*
 * Wraps a plain string in a SpannableString and can be passed where a function value is expected.
 */
package com.renmero.mobile.android.common.ui

import android.text.SpannableString

class SpannableStringProvider : (String) -> SpannableString {
    override fun invoke(string: String) = SpannableString(string)
}
