/*
 * Epoxy model view for the basket's layout-switch button, which always offers the layout that is
 * not current. The binding is inflated without attaching, then added as the only child in init.
 * bindViewType picks the icon and the two strings from the view type, and applyButtonStyle writes
 * them into the button.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.basket.ui.BasketViewType
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.BasketFragmentButtonsViewBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BasketButtonsView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Property initializers run before init, so binding exists when init adds its root; with
     * attachToParent false, addView is what makes it visible.
     */
    val binding = BasketFragmentButtonsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false,
    )

    init {
        addView(binding.root)
    }

    fun bindViewType(viewType: BasketViewType) {
        // GRID shows the list icon and texts, since the button switches to the other layout; every
        // other value, including any added later, gets the grid ones.
        when (viewType) {
            BasketViewType.GRID -> applyButtonStyle(
                iconRes = R.drawable.ic_list_view,
                textRes = R.string.basket_switch_layout_changeToList_text,
                altTextRes = R.string.basket_switch_layout_changeToList_accessibility,
            )
            else -> applyButtonStyle(
                iconRes = R.drawable.ic_grid_view,
                textRes = R.string.basket_switch_layout_changeToGrid_text,
                altTextRes = R.string.basket_switch_layout_changeToGrid_accessibility,
            )
        }
    }

    /**
     * The icon stays a resource id, while the two strings are resolved through this view's context
     * on each call, so they follow the current locale.
     */
    fun applyButtonStyle(
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        @StringRes altTextRes: Int,
    ) {
        binding.basketButtonSwitchLayout.apply {
            icon = iconRes
            text = context.getString(textRes)
            altText = context.getString(altTextRes)
        }
    }
}
