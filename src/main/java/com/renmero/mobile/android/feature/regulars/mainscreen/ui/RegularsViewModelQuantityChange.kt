/*
 * Applies a quantity change to one regular product after a short delay. Quantity 0 removes the
 * product from regulars; any other value updates it with the given regular. On success, control
 * passes to onQuantityChanged on the main dispatcher. On failure, itemState is reset to IDLE, the
 * error is logged, and a try-again message is shown.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun RegularsViewModel.changeQuantity(
    quantity: Int,
    item: ProductItem,
    regular: Regular,
    previousRegular: Regular,
    analyticsData: AnalyticsProductListData,
    updateProductsList: Boolean
) {
    // Waits for the platform's medium animation duration, in milliseconds, before calling any use
    // case.
    delay(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
    val updateRegularResult: Result<ProductItem?> = try {
        // Only the removal path receives the page-view id and analytics data; the update path gets
        // just the item and the new regular.
        Result.success(
            if (quantity == 0) removeFromRegularsUseCase.removeFromRegulars(item, pageViewId, analyticsData) else updateRegularUseCase.updateRegular(
                item,
                regular
            )
        )
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled change skips both the success handling and the error
        // message.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // The ProductItem returned by the use case is ignored; onQuantityChanged works from the passed
    // item and the new and previous regulars.
    updateRegularResult.onSuccess {
        withContext(dispatchers.mainDispatcher) {
            onQuantityChanged(
                loadOthers = updateProductsList,
                quantity = quantity,
                newRegular = regular,
                oldRegular = previousRegular,
                regularItem = item,
                analyticsListData = analyticsData
            )
        }
    }

    updateRegularResult.exceptionOrNull()?.let { exception -> showUpdateError(exception) }
}

private suspend fun RegularsViewModel.showUpdateError(exception: Throwable) {
    withContext(dispatchers.mainDispatcher) {
        // Only itemState is reset here; loadingState is left untouched.
        _listingState.value = _listingState.value.copy(itemState = State.IDLE)

        Timber.e(exception, "Update regular error")
        showTryAgainLater()
    }
}
