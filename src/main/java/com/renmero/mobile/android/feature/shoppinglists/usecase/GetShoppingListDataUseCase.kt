/*
 * Loads one shopping list and pairs it with an optional savings info link. The link is set only
 * when the SAVING_INFO_BANNER flag is on, the list has a totalSavings value, and the configured
 * URL is not empty.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingListData
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class GetShoppingListDataUseCase(
    private val repository: ShoppingListsRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config,
) {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend fun getShoppingListData(reference: ListReference): ShoppingListData {
        val shoppingList = repository.fetchShoppingList(reference)

        // The flag is checked first, so when it is off, totalSavings and config are not consulted.
        val savingInfoUrl = if (isFeatureEnabled(FeatureFlag.SAVING_INFO_BANNER) && shoppingList.totalSavings != null) {
            // An empty configured URL becomes null, so callers see the same result as when the
            // banner is off.
            config.getSavingsInfoUrl().takeIf { it.isNotEmpty() }
        } else {
            null
        }

        return ShoppingListData(
            list = shoppingList,
            savingsInfoUrl = savingInfoUrl,
        )
    }

}
