/*
 * Drives the screen shown after a delivery slot is booked. It turns the booking response into a
 * list of unconfirmed order changes, lets the user confirm or cancel the slot, and publishes the
 * result through the state LiveData. Construction builds a draft basket manager and an
 * alternatives delegate from the response. The second init block then seeds state and subscribes
 * to basket quantity, dynamic product updates, product UI configs and notifications, all bound to
 * viewModelScope. confirmSlot calls the confirm use case, reports the booking and applies any
 * region change, then moves state to its confirmed form, sometimes after fetching checkout
 * thresholds first.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl
import com.renmero.mobile.android.feature.slotconfirmation.R
import com.renmero.mobile.android.feature.slotconfirmation.domain.ConfirmSlotUseCaseImpl
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper
import com.renmero.mobile.android.lib.orderchanges.ui.model.OrderChanges
import com.renmero.mobile.android.lib.product.domain.usecase.GetProductAlternativesUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.slot.domain.CancelSlotUseCase
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.DraftBasketManagerFactory
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.hasReachedThreshold

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.launch

import org.joda.money.Money

import java.util.UUID

/**
 * Holds one booking response, supplied through the assisted factory at the bottom, for its whole
 * life. Notification, product-notification, UI-config and impression-reporting behaviour is
 * delegated to the injected helpers, and this class implements DynamicProductUpdateCallbacks
 * itself.
 */
class SlotConfirmationViewModel @AssistedInject internal constructor(
    @Assisted
    private val bookSlotResponse: BookSlotResponse,
    val analyticsManager: AnalyticsManager,
    private val confirmSlot: ConfirmSlotUseCaseImpl,
    cancelSlotUseCase: CancelSlotUseCaseImpl,
    resources: Resources,
    private val slotReporter: SlotReporter,
    private val regionChangeHandler: RegionChangeHandler,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    presentationMapper: OrderChangesPresentationMapper,
    private val checkoutRepository: CheckoutRepository,
    observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    draftBasketManagerFactory: DraftBasketManagerFactory,
    getProductAlternatives: GetProductAlternativesUseCase,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductUIConfigsObserver by productUIConfigObserverDelegate,
    ProductImpressionReporter by productImpressionReporterDelegate {

    /**
     * The constructor takes concrete implementations, but these three fields store and call them
     * only through their interface types.
     */
    private val cancelSlotUseCase: CancelSlotUseCase = cancelSlotUseCase

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    private val observeBasketQuantityUseCase: ObserveBasketQuantityUseCase = observeBasketQuantity

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this block runs before
     * state, basketManager and the alternatives delegate below exist and must not read them.
     */
    init {
        // The resulting state is not used.
        SlotConfirmationViewState(isComposeFopEnabled = isFeatureEnabled(FeatureFlag.COMPOSE_FOP))
    }

    /**
     * Starts in the loading form, but the second init block replaces it during construction with
     * the unconfirmed order changes. Every later update goes through state.value?., so a null
     * value would stay null.
     */
    internal val state: MutableLiveData<SlotConfirmationViewState> =
        MutableLiveData(SlotConfirmationViewState(isLoading = true))

    /**
     * Carries navigation requests of the SlotConfirmationEvent types declared below, each wrapped
     * in Event.
     */
    val navigationEvents = MutableLiveData<Event<SlotConfirmationEvent>>()

    /**
     * Opens the draft basket named by the booking response. A null draftBasketId throws
     * IllegalStateException through error(), so the view model cannot be built without one.
     */
    val basketManager: BasketManager = draftBasketManagerFactory.createBasketManager(
        bookSlotResponse.draftBasketId
            ?: error("null draftBasketId value")
    )

    /**
     * Shares basketManager, so alternatives act on the same draft basket. Its removeAlternative is
     * passed to every state update as the alternativesNotRelevant callback.
     */
    val alternativesViewModelDelegate =
        AlternativesViewModelDelegate(
            getProductAlternatives,
            basketManager
        )

    /**
     * Exposes the delegate's event stream so the UI can observe alternatives directly.
     */
    val alternatives = alternativesViewModelDelegate.alternativesEvents

    /**
     * Declared after state, basketManager and alternativesViewModelDelegate because it reads all
     * three while the object is still being built.
     */
    init {
        viewModelScope.launch {
            basketManager.setLoadingState(false)
        }

        // Builds the unconfirmed view from the response. Threshold, basket split, checkout walk
        // and checking-out values start as null or false, and only onSlotConfirmationSuccess fills
        // them in. The TAX_NOTES flag is read separately for the total and for the minimum order.
        state.value = state.value?.withOrderChanges(
            OrderChanges.Unconfirmed(
                timeRestrictedItems = bookSlotResponse.unavailableItems
                    .filter { it.unavailableReason == UnavailableReason.TIME_RESTRICTION },
                outOfStockItems = bookSlotResponse.unavailableItems
                    .filter {
                        // UNKNOWN is grouped with out-of-stock, and any other reason falls into
                        // neither list. For example, items with reasons TIME_RESTRICTION, UNKNOWN
                        // and OUT_OF_STOCK give one time-restricted item and two out-of-stock
                        // items.
                        it.unavailableReason == UnavailableReason.OUT_OF_STOCK ||
                            it.unavailableReason == UnavailableReason.UNKNOWN
                    },
                invalidVouchers = bookSlotResponse.invalidVouchers,
                newTotal = presentationMapper.getQuantitativeInfoFor(
                    newPrice = bookSlotResponse.itemPriceAfterPromos?.money,
                    taxation = bookSlotResponse.itemPriceAfterPromos?.taxation,
                    isTaxNotesEnabled = isFeatureEnabled(FeatureFlag.TAX_NOTES),
                    hasPriceChanged = bookSlotResponse.hasTotalChanged
                ),
                minThreshold = bookSlotResponse.bookedSlot.expiryTime?.let {
                    // Built only when the booked slot has an expiry time; without one,
                    // minThreshold is null.
                    presentationMapper.getMinimumOrderChangeFor(
                        expiryTime = it,
                        minimumOrder = bookSlotResponse.bookedSlot.minimumOrder,
                        isTaxNotesEnabled = isFeatureEnabled(FeatureFlag.TAX_NOTES)
                    )
                },
                hasRegionChanged = bookSlotResponse.hasRegionChanged,
                newSlot = bookSlotResponse.bookedSlot,
                oldSlot = bookSlotResponse.oldSlot
            ),
            alternativesNotRelevant = alternativesViewModelDelegate::removeAlternative,
            minimumCheckoutThreshold = null,
            remainingAmountToThreshold = null,
            basketSplitEnabled = false,
            cowEnabled = false,
            isCheckingOut = false,
        )

        viewModelScope.launch {
            // Ignores the emitted quantity and rebuilds the alternatives view state from
            // basketManager on each emission, so alternatives always reflect the basket's current
            // contents.
            observeBasketQuantityUseCase().collect {
                state.value = state.value?.let { currentState ->
                    currentState.copy(
                        alternativesViewState = currentState.alternativesViewState.updateBasket(
                            basketManager,
                            null
                        )
                    )
                }
            }
        }

        // Passes this view model as the callbacks, so list, favourite and regular changes arrive
        // in the three overrides below for as long as viewModelScope is active.
        dynamicProductUpdateObserver
            .subscribe(viewModelScope, this)

        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(
            viewModelScope
        ) {
            // Re-publish the current state so products are shown with the new configs
            state.value = state.value
        }

        // Starts listening for notifications with this view model as the target, through the
        // delegated notification interfaces, until viewModelScope is cleared.
        observeNotifications(viewModelScope, this)
    }

    /**
     * Each of these three callbacks lets the current state fold in its event and republishes the
     * result. While state is null, events are dropped.
     */
    override fun onListUpdate(event: ListUpdateEvent) {
        state.value = state.value?.onListUpdated(event)
    }

    override fun onFavoriteUpdate(event: FavoriteUpdateEvent) {
        state.value = state.value?.onFavoriteUpdated(event)
    }

    override fun onRegularUpdate(event: RegularUpdateEvent) {
        state.value = state.value?.onRegularUpdated(event)
    }

    /**
     * Replaces the unconfirmed changes with a confirmed view that carries only the booked slot.
     * The basket split and checkout walk flags are read at the moment this is called. Thresholds
     * come from the caller and are non-null only when verifyBasketAboveThresholdAndConfirm found
     * the basket below its checkout threshold.
     */
    fun onSlotConfirmationSuccess(
        isTimeDiscountOffered: Boolean,
        minimumCheckoutThreshold: TaxationMoney?,
        remainingAmountToCheckoutThreshold: Money?,
        isCheckingOut: Boolean,
    ) {
        state.value = state.value?.withOrderChanges(
            OrderChanges.Confirmed(
                bookSlotResponse.bookedSlot
            ),
            alternativesNotRelevant = alternativesViewModelDelegate::removeAlternative,
            minimumCheckoutThreshold = minimumCheckoutThreshold,
            remainingAmountToThreshold = remainingAmountToCheckoutThreshold,
            basketSplitEnabled = isFeatureEnabledUseCase(*arrayOf(FeatureFlag.ENABLE_BASKET_SPLIT)),
            cowEnabled = isFeatureEnabledUseCase(FeatureFlag.CHECKOUT_WALK),
            isCheckingOut = isCheckingOut,
        )
    }

    /**
     * The second catch below takes every Throwable so that each failure maps to an error message,
     * and that broad catch needs this suppression.
     */
    @Suppress("TooGenericExceptionCaught")
    fun confirmSlot(
        eventId: UUID?,
        basketId: String,
        shippingGroup: ShippingGroupData?,
        deliveryReference: DeliveryReference?,
        isTimeDiscountAvailable: Boolean,
        isCheckingOut: Boolean,
    ) {
        // Runs the whole flow in one coroutine in this order: confirm, report, region change, then
        // the confirmed state, either directly or through the threshold check.
        viewModelScope.launch {
            try {
                // A null event id becomes a fresh random UUID, a missing shipping group type
                // becomes an empty string, and a null delivery reference becomes one built from an
                // empty string. The original null eventId is still used later, which skips the
                // page-view report.
                confirmSlot.confirmSlot(
                    eventId ?: UUID.randomUUID(), basketId,
                    shippingGroup?.groupType.orEmpty(),
                    deliveryReference ?: DeliveryReference("")
                )
            } catch (exception: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not shown as a slot error.
                throw exception
            } catch (exception: Throwable) {
                // Replaces the whole state with a new one that holds only the error text and
                // isLoading false, so the order changes are discarded. Nothing changes if state is
                // null.
                state.value = state.value?.let {
                    SlotConfirmationViewState(
                        isLoading = false,
                        errorMsgResId = when (exception) {
                            is RocketNotRespondingException -> R.string.slot_bookslot_error_sloterror
                            is OfflineException -> R.string.slot_bookslot_error_networkerror
                            is HttpResponseException -> {
                                // The error code is compared as an exact string. For example, an
                                // HttpResponseException with code BASKET_UNDER_THRESHOLD shows the
                                // under-threshold text, and any other code falls back to the
                                // access-issue text.
                                if (exception.errorCode == "BASKET_UNDER_THRESHOLD") {
                                    R.string.slot_bookslot_error_basketuderthreshold
                                } else {
                                    R.string.slot_bookslot_error_slotaccessissue
                                }
                            }

                            else -> R.string.slot_bookslot_error_slotaccessissue
                        }
                    )
                }
                // Ends the coroutine so that a failed confirmation leads to no report, no region
                // change and no confirmed state.
                return@launch
            }

            // The order id comes from the caller's shipping group, so a null group also skips the
            // report.
            val orderId = shippingGroup?.orderId
            with(bookSlotResponse) {
                // The page view is only reported when an event id, a total and an order id exist.
                // The region change below runs either way.
                val total = itemPriceAfterPromos?.money
                if (eventId != null && total != null && orderId != null) {
                    slotReporter
                        .reportPageViewBookedSlot(
                            eventId,
                            isTimeDiscountAvailable,
                            bookedSlot,
                            total,
                            orderId
                        )
                }
                // Applies the booked slot's region, when it has one, passing true as the second
                // argument.
                bookedSlot.region?.let { regionChangeHandler.handleRegionChange(it, true) }
            }
            // Spreading a one-element array passes the same single flag as a plain argument would.
            // The checkout summary is fetched first only when basket split is enabled and a time
            // discount is available. For example, with the flag off, state is confirmed at once
            // with no thresholds.
            if (isFeatureEnabledUseCase(*arrayOf(FeatureFlag.ENABLE_BASKET_SPLIT)) && isTimeDiscountAvailable) {
                verifyBasketAboveThresholdAndConfirm(eventId, isCheckingOut)
            } else {
                onSlotConfirmationSuccess(
                    isTimeDiscountOffered = isTimeDiscountAvailable,
                    minimumCheckoutThreshold = null,
                    remainingAmountToCheckoutThreshold = null,
                    isCheckingOut = isCheckingOut,
                )
            }
        }
    }

    /**
     * Confirms from a separate coroutine once the checkout summary returns, so state changes after
     * confirmSlot's own coroutine has finished.
     */
    private fun verifyBasketAboveThresholdAndConfirm(eventId: UUID?, isCheckingOut: Boolean) {
        viewModelScope.launch {
            // Uses a random UUID when eventId is null. A failed summary still confirms the slot,
            // but with isTimeDiscountOffered false and no thresholds.
            when (val result = checkoutRepository.getCheckoutSummary(eventId ?: UUID.randomUUID(), "")) {
                is Result.Success -> {
                    val basket = result.data
                    // Threshold details are only passed while the basket is below the checkout threshold
                    if (!basket.checkout.checkoutRestrictions.filterIsInstance<CheckoutRestrictions>().hasReachedThreshold()) {
                        onSlotConfirmationSuccess(
                            isTimeDiscountOffered = true,
                            minimumCheckoutThreshold = basket.checkout.minimumCheckoutThreshold,
                            remainingAmountToCheckoutThreshold = basket.checkout.remainingAmountToThreshold,
                            isCheckingOut = isCheckingOut,
                        )
                    } else {
                        // Once the threshold is reached, the slot is still confirmed with the time
                        // discount offered, but without threshold values.
                        onSlotConfirmationSuccess(true, null, null, isCheckingOut)
                    }
                }
                is Result.Failure -> onSlotConfirmationSuccess(false, null, null, isCheckingOut)
            }
        }
    }

    /**
     * Launches the cancel use case with the same null fallbacks as confirmSlot. Its outcome is
     * written neither to state nor to navigationEvents.
     */
    fun cancelSlot(
        eventId: UUID?,
        basketId: String,
        slotId: String,
        deliveryReference: DeliveryReference?
    ) {
        viewModelScope.launch {
            cancelSlotUseCase.cancelSlot(eventId ?: UUID.randomUUID(), basketId, slotId, deliveryReference ?: DeliveryReference(""))
        }
    }

    /**
     * Navigation targets carried by navigationEvents: product details, a product bottom sheet and
     * a promotion.
     */
    sealed class SlotConfirmationEvent {
        data class ProductDetails(
            val retailerProductId: RetailerProductReference,
            val contribution: Double,
            val featured: Boolean,
            val promotedCampaign: PromotedCampaign?,
            val available: Boolean,
            val analyticsData: AnalyticsProductListData
        ) : SlotConfirmationEvent()

        data class ProductBottomSheet(
            val product: ProductItem,
            /**
             * Analytics data for events.
             */
            val analyticsData: AnalyticsProductListData
        ) : SlotConfirmationEvent()

        data class GoToPromotion(
            val promotionId: PromotionReference,
            val promotionType: PromotionType,
            val sourceEventId: UUID?
        ) : SlotConfirmationEvent()
    }

    /**
     * Dagger supplies every other constructor argument; callers provide only the booking response.
     */
    @AssistedFactory
    interface Factory {
        fun create(bookSlotResponse: BookSlotResponse): SlotConfirmationViewModel
    }
}
