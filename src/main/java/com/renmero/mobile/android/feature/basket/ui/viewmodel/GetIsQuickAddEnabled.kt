/*
 * Quick add is on only if the QUICK_ADD flag is enabled and the eligibility check returns true.
 * Because of &&, eligibility is skipped when the flag is off, and any failure other than
 * cancellation gives false.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import java.util.concurrent.CancellationException
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
private suspend fun BaseBasketViewModel.getIsQuickAddEnabled() =
    isFeatureEnabledUseCase(
        featureFlag = FeatureFlag.QUICK_ADD,
    ) && try {
        isEligibleForQuickAddUseCase.execute()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.w("getIsQuickAddEnabled(): failed")
        false
    }
