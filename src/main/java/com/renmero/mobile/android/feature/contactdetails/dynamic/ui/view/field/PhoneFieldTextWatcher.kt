/*
 * Re-validates a phone field on every text change, so its error is shown or cleared as the user
 * types.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.text.Editable
import android.text.TextWatcher

class PhoneFieldTextWatcher(private val holder: PhoneFieldViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        holder.validate()
    }

    override fun afterTextChanged(s: Editable) {
    }
}
