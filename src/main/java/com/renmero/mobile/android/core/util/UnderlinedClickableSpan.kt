/*
 * A ClickableSpan that runs a no-argument action on click and ignores the view; ClickableSpan's
 * default drawing underlines the text.
 */
package com.renmero.mobile.android.core.util

import android.text.style.ClickableSpan
import android.view.View

class UnderlinedClickableSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }
}
