/*
 * Implements TextWatcher with no-op beforeTextChanged and afterTextChanged, so onTextChanged is
 * the only callback that has a body.
 */
package com.renmero.mobile.android.core.util

import android.text.Editable
import android.text.TextWatcher

public class TextChangedWatcher : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable) = Unit
}
