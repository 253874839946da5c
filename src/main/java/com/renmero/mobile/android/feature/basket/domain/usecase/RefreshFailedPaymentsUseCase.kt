package com.renmero.mobile.android.feature.basket.domain.usecase

import android.content.res.Resources

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase

import io.reactivex.Observable

class RefreshFailedPaymentsUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val getFailedPayments: GetFailedPaymentsUseCase,
    private val resources: Resources,
) {

    /**
     * `onResult` is called only when the flag is on, once for each mapped emission. When the flag
     * is off, one empty result with blank text is emitted and `onResult` is never called.
     */
    fun refreshFailedPayments(
        onResult: (FailedPayments) -> Unit,
    ): Observable<FailedPayments> =
        when (isFeatureEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT)) {
            true -> getFailedPayments.invoke().toObservable()
                .map { it.toFailedPayments(resources) }
                .doOnNext { onResult(it) }

            false -> Observable.just(FailedPayments(emptyList(), ""))
        }
}
