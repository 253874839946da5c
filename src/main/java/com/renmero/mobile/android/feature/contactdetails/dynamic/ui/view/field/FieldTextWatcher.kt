/*
 * Re-runs the owning text field holder's validation on every text change by forwarding
 * onTextChanged to it; the other two TextWatcher callbacks do nothing.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.text.Editable
import android.text.TextWatcher

internal class FieldTextWatcher(private val holder: TextFieldViewHolder) : TextWatcher {
    override fun afterTextChanged(s: Editable) { }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        holder.validate()
    }
}
