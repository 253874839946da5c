/*
 * Feeds a RecyclerView with product cards drawn in Compose. onCreateViewHolder wraps a bare
 * ComposeView in a holder. onBindViewHolder sets that view's content to a themed
 * ComposableProductCard for the item at the position, and passes along the constructor's
 * callbacks, analytics list and list id.
 */
package com.renmero.mobile.android.lib.product.ui.composables.carousel

import android.view.ViewGroup
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import java.util.ArrayList
import java.util.UUID

class ComposableProductCardAdapter(
    productItems: ArrayList<ProductUIModel>,
    private val callbacks: ProductCallbacks?,
    private val quickAddCallbacks: QuickAddCallbacks?,
    private val analyticsProductList: AnalyticsProductList?,
    private val hasQuickAdd: Boolean,
    private val listId: UUID?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the constructor list, and getItemCount and onBindViewHolder both read it, so a
     * list assigned here is what later binds see.
     */
    var items: List<ProductUIModel> = productItems

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ComposableProductCardViewHolder).composeView.setContent {
            SaltTheme {
                // The position doubles as the card index, so item 0 gets index 0, and the width
                // comes from a fixed dimension resource.
                ComposableProductCard(
                    modifier = Modifier.width(dimensionResource(com.renmero.mobile.android.lib.product.ui.R.dimen.product_custom_card_width)),
                    uiModel = item,
                    index = position,
                    callbacks = callbacks,
                    quickAddCallbacks = quickAddCallbacks,
                    list = analyticsProductList,
                    uuid = listId,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val composeView = ComposeView(context)
        return ComposableProductCardViewHolder(composeView)
    }
}
