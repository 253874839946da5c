/*
 * Custom header that inflates the promotion header layout and builds its view binding by hand.
 * Each required child is looked up by id. If any is missing, construction fails naming the first
 * missing id's resource name; otherwise the binding holds the root plus the title, icon and tick
 * views.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.databinding.PromotionHeaderViewBinding

internal class PromotionHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {
    val binding: PromotionHeaderViewBinding

    init {
        // With this as root and attaching on, inflate adds the layout's children to this view and
        // returns this, which is why the ConstraintLayout cast below holds.
        val view = LayoutInflater.from(context).inflate(R.layout.promotion_header_view, this)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.promotion_header_title_text)
        // Each lookup runs only if every earlier one succeeded, so the order title, icon, tick
        // decides which id the error names.
        val icon =
            if (title == null) null else ViewBindings.findChildViewById<ImageView>(
                view,
                R.id.promotion_header_title_icon,
            )
        val tick =
            if (title == null || icon == null) {
                null
            } else {
                ViewBindings.findChildViewById<TextView>(
                    view,
                    R.id.promotion_header_tick,
                )
            }

        // Checking all three here also narrows them to non-null for the binding constructor.
        if (title == null || icon == null || tick == null) {
            @Suppress("MaxLineLength")
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(if (title == null) R.id.promotion_header_title_text else if (icon == null) R.id.promotion_header_title_icon else R.id.promotion_header_tick)}")
        }
        binding = PromotionHeaderViewBinding(
            view as ConstraintLayout,
            title,
            icon,
            tick,
        )
    }
}
