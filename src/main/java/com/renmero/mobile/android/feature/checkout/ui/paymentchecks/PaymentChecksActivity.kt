/*
 * A screen where the user picks a payment check and hands that choice back to the screen that
 * launched it. onCreate reads the check details from the launching intent, wires controller
 * callbacks and shows the list. Each selection rebuilds the list with the new choice. Redeem
 * reports the choice and returns it as the result, and back closes without setting one.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.content.Intent
import android.os.Bundle

import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.databinding.ActivityPaymentChecksBinding
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentChecksDetails
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.PaymentCheck

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import reporting.AddressSelectionCallback

@AndroidEntryPoint
class PaymentChecksActivity : Hilt_PaymentChecksActivity(), PageViewEventProvider {

    @Inject
    internal lateinit var controller: PaymentChecksController

    @Inject
    lateinit var pageViewEventReporterHelper: PageViewEventReporterHelper

    private lateinit var binding: ActivityPaymentChecksBinding
    private lateinit var checkDetails: PaymentChecksDetails
    /**
     * Holds the current choice, starting from the one passed in and replaced on every selection;
     * it may be null.
     */
    private var selectedCheck: PaymentCheck? = null

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        PageId.PAYMENT_CHECKS
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentChecksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            getString(R.string.payment_checks),
            true,
            null
        )
        // Fails immediately if the activity was started without this extra.
        checkDetails = intent.getParcelableExtra(PARAM_PAYMENT_CHECKS_DETAILS)!!
        selectedCheck = checkDetails.selectedCheck
        // The callbacks are installed before the controller is attached and given data, so the
        // first rows already report taps.
        controller.callbacks = object : PaymentChecksController.Callbacks {
            override fun onCheckSelected(paymentCheck: PaymentCheck?) {
                selectedCheck = paymentCheck
                // Keeps the original checks and order value and swaps in only the new selection,
                // so the list redraws with that check marked.
                controller.setData(
                    PaymentChecksDetails(
                        checkDetails.userOwnedChecks,
                        checkDetails.orderValue,
                        paymentCheck
                    )
                )
            }

            override fun onRedeemClicked() {
                // The reporter is set only when a check is selected and a redeemable list exists;
                // the result is returned in every case.
                selectedCheck?.let { selected ->
                    checkDetails.userOwnedChecks?.redeemable?.let { redeemableList ->
                        val eligibleCheckSizes = redeemableList.map { it.amount.amount }
                        // For amounts 5, 10 and 20 this gives "5" and "20"; an empty list yields
                        // the text "null" for both.
                        val firstCheckSize = eligibleCheckSizes.firstOrNull().toString()
                        val lastCheckSize = eligibleCheckSizes.lastOrNull().toString()
                        pageViewEventReporterHelper.setReporter(
                            AddressSelectionCallback(
                                selected,
                                firstCheckSize,
                                lastCheckSize
                            )
                        )
                    }
                }
                val intent = Intent().apply {
                    // The returned check may be null if nothing is selected.
                    putExtra(PARAM_SELECTED_PAYMENT_CHECKS, selectedCheck)
                }
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onBackClicked() {
                // No result is set, so the caller receives RESULT_CANCELED.
                finish()
            }
        }
        binding.recyclerView.setController(controller)
        controller.setData(checkDetails)
    }

    /**
     * Extra keys: the first carries details into this screen, the second carries the chosen check
     * back.
     */
    companion object {
        const val PARAM_PAYMENT_CHECKS_DETAILS = "paymentChecksDetails"
        const val PARAM_SELECTED_PAYMENT_CHECKS = "selectedPaymentCheck"
    }
}
