package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.delivery.util.AttrIds
import app.shop.mobile.core.util.inflateInto
import com.morrisons.atm.mobile.android.R

/**
 * The Action card widget.
 */
class ActionCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Child views must exist before the setters below run, since each one looks its view up by
        // id.
        inflateInto(this, R.layout.action_card, true)

        // The indexes are positions in AttrIds.layoutAttrs, so their order must match that array.
        context.theme.obtainStyledAttributes(attrs, AttrIds.layoutAttrs, 0, 0).apply {
            try {
                setTitle(getString(3))
                setSubtitle(getString(2))
                setButtonText(getString(0))
                // A missing icon attribute gives 0, which leaves the image empty.
                setIcon(getResourceId(1, 0))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Sets the Click listener of the CTA button.
     */
    fun setButtonClickListener(onButtonClick: (() -> Unit)?) {
        // A listener is set even when onButtonClick is null, so the button stays clickable and a
        // click does nothing.
        findViewById<Button>(R.id.action_button).setOnClickListener { onButtonClick?.invoke() }
    }

    /**
     * Sets the text of the CTA button.
     */
    fun setButtonText(text: CharSequence?) {
        findViewById<Button>(R.id.action_button).text = text
    }

    /**
     * Sets the resource id of the drawable to be placed at the top.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.action_icon).setImageResource(iconRes)
    }

    /**
     * Sets the subtitle of the Action Card.
     */
    fun setSubtitle(text: CharSequence?) {
        findViewById<TextView>(R.id.action_subtitle).text = text
    }

    /**
     * Sets the title of the Action Card.
     */
    fun setTitle(text: CharSequence?) {
        findViewById<TextView>(R.id.action_title).text = text
    }
}
