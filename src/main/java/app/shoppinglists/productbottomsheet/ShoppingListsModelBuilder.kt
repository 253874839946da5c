/*
 * Turns each ProductInterestState into models on every build: a favourites row with the fixed id
 * "favourites", then rows keyed by list ID so Epoxy can match them across rebuilds; list-row
 * clicks go back through the fragment's view model.
 */
package app.shoppinglists.productbottomsheet

import android.view.View
import app.common.viewmodel.State
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import unnamed.ProductFavoriteClickListener

/**
 * Rows of the product bottom sheet: the favourites row first, then one row per shopping list once
 * the lists are loaded.
 */
class ShoppingListsModelBuilder(
    @JvmField val fragment: ShoppingListsProductBottomSheetFragment
) : TypedEpoxyController<ProductInterestViewModel.ProductInterestState>() {

    override fun buildModels(state: ProductInterestViewModel.ProductInterestState) {
        ShoppingListBottomSheetItemViewModel().apply {
            id("favourites")
            setNameRes(R.string.grocerylist_section_header_favourites)
            setContentDescriptionRes(R.string.grocerylist_section_header_favourites)
            iconResId_Int = if (state.isFavorite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_outline
            // The added label needs both flags: it shows only after a toggle that left the product
            // favourited, never for a favourite that was not just toggled.
            addedLabel_Boolean = state.isFavorite && state.isFavToggled
            onClick_OnClickListener = ProductFavoriteClickListener(1, this@ShoppingListsModelBuilder)
        }.addTo(this)

        (state.shoppingLists as? State.Success)?.data?.forEach { list ->
            val isIncluded = list.isItemIncluded == true
            // List rows exist only for a Success state, so while lists load or fail the sheet
            // holds just the favourites row; a null isItemIncluded counts as not included.
            ShoppingListBottomSheetItemViewModel().apply {
                id(list.id.value)
                setName(list.name)
                setContentDescriptionRes(R.string.shopping_list_item_content_description)
                iconResId_Int = if (isIncluded) R.drawable.ic_add_to_list_selected else R.drawable.ic_add_to_list
                addedLabel_Boolean = isIncluded && list.toggled
                // isIncluded is fixed when the models are built, so a click on a row shown as
                // included asks to remove the product and announces that removal.
                onClick_OnClickListener = View.OnClickListener {
                    fragment.viewModel.changeListMembership(list.id, !isIncluded, fragment.args.pageViewId)
                    fragment.announceIncluded(list.name, !isIncluded)
                }
            }.addTo(this)
        }
    }
}
