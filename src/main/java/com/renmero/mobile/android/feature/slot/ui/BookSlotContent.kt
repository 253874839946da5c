/*
 * Builds the slot-booking screen as a single lazy list, followed by the bottom sheets and a
 * loading screen, all driven by the view states passed in. BookSlotContent fills the list in a
 * fixed order: an optional advertisement banner, optional order items, two optional alert banners,
 * a sticky channel tab row, and then the items of the selected tab. Each section is a
 * LazyListScope extension, and the optional ones are skipped when their state is null. User
 * actions leave only through the passed lambdas and callback interfaces, and the only state held
 * here is the saveable scroll flag. Private previews call the composable with no-op callbacks and
 * fixed banner states.
 */
package com.renmero.mobile.android.feature.slot.ui

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.bottomsheet.PrimarySecondaryActionBottomSheet
import com.renmero.mobile.android.core.ui.orderitems.OrderItems
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerState
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.SlotViewState
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListCallback
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListViewState
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListCallback
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListViewState
import com.renmero.mobile.android.feature.addresslist.delivery.deliveryAddressListContent
import com.renmero.mobile.android.feature.slot.ui.addresschanged.AddressSelectionBottomSheet
import com.renmero.mobile.android.feature.slot.ui.addresschanged.addressTabRow
import com.renmero.mobile.android.feature.slot.ui.slot.GridSlotContentCallbacks
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingCallbacks
import com.renmero.mobile.android.feature.slot.ui.slot.gridSlotContent
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.HorizontalBannerWithState
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

/**
 * Stateless screen body: every value arrives from the caller. A null bookSlotViewState gives no
 * ad, no order items and no banners, an empty tab row, and the delivery branch for both sheet
 * checks below.
 */
@Suppress("detekt.LongMethod")
@Composable
internal fun BookSlotContent(
    bookSlotViewState: BookSlotViewState?,
    deliveryAddressListViewState: DeliveryAddressListViewState?,
    deliverySlotViewState: SlotViewState?,
    collectionAddressListViewState: CollectionAddressListViewState?,
    collectionSlotViewState: SlotViewState?,
    selectedTabIndex: Int,
    onDeliveryPassActionClick: (Subscription?) -> Unit,
    onDeliveryChannelSelected: (DeliveryChannelOverview) -> Unit,
    onReturnToBasketClick: (SlotViewState?) -> Unit,
    deliveryChannelCallback: DeliveryAddressListCallback,
    collectionChannelCallback: CollectionAddressListCallback,
    collectionsSlotsCallbacks: GridSlotContentCallbacks,
    deliverySlotsCallbacks: GridSlotContentCallbacks,
    collectionsSlotBookingCallbacks: SlotBookingCallbacks,
    deliverySlotsSlotBookingCallbacks: SlotBookingCallbacks,
    onDeliveryConfirmSlotClick: () -> Unit,
    onDeliveryCancelSlotClick: () -> Unit,
    onCollectionConfirmSlotClick: () -> Unit,
    onCollectionCancelSlotClick: () -> Unit,
    horizontalBannerCallbacks: HorizontalBannerCallbacks,
    onOrderItemsExpandClick: (String?) -> Unit,
) {
    // Read here because the LazyColumn content lambda is not composable, so initTabItems cannot
    // read LocalContext itself and gets the context passed in instead.
    val context = LocalContext.current
    // Passed to the delivery address list as its horizontal spacing.
    val horizontalPadding = Spacing.spacing6
    // Shared with the tab content so that it can lock scrolling of the whole list
    val isScrollEnabled = rememberSaveable { mutableStateOf(true) }

    // The test tag lets UI tests find the root list. Because userScrollEnabled reads the state's
    // value, changing that value recomposes the list with scrolling switched on or off.
    LazyColumn(
        modifier = Modifier.testTag("slot_root_scroll_test_tag"),
        userScrollEnabled = isScrollEnabled.value,
    ) {
        // When present, the advertisement is the first item in the list.
        bookSlotViewState?.horizontalBannerState?.let { bannerState ->
            advertisementBanner(
                bannerState = bannerState,
                advertisementCallbacks = horizontalBannerCallbacks,
            )
        }

        // Order items come after the ad and are added only when bookSlotViewState carries a model
        // for them.
        bookSlotViewState?.orderItemsState?.let { uiModel ->
            orderItems(
                uiModel = uiModel,
                onItemClick = onOrderItemsExpandClick,
            )
        }

        // The subscription comes from the loaded channels. Until deliveryChannel is a
        // Resource.Success holding a DeliveryChannel, it is null, and the delivery-pass action
        // then reports null.
        banners(
            deliveryPassBannerState = bookSlotViewState?.deliveryPassBannerState,
            subscription = bookSlotViewState?.deliveryChannels()?.subscription,
            slotBookedBannerState = bookSlotViewState?.bookedSlotInfoBannerState,
            onDeliveryPassActionClick = onDeliveryPassActionClick,
        )

        // Tabs fall back to an empty list while channels are not loaded, but the header item is
        // still added. The lambda forwards the clicked overview unchanged.
        addressRowTab(
            tabs = bookSlotViewState?.deliveryChannels()?.deliveryChannelOverviews.orEmpty(),
            overview = bookSlotViewState?.selectedChannel,
            onTabClick = { onDeliveryChannelSelected(it) },
        )

        // Which tab content appears depends only on selectedTabIndex. The sheets below instead
        // follow selectedChannel, so the two can differ.
        initTabItems(
            selectedTabIndex = selectedTabIndex,
            collectionAddressListViewState = collectionAddressListViewState,
            collectionSlotViewState = collectionSlotViewState,
            deliveryAddressListViewState = deliveryAddressListViewState,
            deliverySlotViewState = deliverySlotViewState,
            context = context,
            collectionChannelCallback = collectionChannelCallback,
            deliveryChannelCallback = deliveryChannelCallback,
            collectionsSlotsCallbacks = collectionsSlotsCallbacks,
            deliverySlotsCallbacks = deliverySlotsCallbacks,
            collectionsSlotBookingCallbacks = collectionsSlotBookingCallbacks,
            deliverySlotsSlotBookingCallbacks = deliverySlotsSlotBookingCallbacks,
            horizontalBannerCallbacks = horizontalBannerCallbacks,
            horizontalPadding = horizontalPadding,
            isScrollEnabled = isScrollEnabled,
        )
    }

    // The sheet follows the channel in selectedChannel, not selectedTabIndex. So the
    // collection flag is read only when the overview is customer collection, and the delivery flag
    // otherwise, including when bookSlotViewState or its overview is null.
    if (bookSlotViewState?.selectedChannel?.isCustomerCollection == true) {
        // Only the primary action is wired here. It hands the collection slot state back through
        // onReturnToBasketClick.
        if (collectionSlotViewState?.checkoutGroupsChanged == true) {
            PrimarySecondaryActionBottomSheet(
                title = stringResource(id = 2131951753),
                description = stringResource(id = 2131951750),
                primaryActionLabel = stringResource(id = 2131951752),
                primaryActionCallback = { onReturnToBasketClick(collectionSlotViewState) },
                secondaryActionLabel = stringResource(id = 2131951751)
            )
        }
    } else {
        // Same sheet as the collection branch, but it hands the delivery slot state to
        // onReturnToBasketClick.
        if (deliverySlotViewState?.checkoutGroupsChanged == true) {
            PrimarySecondaryActionBottomSheet(
                title = stringResource(id = 2131951753),
                description = stringResource(id = 2131951750),
                primaryActionLabel = stringResource(id = 2131951752),
                primaryActionCallback = { onReturnToBasketClick(deliverySlotViewState) },
                secondaryActionLabel = stringResource(id = 2131951751)
            )
        }
    }

    // Shown whenever the delivery address list state asks for it, whatever tab or channel is
    // selected, so address changes can happen from either tab.
    deliveryAddressListViewState?.let { viewState ->
        if (viewState.showAddressSelection) {
            // Gets the whole address resource plus the current selection. Picks are reported
            // through the same delivery callback the address list uses.
            AddressSelectionBottomSheet(
                addressList = viewState.resource,
                currentSelectedAddress = viewState.selectedDeliveryAddress,
                deliveryChannelCallback = deliveryChannelCallback
            )
        }
    }

    // Uses the same channel choice as the sheet above. If a state sets both checkoutGroupsChanged
    // and otherCheckoutGroupsChanged, both sheets are composed at once.
    if (bookSlotViewState?.selectedChannel?.isCustomerCollection == true) {
        // The cancel lambda is passed as both secondaryAction and fallbackAction, so whichever of
        // the two the sheet invokes, the same collection cancel handler runs.
        if (collectionSlotViewState?.otherCheckoutGroupsChanged == true) {
            PrimarySecondaryActionBottomSheet(
                title = stringResource(id = 2131952998),
                description = stringResource(id = 2131952994),
                primaryActionLabel = stringResource(id = 2131952996),
                primaryActionCallback = onCollectionConfirmSlotClick,
                secondaryActionLabel = stringResource(id = 2131952995),
                secondaryAction = onCollectionCancelSlotClick,
                fallbackAction = onCollectionCancelSlotClick,
            )
        }
    } else {
        // Delivery mirror of the collection sheet: confirm goes to onDeliveryConfirmSlotClick, and
        // both cancel routes go to onDeliveryCancelSlotClick.
        if (deliverySlotViewState?.otherCheckoutGroupsChanged == true) {
            PrimarySecondaryActionBottomSheet(
                title = stringResource(id = 2131952998),
                description = stringResource(id = 2131952994),
                primaryActionLabel = stringResource(id = 2131952996),
                primaryActionCallback = onDeliveryConfirmSlotClick,
                secondaryActionLabel = stringResource(id = 2131952995),
                secondaryAction = onDeliveryCancelSlotClick,
                fallbackAction = onDeliveryCancelSlotClick,
            )
        }
    }

    // Either channel's flag is enough, so a delivery load also covers the collection tab and the
    // reverse.
    if (deliverySlotViewState?.isWholeScreenLoading == true || collectionSlotViewState?.isWholeScreenLoading == true) {
        // Composed last and filling the maximum size given by its parent.
        AnnouncingLoadingScreen(modifier = Modifier.fillMaxSize())
    }
}

/**
 * The channels the screen has loaded, with their tabs and the delivery pass subscription.
 */
private fun BookSlotViewState.deliveryChannels(): DeliveryChannel? =
    (deliveryChannel as? Resource.Success<*>)?.data as? DeliveryChannel

/**
 * The selected tab's items: the first tab is delivery, the second collection. Delivery adds its
 * address list; each adds the slots of the address its channel has selected, and booking a slot goes
 * to that channel's booking callbacks. The collection points' list (with its map, which would lock
 * the list's scrolling while touched) is not in the build.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
private fun LazyListScope.initTabItems(
    selectedTabIndex: Int,
    collectionAddressListViewState: CollectionAddressListViewState?,
    collectionSlotViewState: SlotViewState?,
    deliveryAddressListViewState: DeliveryAddressListViewState?,
    deliverySlotViewState: SlotViewState?,
    context: Context,
    collectionChannelCallback: CollectionAddressListCallback,
    deliveryChannelCallback: DeliveryAddressListCallback,
    collectionsSlotsCallbacks: GridSlotContentCallbacks,
    deliverySlotsCallbacks: GridSlotContentCallbacks,
    collectionsSlotBookingCallbacks: SlotBookingCallbacks,
    deliverySlotsSlotBookingCallbacks: SlotBookingCallbacks,
    horizontalBannerCallbacks: HorizontalBannerCallbacks,
    horizontalPadding: Dp,
    isScrollEnabled: MutableState<Boolean>,
) {
    // Index 0 is delivery. Any other value, including out-of-range ones, takes the collection
    // branch.
    if (selectedTabIndex == 0) {
        // Called even when the delivery address list state is null; how a null state renders is up
        // to deliveryAddressListContent. A single column is requested, and string lookups use the
        // captured context's resources.
        deliveryAddressListContent(
            state = deliveryAddressListViewState,
            columnsCount = 1,
            horizontalSpace = horizontalPadding,
            resources = context.resources,
            callback = deliveryChannelCallback,
        )
        // Slot items are added only once the delivery slot state exists. Booking requests go
        // through a method reference to the delivery booking callbacks, so they never reach the
        // collection handlers.
        deliverySlotViewState?.let {
            gridSlotContent(it, deliverySlotsCallbacks, deliverySlotsSlotBookingCallbacks::onSlotBookingRequested)
        }
    } else {
        // The collection branch adds no address list here, only the slots, which are routed to the
        // collection grid and booking callbacks.
        collectionSlotViewState?.let {
            gridSlotContent(it, collectionsSlotsCallbacks, collectionsSlotBookingCallbacks::onSlotBookingRequested)
        }
    }
}

/**
 * stickyHeader needs the ExperimentalFoundationApi opt-in. The header stays pinned at the top
 * while the items after it scroll beneath it.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.addressRowTab(
    tabs: List<DeliveryChannelOverview>,
    overview: DeliveryChannelOverview?,
    onTabClick: (DeliveryChannelOverview) -> Unit,
) {
    // Added on every call, so the tab row is present even with an empty tab list.
    stickyHeader {
        // The overview marks the selected tab. A click passes the tapped overview to onTabClick.
        addressTabRow(
            deliveryChannelItems = tabs,
            onDeliveryChannelSelected = onTabClick,
            overview = overview,
        )
    }
}

/**
 * Uses the same dimension resource for start and end padding, with spacing tokens above and below.
 * bannerPaddingRes is a default parameter, so a caller can swap the side padding without touching
 * the call here.
 */
private fun LazyListScope.advertisementBanner(
    bannerState: HorizontalBannerState,
    advertisementCallbacks: HorizontalBannerCallbacks,
    @DimenRes bannerPaddingRes: Int = 2131165468,
) {
    item {
        // The click, shown and state-change events are forwarded by method references to the
        // matching HorizontalBannerCallbacks members.
        HorizontalBannerWithState(
            Modifier
                .padding(
                    start = dimensionResource(bannerPaddingRes),
                    top = Spacing.spacing6,
                    end = dimensionResource(bannerPaddingRes),
                    bottom = Spacing.spacing3,
                ),
            bannerState,
            advertisementCallbacks::onBannerClicked,
            advertisementCallbacks::onBannerShown,
            advertisementCallbacks::onBannerStateChanged,
        )
    }
}

/**
 * Adds up to two independent items, each only when its state is non-null. The delivery-pass banner
 * comes before the booked-slot banner.
 */
private fun LazyListScope.banners(
    deliveryPassBannerState: AlertBannerState?,
    subscription: Subscription?,
    slotBookedBannerState: AlertBannerState?,
    onDeliveryPassActionClick: (Subscription?) -> Unit,
) {
    deliveryPassBannerState?.let { bannerState ->
        item {
            // Subtitle style plus an action button. The click reports the subscription captured
            // when the list was built, which may be null.
            AlertBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(2131165468),
                        end = dimensionResource(2131165468),
                        bottom = Spacing.spacing5,
                    ),
                text = bannerState.message,
                action = bannerState.action,
                textStyle = SaltTypography.subtitle,
                status = bannerState.status,
                icon = bannerState.icon,
                onActionClicked = { onDeliveryPassActionClick(subscription) },
            )
        }
    }

    slotBookedBannerState?.let { bannerState ->
        item {
            // Caption style and no click handler, so any action label in the state is shown
            // without a handler here.
            AlertBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(2131165468),
                        end = dimensionResource(2131165468),
                        bottom = Spacing.spacing5,
                    ),
                text = bannerState.message,
                action = bannerState.action,
                textStyle = SaltTypography.caption,
                status = bannerState.status,
                icon = bannerState.icon,
            )
        }
    }
}

/**
 * Adds one item whose title is looked up from messageRes when the item composes. The padding
 * leaves the bottom edge at zero.
 */
internal fun LazyListScope.emptyOrError(
    @StringRes messageRes: Int,
) {
    item {
        EmptyOrError(
            title = stringResource(messageRes),
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.spacing6,
                    top = Spacing.spacing5,
                    end = Spacing.spacing6,
                ),
        )
    }
}

/**
 * A single item. A click reports the model's title, not an index or id.
 */
private fun LazyListScope.orderItems(
    uiModel: OrderItemsUiModel,
    onItemClick: (String?) -> Unit
) {
    item {
        OrderItems(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(2131165468),
                    top = Spacing.spacing6,
                    end = dimensionResource(2131165468),
                ),
            orderItemsUiModel = uiModel,
            onClick = { onItemClick(uiModel.title) },
        )
    }
}

/**
 * Fixed success banner with literal text, used by the previews below.
 */
fun getSlotBookedBannerState(): AlertBannerState =
    AlertBannerState(
        message = "Your Slot is booked for dd/MMM/YYYY HH:mm",
        status = AlertBannerStatus.Success,
    )

/**
 * Fixed alert banner with an action label, used by the previews below.
 */
fun getDeliveryPassBannerState(): AlertBannerState =
    AlertBannerState(
        message = "Try Delivery Pass: Enjoy unlimited deliveries with one simple payment.",
        action = "See more",
        status = AlertBannerStatus.Alert,
    )

/**
 * Delivery tab with a successfully loaded but empty channel list and no subscription. With every
 * other state null, only the banners, the tab header and the delivery address list for a null
 * state are added.
 */
@PreviewLightDark
@Composable
private fun SelectAddressContentPreviewSuccessDelivery() {
    BookSlotContent(
        bookSlotViewState = BookSlotViewState(
            deliveryChannel = Resource.Success(DeliveryChannel(emptyList(), null)),
            deliveryPassBannerState = getDeliveryPassBannerState(),
            bookedSlotInfoBannerState = getSlotBookedBannerState(),
            orderItemsState = null,
        ),
        deliveryAddressListViewState = null,
        deliverySlotViewState = null,
        collectionAddressListViewState = null,
        collectionSlotViewState = null,
        selectedTabIndex = 0,
        onDeliveryPassActionClick = {},
        onDeliveryChannelSelected = {},
        onReturnToBasketClick = {},
        deliveryChannelCallback = getDeliveryChannelCallback(),
        collectionChannelCallback = getCollectionChannelCallback(),
        collectionsSlotsCallbacks = getFakeBookSlotControllerCallbacks(),
        deliverySlotsCallbacks = getFakeBookSlotControllerCallbacks(),
        collectionsSlotBookingCallbacks = getFakeSlotBookingCallbacks(),
        deliverySlotsSlotBookingCallbacks = getFakeSlotBookingCallbacks(),
        onDeliveryConfirmSlotClick = {},
        onDeliveryCancelSlotClick = {},
        onCollectionCancelSlotClick = {},
        onCollectionConfirmSlotClick = {},
        horizontalBannerCallbacks = HorizontalBannerCallbacks.empty,
        onOrderItemsExpandClick = {},
    )
}

/**
 * Same inputs as the delivery preview except index 1. The collection branch adds no tab items
 * while its slot state is null.
 */
@PreviewLightDark
@Composable
private fun SelectAddressContentPreviewSuccessDeliveryAndCollection() {
    BookSlotContent(
        bookSlotViewState = BookSlotViewState(
            deliveryChannel = Resource.Success(DeliveryChannel(emptyList(), null)),
            deliveryPassBannerState = getDeliveryPassBannerState(),
            bookedSlotInfoBannerState = getSlotBookedBannerState(),
            orderItemsState = null,
        ),
        deliveryAddressListViewState = null,
        deliverySlotViewState = null,
        collectionAddressListViewState = null,
        collectionSlotViewState = null,
        selectedTabIndex = 1,
        onDeliveryPassActionClick = {},
        onDeliveryChannelSelected = {},
        onReturnToBasketClick = {},
        deliveryChannelCallback = getDeliveryChannelCallback(),
        collectionChannelCallback = getCollectionChannelCallback(),
        collectionsSlotsCallbacks = getFakeBookSlotControllerCallbacks(),
        deliverySlotsCallbacks = getFakeBookSlotControllerCallbacks(),
        collectionsSlotBookingCallbacks = getFakeSlotBookingCallbacks(),
        deliverySlotsSlotBookingCallbacks = getFakeSlotBookingCallbacks(),
        onDeliveryConfirmSlotClick = {},
        onDeliveryCancelSlotClick = {},
        onCollectionCancelSlotClick = {},
        onCollectionConfirmSlotClick = {},
        horizontalBannerCallbacks = HorizontalBannerCallbacks.empty,
        onOrderItemsExpandClick = {},
    )
}

/**
 * No-op collection callbacks so the previews can compose without any behaviour behind them.
 */
private fun getCollectionChannelCallback(): CollectionAddressListCallback =
    object : CollectionAddressListCallback {
        override fun onAddressSelected(item: DeliveryLocation, isSelectedItem: Boolean) {
        }

        override fun onBackClick() {
        }

        override fun onCollectionLookupAddress() {
        }

        override fun onRequestUserLocation() {
        }

        override fun onSearchNearMe() {
        }

        override fun onShowMap() {
        }

        override fun onRequestChannelSelection() {
        }
    }

/**
 * No-op delivery address callbacks for the previews. Clicks and retries do nothing.
 */
private fun getDeliveryChannelCallback(): DeliveryAddressListCallback =
    object : DeliveryAddressListCallback {
        override fun onChangeAddressClicked() {
        }

        override fun onAddNewAddressClicked() {
        }

        override fun onDeliveryLocationClicked(
            location: DeliveryLocation,
            isDefaultAddress: Boolean,
            isSmartOrder: Boolean,
            isEdited: Boolean,
        ) {
        }

        override fun onRetryClicked() {
        }
    }

/**
 * Shared no-op grid callbacks, given to both channels in the previews.
 */
private fun getFakeBookSlotControllerCallbacks(): GridSlotContentCallbacks =
    object : GridSlotContentCallbacks {
        override fun onAddressClicked() {
        }

        override fun onAddressSelected(address: DeliveryAddress, draftBasketId: String?) {
        }

        override fun onEditSlotsClicked() {
        }

        override fun onMultiDaySlotDisplayed(calendarDay: Int, slotReference: SlotReference) {
        }

        override fun onNoSlotsActionClicked() {
        }

        override fun onOnDemandSlotDisplayed(calendarDay: Int, slotReference: SlotReference) {
        }

        override fun onRequestUserLocation() {
        }

        override fun onSlotsFlipperChanged() {
        }

        override fun onStandardSlotSelected(slot: PricedSlot.Standard) {
        }

        override fun onTimezoneAlertDismissed() {
        }
    }

/**
 * No-op booking callback. The previews hold no slot state, so it is never reached.
 */
private fun getFakeSlotBookingCallbacks(): SlotBookingCallbacks =
    object : SlotBookingCallbacks {
        override fun onSlotBookingRequested(slotReference: SlotReference) {
        }
    }
