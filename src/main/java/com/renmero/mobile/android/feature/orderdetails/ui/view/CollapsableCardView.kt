package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.fop.viewmodel.CollapsibleCard
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.feature.orderdetails.R

/**
 * An order details card that collapses and expands on click, with a title and an icon on its left.
 * Its layout holds the views `title`, `wedge` and `left_icon`.
 */
open class CollapsableCardView(context: Context) : CollapsibleCard(context) {

    /**
     * The collapse state: 0 and 1 collapsed and collapsing, 2 and 3 expanding and expanded.
     */
    val viewState: Int
        get() = getCollapseState()

    fun setLeftIcon(image: Image?) {
        val leftIcon = findViewById<ImageView>(R.id.left_icon)
        leftIcon.visibility = if (image == null) View.GONE else View.VISIBLE
        image?.let {
            leftIcon.contentDescription = it.contentDescription
            leftIcon.loadImageInto(it.url, null)
        }
    }

    /**
     * A recycled card that was collapsed expands again, as a new one starts; a card not laid out yet is left as it is.
     */
    fun resetState() {
        if (viewState == 0 || viewState == 1) {
            expand()
        }
    }
}
