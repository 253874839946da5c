package com.renmero.mobile.android.feature.shoppinglists.ui.list

import app.analytics.events2.PageComponentEvent
import app.paginated.ErrorStateViewModel_
import app.shopping.views.ShoppingListsHeaderViewModel_
import app.shopping.views.ShoppingListsListViewEmptyModel_
import app.shopping.views.ShoppingListsListViewModel_
import app.shopping.views.ShoppingListsViewModel
import app.shopping.views.presentation.PresentationMapper
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList

/**
 * Renders either a single retry error model, or a header followed by one card per shopping list,
 * in list order.
 */
class ShoppingListsEpoxyController(
    private val presentationMapper: PresentationMapper,
) : TypedEpoxyController<ShoppingListsViewModel.ViewState>() {
    private var onCreateListClicked: (() -> Unit)? = null
    private var onRetryClicked: (() -> Unit)? = null
    private var onSearchClicked: ((ListReference) -> Unit)? = null
    private var onMoreClicked: ((ListReference, String) -> Unit)? = null
    private var onViewListClicked: ((ListReference) -> Unit)? = null
    private var onAddAllClicked: ((ListReference) -> Unit)? = null
    private var onListImpression: ((PageComponentEvent.PageComponent, Boolean) -> Unit)? = null

    fun onCreateListClicked(listener: (() -> Unit)?) {
        onCreateListClicked = listener
    }

    fun onRetryClicked(listener: (() -> Unit)?) {
        onRetryClicked = listener
    }

    fun onSearchClicked(listener: ((ListReference) -> Unit)?) {
        onSearchClicked = listener
    }

    fun onMoreClicked(listener: ((ListReference, String) -> Unit)?) {
        onMoreClicked = listener
    }

    fun onViewListClicked(listener: ((ListReference) -> Unit)?) {
        onViewListClicked = listener
    }

    fun onAddAllClicked(listener: ((ListReference) -> Unit)?) {
        onAddAllClicked = listener
    }

    fun onListImpression(listener: ((PageComponentEvent.PageComponent, Boolean) -> Unit)?) {
        onListImpression = listener
    }

    /**
     * Row click lambdas read these fields when clicked, so clearing them silences existing cards
     * at once. The header and retry callbacks are copied in at build time, so they keep the old
     * listener until the next build.
     */
    fun removeListeners() {
        onCreateListClicked = null
        onRetryClicked = null
        onSearchClicked = null
        onMoreClicked = null
        onViewListClicked = null
        onAddAllClicked = null
        onListImpression = null
    }

    override fun buildModels(state: ShoppingListsViewModel.ViewState) {
        when (state) {
            is ShoppingListsViewModel.ViewState.ContentState -> buildListViewModels(state)
            ShoppingListsViewModel.ViewState.ErrorState -> buildErrorModels()
        }
    }

    private fun buildErrorModels() {
        ErrorStateViewModel_()
            .let {
                it.withKey("error")
                it.setIconResId(R.drawable.no_internet)
                it.setTitleRes(R.string.generic_error_title)
                it.setSubtitleRes(R.string.generic_action_error_message)
                it.setRetryCallback(onRetryClicked)
                add(it)
            }
    }

    private fun buildListViewModels(state: ShoppingListsViewModel.ViewState.ContentState) {
        ShoppingListsHeaderViewModel_()
            .id("header")
            .onClick(onCreateListClicked)
            .spanSizeOverride(presentationMapper.createDivider(R.integer.home_logged_in_card_per_row))
            .also { add(it) }

        // The count is passed twice to getQuantityString: once to pick the plural form and once as
        // the format argument.
        state.lists.forEachIndexed { index, list ->
            if (list.productCount == 0) {
                ShoppingListsListViewEmptyModel_()
                    .id(list.listId.value)
                    .name(list.name)
                    .onSearchClick { onSearchClicked?.let { it(list.listId) } }
                    .onMoreClick { onMoreClicked?.let { it(list.listId, list.name) } }
                    .spanSizeOverride(presentationMapper.createDivider(R.integer.home_logged_in_card_per_row))
                    .also { add(it) }
            } else {
                // The list id is the Epoxy model id, so list ids must be unique and must not equal
                // "header".
                ShoppingListsListViewModel_()
                    .id(list.listId.value)
                    .name(list.name)
                    .total(
                        presentationMapper.resources.getString(
                            R.string.shopping_lists_card_total_text,
                            presentationMapper.moneyFormatter(list.finalPrice),
                        ),
                    )
                    .items(
                        presentationMapper.resources.getQuantityString(
                            R.plurals.shopping_lists_card_products_count_text,
                            list.productCount,
                            list.productCount,
                        ),
                    )
                    .offers(
                        presentationMapper.resources.getQuantityString(
                            R.plurals.shopping_lists_card_offers_count_text,
                            list.offersCount,
                            list.offersCount,
                        ),
                    )
                    .offersVisible(list.offersCount > 0)
                    .onMoreClick { onMoreClicked?.let { it(list.listId, list.name) } }
                    .productImages(
                        list.representativeProductImages.map {
                            // The same size is used for both dimensions. For example, 200 px gives
                            // "sizeFormat=200x200.jpg".
                            val size = presentationMapper.resources.getDimensionPixelSize(
                                R.dimen.image_size_front_of_pack
                            )
                            // A null path becomes "", so there is always one image entry per
                            // representative product.
                            presentationMapper.requestPathBuilder(
                                "v1/images/${it.imageId}?retailerProductId=${it.retailerProductId}&sizeFormat=${size}x${size}.jpg"
                            ).orEmpty()
                        },
                    )
                    .onViewListClick { onViewListClicked?.let { it(list.listId) } }
                    .onAddAllClick { onAddAllClicked?.let { it(list.listId) } }
                    .spanSizeOverride(presentationMapper.createDivider(R.integer.home_logged_in_card_per_row))
                    .impression(mapToPageComponent(list, index))
                    .onVisibilityStateChanged { model, _, visibilityState ->
                        // Report the list as shown on state 0 and as hidden on state 1
                        if (visibilityState == 0 || visibilityState == 1) {
                            // Read from the bound model passed in, not from a captured value.
                            // States other than 0 and 1 are ignored.
                            val impression = model.impression()
                            if (impression != null) {
                                onListImpression?.invoke(impression, visibilityState == 0)
                            }
                        }
                    }
                    .also { add(it) }
            }
        }
    }

    /**
     * LIST_SEQUENCE is the zero-based position in state.lists, counting empty lists too. Empty
     * lists emit no impression, so reported sequences can skip numbers: lists [A, empty, B] report
     * 0 and 2.
     */
    private fun mapToPageComponent(list: ShoppingList, index: Int) =
        PageComponentEvent.PageComponent(
            PageComponentEvent.PageComponent.PageComponentType.LIST_IMPRESSION,
            listOf(
                PageComponentEvent.PageComponent.ComponentField(
                    PageComponentEvent.PageComponent.ComponentField.FieldName.LIST_ID,
                    list.listId.value,
                ),
                PageComponentEvent.PageComponent.ComponentField(
                    PageComponentEvent.PageComponent.ComponentField.FieldName.LIST_TOTAL_UNITS,
                    list.productCount.toString(),
                ),
                PageComponentEvent.PageComponent.ComponentField(
                    PageComponentEvent.PageComponent.ComponentField.FieldName.LIST_SEQUENCE,
                    index.toString(),
                ),
            ),
        )
}
