/*
 * Turns shopping-list screen state into Epoxy models: an error card with a retry action, or a
 * header card followed by one card per shopping list. The host registers nullable listener fields
 * through the setter methods, and the models built here call them. The header and error models
 * take the listener held when buildModels runs. List-card callbacks read the field only when they
 * fire, so after removeListeners they do nothing until new listeners are set.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import app.analytics.events2.PageComponentEvent
import app.paginated.ErrorStateViewModel
import app.shopping.views.ShoppingListsHeaderViewModel
import app.shopping.views.ShoppingListsListViewEmptyModel
import app.shopping.views.ShoppingListsListViewModel
import app.shoppinglists.di.presenter.PriceDivider
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.core.common.reference.ListReference

/**
 * Each list card's span comes from presentationMapper, and so do its price text, plural counts,
 * image size and image URLs.
 */
class ShoppingListsEpoxyController(
    private val presentationMapper: PriceDivider,
) : TypedEpoxyController<ShoppingListsViewModel.ShoppingListsState>() {
    /**
     * Each listener stays null until its setter is called; every call site guards with ?. so a
     * missing listener is skipped.
     */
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
     * Header and error models already built keep the listener they copied until the next build;
     * only list-card callbacks see the nulls at once.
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

    /**
     * States other than ListView and Error add no models, so the list shows nothing for them.
     */
    override fun buildModels(state: ShoppingListsViewModel.ShoppingListsState) {
        when (state) {
            is ShoppingListsViewModel.ShoppingListsState.ListView -> buildListViewModels(state)
            ShoppingListsViewModel.ShoppingListsState.Error -> buildErrorModels()
            else -> Unit
        }
    }

    /**
     * The fixed key "error" gives the single error card the same identity on every rebuild.
     */
    private fun buildErrorModels() {
        ErrorStateViewModel()
            .let {
                it.withKey("error")
                it.setIconResId(R.drawable.no_internet)
                it.setTitleRes(R.string.generic_error_title)
                it.setSubtitleRes(R.string.generic_action_error_message)
                // The current retry listener is passed by value, so a listener set after this
                // build reaches the card only on a rebuild.
                it.setRetryCallback(onRetryClicked)
                add(it)
            }
    }

    private fun buildListViewModels(state: ShoppingListsViewModel.ShoppingListsState.ListView) {
        // The header always comes first and takes the create-list listener held at build time.
        ShoppingListsHeaderViewModel()
            .apply { id("header") }
            .apply { onClick = onCreateListClicked }
            .apply { spanSizeOverride(presentationMapper.createDivider(R.integer.home_logged_in_card_per_row)) }
            .also { add(it) }

        // A list with productCount 0 gets the compact empty card, and any other count gets the
        // full card. index counts every list, empty ones included; if the first list is empty, the
        // second list's sequence is still 1.
        state.lists.forEachIndexed { index, list ->
            if (list.productCount == 0) {
                // The empty card's onUnbindListener invokes the search listener with the list id,
                // and its onBindListener invokes the more listener with the id and name.
                ShoppingListsListViewEmptyModel()
                    .apply { id(list.id.value) }
                    .apply { name(list.name) }
                    .apply { onUnbindListener = { onSearchClicked?.let { it(list.id) } } }
                    .apply { onBindListener = { onMoreClicked?.let { it(list.id, list.name) } } }
                    .apply { spanSizeOverride(presentationMapper.createDivider(R.integer.home_logged_in_card_per_row)) }
                    .also { add(it) }
            } else {
                // Card text is built from plural resources with the count passed twice, once to
                // pick the plural form and once to fill it. For 0 offers the offers text is still
                // built, but offersVisible hides it.
                ShoppingListsListViewModel()
                    .apply { id(list.id.value) }
                    .apply { name(list.name) }
                    .apply { total(
                        presentationMapper.resources.getString(
                            R.string.shopping_lists_card_total_text,
                            presentationMapper.moneyFormatter.format(list.finalPrice),
                        ),
                    ) }
                    .apply { items(
                        presentationMapper.resources.getQuantityString(
                            R.plurals.shopping_lists_card_products_count_text,
                            list.productCount,
                            list.productCount,
                        ),
                    ) }
                    .apply { offers(
                        presentationMapper.resources.getQuantityString(
                            R.plurals.shopping_lists_card_offers_count_text,
                            list.offersCount,
                            list.offersCount,
                        ),
                    ) }
                    .apply { offersVisible = list.offersCount > 0 }
                    .apply { onFirstListener = { onMoreClicked?.let { it(list.id, list.name) } } }
                    .apply { productImages(
                        list.imageIds.map {
                            // The same pixel size is used for width and height. For a size of 200,
                            // the path becomes v1/images/<id>?sizeFormat=200x200.jpg.
                            val size = presentationMapper.resources.getDimensionPixelSize(
                                R.dimen.image_size_front_of_pack
                            )
                            // A null resolved URL becomes an empty string, so the image list keeps
                            // one entry per image id.
                            presentationMapper.requestPathBuilder.resolveUrl(
                                "v1/images/${it.value}?sizeFormat=${size}x${size}.jpg"
                            ).orEmpty()
                        },
                    ) }
                    .apply { onSecondListener = { onViewListClicked?.let { it(list.id) } } }
                    .apply { onThirdListener = { onAddAllClicked?.let { it(list.id) } } }
                    .apply { spanSizeOverride(presentationMapper.createDivider(R.integer.home_logged_in_card_per_row)) }
                    .apply { impression = mapToPageComponent(list, index) }
                    .apply { onModelBoundListener = OnModelVisibilityStateChangedListener { model, _, visibilityState ->
                        // Report the list as shown on state 0 and as hidden on state 1
                        if (visibilityState == 0 || visibilityState == 1) {
                            // impression is read from the bound model rather than from the loop
                            // variable, so the event matches the model Epoxy reports on.
                            val impression = model.impression
                            // A card without an impression sends no event.
                            if (impression != null) {
                                // The Boolean is true for the shown state and false for the hidden
                                // state.
                                onListImpression?.invoke(impression, visibilityState == 0)
                            }
                        }
                    } }
                    .also { add(it) }
            }
        }
    }

    /**
     * Builds a list-impression event with three string fields: the list id, its product count and
     * its zero-based position in state.lists.
     */
    private fun mapToPageComponent(list: ShoppingList, index: Int) =
        PageComponentEvent.PageComponent(
            PageComponentEvent.PageComponent.PageComponentType.LIST_IMPRESSION,
            listOf(
                PageComponentEvent.PageComponent.ComponentField(
                    PageComponentEvent.PageComponent.ComponentField.FieldName.LIST_ID,
                    list.id.value,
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
