/*
 * Drives the slot-booking screen, where the customer picks between collection and home delivery.
 * On creation it starts four independent background loads (booked-slot text, delivery channels,
 * order items, ad banners), and each merges its own fields into one BookSlotViewState stream. User
 * actions come in through public methods and the banner callbacks. Outcomes the screen must act on
 * once, such as a chosen channel, a return to the basket or a banner deep link, go out as Event
 * wrappers on a LiveData. The optional ShippingGroupData from the assisted factory steers several
 * of the loads, and the page view id stream gates the banner analytics.
 */
package com.renmero.mobile.android.feature.slot.ui

import android.content.res.Resources
import app.card.binding.ClearSubscriptionUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.SetCustomerDeliveryPropositionUseCaseImpl
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetOrderItemsUseCaseImpl
import com.renmero.mobile.android.feature.deliverychannel.domain.usecase.GetDeliveryChannelUseCaseImpl
import com.renmero.mobile.android.feature.order.ui.mapper.OrderItemsPresentationMapperImpl
import com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.SetRegionChangeFromUserUseCase
import com.renmero.mobile.android.feature.slot.domain.model.ChannelType
import com.renmero.mobile.android.lib.address.domain.SetCustomerDeliveryPropositionUseCase
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.advertisement.util.getBelowGridHorizontalProductsAdBanners
import com.renmero.mobile.android.lib.basket.domain.usecase.GetOrderItemsUseCase
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.order.ui.mapper.OrderItemsPresentationMapper
import com.renmero.mobile.android.lib.slot.analytics.AddressPageEventMapper
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel
import com.renmero.mobile.android.lib.slot.deliverychannel.usecase.GetDeliveryChannelUseCase
import com.renmero.mobile.android.lib.subscription.util.toAlertBannerState
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.getPageViewIdStreamByPageId
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.usecase.GetBookedSlotInfoTextUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import timber.log.Timber

/**
 * Most constructor parameters are concrete Impl classes, which the property initialisers below
 * re-expose under their interface types; only data is supplied per instance, through Factory.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class MainBookSlotViewModel @AssistedInject constructor(
    clearSubscription: ClearSubscriptionUseCase,
    getBookedSlotInfoText: GetBookedSlotInfoTextUseCaseImpl,
    getDeliveryChannel: GetDeliveryChannelUseCaseImpl,
    private val getSlotBookingBanners: GetAdvertisingBannersUseCase,
    private val uriParser: UriParser,
    private val dispatchers: AppCoroutinesDispatchers,
    val firebasePerformanceMeter: FirebasePerformanceMeter,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val basketManager: BasketManager,
    val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    getOrderItems: GetOrderItemsUseCaseImpl,
    orderItemsPresentationMapper: OrderItemsPresentationMapperImpl,
    setCustomerDeliveryProposition: SetCustomerDeliveryPropositionUseCaseImpl,
    private val addressPageEventMapper: AddressPageEventMapper,
    private val setRegionChangeFromUser: SetRegionChangeFromUserUseCase,
    @Assisted val data: ShippingGroupData?,
    private val orderItemsAnalyticsMapper: OrderItemsAnalyticsMapper,
    bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    private val analyticsManager: AnalyticsManager,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper
) : AutoClearViewModel(), HorizontalBannerCallbacks {

    /**
     * These fields give the Impl parameters their interface types, and the rest of the class calls
     * only through these interfaces.
     */
    private val bookedSlotInfoTextUseCase: GetBookedSlotInfoTextUseCase = getBookedSlotInfoText
    private val deliveryChannelUseCase: GetDeliveryChannelUseCase = getDeliveryChannel
    private val featureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    private val orderItemsUseCase: GetOrderItemsUseCase = getOrderItems
    private val orderItemsPresentationMapper: OrderItemsPresentationMapper = orderItemsPresentationMapper
    private val setDeliveryPropositionUseCase: SetCustomerDeliveryPropositionUseCase = setCustomerDeliveryProposition
    val bannerAnalyticsReporter: BannerAnalyticsReporter = bannerAnalyticsReporter

    /**
     * The state starts with the delivery channel as Loading. Every later write goes through update
     * on the current value, so each load changes only its own fields and keeps what the others
     * wrote.
     */
    private val _state = MutableStateFlow(BookSlotViewState(Resource.Loading))
    val state = _state.asStateFlow()

    /**
     * events is the same LiveData object, not a copy. Each payload is wrapped in Event so the
     * screen handles it once.
     */
    val eventLiveData = MutableLiveData<Event<BookSlotEvent>>()
    val events = eventLiveData
    private val notificationController = NotificationController()
    val notifications = notificationController.notifications

    /**
     * Set only when the channel load succeeds. Until then selectChannelType finds no overview and
     * does nothing.
     */
    private var deliveryChannel: DeliveryChannel? = null

    /**
     * A stream of the current page view id for the delivery-type selection page, collected in
     * viewModelScope. Its value can be null, and the banner callbacks check for that.
     */
    private val pageViewIdFlow =
        pageViewEventReporterHelper.getPageViewIdStreamByPageId(viewModelScope, PageId.DELIVERY_TYPE_SELECTION)

    init {
        // Runs once, before any of the loading coroutines below are launched.
        clearSubscription.clearSubscriptions()
        // The four launches run concurrently on the IO dispatcher, so their results can land in
        // any order.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                // The shipping group's own fulfillment is used only when data is present and its
                // group type differs from the cached basket's. A null cached basket also counts as
                // differing. In that case a null fulfillment shows no banner at all; every other
                // case asks for the text with null.
                if (data != null &&
                    data.groupType != basketManager.getCachedBasket()?.shippingGroupType
                ) {
                    data.fulfillment?.let {
                        _state.showSuccessBanner(bookedSlotInfoTextUseCase.getSlotInfoText(it))
                    }
                } else {
                    _state.showSuccessBanner(bookedSlotInfoTextUseCase.getSlotInfoText(null))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.e(t.message)
            }
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                // The flag passed is whether shipping group data was supplied to this instance.
                val deliveryChannelResult = deliveryChannelUseCase.getDeliveryChannel(data != null)
                if (deliveryChannelResult is Result.Success) {
                    val fetchedDeliveryChannel = deliveryChannelResult.data
                    deliveryChannel = fetchedDeliveryChannel

                    // The initial selection is the first overview in the order the use case
                    // returned, not the sorted order sent below.
                    val collectionChannel = fetchedDeliveryChannel.deliveryChannelOverviews.firstOrNull()

                    _state.update { current -> current.copy(
                        deliveryChannel = Resource.Success(fetchedDeliveryChannel),
                        deliveryPassBannerState = fetchedDeliveryChannel.subscription?.let { toAlertBannerState(it, resources) },
                        selectedChannel = collectionChannel
                    ) }

                    // LiveData.value may only be set on the main thread, so the event is posted
                    // from the main dispatcher.
                    withContext(dispatchers.mainDispatcher) {
                        eventLiveData.value = Event(
                            BookSlotEvent.ChannelsLoaded(
                                fetchedDeliveryChannel.deliveryChannelOverviews.sortedByDescending {
                                    it.isCustomerCollection
                                }
                            )
                        )
                    }
                }
                // On failure only the deliveryChannel resource changes: selectedChannel and the
                // cached deliveryChannel stay as they were.
                if (deliveryChannelResult is Result.Failure) {
                    _state.update { current -> current.copy(
                        // String resource id of the error message
                        deliveryChannel = Resource.Error(2131952067)
                    ) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Other failures are ignored
            }
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            // This launch has no try/catch of its own, and only a Success result changes state.
            val orderItemsResult = orderItemsUseCase.getOrderItems(data)
            if (orderItemsResult is Result.Success) {
                val orderItems = orderItemsResult.data
                // An empty item list leaves orderItemsState as it was.
                if (orderItems.isEmpty()) return@launch

                // With no data, or a null group name, the mapper gets an empty group name.
                val groupName = data?.groupName ?: ""
                val presentationItems = orderItemsPresentationMapper.mapItems(groupName, orderItems)
                _state.update { current -> current.copy(
                    orderItemsState = presentationItems
                ) }
            }
        }

        // Banners load in their own coroutine alongside the three above.
        loadSlotBookingBanners()
    }

    /**
     * The banner component reports its state back here, and it is stored in the same view state
     * that loadSlotBookingBanners updates.
     */
    override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        _state.update { current -> current.copy(
            horizontalBannerState = horizontalBannerState
        ) }
    }

    /**
     * Each call shows its own ERROR notification on the notifications stream.
     */
    fun emitErrorNotification(message: String) {
        viewModelScope.launch {
            notificationController.showNotification(NotificationData.Status.ERROR, message)
        }
    }

    /**
     * Picks the first overview whose isCustomerCollection matches the requested type. If no cached
     * channel or no matching overview exists, nothing happens.
     */
    fun selectChannelType(channelType: ChannelType) {
        val deliveryChannelOverview =
            when (channelType) {
                ChannelType.CollectionDelivery -> {
                    deliveryChannel?.deliveryChannelOverviews?.firstOrNull { it.isCustomerCollection }
                }
                ChannelType.HomeDelivery -> {
                    deliveryChannel?.deliveryChannelOverviews?.firstOrNull { !it.isCustomerCollection }
                }
            }
        // A channel already selected is left as it is: selecting it again reloads its address list, whose
        // load asks for its channel again.
        deliveryChannelOverview?.takeIf { it != _state.value.selectedChannel }?.let { selectDeliveryChannelOverview(it) }
    }

    /**
     * This method sets LiveData.value directly, so callers must be on the main thread. Unlike
     * selectChannelType, it sets the state and emits an event even when the overview is already
     * selected.
     */
    fun selectDeliveryChannelOverview(deliveryChannelOverview: DeliveryChannelOverview) {
        _state.update { current -> current.copy(
            selectedChannel = deliveryChannelOverview
        ) }

        deliveryChannelOverview?.let {
            // The event kind depends only on isCustomerCollection: true emits
            // CollectionChannelSelected, and false emits DeliveryChannelSelected.
            if (it.isCustomerCollection) {
                eventLiveData.value = Event(BookSlotEvent.CollectionChannelSelected)
            } else {
                eventLiveData.value = Event(BookSlotEvent.DeliveryChannelSelected)
            }
        }
    }

    /**
     * A tap on the order items reports the item window expanded on this page's view.
     */
    fun onOrderItemsExpandClick(title: String?) {
        pageViewEventReporterHelper.setReporter { pageViewId -> OrderItemsAnalyticsMapper.createItemWindowEvent(pageViewId as UUID, true) }
    }

    /**
     * Runs on viewModelScope's default dispatcher, so the event below is set on the main thread.
     */
    fun onReturnToBasketClicked(reference: DeliveryReference?) {
        viewModelScope.launch {
            reference?.let {
                // The proposition is set only for a non-null reference. A failure is logged and
                // does not stop the flow.
                when (val result = setDeliveryPropositionUseCase.setCustomerDeliveryProposition(reference)) {
                    is Result.Success -> Unit
                    is Result.Failure -> Timber.e("Error when setting customer proposition: ${result.error}")
                }
            }
            // The region-change flag and the ReturnToBasket event happen in every case: after the
            // proposition call finishes, after it fails, or when the reference is null.
            setRegionChangeFromUser.setRegionChangeFromUser(true)
            eventLiveData.value = Event(BookSlotEvent.ReturnToBasket)
        }
    }

    private fun loadSlotBookingBanners() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // On success the banner list is filtered with getBelowGridHorizontalProductsAdBanners.
            // It is then merged into the current horizontal banner state, with the random-start
            // flag taken from the response. On failure only the error message is logged.
            when (val result = getSlotBookingBanners.fetchBanners(BannerType.SlotBookingPage)) {
                is Result.Success -> {
                    _state.update { current -> current.copy(
                        horizontalBannerState = horizontalBannerStateMapper.updateState(
                            state = current.horizontalBannerState,
                            banners = result.data.banners.getBelowGridHorizontalProductsAdBanners(),
                            shouldRandomStartPoint = result.data.randomizeInitialHorizontalAdvert,
                            bannerLocation = BannerLocation.SLOT_BOOKING
                        )
                    ) }
                }
                is Result.Failure -> Timber.e(result.error.message)
            }
        }
    }

    override fun onBannerClicked(banner: Banner, productUid: String?, trackingIndex: Int?) {
        // Without a page view id the click is dropped completely: it is not tracked and no deep
        // link is sent.
        val pageViewId = pageViewIdFlow.value ?: return
        bannerAnalyticsReporter.trackBannerWithId(
            pageViewId,
            banner,
            productUid.orEmpty(),
            BannerLocation.SLOT_BOOKING,
            trackingIndex
        )
        // A banner without a target URI is tracked but opens nothing. A null altText is sent as an
        // empty string.
        banner.targetUri?.let {
            val parsedUri = uriParser.parseUri(it)
            val deepLinkEvent = BookSlotEvent.LaunchAdBannerDeepLink(parsedUri, pageViewIdFlow.value, banner.altText.orEmpty())
            eventLiveData.value = Event(deepLinkEvent)
        }
    }

    /**
     * An impression is tracked only when a page view id is present; otherwise it is skipped
     * silently.
     */
    override fun onBannerShown(banner: Banner, productUid: String?, trackingIndex: Int?) {
        pageViewIdFlow.value?.let {
            bannerAnalyticsReporter.trackBanner(
                it,
                banner,
                productUid.orEmpty(),
                BannerLocation.SLOT_BOOKING,
                trackingIndex
            )
        }
    }

    /**
     * Dagger builds instances through this factory. The shippingGroupData argument becomes data,
     * and null means the screen was opened without a shipping group.
     */
    @AssistedFactory
    interface Factory {
        fun create(shippingGroupData: ShippingGroupData?): MainBookSlotViewModel
    }
}
