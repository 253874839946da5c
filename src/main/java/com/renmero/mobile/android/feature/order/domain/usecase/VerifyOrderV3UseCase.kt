/*
 * Checks before an order is processed that the current store matches the delivery store of the
 * selected address, and switches store when they differ. verifyOrder returns early when the
 * STORE_SELECTOR flag is off, when verification by address is not asked for, or when no delivery
 * store id is given. A mismatch goes through the private changeStore. That method rethrows a
 * store-change confirmation request as
 * ProcessOrderError.UserConfirmationRequiredForProcessingOrderException.
 */
package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.order.domain.exception.ProcessOrderError
import com.renmero.mobile.android.feature.storeselector.domain.usecase.ChangeStoreUseCaseImpl
import com.renmero.mobile.android.feature.storeselector.domain.usecase.GetStoreIdUseCaseImpl
import com.renmero.mobile.android.lib.storeselector.domain.exception.ChangeStoreError
import com.renmero.mobile.android.lib.storeselector.domain.usecase.ChangeStoreUseCase
import com.renmero.mobile.android.lib.storeselector.domain.usecase.GetStoreIdUseCase

class VerifyOrderV3UseCase(
    getStoreId: GetStoreIdUseCaseImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    changeStore: ChangeStoreUseCaseImpl,
) {

    /**
     * Concrete implementations are narrowed to their interfaces here.
     */
    private val getStoreId: GetStoreIdUseCase = getStoreId
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val changeStore: ChangeStoreUseCase = changeStore

    /**
     * Other ChangeStoreError types and exceptions pass through unchanged.
     */
    private suspend fun changeStore(storeId: String, isUserConfirmed: Boolean) {
        try {
            changeStore.changeStore(storeId, isUserConfirmed)
        } catch (e: ChangeStoreError.NeedsUserConfirmation) {
            // Surface the confirmation request as an order processing error
            throw ProcessOrderError.UserConfirmationRequiredForProcessingOrderException(cause = e)
        }
    }

    suspend fun verifyOrder(
        verifyStoreBySelectedAddress: Boolean,
        selectedAddressDeliveryStoreId: String?,
        isUserConfirmed: Boolean,
    ) {
        if (!isFeatureEnabled.isEnabled(FeatureFlag.STORE_SELECTOR)) {
            return
        }
        if (!verifyStoreBySelectedAddress) {
            return
        }
        if (selectedAddressDeliveryStoreId == null) {
            return
        }
        // With the flag on, a missing current store id throws IllegalStateException rather than
        // skipping verification.
        val currentStoreId = getStoreId.invoke()
            ?: error("Store id not found, this means store selector feature flag on but store not selected")

        // Equal ids need no store change, so no confirmation is asked for.
        if (currentStoreId == selectedAddressDeliveryStoreId) {
            return
        }
        changeStore(storeId = selectedAddressDeliveryStoreId, isUserConfirmed = isUserConfirmed)
    }
}
