/*
 * Renders the carrier slot-booking screen in Jetpack Compose as a LazyColumn whose rows depend on
 * the Resource held in viewState.layoutData. A successful layout is sent to a grid, simple,
 * redesign or map builder, each backed by its own view model's state, and an error becomes a retry
 * section. Around the list it stacks the delivery-address selection sheet, three modal bottom
 * sheets and two loading overlays, all driven by fields of CarrierBookSlotViewState. User actions
 * go back through CarrierBookSlotViewModel, passed in as callbacks. Sheet visibility follows
 * view-state flags through LaunchedEffect, and the carrier sheet reports back when its target
 * becomes Hidden.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.bottomsheet.OptionSelectionBottomSheet
import com.renmero.mobile.android.core.ui.bottomsheet.PrimarySecondaryActionBottomSheet
import com.renmero.mobile.android.core.ui.bottomsheet.sheetmodels.OptionSelectionBottomSheetModel
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListViewState
import com.renmero.mobile.android.feature.carriers.R
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState
import com.renmero.mobile.android.feature.carriers.ui.layouts.address.CollectionAddressListViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.simple.SimpleSlotViewModel
import com.renmero.mobile.android.feature.slot.ui.addresschanged.AddressSelectionBottomSheet
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Builds the slot list for whichever layout variant the view state holds and layers the sheets and
 * loaders after it. mapModel, simpleModel and redesignModel default to viewModel(), so they
 * resolve from the nearest ViewModelStoreOwner unless the caller supplies them; the grid model has
 * no default and must always be passed.
 */
@Composable
internal fun CarrierBookSlotScreen(
    index: Int,
    viewState: CarrierBookSlotViewState,
    callbacks: CarrierBookSlotViewModel,
    collectionAddressListViewModel: CollectionAddressListViewModel,
    deliveryAddressListViewModel: DeliveryAddressListViewModel,
    model: GridSlotViewModel,
    mapModel: MapSlotViewModel = viewModel(),
    simpleModel: SimpleSlotViewModel = viewModel(),
    redesignModel: RedesignSlotViewModel = viewModel()
) {
    val context = LocalContext.current
    // Horizontal inset shared by the sections inside the list, so their content lines up.
    val contentPadding = Spacing.spacing6

    // Nullable; collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED,
    // so updates pause when the screen is in the background.
    val collectionViewState by collectionAddressListViewModel
        .state.collectAsStateWithLifecycle()

    // All four layout states are collected on every composition, even though only the branch that
    // matches layoutData reads its own state.
    val gridViewState by model.state.collectAsStateWithLifecycle()
    val mapViewState by mapModel.state.collectAsStateWithLifecycle()
    val simpleViewState by simpleModel.state.collectAsStateWithLifecycle()
    val redesignViewState by redesignModel.state.collectAsStateWithLifecycle()

    // Saved across recreation. Starts true, so the column accepts user scroll gestures unless
    // this is set to false.
    var userScrollEnabled by rememberSaveable { mutableStateOf(true) }
    // Page index derived in the LaunchedEffect below as initialScrollOffset divided by maxWidth,
    // then handed to the grid and map builders.
    var lastSlotMovedIndex by rememberSaveable { mutableIntStateOf(0) }
    // Width of the LazyColumn in pixels, written by onSizeChanged; it stays 0 until the first
    // layout pass.
    var maxWidth by rememberSaveable { mutableIntStateOf(0) }
    // Passed to the grid and map builders and used as the key of the effect that recomputes
    // lastSlotMovedIndex.
    var initialScrollOffset by rememberSaveable { mutableIntStateOf(0) }

    val density = LocalDensity.current

    // Scrolling by gesture follows userScrollEnabled; the same flag is also passed to the grid and
    // map builders.
    LazyColumn(
        modifier = Modifier
            .onSizeChanged { maxWidth = it.width }
            .testTag("slot_root_scroll_test_tag"),
        userScrollEnabled = userScrollEnabled
    ) {

        item {
            Spacer(Modifier.height(Spacing.spacing4))
        }
        // This item is emitted even when collectionViewState is null; it just renders nothing, so
        // the item count does not change while the state loads.
        item {
            collectionViewState?.let {
                CollectionAddressSection(
                    collectionViewState = it,
                    collectionAddressListViewModel
                )
            }
        }

        val layoutData = viewState.layoutData

        // Only Success and Error add rows; Loading and Idle leave the list with its top spacer and
        // collection section, and the AnimatedVisibility overlay at the end covers the screen
        // instead.
        when (layoutData) {
            is Resource.Success -> {
                // Binding data here smart-casts it per branch, so each branch can read fields
                // specific to its variant, such as carrierInfo or carrierName.
                when (val data = layoutData.data) {
                    is SlotBookingLayoutData.Grid, is SlotBookingLayoutData.ConfigurableGrid, is SlotBookingLayoutData.InfiniteList -> {
                        // The split-basket warning row is added only when
                        // otherCheckoutGroupsChanged is exactly true; null is treated like false.
                        gridViewState?.let { viewState ->
                            if (viewState.otherCheckoutGroupsChanged == true) {
                                item {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(
                                                color = colorResource(id = R.color.salt_bg_muted),
                                                shape = RoundedCornerShape(4.dp)
                                            )
                                            .padding(horizontal = 12.dp, vertical = 8.dp)
                                    ) {
                                        // Drawn in the caution colour at 85% opacity inside a
                                        // muted rounded 4dp background.
                                        Text(
                                            text = "⚠ Baskets will be split",
                                            color = colorResource(R.color.salt_content_caution),
                                            modifier = Modifier.alpha(0.85f)
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                                }
                            }
                        }

                        // gridSlots adds its own items to this LazyListScope, receiving the grid
                        // model so slot actions go straight to it.
                        gridViewState?.let {
                            gridSlots(
                                viewState = it,
                                layoutData = layoutData,
                                gridModel = model,
                                deliveryAddressClick = callbacks,
                                userScrollEnabled = userScrollEnabled,
                                density = density,
                                initialScrollOffset = initialScrollOffset,
                                contentPadding = contentPadding,
                                lastSlotMovedIndex = lastSlotMovedIndex
                            )
                        }

                        (gridViewState as? GridSlotViewState.SlotsAvailable)?.let { slotsAvailableViewState ->
                            item {
                                // Shown only when the grid state is SlotsAvailable, pairing the
                                // fixed base collection time string with the chosen slot.
                                CollectionTimeSection(
                                    modifier = Modifier.padding(horizontal = contentPadding),
                                    baseCollectionTime = stringResource(id = R.string.base_collection_time),
                                    collectionTimeSlot = slotsAvailableViewState.selectedSlot
                                )
                            }
                        }
                    }
                    is SlotBookingLayoutData.Simple -> {
                        // The simple layout is a header item with fulfilment info, then the rows
                        // from simpleSlots, then a bottom spacer; nothing is added until
                        // simpleViewState is non-null.
                        simpleViewState?.let { simpleSlotsViewState ->
                            item {
                                Spacer(Modifier.height(Spacing.spacing6))
                                // The carrier name and selected address come from the layout data,
                                // while the selected slot title comes from the simple view model's
                                // state.
                                SlotFulfillmentSection(
                                    modifier = Modifier.padding(horizontal = contentPadding),
                                    carrierName = data.carrierInfo.name,
                                    selectedOption = data.selectedAddress,
                                    selectedSlot = simpleSlotsViewState.title,
                                    deliveryAddressClick = callbacks
                                )
                                Spacer(Modifier.height(Spacing.spacing4))
                            }
                            simpleSlots(simpleSlotsViewState, data.carrierInfo.name)
                            item {
                                Spacer(Modifier.height(Spacing.spacing12))
                            }
                        }
                    }
                    is RedesignSiwLayoutData -> {
                        // Same shape as the simple branch, but the carrier name and selected
                        // option come from RedesignSiwLayoutData and the slot from the redesign
                        // model.
                        redesignViewState?.let { redesignSlotsViewState ->
                            item {
                                Spacer(Modifier.height(Spacing.spacing6))
                                SlotFulfillmentSection(
                                    modifier = Modifier.padding(horizontal = contentPadding),
                                    carrierName = data.carrierName,
                                    selectedOption = data.selectedDeliveryOption,
                                    selectedSlot = redesignSlotsViewState.selectedSlot,
                                    deliveryAddressClick = callbacks
                                )
                                Spacer(Modifier.height(Spacing.spacing4))
                            }
                            redesignSlots(redesignSlotsViewState, data.carrierName)
                            item {
                                Spacer(Modifier.height(Spacing.spacing12))
                            }
                        }
                    }
                    is SlotBookingLayoutData.Map -> {
                        // For the map layout, the slot items come first, followed by a thank-you
                        // row, the delivery address section and spacers.
                        mapViewState?.let { mapViewState ->

                            mapSlots(
                                viewState = mapViewState,
                                layoutData = layoutData,
                                mapModel = mapModel,
                                deliveryAddressClick = callbacks,
                                density = density,
                                initialScrollOffset = initialScrollOffset,
                                userScrollEnabled = userScrollEnabled,
                                lastSlotMovedIndex = lastSlotMovedIndex
                            )

                            item {
                                Spacer(Modifier.height(Spacing.spacing6))
                            }

                            item {
                                // The row is tappable but shows no ripple because indication is
                                // null; the interaction source is remembered within the item so it
                                // survives recomposition.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = contentPadding)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) { callbacks.onAddressClicked() }
                                ) {
                                    Text(
                                        text = stringResource(R.string.thanks_for_shopping),
                                        color = colorResource(id = R.color.salt_content_primary),
                                        style = SaltTypography.bodyMedium,
                                        modifier = Modifier.weight(1f)
                                    )
                                    Icon(
                                        painter = painterResource(R.drawable.ic_arrow_right),
                                        contentDescription = null
                                    )
                                }
                            }

                            item {
                                Spacer(Modifier.height(Spacing.spacing12))
                            }
                            item {
                                // Receives the whole Map layout data along with callbacks for
                                // address actions.
                                DeliveryAddressSection(
                                    callbacks,
                                    data
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }

            is Resource.Error -> {
                // The error is widened to Any? so the is-check compiles whatever its declared type
                // is. A Moshi JsonDataException shows the InfoSection, and any other error shows
                // the banner; both retry through onRetryClicked.
                when {
                    (layoutData.error as Any?) is JsonDataException -> {
                        item {
                            InfoSection(
                                modifier = Modifier.padding(horizontal = contentPadding),
                                info = stringResource(R.string.no_value),
                                title = stringResource(R.string.current_user_address_title),
                                actionText = stringResource(id = R.string.current_user_address_action),
                                onClick = { callbacks.onRetryClicked() }
                            )
                        }
                    }
                    else -> {
                        item {
                            AlertBannerOld(
                                modifier = Modifier.padding(horizontal = contentPadding),
                                icon = R.drawable.ic_info_c,
                                iconTint = null,
                                title = stringResource(id = R.string.cannot_access_slots_title),
                                info = stringResource(id = R.string.please_try_agian_later),
                                actionText = stringResource(id = R.string.cannot_access_slots_action),
                                onClick = { callbacks.onRetryClicked() }
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    // Runs again whenever initialScrollOffset changes. With an offset of 2160 and a width of 1080,
    // the index becomes 2, and integer division rounds partial pages down. The maxWidth > 0 check
    // skips the division before the first measure. Width is not a key, so a width change alone
    // does not recompute the index.
    LaunchedEffect(initialScrollOffset) {
        if (maxWidth > 0) {
            lastSlotMovedIndex = initialScrollOffset / maxWidth
        }
    }

    // The address picker appears only when deliveryAddressSelectLayoutData is non-null.
    DeliveryAddressSelectSection(
        data = viewState.deliveryAddressSelectLayoutData,
        viewModel = deliveryAddressListViewModel
    )

    // All three sheets are composed on every pass; each one decides from its own view-state field
    // whether it is visible.
    OptionSelectionBottomSheet(viewState, callbacks)
    CheckoutGroupChangeBottomSheet(viewState, callbacks)
    AddressChangedAffectedBottomSheet(viewState, callbacks)

    // Full-screen loader for in-progress actions, separate from the layout loading overlay below.
    if (viewState.showContentLoader) {
        LoadingScreen(
            modifier = Modifier.fillMaxSize()
        )
    }

    // Fades the loader in while the layout is Loading or Idle and out once it becomes Success or
    // Error.
    AnimatedVisibility(
        visible = viewState.layoutData is Resource.Loading || viewState.layoutData is Resource.Idle
    ) {
        LoadingScreen(
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Composed only while showCheckoutGroupsChanged is non-null. Its sheet state starts Expanded, so
 * it appears at once, and it goes away when that field returns to null. Title and description are
 * resource ids taken from that field. The secondary action and the fallback dismissal both call
 * onBackClicked.
 */
@Composable
internal fun AddressChangedAffectedBottomSheet(
    viewState: CarrierBookSlotViewState,
    callbacks: CarrierBookSlotViewModel
) {
    val localViewState = viewState.showCheckoutGroupsChanged

    if (localViewState != null) {
        // Created inside the null check, so the state is dropped when the sheet leaves composition
        // and starts Expanded again next time.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)

        PrimarySecondaryActionBottomSheet(
            sheetState = sheetState,
            title = stringResource(localViewState.title),
            description = stringResource(localViewState.description),
            primaryActionLabel = stringResource(id = R.string.change_address_return_to_basket),
            primaryActionCallback = callbacks::onReturnToBasketClick,
            secondaryActionLabel = stringResource(id = R.string.change_address_modify_address),
            secondaryAction = callbacks::onBackClicked,
            fallbackAction = callbacks::onBackClicked
        )
    }
}

/**
 * Always composed but starts Hidden; the flag below shows or hides it. Booking confirms through
 * onSlotConfirmed, while going back and the fallback dismissal both cancel through
 * onSlotCancelled.
 */
@Composable
internal fun CheckoutGroupChangeBottomSheet(
    viewState: CarrierBookSlotViewState,
    callbacks: CarrierBookSlotViewModel
) {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Keyed on the flag, so show() or hide() runs only when its value changes, and once on first
    // composition.
    LaunchedEffect(viewState.showOtherCheckoutGroupChangeDialog) {
        if (viewState.showOtherCheckoutGroupChangeDialog)
            sheetState.show()
        else
            sheetState.hide()
    }

    PrimarySecondaryActionBottomSheet(
        sheetState = sheetState,
        title = stringResource(id = R.string.book_slot_another_collection_point_title),
        description = stringResource(id = R.string.book_slot_another_collection_point_description),
        primaryActionLabel = stringResource(id = R.string.book_slot_another_collection_point_book),
        primaryActionCallback = callbacks::onSlotConfirmed,
        secondaryActionLabel = stringResource(id = R.string.go_back),
        secondaryAction = callbacks::onSlotCancelled,
        fallbackAction = callbacks::onSlotCancelled
    )
}

/**
 * Turns the carrier options in viewState.selector into a single-choice sheet. Its visibility
 * follows showCarriersSelectionDialog, and the sheet's move to Hidden is reported as a dismissal.
 */
@Composable
internal fun OptionSelectionBottomSheet(
    viewState: CarrierBookSlotViewState,
    callbacks: CarrierBookSlotViewModel
) {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    val sheetModel = viewState.selector

    if (sheetModel != null) {
        // Recomputed for each new viewState. It is the position of the carrier whose id equals
        // selectedId: ids [a, b, c] with b selected give 1, and -1 when no id matches.
        val selectedIndex = remember(viewState) {
            mutableIntStateOf(
                sheetModel.carriersSheetState.indexOfFirst {
                    it.id == viewState.selector?.selectedId
                }
            )
        }
        // Each carrier becomes an option with its id and title. The subtitle is used only for the
        // Carrier subtype, and other types get an empty string. The selection callback gets a
        // position, which is mapped back to the carrier at that index.
        OptionSelectionBottomSheet(
            options = sheetModel.carriersSheetState.map { OptionSelectionBottomSheetModel(id = it.id, title = it.title, subtitle = (it as? DeliveryOptionViewState.Carrier)?.subtitle.orEmpty()) },
            sheetState = sheetState,
            onDismiss = callbacks::onDismissCarriersSelection,
            onOptionSelected = {
                callbacks.onDeliveryOptionSelected(sheetModel.carriersSheetState[it])
            },
            title = stringResource(id = R.string.choose_a_carrier_title),
            confirmButtonTitle = stringResource(id = R.string.choose_a_carrier_subtitle),
            selectedIndex = selectedIndex.intValue
        )
    }

    // Keeps the sheet in step with showCarriersSelectionDialog and runs once on first composition
    // with the current value.
    LaunchedEffect(viewState.showCarriersSelectionDialog) {
        if (viewState.showCarriersSelectionDialog)
            sheetState.show()
        else sheetState.hide()
    }

    // snapshotFlow emits the current target and then each change. Every emission equal to Hidden
    // calls onDismissCarriersSelection, including the first one, because the state starts Hidden,
    // and any hide() from the effect above.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.targetValue }
            .map { it == ModalBottomSheetValue.Hidden }
            .filter { it }
            .collect { callbacks.onDismissCarriersSelection() }
    }
}

/**
 * When layout data is present, it points the view model's selection and close callbacks at the
 * handlers in that data, then shows the address sheet with the data's addresses.
 */
@Composable
internal fun DeliveryAddressSelectSection(
    data: DeliveryAddressSelectLayoutData?,
    viewModel: DeliveryAddressListViewModel
) {
    // A null data composes nothing, so the sheet disappears once the view state clears it.
    data?.let { localLayoutData ->
        viewModel.apply {
            // Reassigned on each recomposition with non-null data, so the view model always calls
            // the handlers from the latest layout data.
            onLocationSelected = localLayoutData.onAddressSelected
            onCloseClick = localLayoutData.onDismiss
        }

        val deliveryAddressListViewState: DeliveryAddressListViewState by
        viewModel.state.collectAsStateWithLifecycle()

        // The addresses are wrapped as Success, so the sheet never shows loading or error here.
        // The selected address in the layout data wins, and the view model's selection is used
        // only when it is null.
        AddressSelectionBottomSheet(
            addressList = Resource.Success(localLayoutData.addresses),
            currentSelectedAddress = localLayoutData.selectedAddress ?: deliveryAddressListViewState.selectedDeliveryAddress,
            deliveryChannelCallback = viewModel
        )
    }
}

/**
 * Stateless sheet body with an info icon and title on one row, the message below, and a full-width
 * primary button that calls onClick; the caller owns the sheet and decides what the button does.
 */
@Composable
fun InfoBottomSheetContent(
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing4)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Info icon
            Image(
                painter = painterResource(id = R.drawable.ic_info_a),
                contentDescription = "info",
                modifier = Modifier.size(24.dp)
            )
            // Gap between the 24dp icon and the title.
            Spacer(modifier = Modifier.width(Spacing.spacing5))
            Text(
                text = title,
                color = colorResource(R.color.salt_content_primary),
                style = SaltTypography.labelSemiBold
            )
        }

        // Spacing between the title row and the message; 484 adds a larger gap before the button.
        Spacer(modifier = Modifier.height(Spacing.spacing6))
        Text(
            text = message,
            color = colorResource(R.color.salt_content_primary),
            style = SaltTypography.caption
        )

        Spacer(modifier = Modifier.height(Spacing.spacing7))
        SaltButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            type = SaltButtonType.Primary,
            onClick = onClick
        )
    }
}
