/*
 * Unavailable-products state: Loading, or Ready with items, a removing flag (false by default) and
 * an optional button title resource.
 */
package com.renmero.mobile.android.lib.product.ui.model

import androidx.annotation.StringRes

sealed class UnavailableProductsViewState {

    data object Loading : UnavailableProductsViewState()

    data class Ready(
        val unavailableItems: List<UnavailableItemUIModel>,
        val isRemovingItems: Boolean = false,
        @StringRes
        val buttonTitleResId: Int? = null,
    ) : UnavailableProductsViewState()
}
