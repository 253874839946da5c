/*
 * Declares how financing options are shown from an activity, with the outcome delivered to a
 * FragmentResultListener (aliased here as CheckoutSummaryListener); Result has two cases, Canceled
 * or Confirmed with the chosen option.
 */
package com.renmero.mobile.android.lib.instalments.ui

import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import androidx.fragment.app.FragmentResultListener as CheckoutSummaryListener
import com.renmero.mobile.android.lib.instalments.ui.model.PaymentMethodGroupUI

import kotlinx.parcelize.Parcelize

interface ShowFinancingOptions {

    /**
     * Being Parcelable lets a Result be stored in a Bundle, the type a FragmentResultListener
     * receives.
     */
    sealed class Result : Parcelable {
        @Parcelize
        object Canceled : Result()

        @Parcelize
        data class Confirmed(val selectedFinancingOption: FinancingOption) : Result()
    }

    fun show(
        fromActivity: AppCompatActivity,
        financingOptions: List<FinancingOption>,
        selectedFinancingOption: FinancingOption,
        onResult: CheckoutSummaryListener,
    )
}
