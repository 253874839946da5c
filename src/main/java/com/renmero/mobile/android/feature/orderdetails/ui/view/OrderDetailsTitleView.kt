package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight
import com.renmero.mobile.android.feature.orderdetails.R

/**
 * Displays an order details title with an icon, and a subtitle under it when one is given.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderDetailsTitleView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    /**
     * The title's text view is the first child and is added as soon as the view is constructed.
     */
    val titleView = AppCompatTextView(context).apply {
        addView(this)
        setTextAppearanceWithLineHeight(R.style.TextAppearance_Renmero_Body2Medium)
        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        // This sets the gap between the start icon and the title text.
        compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.margin_m)
    }

    val subtitleView = AppCompatTextView(context).apply { addView(this) }

    @TextProp
    fun setTitle(title: CharSequence) = titleView.setText(title)

    /** Hidden without a subtitle. */
    @TextProp
    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        subtitleView.isVisible = !subtitle.isNullOrEmpty()
    }

    /**
     * The icon is a drawable resource id placed at the start side, which follows RTL layouts.
     * Passing 0 removes the icon.
     */
    @ModelProp
    fun setIcon(icon: Int) = titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
}
