/*
 * Turns a partial search outcome into an Epoxy list with a section header per cluster, each
 * followed by one product card per product, then an optional load-more row and an optional error
 * row. buildModels walks the clusters in order and keeps one running product index across all of
 * them, so ids and impression data stay unique over the whole list. Card display values come from
 * the ProductItemFormatter, and error icon and text come from the ErrorMessageMapper. Clicks,
 * load-more triggers and impressions all go to the callbacks property, which must be assigned
 * before any row is bound or clicked.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.content.Context
import android.view.View
import app.delivery.util.DeliveryUtils
import app.fop.viewmodel.FopItemView
import app.fop.viewmodel.FopViewModel
import app.impression.ProductInteractionListener
import app.paginated.ErrorStateViewModel
import com.renmero.mobile.android.core.common.ui.paging.LoadMoreView
import com.renmero.mobile.android.core.common.ui.paging.LoadMoreViewModel_
import app.products.fop.ErrorMessageMapper
import app.products.fop.ProductItemFormatter
import app.search.result.SearchResult
import app.search.results.SearchSectionHeaderViewModel
import app.search.results.SearchState
import app.ui.IdentityRounding
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.ui.widget.Counter
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

class SearchResultsController(
    private val context: Context,
    private val mapper: ProductItemFormatter,
    private val errorStatePresentationMapper: ErrorMessageMapper
) : TypedEpoxyController<SearchState.Outcome.Partial>() {

    /**
     * Read only inside listeners, so a missing assignment fails with
     * UninitializedPropertyAccessException at bind or click time rather than during buildModels.
     */
    lateinit var callbacks: SearchResultsCallbacks

    override fun buildModels(searchState: SearchState.Outcome.Partial) {
        // This is null when no sort option is selected, and it then appears as "null" inside the
        // model ids.
        val selectedSortOption = searchState.searchResult.sortOptions.find { it.selected }?.sortOptionId
        // The index runs across clusters rather than restarting per cluster; with three products
        // in the first cluster and two in the second, the second cluster's products get 3 and 4.
        var flattenIndex = 0
        searchState.searchResult.clusters.forEachIndexed { index, cluster ->
            buildHeaderModel(index, cluster, selectedSortOption)
            cluster.products.forEach {
                buildFopModels(flattenIndex, it, selectedSortOption, buildClusterNameForImpression(cluster.tags))
                flattenIndex++
            }
        }
        // The id includes the selected sort and the total product count. For example, sort "price"
        // with 20 products gives "load_more_view_-price-20", and a loaded page of 40 changes it,
        // so Epoxy sees a new row and binds it again.
        LoadMoreViewModel_().also { model ->
            model.id(
                "load_more_view_-" + selectedSortOption + "-" + searchState.searchResult.clusters.flatMap { it.products }.size
            )
            model.spanSizeOverride(IdentityRounding)
            // Binding the row is what requests the next page, so it fires each time the row is
            // bound while moreToLoad is true.
            model.boundListener = (object : OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> {
                override fun onModelBound(model: LoadMoreViewModel_, view: LoadMoreView, position: Int) {
                    if (searchState.moreToLoad) {
                        callbacks.onLoadMore()
                    }
                }
            })

            // The load-more row is only present while more results are pending and no error is shown
            model.addIf(searchState.moreToLoad && searchState.error == null, this)
        }

        // The error row is added last, below the products, and takes the place of the load-more
        // row.
        searchState.error?.let {
            ErrorStateViewModel().also { model ->
                model.id("error_state_view")
                model.setIconResId(errorStatePresentationMapper.errorIcon(it))
                model.setTitle(errorStatePresentationMapper.errorTitle(it))
                model.setSubtitle(errorStatePresentationMapper.errorDescription(it))
                model.setRetryButtonClickListener(
                    View.OnClickListener {
                        callbacks.onRetry()
                    }
                )
                add(model)
            }
        }
    }

    private fun buildHeaderModel(
        index: Int,
        cluster: SearchResult.Cluster,
        selectedSortOption: String?
    ) {
        SearchSectionHeaderViewModel().also { model ->
            model.id("${cluster.name}-$index-$selectedSortOption")
            model.setRefinementText(cluster.name)
            // A header with no tags gets no click listener; otherwise a click reports only its
            // first tag.
            if (cluster.tags.isNotEmpty()) {
                model.setOnClickListener(
                    View.OnClickListener {
                        callbacks.onHeaderActionClick(cluster.tags.first())
                    }
                )
            }
            add(model)
        }
    }

    private fun buildFopModels(
        index: Int,
        product: ProductItem,
        selectedSortOption: String?,
        clusterNameForImpression: String
    ) {
        FopViewModel().also { model ->
            model.id("${product.retailerProductId}-$index-$selectedSortOption-${product.isFeatured}")
            model.impressionProductInfo(
                ProductItemFormatter.createImpressionProductInfo(
                    product,
                    index,
                    clusterNameForImpression
                )
            )
            model.selectedBackgroundColor(mapper.getBackgroundColor(product))
            model.basketQuantity(product.basketInfo.itemQuantity)
            model.itemImageUrl(mapper.getImageUrl(product))
            model.favourite(product.isFavorite)
            model.list(product.isInList)
            model.setProductTitleText(product.description)
            model.showPromotionText(mapper.hasPromotion(product))
            model.promotionText(mapper.getPromotionText(product))
            model.setPackSizeText(mapper.getPackSizeText(product))
            model.unitPriceText(mapper.getPricePerUnitSpan(product))
            model.currentPriceText(mapper.formatCurrentPrice(product))
            model.oldPriceText(mapper.getStrikethroughPrice(product))
            model.showOldPriceText(mapper.isOnOffer(product))
            model.showTypicallyLabel(product.isCatchWeightItem)
            model.setUnavailable(mapper.getCornerFlagText(product))
            model.unavailableAccessibility(mapper.getBadgeType(product))
            model.showTimeRestrictionBanner(mapper.isTimeRestricted(product))
            model.setTimeRestrictedText(mapper.getTimeRestrictionText(product))
            model.counterButtonEnabled(mapper.isAddable(product))
            // The max-quantity notice is suppressed for time-restricted products even when the
            // basket limit is reached.
            model.showMaxQuantityReached(!product.timeRestricted && product.basketInfo.maxQuantityReached)
            model.cardViewForegroundAlpha(mapper.getImageAlpha(product))
            model.setUnderImageBadges(mapper.getGuaranteedLifeBadges(product))
            model.showFeaturedLabel(product.isFeatured)
            model.setContentDescription(mapper.getAccessibilityLabel(product))
            model.fopClickListener(View.OnClickListener {
                // Clicks on products outside the current catalog are ignored.
                if (product.inCurrentCatalog) {
                    callbacks.onProductDetailsClicked(product)
                }
            })
            // Each counter event forwards the callbacks and the captured product to a
            // DeliveryUtils helper, with null and 0 for the remaining arguments.
            model.counterCallbacks(object : Counter.Callbacks {
                override fun onDecrease() {
                    DeliveryUtils.updateItemStatus(callbacks, product, null, 0, null)
                }

                override fun onQuantityChanged(quantity: Int) {
                    DeliveryUtils.updateItemAt(callbacks, quantity, product, null, 0, null)
                }

                override fun onIncrease() {
                    DeliveryUtils.toggleFavorite(callbacks, product, null, 0, null)
                }
            })
            model.modelBoundCallbacks(object : OnModelVisibilityStateChangedListener<FopViewModel, FopItemView> {
                override fun onVisibilityStateChanged(viewModel: FopViewModel?, fopItemView: FopItemView?, position: Int) {
                    // Only the values 0 and 1 of the third argument report an impression, and the
                    // boolean passed is true only for 0; no other value triggers a callback.
                    if (position == 0 || position == 1) {
                        viewModel!!.impressionProductInfo?.let { impressionProductInfo ->
                            callbacks.onImpressionChanged(impressionProductInfo, position == 0)
                        }
                    }
                }
            })
            model.promotionClickListener(View.OnClickListener {
                // The click does nothing when the product has no lead promotion.
                product.leadPromotion?.let {
                    callbacks.onPromotionClicked(product.productId, it.promotionId)
                }
            })
            model.moreClickListener(OnModelClickListener(
                { clickedModel: FopViewModel, _: FopItemView, _: View, _: Int ->
                    callbacks.onProductClicked(product.copy(isFavorite = clickedModel.favourite))
                }
            ))
            model.setCardMargin(Pair(1, 4f))
            add(model)
        }
    }

    /**
     * Builds the cluster label for impressions by joining tag names with a localized delimiter; a
     * cluster without tags yields an empty label.
     */
    private fun buildClusterNameForImpression(tags: List<SearchResult.Cluster.Tag>): String {
        val separator = context.getString(
            R.string.list_search_cluster_results_section_header_delimiter_stats
        )
        return tags.joinToString(separator = separator) { it.name }
    }

    /**
     * The host implements these on top of the product interaction events, and they cover header
     * taps, paging requests and error retries.
     */
    interface SearchResultsCallbacks : ProductInteractionListener {
        fun onHeaderActionClick(tag: SearchResult.Cluster.Tag)
        fun onLoadMore()
        fun onRetry()
    }
}
