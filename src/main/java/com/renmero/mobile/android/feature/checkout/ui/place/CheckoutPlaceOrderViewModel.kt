/*
 * Places an order as soon as the view model is built and publishes each step of the checkout as a
 * Resource in the state LiveData. Every checkout outcome goes through onCheckoutResult: the first
 * place-order call, a finished 3DS web challenge and a Braintree nonce submission all feed their
 * CheckoutResult into it. A completed order posts a Completed state and sends purchase and
 * confirmation analytics. A 3DS challenge or Braintree setup posts a state that the screen must
 * act on, and then calls back in. Failures are turned into typed errors or a user-facing message
 * in onCheckoutError, which also stops the place-order performance trace.
 */
package com.renmero.mobile.android.feature.checkout.ui.place

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.LoyaltyNotAvailableException
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.domain.model.voucher.Voucher
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.feature.checkout.analytics.events.CheckoutConfirmationEvent
import com.renmero.mobile.android.feature.checkout.domain.usecase.CheckoutOrderUseCase
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.ui.Challenge3DSMapper
import com.renmero.mobile.android.lib.checkout.usecase.Complete3DSChallengeUseCase
import com.renmero.mobile.android.lib.checkout.usecase.CompleteBraintreePaymentUseCase
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.SlotNotDeliverableException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.ThreeDSFailureException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.TimeRestrictionException
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.ordercheckout.OrderCheckoutEvent
import com.renmero.mobile.android.service.analytics.events.ordercheckout.OrderCheckoutEventOld
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Five values vary per screen and are passed through the assisted Factory; Dagger supplies every
 * other dependency. selectedPaymentMethod and order are not stored as fields, because the init
 * block only uses them for the first checkout call.
 */
@Suppress("LongParameterList")
class CheckoutPlaceOrderViewModel @AssistedInject constructor(
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val basketManager: BasketManager,
    @Assisted selectedPaymentMethod: PaymentMethod,
    @Assisted order: ChecksUsedInOrder?,
    @Assisted private val isExternalPayment: Boolean,
    private val checkoutOrder: CheckoutOrderUseCase,
    @Assisted private val orderId: String?,
    @Assisted private val checkoutGroupName: String?,
    private val complete3DSChallenge: Complete3DSChallengeUseCase,
    private val completeBraintreePayment: CompleteBraintreePaymentUseCase,
    private val firebasePerformanceMeter: FirebasePerformanceMeter,
    private val analyticsProductItemMapper: AnalyticsProductItemMapper,
    private val challenge3DSMapper: Challenge3DSMapper,
    private val consentedPreferencesStore: ConsentedPreferencesStore,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val timeProvider: TimeProvider,
    private val getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCase,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            selectedPaymentMethod: PaymentMethod,
            order: ChecksUsedInOrder?,
            isExternalPayment: Boolean,
            orderId: String?,
            checkoutGroupName: String?
        ): CheckoutPlaceOrderViewModel
    }

    /**
     * Set only by the BraintreeInfo branch and left public so the caller can read it back once the
     * Braintree UI has been initialised; it stays null until that branch has run.
     */
    var braintreeToken: String? = null
    /**
     * Holds the result's pspName, not a separate customer id field, and is set at the same time as
     * braintreeToken.
     */
    var braintreeCustomerId: String? = null

    /**
     * The single source of screen state. The init block writes it with value, on the main
     * dispatcher of viewModelScope; later results are written with postValue.
     */
    private val mutableState = MutableLiveData<Resource<CheckoutPlaceOrderError, CheckoutPlaceOrderState>>()
    val state: LiveData<Resource<CheckoutPlaceOrderError, CheckoutPlaceOrderState>> = mutableState

    /**
     * Starting checkout here means it runs once per view model instance rather than once per
     * screen recreation. Loading is published only before this first call; the 3DS and Braintree
     * follow-ups do not post Loading again.
     */
    init {
        viewModelScope.launch {
            mutableState.value = Resource.Loading
            onCheckoutResult(
                checkoutOrder.execute(selectedPaymentMethod, order, checkoutGroupName)
            )
        }
    }

    /**
     * Turns nullable vouchers into their ids for analytics. For example, null gives an empty list,
     * and vouchers with ids "A" and "B" give ["A", "B"].
     */
    private fun List<Voucher>?.toVoucherCodes(): List<String> =
        this?.map { voucher ->
            voucher.id
        } ?: emptyList()

    /**
     * Shared handler for every CheckoutResult, whether from placing the order, finishing a 3DS
     * challenge or finishing a Braintree payment. Each branch posts exactly one state, except
     * Error, whose outcome is decided in onCheckoutError.
     */
    private fun onCheckoutResult(checkoutResult: CheckoutResult) {
        when (checkoutResult) {
            is CheckoutResult.Complete -> {
                // Analytics run in their own coroutine, so the Completed state below is posted
                // without waiting for any of the event building in here.
                viewModelScope.launch {
                    // Marks the basket as loading once the order completes.
                    basketManager.setLoadingState(true)
                    // For example, a result with editingOrder = true is reported as EDIT_ORDER in
                    // both the purchase event and the confirmation event.
                    val checkoutType = if (checkoutResult.editingOrder) CheckoutType.EDIT_ORDER else CheckoutType.NEW_ORDER
                    // The purchase event is built in a nested launch, and launch does not join it.
                    // As a result, the confirmation event below is not held back until this block
                    // finishes.
                    viewModelScope.launch {
                        // The flag picks between two event shapes. The GA4 one sends
                        // orderReference.value, all charge amounts, the delivery window and the
                        // current time. The old one sends the raw orderReference, the carrier bag
                        // charge and the payment method type.
                        if (isFeatureEnabled(FeatureFlag.GA4_PURCHASE)) {
                            val orderCheckoutEvent = OrderCheckoutEvent(
                                orderId = checkoutResult.orderReference.value,
                                value = checkoutResult.delta.deltaTotal,
                                items = checkoutResult.delta.deltaItems.mapIndexed { index, orderItem ->
                                    AnalyticsProductItemMapper.fromOrderItem(orderItem, index)
                                },
                                deliveryMethod = checkoutResult.deliveryDetails?.deliveryMethod,
                                voucherReferences = checkoutResult.vouchers.toVoucherCodes(),
                                allCharges = checkoutResult.allCharges?.map { charge ->
                                    charge.amount
                                },
                                deliveryCharge = checkoutResult.deliveryCharge?.amount,
                                checkoutType = checkoutType,
                                redeemLoyaltyDelta = checkoutResult.delta.deltaRedeemedLoyalty,
                                taxDelta = checkoutResult.delta.deltaTax,
                                deliveryStartTime = checkoutResult.deliveryDetails?.timeWindow?.startTime,
                                deliveryEndTime = checkoutResult.deliveryDetails?.timeWindow?.endTime,
                                currentTimeMillis = timeProvider.currentTimeMillis(),
                                customerId = consentedPreferencesStore.consentValue,
                                ordersCountForLast90Days = getOrdersCountForLast90Days.execute(),
                                deliveryPass = checkoutResult.deliveryPass
                            )
                            analyticsManager.sendEvent(orderCheckoutEvent)
                        } else {
                            // Built from the same delta and delivery data as the GA4 event, but
                            // with the older field set.
                            val orderCheckoutEvent = OrderCheckoutEventOld(
                                orderId = checkoutResult.orderReference,
                                value = checkoutResult.delta.deltaTotal,
                                items = checkoutResult.delta.deltaItems.mapIndexed { index, orderItem ->
                                    AnalyticsProductItemMapper.fromOrderItem(
                                        orderItem = orderItem,
                                        position = index
                                    )
                                },
                                deliveryMethod = checkoutResult.deliveryDetails?.deliveryMethod,
                                voucherReferences = checkoutResult.vouchers.toVoucherCodes(),
                                carrierBagCharge = checkoutResult.carrierBagCharge?.amount,
                                deliveryCharge = checkoutResult.deliveryCharge?.amount,
                                checkoutType = checkoutType,
                                deliveryPass = checkoutResult.deliveryPass,
                                redeemLoyaltyDelta = checkoutResult.delta.deltaRedeemedLoyalty,
                                taxDelta = checkoutResult.delta.deltaTax,
                                paymentMethodType = checkoutResult.paymentMethodType,
                                customerId = consentedPreferencesStore.consentValue,
                                ordersCountForLast90Days = getOrdersCountForLast90Days.execute()
                            )

                            analyticsManager.sendEvent(orderCheckoutEvent)
                        }
                    }
                    // Sent whatever the feature flag is set to.
                    analyticsManager.sendEvent(CheckoutConfirmationEvent(checkoutType))
                }

                // Carries checkoutGroupName from the factory arguments alongside the result so the
                // Completed state has both.
                mutableState.postValue(
                    Resource.Success(
                        CheckoutPlaceOrderState.Completed(
                            result = checkoutResult,
                            checkoutGroupName = checkoutGroupName
                        )
                    )
                )
            }
            is CheckoutResult.PspWeb3DSChallenge -> {
                // Ends the place-order trace tagged as ending on the 3DS screen. The error path
                // ends the same trace with ErrorPage instead.
                firebasePerformanceMeter.stopTraceWithAttributes(PLACE_ORDER_PERFORMANCE, hashMapOf(END_SCREEN_ATTRIBUTE to PAYMENT_3DSECURE_SCREEN))
                val pageId = if (isExternalPayment) {
                    pageViewEventReporterHelper.createPageViewId { analyticsManager.sendEvent(it) }
                } else {
                    pageViewEventReporterHelper.createPageViewId { analyticsManager.sendEvent(it) }
                }
                // Reports whether payment is external as the string "true" or "false", attached to
                // the page view id created just above.
                analyticsManager.sendEvent(
                    PageAttributesEvent(
                        attributes = listOf(
                            PageAttributesEvent.Attribute(
                                type = PageAttributesEvent.Attribute.Type.IS_EXTERNAL_PAYMENT,
                                value = listOf(isExternalPayment.toString())
                            )
                        ),
                        parentId = pageId
                    )
                )
                val pspChallenge = challenge3DSMapper.toPspWeb3DSChallenge(checkoutResult)
                // The challenge is closable unless its psp is exactly AUTOPAY_PSP_IDENTIFIER. For
                // example, psp "Autopay" gives canClose = false, and any other value gives true.
                mutableState.postValue(
                    Resource.Success(
                        CheckoutPlaceOrderState.PspWeb3DS(
                            pspWeb3DSChallenge = pspChallenge,
                            canClose = pspChallenge.psp != AUTOPAY_PSP_IDENTIFIER
                        )
                    )
                )
            }
            is CheckoutResult.Error ->
                onCheckoutError(checkoutResult.exception)
            is CheckoutResult.BraintreeInfo -> {
                // The token and pspName are kept on the view model, while only the client token,
                // amount and option flags go into the posted state.
                this.braintreeToken = checkoutResult.paramToken
                this.braintreeCustomerId = checkoutResult.pspName
                mutableState.postValue(
                    Resource.Success(
                        CheckoutPlaceOrderState.BrainTreeInit(
                            clientToken = checkoutResult.clientToken,
                            amount = checkoutResult.amount,
                            challengeRequested = checkoutResult.challengeRequested,
                            useVaultManager = checkoutResult.useVaultManager
                        )
                    )
                )
            }
        }
    }

    /**
     * Each branch of the when either yields a message or posts its own typed error and yields
     * null. Null suppresses the generic UnableToFinalizeCheckout error below.
     */
    private fun onCheckoutError(throwable: Throwable) {
        val errorText = when {
            throwable is RocketNotRespondingException -> resources.getString(R.string.rocket_not_responding_error)
            throwable is OfflineException -> resources.getString(R.string.no_internet_connection_error)
            throwable is ThreeDSFailureException -> resources.getString(R.string.place_order_payment_authorization_failure)
            throwable is LoyaltyNotAvailableException -> resources.getString(R.string.place_order_loyalty_not_available)
            // Both subtypes post a specific error and return null. For example, a
            // CartTimeRestrictionException posts CartTimeRestrictionsUnsatisfied, and no message
            // error follows.
            throwable is TimeRestrictionException -> when (throwable) {
                is TimeRestrictionException.CartTimeRestrictionException -> {
                    mutableState.postValue(Resource.Error(CheckoutPlaceOrderError.CartTimeRestrictionsUnsatisfied))
                    null
                }
                is TimeRestrictionException.CheckoutTimeRestrictionException -> {
                    mutableState.postValue(Resource.Error(CheckoutPlaceOrderError.CheckoutTimeRestrictionsUnsatisfied))
                    null
                }
            }
            else -> resources.getString(R.string.place_order_err)
        }
        // Checked after the text is chosen, so a SlotNotDeliverableException first falls into the
        // else text and then posts SlotNotDeliverable instead of that message.
        if (throwable is SlotNotDeliverableException) {
            mutableState.postValue(Resource.Error(CheckoutPlaceOrderError.SlotNotDeliverable))
        } else if (errorText != null) {
            mutableState.postValue(Resource.Error(CheckoutPlaceOrderError.UnableToFinalizeCheckout(errorMessage = Event(errorText))))
        }

        // Runs for every error, including the time-restriction and slot cases that posted their
        // own state.
        firebasePerformanceMeter.stopTraceWithAttributes(PLACE_ORDER_PERFORMANCE, hashMapOf(END_SCREEN_ATTRIBUTE to ERROR_PAGE_SCREEN))
    }

    /**
     * Called once the web 3DS challenge yields a token. Its result goes back through
     * onCheckoutResult, so it can complete the order, raise another challenge or fail.
     */
    fun onPspWebChallengeToken(challengeToken: String, pspChallengeId: String) {
        viewModelScope.launch {
            onCheckoutResult(
                complete3DSChallenge.execute(challengeToken = challengeToken, pspChallengeId = pspChallengeId)
            )
        }
    }

    /**
     * The braintreeCustomerId parameter shadows the property of the same name, so the value passed
     * in is used, not the stored one. The result re-enters onCheckoutResult like any other
     * checkout step.
     */
    fun sendBrainTreeNonce(nonce: String, braintreeCustomerId: String, deviceData: String) {
        viewModelScope.launch {
            onCheckoutResult(
                completeBraintreePayment.execute(nonce, braintreeCustomerId, deviceData)
            )
        }
    }

    /**
     * These strings are the performance trace name, its end-screen attribute key and values, and
     * the psp value compared against when deciding canClose.
     */
    companion object {
        private const val PLACE_ORDER_PERFORMANCE = "placeOrderPerformance"
        private const val END_SCREEN_ATTRIBUTE = "EndScreen"
        private const val PAYMENT_3DSECURE_SCREEN = "3DS"
        private const val ERROR_PAGE_SCREEN = "ErrorPage"

        // Challenges from this PSP are not handled through Braintree
        private const val AUTOPAY_PSP_IDENTIFIER = "Autopay"
    }
}
