/*
 * The states of the customer information details screen: loading, a general error, or success with
 * the loaded content.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent

sealed class CustomerInformationDetailsViewState {

    data object Loading : CustomerInformationDetailsViewState()

    data object GeneralError : CustomerInformationDetailsViewState()

    /**
     * Both fields are nullable, so a success does not guarantee that either one was found.
     */
    data class Success(
        val staticContent: StaticContent?,
        val shopInShopPage: ShopInShopPage?
    ) : CustomerInformationDetailsViewState()
}
