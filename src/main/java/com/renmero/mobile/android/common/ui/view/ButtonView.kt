package com.renmero.mobile.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Full-width button row of the epoxy lists (layout button_view); ButtonViewModel binds its text
 * and click listener.
 */
class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun setButtonText(text: CharSequence) {
        this.text = text
    }
}
