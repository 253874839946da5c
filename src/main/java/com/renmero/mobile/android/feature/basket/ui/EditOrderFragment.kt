/*
 * Shows the order being edited as a grid of basket items and turns the user's taps and the view
 * model's output into screen changes, navigation and dialogs. The view model is built lazily from
 * the navigation arguments. onActivityCreated then sizes the grid, attaches the injected Epoxy
 * controller and gives it callbacks that forward taps to the view model. Three LiveData streams
 * drive the screen: toast state, the basket view state rendered by updateState, and one-shot
 * events routed by handleEvent. The controller's callbacks and the model-build listener are set in
 * onActivityCreated and cleared again in onDestroyView, so the controller holds no reference to a
 * destroyed view.
 */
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
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.basket.EditOrderViewModel
import com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialog
import com.renmero.mobile.android.feature.basket.ui.view.BasketGridItemModel_
import com.renmero.mobile.android.lib.basket.domain.navigation.EditOrderToOrderDetailsParams
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.order.navigation.OrderListParams
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import com.renmero.mobile.android.lib.settings.navigation.SettingsParams
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import com.renmero.mobile.android.util.getVisibleModels
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.EditOrderFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class EditOrderFragment : Hilt_EditOrderFragment<EditOrderViewModel>() {

    /**
     * Assisted factory whose create call receives the per-screen values read from navParams inside
     * the viewModel delegate below.
     */
    @Inject lateinit var viewModelFactory: EditOrderViewModel.Factory
    @Inject lateinit var controller: BasketEditEpoxyController
    @Inject lateinit var showUnavailableItemsDialog: ShowUnavailableItemsDialog

    /**
     * Read lazily from the fragment's arguments, so it is first touched when the view model is
     * created.
     */
    private val navParams by navArgs<EditOrderFragmentArgs>()

    /**
     * The delegate is lazy, so the factory lambda runs on the first access to viewModel and reads
     * navParams only then; basketItems is passed as null.
     */
    override val viewModel: EditOrderViewModel by viewModels {
        ViewModelFactory(Provider {
            // The order's lines come from the basket the backend holds for the edit (the instant shop's items are no products).
            viewModelFactory.create(
                showErrorNotification = navParams.showUnknownError,
                basketItems = null,
                source = navParams.source,
                entryPointId = navParams.sourceEventId,
                result = navParams.editOrderResult
            )
        })
    }

    /**
     * Bound to the view returned by onCreateView, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding by viewBinding(EditOrderFragmentBinding::bind)

    /**
     * Kept so the same instance can be unregistered from the controller in onDestroyView; it stays
     * null until onActivityCreated has run.
     */
    private var fopCleaner: EpoxyFopCleaner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.edit_order_fragment, null)

    override val summaryWidget: SummaryWidget
        get() = binding.summaryWidget

    override val summaryComposeView: ComposeView
        get() = binding.composeView

    /**
     * Sets up the Compose summary with no first argument and the edit-done label for its button.
     */
    override fun setupComposeSummary() {
        setupSummaryView(null, R.string.edit_done_button_label)
    }

    /**
     * Hands this layout's list and content container to the inherited recyclerView and rootLayout
     * fields.
     */
    override fun bindViews() {
        recyclerView = binding.recyclerView
        rootLayout = binding.contentLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again if the view is recreated.
        viewModel.toastLiveData.observe(viewLifecycleOwner, ::updateBasketLoadingState)
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::updateState)

        // EventObserver wraps each event, so handleEvent gets each basket event once rather than
        // again after a configuration change.
        viewModel.basketEvents.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })

        binding.recyclerView.let {
            val epoxyLayoutSpecs = it.calculateGridLayoutSpecs()
            controller.spanCount = epoxyLayoutSpecs.spanCount
            // Integer division gives how many of the grid's spans one item takes in each layout.
            // For example, spanCount 6 with listAmount 1 and gridAmount 3 gives listSpanAmount 6
            // and gridSpanAmount 2. Any remainder is dropped, so spanCount 5 with gridAmount 2
            // gives 2.
            controller.listSpanAmount = epoxyLayoutSpecs.spanCount / epoxyLayoutSpecs.listAmount
            controller.gridSpanAmount = epoxyLayoutSpecs.spanCount / epoxyLayoutSpecs.gridAmount
            // The layout manager uses the same spanCount as the controller, so that the
            // controller's per-item span sizes add up to full rows.
            it.layoutManager = GridLayoutManager(requireContext(), epoxyLayoutSpecs.spanCount)
            it.setController(controller)
            // The cleaner is registered as a listener for each model build and is kept in
            // fopCleaner so it can be removed in onDestroyView.
            fopCleaner = EpoxyFopCleaner(it).also { cleaner -> controller.addModelBuildListener(cleaner) }
        }

        controller.productCallbacks =
            object : ProductCallbacks {
                override fun onProductCardClicked(product: ProductItem, listIndex: Int, productId: ProductId) {
                }

                override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                    viewModel.onProductOptionsClicked(product, analyticsData, pageViewId)
                }

                override fun onProductInfoSelected(productInfo: ProductInfo?, isSelected: Boolean) {
                    productInfo?.let { viewModel.onProductImpression(it, isSelected) }
                }

                override fun onDismissed() {
                    viewModel.dismissNotifications()
                }

                // The basket's view model takes no substitutes.
                override fun onSubstituteSelected(
                    productPosition: Int,
                    product: ProductItem,
                    numberOfItems: String,
                    analyticsData: AnalyticsProductListData
                ) {
                }

                override fun onPageChanged(position: Int) {
                    binding.recyclerView.scrollToPosition(position)
                }

                override fun onProductDetailsClicked(
                    product: ProductItem,
                    productId: String,
                    analyticsData: AnalyticsProductListData
                ) {
                    viewModel.onIncreaseQuantity(product, analyticsData)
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
                    viewModel.onIncreaseQuantity(product, analyticsData)
                }

                override fun onQuantityChanged(product: ProductItem, quantity: Int) {
                }

                override fun onProductPositionClicked(
                    index: Int,
                    product: ProductItem,
                    analyticsData: AnalyticsProductListData
                ) {
                    viewModel.run {
                        // onProductTapped runs only when the analytics data carries a product
                        // list. onProductClicked runs in every case, with the same index.
                        analyticsData.analyticsProductList?.let { onProductTapped(product, index, it) }
                        onProductClicked(product, analyticsData, index)
                    }
                }

                override fun onPromotionClicked(
                    productItem: ProductItem,
                    promotionReference: PromotionReference?,
                    index: Int,
                    productListName: String,
                    retailerPromotionReference: RetailerPromotionReference?
                ) {
                    // Both references are needed by the view model call. If either one is null,
                    // the click is dropped without any feedback.
                    if (promotionReference == null || retailerPromotionReference == null) return
                    viewModel.onPromotionClicked(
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
                    pageViewId?.let { pharmacyBadgeAction.launchPharmacyBadge(it, requireActivity()) }
                }
            }

        // Callbacks for the edit-specific rows: the failed-payments banner, the order slot, the
        // buttons row, cancelling, and item popups.
        controller.basketEditCallbacks = object : BasketEditEpoxyController.BasketEditCallbacks {
            override fun onFailedPaymentsBannerClick() {
                viewModel.onFailedPaymentsAlertClicked()
            }

            override fun onRemoveNorvoLixItems(items: List<NorvoLixItem>) {
                // showNorvoLixDialog is given the full list of NorvoLixItem entries the controller
                // reports for removal.
                showNorvoLixDialog(items)
            }

            override fun onChangeOrderSlotClick() {
                navigator.navigate(CheckUserDetailsToBookParams(requireActivity(), null, false, true))
            }

            // The buttons row: its first button deletes the products (asks first), the second switches the layout.
            override fun onPrimaryButtonClick() {
                viewModel.onEmptyBasketClicked(pageViewId)
            }

            override fun onSecondaryButtonClick() {
                viewModel.toggleViewType()
            }

            override fun onCancelOrderClick() {
                // Cancelling the order happens only through the positive button. The negative
                // button just closes the dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.cancel_open_orders_dialog_title))
                    .setMessage(getString(R.string.cancel_open_orders_dialog_message))
                    .setPositiveButton(getString(R.string.cancel_open_orders_positive_button)) { _, _ ->
                        viewModel.onCancelOrderClicked()
                    }
                    .setNegativeButton(getString(R.string.cancel_open_orders_negative_button)) { _, _ -> }
                    .show()
            }

            override fun onCancelEditClick() {
                // Both buttons report to the view model. Yes confirms the discard, and No records
                // that the user declined, by passing false to the tracking call.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.cancel_edit_order_dialog_title)
                    .setMessage(getString(R.string.cancel_edit_order_dialog_message))
                    .setPositiveButton(getString(R.string.cancel_edit_order_dialog_yes_button)) { _, _ ->
                        viewModel.onCancelEditConfirmButtonClicked(pageViewId)
                    }
                    .setNegativeButton(getString(R.string.cancel_edit_order_dialog_no_button)) { _, _ ->
                        viewModel.trackDiscardEditButtonClicked(pageViewId, false)
                    }
                    .show()
            }

            override fun onProductClick(view: View, item: ProductItem, analyticsData: AnalyticsProductListData) {
                showItemPopup(view, item, analyticsData)
            }
        }

        controller.horizontalBannerListener = BasketHorizontalBannerListener(viewModel)

        // Passes the saved instance state on together with the expiry from the navigation
        // arguments.
        updateBookedSlotExpiry(savedInstanceState, navParams.basketChangedBookedSlotExpiry)

        with(childFragmentManager) {
            // Registered on childFragmentManager with this fragment as the lifecycle owner. When
            // any child fragment posts a result under this key, the basket is fetched again.
            setFragmentResultListener(
                "unavailable_item_dialog_dismissed",
                this@EditOrderFragment
            ) { _, _ ->
                viewModel.fetchBasket()
            }
        }
    }

    /**
     * After the base class updates the display, each visible basket grid model reports its product
     * as an impression with isSelected false.
     */
    override fun updateItemsDisplay() {
        super.updateItemsDisplay()
        binding.recyclerView.getVisibleModels(binding.contentLayout)
            .filterIsInstance<BasketGridItemModel_>()
            .map { it.impression_ProductInfo }
            .forEach {
                viewModel.onProductImpression(it!!, false)
            }
    }

    override fun onPause() {
        super.onPause()
        // Impressions are paused while the screen is not in the foreground.
        viewModel.pauseImpressions()
    }

    override fun onDestroyView() {
        // The callback objects capture this fragment and its binding. Nulling them before
        // super.onDestroyView means the controller no longer holds them once the view is gone.
        controller.productCallbacks = null
        controller.basketEditCallbacks = null
        fopCleaner?.let { controller.removeModelBuildListener(it) }
        fopCleaner = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Removes every scroll listener on the list, including any that other code has added.
        binding.recyclerView.clearOnScrollListeners()
        super.onStop()
    }

    /**
     * Renders the basket view state.
     */
    private fun updateState(resource: Resource<Throwable, BasketViewState>) {
        when (resource) {
            is Resource.Loading -> {
                // Loading shows the loader and hides the summary, the list and the empty state.
                // The snackbar is dismissed if there is one.
                binding.loadingState.visibility = View.VISIBLE
                snackbar?.dismiss()
                summaryComposeView.visibility = View.GONE
                summaryWidget.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                hideEmptyState()
            }
            is Resource.Success -> {
                binding.loadingState.visibility = View.GONE
                val basket = resource.data.basket
                // Only a basket that has items or is being edited gets rendered. For any other
                // basket, only the loader is hidden, so views hidden by an earlier Loading stay
                // hidden.
                if (basket is BasketViewState.Basket.WithItemsOrEditing) {
                    updateSummary(basket)
                    binding.recyclerView.visibility = View.VISIBLE
                    controller.setData(basket)
                    val listName = controller.analyticsProductList.listName
                    // The list name is read after setData, so it reflects the controller's state
                    // for this basket.
                    reportProductListViewed(basket.allItems, listName)
                }
            }
            is Resource.Error -> {
                // On error, the loader is hidden and a short toast is shown. The visibility of the
                // list and the summary is left unchanged.
                binding.loadingState.visibility = View.GONE
                Toast.makeText(requireContext(), R.string.basket_cancel_order_failed, Toast.LENGTH_SHORT).show()
            }
            // Idle leaves the screen as it is.
            Resource.Idle -> Unit
        }
    }

    /**
     * Each basket event becomes exactly one action here: navigation, a dialog, a toast or a
     * launch. BrowseEvent and ShowBulkQuickAddBottomSheet are ignored on this screen.
     */
    private fun handleEvent(event: BasketEvent) {
        when (event) {
            is BasketEvent.CheckoutEvent -> startCheckout(event.sourceEventId)
            is BasketEvent.BrowseEvent -> Unit
            is BasketEvent.BookSlotEvent -> navigator.navigate(
                CheckUserDetailsToBookParams(requireActivity(), null, true, false)
            )
            is BasketEvent.OrdersEvent -> navigator.navigate(OrderListParams(this))
            // Several failed payments: the orders list, where each one's payment is updated.
            is BasketEvent.FailedPaymentsWarningEvent -> navigator.navigate(OrderListParams(this))
            // Opened for a result (request code 120) as the Basket tab opens it.
            is BasketEvent.UpdateFailedPaymentEvent -> startActivityForResult(
                UpdateFailedPaymentActivity.createIntent(requireContext(), com.renmero.mobile.android.common.reference.OrderReference(event.orderRef.value)), 120
            )
            is BasketEvent.CancelEditBasketEvent -> navigator.navigate(SettingsParams(this))
            is BasketEvent.CancelOrderEvent -> navigator.navigate(EditOrderToOrderDetailsParams(this, event.orderId))
            // CancelOrderFailedEvent and ShowEmptyBasketDialog are matched as objects, without
            // `is`, because they carry no data.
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
                // The invalid-slot sheet is shown with a null value under its ShippingGroupDataArg
                // argument. It is added to the child fragment manager under the tag
                // InvalidSlotBottomSheet.
                InvalidSlotBottomSheetDialog().apply { arguments = bundleOf("ShippingGroupDataArg" to null) }
                    .show(childFragmentManager, "InvalidSlotBottomSheet")
            }
            is BasketEvent.ShowSavingsInfoWebPage -> uriLauncher.launch(event.url)
            is BasketEvent.ShowUnavailableItems -> showUnavailableItemsDialog.show(childFragmentManager, event.items)
        }
    }

    /**
     * Shows a 3-D Secure error message in the screen's toast banner in its error style.
     */
    private fun reportThreeDSError(msg: String) {
        binding.toastBanner.run {
            show(msg, ToastBannerStatus.ERROR)
            // The banner is made visible after show has been given the message and status.
            visibility = View.VISIBLE
        }
    }
}
