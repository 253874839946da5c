/*
 * A ClickableSpan that passes each click, together with the clicked View, to the given action.
 */
package com.renmero.mobile.android.core.util

import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(private val action: (view: View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = action.invoke(widget)
}
