/*
 * Turns each checkout summary event into one UI action on the summary activity: starting an
 * activity for a result, showing a dialog or bottom sheet, running one of the activity's
 * delegates, showing a snackbar, or marking failed checks on screen. invoke is a single when over
 * the event type. It reads and sometimes writes activity state, such as the view model, the
 * binding and the stored snackbar, and keeps no state of its own. Pharmacy form and slot
 * navigation go through the activity's shopping navigator instead of intents built here.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import android.content.Intent
import android.os.Parcelable
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.util.archcomponents.EventState
import app.network.isAccessibilityEnabled
import com.renmero.mobile.android.core.util.setTypefaceStyle
import com.renmero.mobile.android.feature.address.billing.ui.BillingAddressBottomSheetDialogFragment
import com.renmero.mobile.android.feature.checkout.summary.ui.ExtendedTaCDialogFragment
import com.renmero.mobile.android.feature.checkout.ui.TotalMayChangeBottomSheetDialogFragment
import com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity
import com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksActivity
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryEvent
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.pharmacyform.navigation.PharmacyFormParams
import com.renmero.mobile.android.lib.slot.deliverychannel.navigation.DeliveryChannelParams
import com.renmero.mobile.android.lib.slot.domain.SlotBookingFlowType
import com.renmero.mobile.android.lib.slot.navigation.BookSlotParams
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

/**
 * Observer of [CheckoutSummaryEvent] events emitted to [CheckoutSummaryActivity],
 * handling navigation, dialogs and the display of failed checks.
 */
@Suppress("LongMethod")
class SummaryEventObserver(private val activity: CheckoutSummaryActivity) : (CheckoutSummaryEvent) -> Unit {
    @Suppress("NestedBlockDepth")
    override fun invoke(event: CheckoutSummaryEvent) {
        when (event) {
            is CheckoutSummaryEvent.PlacingOrderOrShowTaCDialog -> {
                val extendedTaC = event.termsAndConditions
                // Non-null extended terms take priority: the terms dialog is shown and no
                // place-order screen is started for this event.
                if (extendedTaC != null) {
                    val dialogFragment = ExtendedTaCDialogFragment()
                    dialogFragment.arguments = bundleOf("termsAncConditions" to extendedTaC)
                    dialogFragment.show(activity.supportFragmentManager, "ExtendedTaCDialogFragment")
                } else {
                    val paymentMethod = event.paymentMethod
                    // With neither extended terms nor a payment method, this event does nothing.
                    if (paymentMethod != null) {
                        activity.viewModel.performanceTracker.startTrace("placeOrderPerformance")
                        val usedChecksInTransaction = activity.viewModel.getChecksUsedInOrder()
                        val paymentState = CheckoutSummaryViewModel.getSuccessState(activity.viewModel.summaryStateLiveData)?.paymentState
                        // External payment counts as false when the summary holds no success state
                        // or that state has no payment state.
                        val paymentIsExternal = paymentState?.isWalletAvailable ?: false
                        Intent(activity, CheckoutPlaceOrderActivity::class.java).apply {
                            putExtra("EXTRA_PAYMENT_METHOD", paymentMethod)
                            putExtra("EXTRA_USED_CHECKS", usedChecksInTransaction)
                            putExtra("EXTRA_PAYMENT_IS_EXTERNAL", paymentIsExternal)
                            putExtra("EXTRA_CHECKOUT_GROUP_NAME", event.checkoutGroupName)
                            putExtra("EXTRA_BILLING_ADDRESS_ID", event.billingAddressId)
                            // Inside apply, this is the intent being built, so it is launched only
                            // after all five extras are set.
                            activity.startActivityForResult(this, 32)
                        }
                    }
                }
            }
            is CheckoutSummaryEvent.MinimumNotMet -> {
                // Ends the summary with result code 54 rather than RESULT_OK or RESULT_CANCELED,
                // so the caller can tell this outcome apart.
                activity.setResult(54)
                activity.finish()
            }
            is CheckoutSummaryEvent.ShowPharmacyForm -> {
                val pharmacyFormParams = PharmacyFormParams(activity)
                activity.shoppingNavigator.navigate(pharmacyFormParams)
            }
            is CheckoutSummaryEvent.RedeemLoyalty -> {
                Intent(activity, RedeemLoyaltyActivity::class.java).apply {
                    // The redeem screen reads the order reference of its own (older) package.
                    putExtra("ORDER_REFERENCE", com.renmero.mobile.android.common.reference.OrderReference(event.orderReference.value) as Parcelable)
                    activity.startActivityForResult(this, 110)
                }
            }
            is CheckoutSummaryEvent.AddLoyaltyPayment -> {
                activity.showLoyaltyPaymentDialog.show(activity.supportFragmentManager, event.convertibleLoyalty, event.orderReference)
            }
            is CheckoutSummaryEvent.AddPaymentMethod -> {
                // Inside with, this is the bottom sheet, so the labelled this@SummaryEventObserver
                // is needed to reach the activity's fragment manager.
                with(PaymentProviderBottomSheet()) {
                    show(this@SummaryEventObserver.activity.supportFragmentManager, "PPBS")
                }
            }
            is CheckoutSummaryEvent.ShowBillingAddressForm -> {
                with(BillingAddressBottomSheetDialogFragment()) {
                    // Because the address travels in the fragment's arguments, the fragment gets
                    // it back when the system recreates it.
                    arguments = bundleOf("billingAddress" to event.billingAddress)
                    show(this@SummaryEventObserver.activity.supportFragmentManager, "BillingAddressBottomSheetDialogFragment")
                }
            }
            is CheckoutSummaryEvent.PaymentInfo.NoPaymentMethodsAvailable -> activity.noPaymentMethodsDelegate.run()
            is CheckoutSummaryEvent.PaymentInfo.DefaultPaymentMethodExpired -> activity.defaultMethodExpiredDelegate.run()
            is CheckoutSummaryEvent.PaymentInfo.NoPaymentMethodSelected.FallBackToNone -> activity.noPaymentMethodSelectedDelegate.run()
            is CheckoutSummaryEvent.AddPaymentCheck -> {
                Intent(activity, PaymentChecksActivity::class.java).apply {
                    putExtra("paymentChecksDetails", event.details)
                    activity.startActivityForResult(this, 150)
                }
            }
            is CheckoutSummaryEvent.PaymentCheckRemoved -> {
                val message = activity.getString(2131953030)
                // The previous snackbar is cancelled first and the new one is stored afterwards.
                // This keeps at most one snackbar from this branch on screen, even when several
                // checks are removed in a row.
                activity.snackbar?.cancel()
                val snackbar = activity.showsSnackbarFactory.create(activity.binding.root, message)
                snackbar.run()
                activity.snackbar = snackbar
            }
            is CheckoutSummaryEvent.FailedChecks -> {
                // A failed terms check is marked in red and the summary collapsed wherever it sits
                // in the list. The focus handling below depends only on the first entry.
                if (event.failedChecks.contains(CheckoutSummaryEvent.Checks.TermsAndConditions)) {
                    activity.binding.content.tacError.text = activity.getString(R.string.checkout_summary_general_checks_tc_error)
                    activity.binding.content.tacError.isVisible = true
                    activity.binding.content.termsAndConditionsText.setTextColor(ContextCompat.getColor(activity, R.color.red))
                    activity.binding.content.termsAndConditionsText.setLinkTextColor(ContextCompat.getColor(activity, R.color.red))
                    activity.binding.content.termsAndConditionsText.setTypefaceStyle(true)
                    val scrollView: NestedScrollView = activity.binding.content.root
                    // Posting defers the scroll until this handler has returned, so the error text
                    // that was just made visible is laid out before the view scrolls.
                    scrollView.post(ScrollRunnable(scrollView, activity, 1))
                    // There are two summary widget paths. With Compose enabled, the collapse is
                    // requested by writing a copied success state back into the LiveData, and
                    // nothing is written when no success state is present. Otherwise the
                    // view-based widget is collapsed directly.
                    if (activity.isComposeSummaryWidgetEnabled()) {
                        val liveData = activity.viewModel.summaryStateLiveData
                        CheckoutSummaryViewModel.getSuccessState(liveData)?.let { state ->
                            liveData.value = state.copy(
                                basket = state.basket.copy(requestSummaryExpandedState = EventState(false)),
                            )
                        }
                    } else {
                        activity.binding.summaryWidget.showCollapsedSummary()
                    }
                }
                // first() needs a non-empty failed-check list and throws NoSuchElementException on
                // an empty one. Example: for [PaymentMethod, TermsAndConditions], the terms text
                // is marked red above, but this step scrolls to the payment section and focuses
                // it.
                when (event.failedChecks.first()) {
                    CheckoutSummaryEvent.Checks.TermsAndConditions -> {
                        activity.binding.content.termsAndConditionsText.requestFocusFromTouch()
                    }
                    CheckoutSummaryEvent.Checks.PaymentMethod -> {
                        val scrollView: NestedScrollView = activity.binding.content.root
                        scrollView.post(ScrollRunnable(scrollView, activity, 0))
                        // The focus event is sent only when accessibility is enabled, so that
                        // accessibility services move to the change-payment button.
                        if (activity.isAccessibilityEnabled()) {
                            activity.binding.content.changePaymentMethodButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                    }
                }
            }
            is CheckoutSummaryEvent.NavigateToSlots -> {
                // Carriers and Combined both open slot booking. Carriers passes its own slot
                // configuration and a display variant that falls back to CONTROL_GROUP, while
                // Combined passes no configuration and leaves the variant unset. Legacy opens
                // delivery channel selection instead.
                val params = when (val flowType = event.slotBookingFlowType) {
                    is SlotBookingFlowType.Carriers -> BookSlotParams(
                        activity = activity,
                        shippingGroupData = event.shippingGroupData,
                        isCheckingOut = true,
                        slotConfiguration = flowType.slotConfiguration,
                        slotsUiDisplayVariant = event.slotsUiDisplayVariant ?: SlotsUiDisplayVariant.CONTROL_GROUP,
                    )

                    is SlotBookingFlowType.Combined -> BookSlotParams(
                        activity = activity,
                        shippingGroupData = event.shippingGroupData,
                        isCheckingOut = true,
                        slotConfiguration = null,
                    )

                    SlotBookingFlowType.Legacy -> DeliveryChannelParams(
                        activity = activity,
                        shippingGroupData = event.shippingGroupData,
                    )
                }
                activity.shoppingNavigator.navigate(params)
            }
            is CheckoutSummaryEvent.ShowTotalMayChange -> {
                with(TotalMayChangeBottomSheetDialogFragment()) {
                    arguments = bundleOf("modal" to event.modal)
                    show(this@SummaryEventObserver.activity.supportFragmentManager, "TotalMayChangeBottomSheetDialogFragment")
                }
            }
            is CheckoutSummaryEvent.ShowInvalidSlotDialog -> {
                InvalidSlotBottomSheetDialog().apply {
                    arguments = bundleOf("ShippingGroupDataArg" to null)
                }.show(activity.supportFragmentManager, "InvalidSlotBottomSheet")
            }
            is CheckoutSummaryEvent.ShowSavingsInfoWebPage -> activity.openUri(event.url)
            is CheckoutSummaryEvent.ShowReservation -> activity.showReservationBottomSheet(event.modal, event.showCheckBox)
            // The activity shows the notifications itself.
            is CheckoutSummaryEvent.NotificationPopupEvent -> Unit
        }
    }
}
