/*
 * A reusable error panel with an icon, title, subtitle and retry button, inflated into a vertical
 * layout. Each setter hides its view when given null and shows it otherwise. Callers can therefore
 * pass only the parts they have.
 */
package com.renmero.mobile.android.common.ui.paging

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.morrisons.atm.mobile.android.R

class ErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above the view properties: Kotlin runs init blocks and property initializers
     * in declaration order, so the lookups would fail before inflation.
     */
    init {
        inflate(context, R.layout.error_state_view, this)
    }

    val icon: ImageView = findViewById(R.id.icon)
    val title: TextView = findViewById(R.id.title)
    val subtitle: TextView = findViewById(R.id.subtitle)
    val retryButton: Button = findViewById(R.id.retry_button)

    fun setIcon(@DrawableRes iconResId: Int?) {
        icon.isVisible = iconResId != null
        if (iconResId != null) {
            icon.setImageResource(iconResId)
        }
    }

    fun setRetryClickListener(listener: OnClickListener?) {
        retryButton.isVisible = listener != null
        retryButton.setOnClickListener(listener)
    }

    /**
     * Unlike setRetryClickListener, a wrapper listener is always installed; with null the button
     * is hidden and the wrapper does nothing.
     */
    fun setRetryAction(listener: (() -> Unit)?) {
        retryButton.isVisible = listener != null
        retryButton.setOnClickListener { listener?.invoke() }
    }

    fun setSubtitle(subtitle: CharSequence?) {
        // Only null hides the text; an empty string keeps the view visible but blank.
        this.subtitle.isVisible = subtitle != null
        this.subtitle.text = subtitle
    }

    fun setTitle(title: CharSequence?) {
        this.title.isVisible = title != null
        this.title.text = title
    }
}
