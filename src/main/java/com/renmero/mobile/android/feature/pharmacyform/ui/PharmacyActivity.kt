/*
 * Hosts the pharmacy form. On first creation it shows a web-view dialog fragment. It then turns
 * events from the view model into showing or dismissing a delete-confirmation dialog, or into an
 * activity result followed by finish(). Success returns RESULT_OK with a message extra, while both
 * failure kinds return result code 67 with two flags and optional amounts.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.pharmacyform.R
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyEvent.CloseDeleteConfirmation
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyEvent.Finished
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyEvent.ShowDeleteConfirmation
import dagger.hilt.android.AndroidEntryPoint
import org.joda.money.Money

@AndroidEntryPoint
internal class PharmacyActivity : Hilt_PharmacyActivity() {

    /**
     * The view model is created lazily on the first access to .value and is kept across
     * configuration changes, so events keep coming after recreation.
     */
    private val viewModelDelegate = viewModels<PharmacyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the layout's root is not a ConstraintLayout.
        val view = (layoutInflater.inflate(R.layout.activity_pharmacy, null, false)
            ?: throw NullPointerException("rootView")) as ConstraintLayout
        setContentView(view)

        // The fragment manager restores shown dialogs after recreation, so showing it only when
        // there is no saved state avoids a second copy.
        if (savedInstanceState == null) PharmacyWebViewDialogFragment()
            .show(supportFragmentManager, "PharmacyWebViewDialogFragmentTag")

        // Passing this as owner ties delivery to the activity's lifecycle, so no event reaches a
        // destroyed activity.
        viewModelDelegate.value.event.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is Finished.Success ->
                        Intent()
                            .apply { putExtra("pharmacy_form_result", event.fallbackMessage) }
                            .also {
                                setResult(
                                    RESULT_OK,
                                    it
                                )
                            }
                            .also { finish() }
                    // An initialization error sets only the unknown-error flag, and both amount
                    // extras stay null.
                    Finished.Failure.InitializationError -> finishWithFailure(
                        unknownError = true,
                        belowMinimum = false
                    )
                    is Finished.Failure.BasketBelowMinimum ->
                        finishWithFailure(
                            unknownError = false,
                            belowMinimum = true,
                            minimumCheckoutThreshold = event.minimumCheckoutThreshold,
                            remainingAmountToThreshold = event.remainingAmountToThreshold
                        )
                    ShowDeleteConfirmation ->
                        PharmacyDeleteConfirmationDialog()
                            .show(supportFragmentManager, "PharmacyDeleteConfirmationDialogTag")
                    // This uses the same tag the dialog was shown with; as? yields null when none
                    // is showing, so nothing is dismissed.
                    CloseDeleteConfirmation ->
                        (supportFragmentManager.findFragmentByTag("PharmacyDeleteConfirmationDialogTag") as? PharmacyDeleteConfirmationDialog)
                            ?.dismiss()
                }
            }
        )
    }

    /**
     * Every failure finishes with result code 67, never RESULT_OK, and all four extras are always
     * written, the amounts possibly as null.
     */
    private fun finishWithFailure(
        unknownError: Boolean,
        belowMinimum: Boolean,
        minimumCheckoutThreshold: TaxationMoney? = null,
        remainingAmountToThreshold: Money? = null
    ) {
        Intent()
            .apply {
                putExtra("pharmacy_unknown_error", unknownError)
                putExtra("pharmacy_below_minimum", belowMinimum)
                putExtra("minimum_checkout_threshold", minimumCheckoutThreshold)
                putExtra("remaining_amount_to_threshold", remainingAmountToThreshold)
            }
            .also { setResult(67, it) }
            .also { finish() }
    }
}
