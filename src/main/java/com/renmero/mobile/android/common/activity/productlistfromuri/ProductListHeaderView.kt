/*
 * An Epoxy model view that wraps the product list header layout in a FrameLayout.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.databinding.ProductListHeaderBinding

@ModelView
class ProductListHeaderView
@JvmOverloads
constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    // Inflated without attaching, then added explicitly as this view's child; @JvmField exposes
    // the binding as a plain field.
    @JvmField
    val binding = ProductListHeaderBinding.inflate(
        LayoutInflater.from(context), this, false
    )
        .also { addView(it.root) }
}
