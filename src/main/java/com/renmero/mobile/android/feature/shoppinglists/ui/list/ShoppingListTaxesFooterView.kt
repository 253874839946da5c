/*
 * Shows a fixed taxes footer for the shopping lists screen. It inflates its layout once when it is
 * built and has no setters, so its content never changes after it is created.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListsTaxesFooterBinding

@ModelView
class ShoppingListTaxesFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true attaches the inflated layout straight into this FrameLayout. The binding is
        // not kept because nothing is updated afterwards.
        ShoppingListsTaxesFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
