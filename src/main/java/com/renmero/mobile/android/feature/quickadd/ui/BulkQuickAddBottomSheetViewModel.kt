package com.renmero.mobile.android.feature.quickadd.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.mapper.BulkQuickAddCartUIMapper
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.feature.quickadd.ui.orders.mapper.OrdersPresentationMapper
import com.renmero.mobile.android.feature.quickadd.ui.summary.BulkQuickAddPresentationMapper
import com.renmero.mobile.android.feature.quickadd.ui.summary.BulkQuickAddSummaryViewState
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.usecase.BulkQuickAddCheckoutUseCase
import com.renmero.mobile.android.lib.quickadd.domain.usecase.GetBulkQuickAddDetailsUseCase
import com.renmero.mobile.android.lib.quickadd.domain.usecase.GetEligibleOrdersUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddBasketProductDetail
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickCartUIModel
import com.renmero.mobile.android.lib.quickadd.ui.model.OrderUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The bulk quick add sheet: the basket's products (the sheet's arguments) as a bulk quick cart for one of the user's
 * editable orders, the soonest unless another is chosen from the orders list, with the products the order can't take.
 */
@HiltViewModel
internal class BulkQuickAddBottomSheetViewModel @Inject constructor(
    private val getBulkQuickAddDetails: GetBulkQuickAddDetailsUseCase,
    private val getEligibleOrders: GetEligibleOrdersUseCase,
    private val bulkQuickAddCheckout: BulkQuickAddCheckoutUseCase,
    private val cartUIMapper: BulkQuickAddCartUIMapper,
    private val presentationMapper: BulkQuickAddPresentationMapper,
    private val ordersPresentationMapper: OrdersPresentationMapper,
    private val resources: Resources,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The basket's products the sheet was opened with. */
    private val basketProducts: List<BulkQuickAddBasketProductDetail> =
        savedStateHandle.get<Array<Parcelable>>("basketProductDetails").orEmpty().filterIsInstance<BulkQuickAddBasketProductDetail>()

    /** The analytics source of this sheet's calls. */
    private val sourceId = UUID.randomUUID()

    val viewState: MutableState<BulkQuickAddViewState> = mutableStateOf(BulkQuickAddViewState.Summary(BulkQuickAddSummaryViewState.InitialLoading))

    val events = MutableLiveData<Event<BulkQuickAddEvent>>()

    /** The bulk quick cart shown, for the order it adds to; set by the first load. */
    lateinit var bulkQuickAddDetails: BulkQuickCartUIModel

    /** The orders the cart can go to, as the orders list loaded them. */
    var orders: List<OrderUIModel> = emptyList()

    /** The order last chosen in the orders list, kept for its retry. */
    var selectedOrderId: String? = null

    private var job: Job? = null

    init {
        loadInitialDetails()
    }

    /** Builds the bulk quick cart for the soonest order. */
    fun loadInitialDetails() {
        viewState.value = BulkQuickAddViewState.Summary(BulkQuickAddSummaryViewState.InitialLoading)
        job = viewModelScope.launch {
            getBulkQuickAddDetails(sourceId, "").fold(
                onSuccess = { showSummary(it.let { details -> with(cartUIMapper) { details.toUI() } }) },
                onFailure = {
                    val noOrders = it is NotFoundException
                    viewState.value = BulkQuickAddViewState.Summary(
                        BulkQuickAddSummaryViewState.Error(
                            errorMessage = resources.getString(if (noOrders) R.string.bulk_quick_add_error_no_orders_header else R.string.feature_quick_add_bulk_quick_add_error_header),
                            errorDescription = resources.getString(if (noOrders) R.string.bulk_quick_add_error_no_orders_body else R.string.feature_quick_add_bulk_quick_add_error_body),
                            retryEnabled = !noOrders,
                        ),
                    )
                },
            )
        }
    }

    /** The orders list, the cart's order selected. */
    fun loadOrders() {
        job?.cancel()
        viewState.value = BulkQuickAddViewState.Orders(OrdersViewState.Loading)
        job = viewModelScope.launch {
            getEligibleOrders().fold(
                onSuccess = { found ->
                    orders = found.map { with(cartUIMapper) { it.toUI() } }
                    viewState.value = BulkQuickAddViewState.Orders(ordersPresentationMapper.mapSuccess(bulkQuickAddDetails.order.id, orders))
                },
                onFailure = { viewState.value = BulkQuickAddViewState.Orders(ordersPresentationMapper.mapError(it)) },
            )
        }
    }

    /** Builds the bulk quick cart again for the order chosen in the orders list. */
    fun selectOrder(orderId: String) {
        selectedOrderId = orderId
        job?.cancel()
        viewState.value = BulkQuickAddViewState.Orders(OrdersViewState.Loading)
        job = viewModelScope.launch {
            getBulkQuickAddDetails(sourceId, orderId).fold(
                onSuccess = { showSummary(with(cartUIMapper) { it.toUI() }) },
                onFailure = { viewState.value = BulkQuickAddViewState.Orders(ordersPresentationMapper.mapSelectOrderError(it)) },
            )
        }
    }

    /** Back from the orders list to the cart as it was. */
    fun returnToSummary() {
        job?.cancel()
        showSummary(bulkQuickAddDetails)
    }

    /** Adds the cart's products to its order: the confirmation shows what the order took, else the cart shows again with the error. */
    fun onAddToOrder() {
        val summary = viewState.value.summaryViewStateOrNull() as? BulkQuickAddSummaryViewState.Success ?: return
        viewState.value = BulkQuickAddViewState.Summary(BulkQuickAddSummaryViewState.UpdateLoading(summary.data))
        job = viewModelScope.launch {
            val cart = bulkQuickAddDetails.bulkQuickAddCartUIDetails
            val added = runCatching { bulkQuickAddCheckout.bulkQuickAdd(bulkQuickAddDetails.order.id, cart.slotId, cart.cartId) }.getOrNull()
            ensureActive()
            if (added is CheckoutResult.Complete) {
                viewState.value = BulkQuickAddViewState.Confirmation(presentationMapper.mapConfirmation(bulkQuickAddDetails, basketProducts, added))
            } else {
                onPaymentEnded()
            }
        }
    }

    /** The order's billing address is missing: its edit opens in the basket. */
    fun onEditClick() {
        events.value = Event(BulkQuickAddEvent.ShowEditFragment)
    }

    fun onPspChallengeResult(resultCode: Int, data: Intent?) = onPaymentEnded()

    fun onPspChallengeRespond(nonce: String) = onPaymentEnded()

    fun onBottomSheetDismissed() {
        job?.cancel()
    }

    /** The cart's order was not paid for: the cart shows again with the error. */
    private fun onPaymentEnded() {
        showSummary(bulkQuickAddDetails)
        events.value = Event(BulkQuickAddEvent.ShowSnackBarMessage(R.string.quick_add_error_generic))
    }

    private fun showSummary(details: BulkQuickCartUIModel) {
        bulkQuickAddDetails = details
        viewState.value = BulkQuickAddViewState.Summary(presentationMapper.mapSummary(details, basketProducts))
    }
}
