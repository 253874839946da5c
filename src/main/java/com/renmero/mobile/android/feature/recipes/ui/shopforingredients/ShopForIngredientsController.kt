/*
 * Turns IngredientSearchResults into an Epoxy list where each ingredient gets a title row followed
 * by either a carousel of product cards or an empty placeholder row. The callbacks and
 * quickAddCallbacks are read while models are built, so they need to be assigned before data is
 * set. Each card's product callbacks are wrapped so the section reported is the ingredient's
 * display string. The RecyclerView layout manager state is saved on detach and restored on the
 * next attach.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import android.content.res.Resources
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.ui.carouselWithIndicator
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.IngredientSearchResults
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.createProductCard
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

import javax.inject.Inject

class ShopForIngredientsController @Inject constructor(
    private val productCardFactory: ProductCardFactory,
    private val resources: Resources,
) : TypedEpoxyController<IngredientSearchResults>() {

    /**
     * When null, no callback wrapper is created and the cards receive null callbacks.
     */
    var callbacks: ProductCallbacks? = null
    var quickAddCallbacks: QuickAddCallbacks? = null

    /**
     * Holds the layout manager state from the last detach. It is null until the first detach and
     * is not cleared after a restore.
     */
    private var savedRecyclerState: Parcelable? = null

    private fun buildEmptySection(index: Int) {
        // The id is keyed on the ingredient index and uses a different prefix from the title row,
        // so the two rows for the same index never share an id.
        ingredientsSectionEmptyModel {
            id("ingredients-section-$index")
        }
    }

    @Suppress("detekt.LongParameterList")
    private fun buildIngredientSectionCarousel(
        sectionIndex: Int,
        products: List<ProductItem>,
        addedFromSection: String,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ) {
        // One wrapper is built per section and shared by every card in that carousel.
        val section = callbacks?.let { CallbacksWithAddedFromSection(it, addedFromSection) }
        // A single analytics list object is shared by all cards in this carousel.
        val productList = AnalyticsProductListImpl.Sectioned(
            ImpressionScreenName.RECIPE_SHOP_FOR_INGREDIENTS,
            ImpressionScreenSection.OTHER,
        )
        // This shadows the products parameter. For example, a section with three products yields
        // three card models whose product indices are 0, 1 and 2.
        val products = products.mapIndexed { index, item ->
            createFopViewModel(
                sectionIndex,
                index,
                item,
                addedFromSection,
                section,
                productList,
                productUIConfigs,
                isQuickAddEnabled,
            )
        }

        carouselWithIndicator {
            id("category_carousel_$sectionIndex")
            carouselModels(products)
            // Drops the indicator's listener when the carousel view is unbound.
            onUnbind { _, indicator ->
                indicator.listener = null
            }
        }
    }

    private fun buildIngredientsSection(
        index: Int,
        ingredientSection: IngredientSearchResults.IngredientResult,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ) {
        // The ingredient's display string is used both as the analytics section and as the section
        // that the wrapped callbacks report.
        buildIngredientSectionCarousel(
            index,
            ingredientSection.products,
            ingredientSection.ingredient.displayString,
            productUIConfigs,
            isQuickAddEnabled,
        )
    }

    @Suppress("UndocumentedPublicProperty", "UndocumentedPublicClass")
    private fun buildSectionTitle(
        index: Int,
        sectionTitle: String,
    ) {
        ingredientsSectionTitleModel {
            id("ingredients-section-title-$index")
            // The title is the string resource formatted with the ingredient's display string as
            // its argument.
            title(resources.getString(R.string.ingredient_section_title_placeholder, sectionTitle))
        }
    }

    @Suppress("detekt.LongParameterList")
    private fun createFopViewModel(
        sectionIndex: Int? = null,
        productIndex: Int,
        product: ProductItem,
        addedFromSection: String,
        callbacksWithAddedFromSection: CallbacksWithAddedFromSection?,
        analyticsProductList: AnalyticsProductListImpl.Sectioned,
        productUIConfigs: ProductUIConfigs?,
        isQuickAddEnabled: Boolean,
    ): EpoxyModel<*> {
        // The card id combines section index, retailer product id and position. For example,
        // section 1, product id p and position 0 give "1-p-0", which keeps ids distinct when the
        // same product appears in more than one section or more than once in a carousel.
        return productCardFactory.createProductCard(
            product = product,
            setIdentifier = {
                it.id("$sectionIndex-${product.retailerProductId}-$productIndex")
            },
            clearIdentifier = {
                adapter.getModelPosition(it)
            },
            favoriteButtonId = productIndex,
            callbacks = callbacksWithAddedFromSection,
            modifier = null,
            includeShoppingListItem = false,
            showAddToCtaLoader = true,
            shoppingListItemForProduct = null,
            addedFromSection = addedFromSection,
            analyticsProductList = analyticsProductList,
            productUIConfigs = productUIConfigs,
            isQuickAddEnabled = isQuickAddEnabled,
            quickAddCallbacks = quickAddCallbacks,
        )
    }

    // Restores the layout manager state saved on detach so the scroll position is preserved
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Super runs first, and then any state saved by an earlier detach is applied to the layout
        // manager.
        super.onAttachedToRecyclerView(recyclerView)
        savedRecyclerState?.also { savedState ->
            recyclerView.layoutManager?.onRestoreInstanceState(savedState)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // If the RecyclerView has no layout manager, the saved state becomes null and the next
        // attach restores nothing.
        savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * Null data, or a null ingredientSearch, builds no models. For example, two ingredients where
     * the first has three products and the second has none produce, in order: title 0, carousel 0,
     * title 1 and empty row 1.
     */
    override fun buildModels(data: IngredientSearchResults?) {
        data?.run {
            ingredientSearch?.forEachIndexed { index, ingredient ->
                buildSectionTitle(index, ingredient.ingredient.displayString)
                if (ingredient.products.isNotEmpty()) {
                    // productUIConfigs and isQuickAddEnabled are read from data through the run
                    // receiver.
                    buildIngredientsSection(index, ingredient, productUIConfigs, isQuickAddEnabled)
                } else {
                    buildEmptySection(index)
                }
            }
        }
    }

    @Suppress("detekt.LongParameterList")
    class CallbacksWithAddedFromSection(
        private val productCallbacks: ProductCallbacks,
        // Passed to the wrapped callbacks in place of the section given by the caller.
        val addedFromSection: String,
    ) : ProductCallbacks by productCallbacks {

        override fun onSubstituteSelected(
            position: Int,
            product: ProductItem,
            section: String,
            analyticsData: AnalyticsProductListData,
        ) {
            productCallbacks.onSubstituteSelected(position, product, addedFromSection, analyticsData)
        }

        override fun onProductDetailsClicked(
            product: ProductItem,
            section: String,
            analyticsData: AnalyticsProductListData,
        ) {
            productCallbacks.onProductDetailsClicked(product, addedFromSection, analyticsData)
        }

        override fun onAddToBasketClicked(
            product: ProductItem,
            section: String,
            analyticsData: AnalyticsProductListData,
        ) {
            productCallbacks.onAddToBasketClicked(product, addedFromSection, analyticsData)
        }
    }
}
