package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.basket.BasketViewModel
import com.renmero.mobile.android.feature.basket.ui.split.components.ClearBasketConfirmationDialog
import com.renmero.mobile.android.feature.basket.ui.split.components.EmptyBasketScreen
import com.renmero.mobile.android.lib.summarywidget.widget.compose.formatMoney
import com.renmero.mobile.android.lib.order.navigation.OrderListParams
import com.renmero.mobile.android.lib.quickadd.navigation.BulkQuickAddBottomSheetFragmentParams
import com.renmero.mobile.android.lib.quickadd.ui.model.toBulkQuickAddBasketProductDetail
import com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentForResultParams
import androidx.navigation.fragment.findNavController
import app.basket.models.ActionBasketToFailedPaymentsDialog
import app.basket.models.NavArgsMarker
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.BasketFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

/**
 * The basket tab: the lines of the user's open basket, each with its quantity, price and steps,
 * under the summary of its totals, whose button leads on to checkout. An empty basket shows the
 * empty basket message.
 */
@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment<BasketViewModel>() {

    @Inject lateinit var viewModelFactory: BasketViewModel.Factory

    /**
     * The tab's arguments; the bottom navigation opens it with none, which gives the defaults.
     */
    private val navParams by lazy { BasketFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /**
     * The basket of the tab is the user's own open basket, loaded from the backend: it opens with
     * no items of its own. An unknown error the screen was opened with is shown on it.
     */
    override val viewModel: BasketViewModel by viewModels {
        ViewModelFactory(Provider {
            viewModelFactory.create(
                basketItems = null,
                isTaxNotesNotificationEnabled = false,
                showErrorNotification = navParams.showUnknownError,
                showSuccessNotification = false,
                source = navParams.source ?: PageViewEvent.Source.BASKET,
                entryPointId = navParams.sourceEventId
            )
        })
    }

    /** Whether the clear basket confirmation is open: the view model asks for it (ShowEmptyBasketDialog). */
    private var isClearBasketDialogVisible by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET)) SummaryContent(
                    summaryState = viewModel.summaryState,
                    buttonTextResId = R.string.core_i18n_kt_checkout,
                    onButtonClicked = { viewModel.onCheckoutClicked(pageViewId) },
                    noSummary = { NoSummary() },
                    body = { Lines() },
                ) else SaltTheme {
                    // Without the flag the summary is the View widget the basket's layout holds, as the checkout summary shows it.
                    val summary = viewModel.summaryState.observeAsState().value
                    if (summary == null) NoSummary() else Column {
                        Box(modifier = Modifier.weight(1f)) { Lines() }
                        AndroidView(factory = { context ->
                            BasketFragmentBinding.bind(LayoutInflater.from(context).inflate(R.layout.basket_fragment, null)).summaryWidget.apply {
                                (parent as ViewGroup).removeView(this)
                                setButtonText(getString(R.string.core_i18n_kt_checkout))
                                setCheckoutButtonClickListener { viewModel.onCheckoutClicked(pageViewId) }
                                setBulkQuickAddButtonClickListener(viewModel::onBulkQuickAddClicked)
                            }
                        }, update = { it.setContent(summary) })
                    }
                }
                if (isClearBasketDialogVisible) {
                    ClearBasketConfirmationDialog(
                        dismissAction = { isClearBasketDialogVisible = false },
                        requestRemoveAllAction = viewModel::onEmptyBasket,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.basketEvents.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
    }

    override fun onResume() {
        super.onResume()
        // The basket as the backend holds it now: products added elsewhere since show up.
        viewModel.basketManager.refreshBasket()
        // Each visit of the tab is a page view of its own.
        startPageView()
    }

    /**
     * Before the basket has loaded nothing is shown; a basket without lines shows its empty state.
     */
    @Composable
    private fun NoSummary() {
        val state = viewModel.viewStateLiveData.observeAsState().value
        val basket = (state as? Resource.Success<BasketViewState>)?.data?.basket
        if (basket is BasketViewState.Basket.Empty) {
            // The Basket tab has no smart shop card of its own: the empty basket shows without it.
            EmptyBasketScreen(
                failedPayments = basket.failedPayments,
                showSmartShop = false,
                pageViewIdState = rememberUpdatedState(pageViewId ?: UUID(0, 0)),
                onPaymentClick = { viewModel.onFailedPaymentsAlertClicked() },
            )
        }
    }

    @Composable
    private fun Lines() {
        val state = viewModel.viewStateLiveData.observeAsState().value
        val basket = (state as? Resource.Success<BasketViewState>)?.data?.basket
            as? BasketViewState.Basket.WithItemsOrEditing ?: return
        // The summary's bulk quick add button, for a user who can quick add.
        val canQuickAdd = viewModel.summaryState.observeAsState().value?.isEligibleForQuickAdd == true
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                TextButton(onClick = { viewModel.onEmptyBasketClicked(pageViewId) }) {
                    Text(stringResource(R.string.basket_clear_button))
                }
            }
            if (canQuickAdd) {
                item {
                    TextButton(onClick = viewModel::onBulkQuickAddClicked) { Text(stringResource(R.string.basket_bulk_quick_add_button)) }
                }
            }
            itemsIndexed(basket.allItems, key = { _, item -> item.retailerProductId.value }) { index, item ->
                Line(item, AnalyticsProductListData(null, index))
            }
        }
    }

    /**
     * One line: the product, its quantity times its price, and the steps that take one off (the
     * last one takes the line out) or add one.
     */
    @Composable
    private fun Line(item: ProductItem, analyticsData: AnalyticsProductListData) {
        val quantity = item.basketInfo.itemQuantity
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(item.description)
                Text("$quantity x ${item.price.unitCost.formatMoney()} = ${item.price.unitCost.multipliedBy(quantity.toLong()).formatMoney()}")
            }
            TextButton(onClick = { viewModel.onDecreaseQuantity(item, analyticsData) }) { Text("-") }
            Text(quantity.toString())
            TextButton(onClick = { viewModel.onIncreaseQuantity(item, analyticsData) }) { Text("+") }
        }
    }

    private fun handleEvent(event: BasketEvent) {
        when (event) {
            is BasketEvent.CheckoutEvent -> startCheckout(event.sourceEventId, event.source)
            is BasketEvent.ShowEmptyBasketDialog -> isClearBasketDialogVisible = true
            is BasketEvent.ShowOutOfRangeMessage -> Toast.makeText(
                requireContext(),
                R.string.out_of_range_message,
                Toast.LENGTH_SHORT
            ).show()
            is BasketEvent.BookSlotEvent -> navigator.navigate(CheckUserDetailsToBookParams(requireActivity(), null, true, false))
            // Opened for a result (request code 120) by the failed payment's navigator.
            is BasketEvent.UpdateFailedPaymentEvent -> navigator.navigate(UpdateFailedPaymentForResultParams(this, event.orderRef))
            is BasketEvent.OrdersEvent -> navigator.navigate(OrderListParams(this))
            // The graph's action to the failed payments dialog, as the split basket takes it.
            is BasketEvent.FailedPaymentsWarningEvent -> findNavController().navigate(
                ActionBasketToFailedPaymentsDialog(event.failedRef.map { com.renmero.mobile.android.common.reference.OrderReference(it.value) }.toTypedArray(), NavArgsMarker())
                    .also { it.arguments["pageViewId"] = pageViewId }
            )
            is BasketEvent.ShowInvalidSlotDialog -> com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog().apply { arguments = androidx.core.os.bundleOf("ShippingGroupDataArg" to null) }.show(childFragmentManager, "InvalidSlotBottomSheet")
            is BasketEvent.ShowBulkQuickAddBottomSheet -> navigator.navigate(
                BulkQuickAddBottomSheetFragmentParams(ArrayList(event.productDetails.map { it.toBulkQuickAddBasketProductDetail() }), this)
            )
            else -> Unit
        }
    }
}
