/*
 * Shows an empty-state panel of icon, title, subtitle, action button and pull-to-refresh hint,
 * inflated from a layout into a vertical LinearLayout. Values come either from XML attributes read
 * once in init, or later from setup with an EmptyState, which routes each field through the same
 * public setters. Each setter both writes its view and switches it between VISIBLE and GONE, so
 * parts left null or blank take no space. The child views are looked up in init before any setter
 * runs, and every setter relies on those lookups.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.delivery.util.AttrIds
import com.morrisons.atm.mobile.android.R

class EmptyStateView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var button: Button
    private lateinit var pullToRefreshText: TextView

    init {
        inflate(context, R.layout.layout_empty_state, this)
        orientation = LinearLayout.VERTICAL
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title_empty_state)
        subtitleView = findViewById(R.id.subtitle_empty_state)
        button = findViewById(R.id.action_empty_state)
        pullToRefreshText = findViewById(R.id.empty_state_pull_to_refresh_text)
        // Without attributes nothing is read, so all parts keep the layout's own content and
        // visibility until a setter is called.
        attrs?.let {
            // The indices below are positions in the AttrIds.paddingAttrs array passed here, not
            // the order of the setter calls; recycle in finally releases the TypedArray even if a
            // setter throws.
            context.theme.obtainStyledAttributes(it, AttrIds.paddingAttrs, 0, 0).apply {
                try {
                    setIconDrawable(getDrawable(1))
                    setTitle(getString(4))
                    setSubtitle(getString(3))
                    setButtonTitle(getString(0))
                    setPullToRefreshEnabled(getBoolean(2, false))
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setButtonTitle(buttonTitle: String?) {
        button.text = buttonTitle
        button.visibility = if (buttonTitle.isNullOrBlank()) GONE else VISIBLE
    }

    fun setIconDrawable(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
        iconView.visibility = if (drawable == null) GONE else VISIBLE
    }

    fun setIconResource(@DrawableRes resId: Int?) {
        // A null id leaves the previous image in place and only hides the view.
        resId?.let { iconView.setImageResource(it) }
        iconView.visibility = if (resId == null) GONE else VISIBLE
    }

    fun setPullToRefreshEnabled(enabled: Boolean) {
        pullToRefreshText.visibility = if (enabled) VISIBLE else GONE
    }

    fun setSubtitle(subtitle: String?) {
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrBlank()) GONE else VISIBLE
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
    }

    fun setup(emptyState: EmptyState) {
        emptyState.run {
            setIconResource(iconRes)
            setTitle(title)
            setSubtitle(subtitle)
            setButtonTitle(buttonTitle)
            // clickListener is typed OnClickListener?, so this resolves to the listener overload
            // rather than the lambda one.
            setButtonOnClickListener(clickListener)
            setPullToRefreshEnabled(pullToRefresh)
        }
    }

    /**
     * Wraps an optional lambda as a listener; with a null block, clicks still reach onClick but do
     * nothing.
     */
    private class ButtonClickAdapter(private val block: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View) {
            block?.invoke()
        }
    }

    fun setButtonOnClickListener(block: (() -> Unit)?) {
        button.setOnClickListener(ButtonClickAdapter(block))
    }

    fun setButtonOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    data class EmptyState(
        @DrawableRes val iconRes: Int?,
        val title: String?,
        val subtitle: String?,
        val buttonTitle: String?,
        val clickListener: OnClickListener?,
        val pullToRefresh: Boolean = false
    )
}
