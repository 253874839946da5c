package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.ViewModelFactory
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.core.util.viewBinding
import com.renmero.mobile.android.feature.basket.EditOrderViewModel
import com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialog
import com.renmero.mobile.android.feature.basket.ui.view.BasketGridItemModel_
import com.renmero.mobile.android.lib.basket.domain.navigation.EditOrderToOrderDetailsParams
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.order.navigation.OrderListParams
import com.renmero.mobile.android.lib.payment.navigation.FailedPaymentsDialogParams
import com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentForResultParams
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import com.renmero.mobile.android.lib.settings.navigation.SettingsParams
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import com.renmero.mobile.android.util.allBasketItems
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.EditOrderFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edit-order form of the basket screen. Its view model is built from nav args, and it keeps its
 * callbacks only while its view exists.
 */
@AndroidEntryPoint
class EditOrderFragment : Hilt_EditOrderFragment<EditOrderViewModel>() {

    @Inject lateinit var viewModelFactory: EditOrderViewModel.Factory
    @Inject lateinit var controller: BasketEditEpoxyController
    @Inject lateinit var showUnavailableItemsDialog: ShowUnavailableItemsDialog

    private val navParams by navArgs<EditOrderFragmentArgs>()

    /**
     * Built lazily on first access; the factory reads the nav args only when no stored
     * EditOrderViewModel exists, so a recreated fragment reuses the first instance rather than
     * re-reading them.
     */
    override val viewModel: EditOrderViewModel by viewModels {
        ViewModelFactory.from {
            viewModelFactory.create(
                showMinimumNotMet = navParams.showMinimumNotMet,
                showUnknownError = navParams.showUnknownError,
                basketItems = navParams.norvoLixState?.items,
                source = navParams.source,
                sourceEventId = navParams.sourceEventId,
                editOrderResult = navParams.editOrderResult
            )
        }
    }

    private val binding by viewBinding(EditOrderFragmentBinding::bind)

    /**
     * Inflated without a parent; the delegated binding is bound later from the returned root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditOrderFragmentBinding.inflate(inflater).root

    override val summaryWidget: SummaryWidget
        get() = binding.basketSummaryWithButtonWidget

    override val summaryComposeView: ComposeView
        get() = binding.summaryView

    /**
     * The summary uses the done label and passes null as its first argument.
     */
    override fun setupComposeSummary() {
        setupSummaryView(null, R.string.edit_done_button_label)
    }

    override fun bindViews() {
        // Hands the base class the list and root layout it works on; both must exist before it
        // uses them.
        recyclerView = binding.recyclerviewItems
        rootLayout = binding.basketRootLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reported only when the nav args flag that the basket changed a booked slot's expiry.
        if (navParams.basketChangedBookedSlotExpiry) {
            viewModel.slotExpiryReporter.reportBasketChanged()
        }

        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and re-added when it is recreated.
        viewModel.toastLiveData.observe(viewLifecycleOwner, ::updateBasketLoadingState)
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::updateState)

        viewModel.basketEvents.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })

        binding.recyclerviewItems.let {
            // Both amounts use integer division. With a span count of 6, a listAmount of 1 gives 6
            // spans per item (one per row) and a gridAmount of 3 gives 2 spans (three per row). A
            // divisor that does not divide the span count leaves a gap at the row end, and zero
            // throws ArithmeticException.
            val epoxyLayoutSpecs = it.calculateGridLayoutSpecs()
            controller.spanCount = epoxyLayoutSpecs.spanCount
            controller.listSpanAmount = epoxyLayoutSpecs.spanCount / epoxyLayoutSpecs.listAmount
            controller.gridSpanAmount = epoxyLayoutSpecs.spanCount / epoxyLayoutSpecs.gridAmount
            // The layout manager's span count must equal controller.spanCount, or the per-item
            // span amounts above will not fill rows as computed.
            it.layoutManager = GridLayoutManager(requireContext(), epoxyLayoutSpecs.spanCount)
            it.setController(controller)
            controller.addModelBuildListener(EpoxyFopCleaner(it))
        }

        // Taps on a product, promotion or link are forwarded to the view model or navigator. Empty
        // overrides ignore their event on this screen.
        controller.setProductCallbacks(
            object : ProductCallbacks {
                override fun onProductCardClicked(product: ProductItem, listIndex: Int, productId: ProductId) {
                }

                override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                    viewModel.showProductBottomSheet(product, analyticsData, pageViewId)
                }

                override fun onProductViewedImpression(impression: ProductInfo, composed: Boolean) {
                    viewModel.onProductImpression(impression, composed)
                }

                override fun onDismissed() {
                    viewModel.observeNotifications()
                }

                override fun onSubstituteSelected(
                    productPosition: Int,
                    product: ProductItem,
                    numberOfItems: String,
                    analyticsData: AnalyticsProductListData
                ) {
                    viewModel.onSubstituteSelected(product, productPosition, analyticsData)
                }

                override fun onPageChanged(position: Int) {
                    binding.recyclerviewItems.scrollToPosition(position)
                }

                override fun onProductDetailsClicked(
                    product: ProductItem,
                    productId: String,
                    analyticsData: AnalyticsProductListData
                ) {
                    viewModel.increaseProductQuantity(product, analyticsData)
                }

                override fun onProductTapped(product: ProductItem, index: Int, productId: ProductId) {
                }

                override fun onRemoveClicked() {
                    viewModel.toggleViewType()
                }

                override fun onAddToBasketClicked(
                    product: ProductItem,
                    productId: String,
                    analyticsData: AnalyticsProductListData
                ) {
                    viewModel.decreaseProductQuantity(product, analyticsData)
                }

                override fun onQuantityChanged(product: ProductItem, quantity: Int) {
                }

                override fun onProductPositionClicked(
                    index: Int,
                    product: ProductItem,
                    analyticsData: AnalyticsProductListData
                ) {
                    // The tap is reported before product details open, with the same index and
                    // list.
                    viewModel.run {
                        onProductTapped(product, index, analyticsData.analyticsProductList)
                        openProductDetails(product, analyticsData, index)
                    }
                }

                override fun onPromotionClicked(
                    productItem: ProductItem,
                    promotionReference: PromotionReference,
                    index: Int,
                    productListName: String,
                    retailerPromotionReference: RetailerPromotionReference
                ) {
                    viewModel.showPromotion(
                        index,
                        productItem,
                        promotionReference,
                        retailerPromotionReference,
                        productListName,
                        pageViewId
                    )
                }

                override fun onLinkClicked(timeRestrictedToastText: String) {
                    viewModel.showMessage(timeRestrictedToastText)
                }

                override fun onAlternativesRequested() {
                    pharmacyBadgeAction.launchPharmacyBadge(pageViewId, activity)
                }
            }
        )

        // Cancelling an order and cancelling an edit both ask for confirmation first. Only the
        // edit dialog tells the view model when it is dismissed.
        controller.setBasketEditCallbacks(object : BasketEditEpoxyController.BasketEditCallbacks {
            override fun onNextSlotClick() {
                viewModel.onNextSlotClick(pageViewId)
            }

            override fun onChangeOrderSlotClick(norvoLixItems: List<BasketBanner>) {
                showNorvoLixDialog(norvoLixItems)
            }

            override fun onChangeSlotClick() {
                navigator.navigate(CheckUserDetailsToBookParams(requireActivity(), null, false, true))
            }

            override fun onBasketGClick() {
                viewModel.onTerminateSlotButtonClicked()
            }

            override fun onSecondaryButtonClick() {
                viewModel.onEmptyButtonClicked()
            }

            override fun onCancelOrderClick() {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.cancel_open_orders_dialog_title))
                    .setMessage(getString(R.string.cancel_open_orders_dialog_message))
                    .setPositiveButton(getString(R.string.cancel_open_orders_positive_button)) { _, _ ->
                        viewModel.onFailedPaymentsWarningClicked()
                    }
                    .setNegativeButton(getString(R.string.cancel_open_orders_negative_button)) { _, _ -> }
                    .show()
            }

            override fun onCancelEditClick() {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.cancel_edit_order_dialog_title)
                    .setMessage(getString(R.string.cancel_edit_order_dialog_message))
                    .setPositiveButton(getString(R.string.cancel_edit_order_dialog_yes_button)) { _, _ ->
                        viewModel.onCancelEditOrderConfirmed()
                    }
                    .setNegativeButton(getString(R.string.cancel_edit_order_dialog_no_button)) { _, _ ->
                        viewModel.onCancelEditOrderDismissed()
                    }
                    .show()
            }

            override fun onProductClick(view: View, item: ProductItem, analyticsData: AnalyticsProductListData) {
                showItemPopup(view, item, analyticsData)
            }
        })

        // The listener gets the view model itself, not this fragment.
        controller.setHorizontalBannerListener(BasketHorizontalBannerListener(viewModel))

        // savedInstanceState is passed so a restored fragment can be told apart from a first
        // launch when applying the slot expiry from the nav args.
        updateBookedSlotExpiry(savedInstanceState, navParams.lastBookedSlotExpiry)

        // Called last, after observers, callbacks and slot expiry are set up.
        viewModel.allDataLoadedEvent.onComplete()

        // The key must match the one the unavailable-items dialog sets. That dialog is shown on
        // childFragmentManager, so the listener is registered there too. Scoped to this fragment's
        // lifecycle, so results arrive only while it is at least started.
        with(childFragmentManager) {
            setFragmentResultListener(
                "unavailable_item_dialog_dismissed",
                this@EditOrderFragment
            ) { _, _ ->
                viewModel.didReadUnavailableItems()
            }
        }
    }

    /**
     * After the base class updates the display, each grid item the list holds reports its
     * impression as not composed.
     */
    override fun updateItemsDisplay() {
        super.updateItemsDisplay()
        binding.recyclerviewItems.allBasketItems(binding.basketRootLayout)
            .filterIsInstance<BasketGridItemModel_>()
            .map { it.impression }
            .forEach {
                // Every BasketGridItemModel_ reaching this point must carry an impression; a null
                // one throws here.
                viewModel.onProductImpression(it!!, false)
            }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when a dialog or another screen covers this one, not only
        // when leaving the basket.
        viewModel.onNavigateFromBasket()
    }

    override fun onDestroyView() {
        // The callback objects capture this fragment and its binding; clearing them before super
        // stops the controller from reaching a destroyed view.
        controller.setProductCallbacks(null)
        controller.setBasketEditCallbacks(null)
        super.onDestroyView()
    }

    override fun onStop() {
        // Removes every scroll listener on the list, including any added elsewhere, before the
        // base class stops.
        binding.recyclerviewItems.clearOnScrollListeners()
        super.onStop()
    }

    /**
     * Loading hides the list, both summaries and the empty state, and cancels any snackbar.
     * Success re-shows the list only for a basket that is WithItemsOrEditing. Any other basket
     * state only hides the progress bar, so the list stays hidden after a load.
     */
    private fun updateState(resource: Resource<BasketViewState>) {
        when (resource) {
            is Resource.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                snackbar?.cancel()
                summaryComposeView.visibility = View.GONE
                summaryWidget.visibility = View.GONE
                binding.recyclerviewItems.visibility = View.GONE
                hideEmptyState()
            }
            is Resource.Success -> {
                binding.progressBar.visibility = View.GONE
                val basket = resource.data.basket
                // Summary, list data and the list-viewed report all come from this same basket
                // snapshot.
                if (basket is BasketViewState.Basket.WithItemsOrEditing) {
                    updateSummary(basket)
                    binding.recyclerviewItems.visibility = View.VISIBLE
                    controller.setData(basket)
                    val listName = controller.analyticsProductList.listName
                    reportProductListViewed(basket.products, listName, basket.basketTotals)
                }
            }
            is Resource.Error -> {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(requireContext(), R.string.basket_cancel_order_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleEvent(event: BasketEvent) {
        when (event) {
            is BasketEvent.CheckoutEvent -> startCheckout(event.sourceEventId)
            is BasketEvent.BrowseEvent -> Unit
            is BasketEvent.BookSlotEvent -> navigator.navigate(
                CheckUserDetailsToBookParams(requireActivity(), null, true, false)
            )
            is BasketEvent.OrdersEvent -> navigator.navigate(OrderListParams(this))
            is BasketEvent.FailedPaymentsWarningEvent -> navigator.navigate(
                FailedPaymentsDialogParams(this, event.failedRef, pageViewId)
            )
            is BasketEvent.UpdateFailedPaymentEvent -> navigator.navigate(
                UpdateFailedPaymentForResultParams(this, event.orderRef)
            )
            is BasketEvent.CancelEditBasketEvent -> navigator.navigate(SettingsParams(this))
            is BasketEvent.CancelOrderEvent -> navigator.navigate(EditOrderToOrderDetailsParams(this, event.orderId))
            // Matched by equality, without is, as for ShowEmptyBasketDialog below.
            BasketEvent.CancelOrderFailedEvent -> Toast.makeText(
                requireContext(),
                R.string.basket_cancel_order_failed,
                Toast.LENGTH_SHORT
            ).show()
            is BasketEvent.ThreeDSError -> reportThreeDSError(event.msg)
            is BasketEvent.ShowProductBottomSheet -> navigator.navigate(
                FragmentToShoppingListsProductParams(this, pageViewId, event.product, event.analyticsData)
            )
            BasketEvent.ShowEmptyBasketDialog -> showRetryDialog()
            is BasketEvent.ShowPromotion -> navigator.navigate(
                PromotionFragmentParams(this, event.promotionId, event.promotionType, event.sourceEventId)
            )
            is BasketEvent.ShowBulkQuickAddBottomSheet -> Unit
            is BasketEvent.ReportBasketPageViewEvent -> reportBasketPageViewEvent(event)
            is BasketEvent.OpenProductDetails -> openProductDetail(
                event.retailerProductId,
                event.groupContribution,
                event.analyticsData,
                event.promotedCampaign,
                event.index
            )
            is BasketEvent.ShowOutOfRangeMessage -> Toast.makeText(
                requireContext(),
                R.string.out_of_range_message,
                Toast.LENGTH_SHORT
            ).show()
            is BasketEvent.LaunchAdBannerDeepLink -> handleAdBannerDeepLink(event)
            is BasketEvent.ShowInvalidSlotDialog -> {
                // The argument is put in explicitly as null under that key. The tag names the
                // sheet within childFragmentManager.
                InvalidSlotBottomSheetDialog().apply { arguments = bundleOf("ShippingGroupDataArg" to null) }
                    .show(childFragmentManager, "InvalidSlotBottomSheet")
            }
            is BasketEvent.ShowSavingsInfoWebPage -> uriLauncher.launch(event.url)
            is BasketEvent.ShowUnavailableItems -> showUnavailableItemsDialog.show(childFragmentManager, event.items)
        }
    }

    private fun reportThreeDSError(msg: String) {
        // The message is set on the banner before it is made visible.
        binding.threedsErrorToastbanner.run {
            show(msg, ToastBannerStatus.ERROR)
            visibility = View.VISIBLE
        }
    }
}
