/*
 * When the FAILED_PAYMENTS_PREVENT_CHECKOUT flag is on, fetches the failed payment ids, turns them
 * into FailedPayments with an underlined warning, hands the result to onResult and emits it. With
 * the flag off, a single empty FailedPayments is emitted and onResult is never called.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

import com.morrisons.atm.mobile.android.R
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

    fun refreshFailedPayments(
        onResult: (FailedPayments) -> Unit,
    ): Observable<FailedPayments> =
        when (isFeatureEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT)) {
            // onResult runs in doOnNext for each mapped result, before downstream subscribers
            // receive it, and only once the Observable is subscribed.
            true -> getFailedPayments.invoke().toObservable()
                .map { it.toFailedPayments(resources) }
                .doOnNext { onResult(it) }

            false -> Observable.just(FailedPayments(emptyList(), ""))
        }
}

/**
 * The failed payment ids with the warning that asks for new payment details; no ids give a blank
 * message.
 */
private fun List<String?>.toFailedPayments(resources: Resources): FailedPayments {
    // Nulls are dropped before counting, so ["a", null, "b"] picks the plural form for 2.
    val failedPaymentIds = filterNotNull()
    if (failedPaymentIds.isEmpty()) return FailedPayments(failedPaymentIds, "")
    val buttonWording = resources.getString(R.string.update_payment_details_message)
    val warning = resources.getQuantityString(R.plurals.warning_failed_payment_message, failedPaymentIds.size, buttonWording)
    // The warning ends with the button wording, which is underlined.
    val message = SpannableString(warning).apply {
        // With a 40-character warning and a 22-character wording, the span covers indices 18 to
        // 40.
        setSpan(UnderlineSpan(), warning.length - buttonWording.length, warning.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return FailedPayments(failedPaymentIds, message)
}
