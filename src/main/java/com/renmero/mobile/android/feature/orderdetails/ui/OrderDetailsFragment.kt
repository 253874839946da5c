/*
 * Shows one order's details: an Epoxy-driven list, a summary widget and the dialogs and screens
 * that the view model asks for through one-off events. The view model is built from the orderRef
 * and isExternal arguments. onViewCreated wires the controller, its callbacks and the observers.
 * After that, each state emission feeds the controller and the summary widget, and each event runs
 * one branch of a large when. The click and collect sheet lives in bottomSheetDialog: one event
 * opens it and a later event fills or closes it. The sheet and the binding are both cleared in
 * onDestroyView.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.activity.dialogs.LoadingDialog
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.payments.ChargeTime
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.HasBottomNavAutoHideDisabled
import com.renmero.mobile.android.core.ui.ShowsSnackbar
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.core.util.navigation.navigateSafelyById
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.databinding.FragmentOrderDetailsBinding
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderClickCollectCodedBinding
import com.renmero.mobile.android.feature.orderdetails.ui.mapper.OrderDetailsPresentationMapper
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsData
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsEvent
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.order.domain.mapper.CardOrderStatusMapper
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.orderdetails.navigation.AddItemsFromTrolleyParams
import com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogParams
import com.renmero.mobile.android.lib.orderdetails.navigation.OrderDetailsToProductDetailsParams
import com.renmero.mobile.android.lib.orderdetails.navigation.OrdersDetailsToOrdersParams
import com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate.ProductAlternativesEvent
import com.renmero.mobile.android.lib.promotion.navigation.OrderDetailsToPromotionParams
import com.renmero.mobile.android.lib.qrcode.QrCodeGenerator
import com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog
import com.renmero.mobile.android.lib.shoppinglists.navigation.ActivityToShoppingListsProductParams
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import app.banner.model.SummaryCallbacks
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
internal class OrderDetailsFragment :
    Hilt_OrderDetailsFragment<OrderDetailsViewModel>(),
    HasBottomNavAutoHideDisabled {

    companion object {
        /**
         * A LoadingDialog under this tag is only looked up here, in the parent fragment manager,
         * so it can be dismissed once a cancel or a general error arrives.
         */
        private const val TAG_LOADING_DIALOG = "LoadingDialog"
        /**
         * Tag of the out-of-stock question dialog added to the child fragment manager;
         * onAttachFragment makes the view model its listener.
         */
        private const val FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED =
            "FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED"
        /**
         * The only request code that onActivityResult acts on: its result reloads the order
         * status.
         */
        private const val REQ_CODE_GO_TO_OVERVIEW_AFTER_ANNULLATION = 160
        /**
         * Passed when the receipt PDF is opened; onActivityResult has no branch for it.
         */
        private const val REQ_CODE_DOWNLOAD_RECEIPT = 103
    }

    /**
     * Read by OrderDetailsViewModelProvider to build the view model from this fragment's
     * arguments.
     */
    @Inject
    lateinit var factory: OrderDetailsViewModel.Factory

    /**
     * Feature flags ORDER_EDIT_DELTAS, MERGE_CART_WITH_EDITED_ORDER and COMPOSE_SUMMARY_WIDGET are
     * asked afresh each time one of them is needed.
     */
    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    /**
     * Passed into OrderDetailHeaders for the list headers; orderDetailsMapper below has the same
     * type and is injected as a separate field.
     */
    @Inject
    lateinit var orderDetailsHeaderMapper: OrderDetailsPresentationMapper

    /**
     * Only read in onEditOrderClicked, to see whether the trolley holds any products.
     */
    @Inject
    lateinit var basketManager: BasketManager

    /**
     * A controller is asked for in each onViewCreated, so a recreated view gets whatever instance
     * the provider returns then.
     */
    @Inject
    lateinit var controllerProvider: Provider<OrderDetailsEpoxyController>

    /**
     * Hooks the alternatives list into the RecyclerView and the controller in onViewCreated.
     */
    @Inject
    lateinit var alternativesFragmentDelegate: AlternativesFragmentDelegate

    @Inject
    lateinit var navigator: Navigator

    /**
     * The showClickAndCollectQrCode extension uses this to turn the collection code into an image.
     */
    @Inject
    lateinit var qrCodeGenerator: QrCodeGenerator

    @Inject
    lateinit var snackbarFactory: ShowsSnackbar.Factory

    @Inject
    lateinit var showQuickAddDialog: ShowQuickAddDialog

    @Inject
    lateinit var cardOrderStatusMapper: CardOrderStatusMapper

    /**
     * Bound to this fragment and the view model at the end of onViewCreated; onDestroyView tells
     * the view model through onNotificationViewDestroyed.
     */
    @Inject
    lateinit var notificationsObserver: NotificationsObserver

    /**
     * Opens the refunds URL carried by NavigateToRefunds.
     */
    @Inject
    lateinit var uriLauncher: UriLauncher

    /**
     * Set in onViewCreated unless the round-trip redirect returns early, so it may never be
     * initialized.
     */
    private lateinit var controller: OrderDetailsEpoxyController
    private lateinit var callbacks: OrderDetailsEpoxyControllerCallbacks
    /**
     * Set right after controller and cleared in onDestroyView. Whenever it is non-null, controller
     * is initialized, so onDestroyView can use controller without a check.
     */
    private var fopCleaner: EpoxyFopCleaner? = null

    /**
     * OrderDetailsSummaryContent also reads this through the fragment to pick the summary button.
     */
    @Inject
    lateinit var orderDetailsMapper: OrderDetailsPresentationMapper

    /**
     * Passed on to the controller callbacks.
     */
    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    // Nullable arguments: a missing key yields null, a value of another type is rejected
    @Suppress("DEPRECATION")
    private val sourceArgument: PageViewEvent.Source? by lazy {
        when (val value = arguments?.get("source")) {
            // Only null or a Source reach this branch, so the cast cannot fail.
            null, is PageViewEvent.Source -> value as PageViewEvent.Source?
            else -> throw IllegalArgumentException(
                "Key \"source\" was found with a value of a different type: \"source\" = $value"
            )
        }
    }

    @Suppress("DEPRECATION")
    private val sourcePageViewIdArgument: UUID? by lazy {
        when (val value = arguments?.get("sourcePageViewId")) {
            // Only null or a UUID reach this branch, so the cast cannot fail.
            null, is UUID -> value as UUID?
            else -> throw IllegalArgumentException(
                "Key \"sourcePageViewId\" was found with a value of a different type: \"sourcePageViewId\" = $value"
            )
        }
    }

    // Required arguments: both a missing key and a value of another type are rejected
    @Suppress("DEPRECATION")
    val orderRefArgument: OrderReference by lazy {
        // First read when the view model is built and again in onViewCreated for the round-trip
        // check.
        when (val value = arguments?.get("orderRef")) {
            is OrderReference -> value
            null -> throw IllegalArgumentException("Key \"orderRef\" was not found")
            else -> throw IllegalArgumentException(
                "Key \"orderRef\" was found with a value of a different type: \"orderRef\" = $value"
            )
        }
    }

    @Suppress("DEPRECATION")
    val isExternalArgument: Boolean by lazy {
        // OrderDetailsViewModelProvider inverts this into isAnalyticsEnabled.
        when (val value = arguments?.get("isExternal")) {
            is Boolean -> value
            null -> throw IllegalArgumentException("Key \"isExternal\" was not found")
            else -> throw IllegalArgumentException(
                "Key \"isExternal\" was found with a value of a different type: \"isExternal\" = $value"
            )
        }
    }

    private var _binding: FragmentOrderDetailsBinding? = null
    /**
     * This is set in onCreateView and cleared in onDestroyView. Reading `binding` outside that
     * span throws NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This is the click and collect sheet that is currently open. The QR code step fills it in or
     * dismisses it. It is null when no sheet has been opened or after a failure or onDestroyView
     * has cleared it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Returns a flow that completes at once with no items; this screen's events come through
     * viewModel.eventLiveData instead.
     */
    override fun observeEvents(): Flow<Any> = emptyFlow()

    /**
     * viewModels keeps one instance per fragment. The factory runs only when none exists yet, and
     * then OrderDetailsViewModelProvider builds it.
     */
    override val viewModel: OrderDetailsViewModel by viewModels {
        // Created inside the factory lambda, so orderRef and isExternal are read only on the first
        // viewModel access, not when the fragment is constructed.
        val provider = OrderDetailsViewModelProvider(this)
        object : ViewModelProvider.Factory {
            // modelClass is ignored and an OrderDetailsViewModel is always returned. This works
            // because viewModels only asks for OrderDetailsViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }

    /**
     * Hands the list and the container to the inherited recyclerView and emptyView; it reads
     * binding, so it must run while the view exists.
     */
    override fun initViews() {
        recyclerView = binding.recyclerView
        emptyView = binding.orderDetailsContainer
    }

    /**
     * The listener goes only on the view widget. With COMPOSE_SUMMARY_WIDGET on, nothing reports
     * collapse or expand.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!isComposeSummaryWidgetEnabled()) {
            binding.summaryWidget.setSummaryStateListener(object : SummaryCallbacks {
                override fun onCollapsed() {
                    // Tracking needs the page view id that onStart sets; without it, the callback
                    // does nothing.
                    pageViewId?.let { pageViewId ->
                        viewModel.onSummaryWidgetCollapsed(pageViewId)
                    }
                }

                override fun onExpanded() {
                    pageViewId?.let { pageViewId ->
                        viewModel.onSummaryWidgetExpanded(pageViewId)
                    }
                }
            })
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, including REQ_CODE_DOWNLOAD_RECEIPT, passes through with no
        // action.
        when (requestCode) {
            REQ_CODE_GO_TO_OVERVIEW_AFTER_ANNULLATION -> {
                // The status reloads whatever resultCode the returning screen gave.
                viewModel.showOrderStatus()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? OutOfStockProductsWontBeAddedDialogFragment)?.let {
            it.listener = viewModel
        }

        (childFragment as? EditOrderDialogFragment)?.let {
            it.setOnEditOrderListener {
                // Confirming the edit dialog starts editing without adding the trolley's contents.
                viewModel.editOrder(addTrolleyContentToOrder = false, pageViewId = pageViewId)
            }
        }

        (childFragment as? AddItemsFromTrolleyDialogFragment)?.let {
            // The add-from-trolley dialog decides whether the trolley's contents join the edited
            // order: not now leaves them out, confirm adds them.
            it.listener = object : AddItemsFromTrolleyDialogFragment.Listener {
                override fun onNotNow() {
                    viewModel.editOrder(addTrolleyContentToOrder = false, pageViewId = pageViewId)
                }

                override fun onConfirm() {
                    viewModel.editOrder(addTrolleyContentToOrder = true, pageViewId = pageViewId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // controller is unset when onViewCreated returned early for a round-trip order, hence the
        // isInitialized check.
        if (::controller.isInitialized) controller.quickAddCallbacks = null
        fopCleaner?.let { controller.removeModelBuildListener(it) }
        fopCleaner = null
        // Both the notification teardown and the sheet dismissal run before binding is cleared.
        viewModel.onNotificationViewDestroyed()
        // Dismissing also fires the sheet's dismiss listener, which resets the click and collect
        // state in the view model.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so coming back to the screen shows fresh order data.
        viewModel.refresh()
        // A new page view is tracked on each start. Its id is used by the tracking calls and by
        // OrderDetailsData below.
        pageViewId = viewModel.trackPageView(sourceArgument, sourcePageViewIdArgument)

        // The keys are removed after the first tracking, but the lazy properties already hold
        // their values, so later starts still pass the same source and id.
        requireArguments().remove("sourcePageViewId")
        requireArguments().remove("source")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation: after recreation the redirect is not repeated and the screen is
        // set up normally.
        if (savedInstanceState == null) {
            // A round-trip reference navigates with OrdersDetailsToOrdersParams and skips all
            // setup below, which leaves controller and fopCleaner unset.
            if (ReferenceFactory.isRoundTrip(orderRefArgument)) {
                navigator.navigate(OrdersDetailsToOrdersParams(this))
                return
            }
        }

        // Retry from the empty or error state reloads the order.
        binding.emptyOrErrorStateView.setButtonClickListener(View.OnClickListener {
            viewModel.refresh()
        })

        callbacks =
            OrderDetailsEpoxyControllerCallbacks(
                this,
                viewModel,
                pharmacyBadgeAction,
                cardOrderStatusMapper
            )

        // The controller gets its callbacks, headers and quick add hook before it is stored and
        // attached, so its first build already has them.
        val epoxyController = controllerProvider.get()
        epoxyController.setCallbacks(callbacks)
        epoxyController.orderDetailHeaders = OrderDetailHeaders(resources, orderDetailsHeaderMapper, callbacks)
        epoxyController.quickAddCallbacks = object : QuickAddCallbacks {
            override fun quickAdd(
                productItem: ProductItem,
                analyticsProductListData: AnalyticsProductListData
            ) {
                viewModel.onQuickAddClick(productItem, analyticsProductListData)
            }
        }
        controller = epoxyController
        // Registered as a model build listener so onDestroyView can remove the same instance.
        fopCleaner = EpoxyFopCleaner(binding.recyclerView).also { epoxyController.addModelBuildListener(it) }

        // This runs before setController, so the alternatives hook is in place for the first
        // build.
        alternativesFragmentDelegate.attachModelBuildListener(binding.recyclerView, controller)

        binding.recyclerView
            .apply {
                setController(controller)

                alternativesFragmentDelegate.addPaddingDecoration(this)
            }

        // Tied to viewLifecycleOwner, so it stops with the view before onDestroyView clears
        // binding.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (isComposeSummaryWidgetEnabled()) {
                // setContent runs again on every state. The content draws only when both the order
                // and the summary content are present; otherwise it is empty.
                binding.composeSummaryWidget.setContent {
                    val orderDetails = state.orderDetails

                    val summaryWidgetContent = state.summaryWidgetContent
                    if (orderDetails != null && summaryWidgetContent != null) {
                        OrderDetailsSummaryContent(
                            fragment = this@OrderDetailsFragment,
                            orderDetails = orderDetails,
                            summaryWidgetContent = summaryWidgetContent
                        )
                    }
                }
            }
            // The view widget (isComposeSummaryWidgetEnabled off) takes the older summary model
            // (app.summary.SummaryWidgetContent), which this view model does not give: it stays
            // hidden.
            // The list shows once the order has loaded, with its sections' expanded state and the
            // alternatives shown under a line.
            val orderDetails = state.orderDetails
            val expandItemsState = state.expandItemsState
            // Example: a state with orderDetails set but expandItemsState null hides the list and
            // leaves the controller's previous data untouched.
            binding.recyclerView.visibility = if (orderDetails != null && expandItemsState != null) View.VISIBLE else View.GONE
            if (orderDetails != null && expandItemsState != null) {
                // setData rebuilds the Epoxy models; pageViewId is taken as it is when the state
                // arrives.
                controller.setData(
                    OrderDetailsData(
                        pageViewId = pageViewId,
                        orderDetails = orderDetails,
                        expandItemsState = expandItemsState,
                        quickAddEnabled = state.isQuickAddEnabled,
                        orderTrackingEnabled = state.isOrderTrackingEnabled,
                        alternativesViewState = state.alternativesViewState,
                        isLoyaltyPaymentEnabled = state.isLoyaltyPaymentEnabled,
                        productUIConfigs = state.productUIConfigs,
                        isBillingAddressEnabled = state.isBillingAddressEnabled,
                    )
                )
            }
        }

        // Events are one-off actions such as navigation, dialogs and toasts, unlike the state
        // above, which is drawn again on each emission.
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver { event: OrderDetailsEvent ->
            when (event) {
                is OrderDetailsEvent.EditOrderStarted -> {
                    navigateToBasket(event.editOrderResult)
                }

                is OrderDetailsEvent.OrderCancelled -> {
                    // Cancel and error both close the loading dialog if the parent fragment
                    // manager has one. With none, the lookup gives null and nothing is dismissed.
                    // Allowing state loss lets this run even after the state has been saved.
                    showToast(R.string.order_details_cancel_success)
                    (parentFragmentManager.findFragmentByTag(TAG_LOADING_DIALOG) as LoadingDialog?)
                        ?.dismissAllowingStateLoss()
                }

                is OrderDetailsEvent.GeneralError -> {
                    showToast(R.string.General_ErrorMessage)
                    (parentFragmentManager.findFragmentByTag(TAG_LOADING_DIALOG) as LoadingDialog?)
                        ?.dismissAllowingStateLoss()
                }

                is OrderDetailsEvent.ShowBasket -> {
                    navigateToBasket(null)
                }

                is OrderDetailsEvent.ShowUnableEditOrderDialog -> {
                    val alertDialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.order_details_unable_to_edit_dialog_title)
                        .setMessage(R.string.order_details_unable_to_edit_dialog_message)
                        .setPositiveButton(R.string.General_Ok) { dialog, _ -> dialog.dismiss() }
                        .create()
                    alertDialog.show()
                }

                is OrderDetailsEvent.ShowEditOrderDialog -> {
                    // chargeTimeAtCheckout was worked out in onEditOrderClicked from a feature
                    // flag and the order's charge time.
                    navigator.navigate(
                        EditOrderDialogParams(
                            childFragmentManager,
                            event.chargeTimeAtCheckout
                        )
                    )
                }

                is OrderDetailsEvent.DownloadReceipt.Success -> {
                    // The event's file path becomes a Uri and is offered, with read permission, to
                    // any app that views PDFs.
                    val pdfURI = Uri.parse(event.filePath)
                    val openFileIntent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(pdfURI, "application/pdf").apply {
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    requireActivity().packageManager
                    // resolveActivity returns null when no installed app can view PDFs; the user
                    // is then asked whether to look for one.
                    if (openFileIntent.resolveActivity(requireActivity().packageManager) == null) {
                        Timber.d("No PDF viewer available for seeing the receipt")

                        AlertDialog.Builder(requireActivity())
                            .setMessage(getString(R.string.onMyWay_PDFViewer_Error))
                            .setPositiveButton(getString(R.string.General_Yes)) { _, _ -> onGooglePlayFreePdf() }
                            .setNegativeButton(getString(R.string.General_No)) { dialog, _ -> dialog.dismiss() }
                            .show()
                    } else {
                        startActivityForResult(openFileIntent, REQ_CODE_DOWNLOAD_RECEIPT)
                    }
                    // Tracked as a success once the receipt is downloaded, whether or not a viewer
                    // opened it.
                    pageViewId?.let { viewModel.sendEventDownloadReceipt(it, true) }
                }

                is OrderDetailsEvent.DownloadReceipt.Error -> {
                    showToast(R.string.General_ErrorMessage)
                    pageViewId?.let { viewModel.sendEventDownloadReceipt(it, false) }
                }

                is OrderDetailsEvent.AddAllToTrolleyAskSkipOutOfOrder.Request -> {
                    // commitAllowingStateLoss lets the dialog be added even after the state was
                    // saved; onAttachFragment then wires it to the view model.
                    childFragmentManager.beginTransaction()
                        .add(
                            OutOfStockProductsWontBeAddedDialogFragment(),
                            FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED
                        )
                        .commitAllowingStateLoss()
                }

                is OrderDetailsEvent.AddAllToTrolleyAskSkipOutOfOrder.Request.Result.ContinueSkipOutOfOrder -> {
                    // With no page view yet, a random id is used so the add still goes ahead, this
                    // time with promo filling.
                    viewModel.addAllToTrolley(pageViewId ?: UUID.randomUUID(), usePromoFilling = true)
                }

                is OrderDetailsEvent.AddAllToTrolleyAskSkipOutOfOrder.Request.Result.Cancel -> {
                    // Cancelling the out-of-stock question is only tracked, and only when a page
                    // view id exists.
                    pageViewId?.let { pageViewId ->
                        viewModel.addAllToTrolleyCancelled(pageViewId)
                    }
                }

                is OrderDetailsEvent.ShowProductBottomSheet -> {
                    navigator.navigate(
                        ActivityToShoppingListsProductParams(
                            fromActivity = requireActivity(),
                            uuid = pageViewId,
                            productItem = event.product,
                            analyticsProductListData = event.analyticsData
                        )
                    )
                }

                is OrderDetailsEvent.ShowClickAndCollectCodeUi -> {
                    // The sheet opens with its progress bar. ClickAndCollectCodeAvailable later
                    // swaps in the QR code, or ClickAndCollectCodeUnavailable closes it.
                    val collectionCodeBinding = OrderClickCollectCodedBinding.inflate(layoutInflater)
                    val view = collectionCodeBinding.root

                    val dialog = BottomSheetDialog(requireContext()).also {
                        it.setContentView(view)
                    }

                    // Every dismissal, whether from the close button, onDestroyView or a failure,
                    // resets the view model's code state.
                    dialog.setOnDismissListener {
                        viewModel.resetClickAndCollectCodeState()
                    }
                    dialog.show()
                    // Set after show, so the sheet opens fully expanded.
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // Stored so the later code event and onDestroyView can reach the sheet.
                    bottomSheetDialog = dialog

                    collectionCodeBinding.clickCollectCodeCloseButton.setOnClickListener {
                        pageViewId?.let { pageViewId ->
                            viewModel.trackCollectionCodeOverlayCloseTapped(pageViewId)
                        }
                        // The field still holds the dismissed sheet until a failure, onDestroyView
                        // or the next sheet replaces it.
                        bottomSheetDialog?.dismiss()
                    }
                }

                is OrderDetailsEvent.ClickAndCollectCodeAvailable -> {
                    // lifecycleScope cancels the QR generation if the fragment is destroyed first.
                    lifecycleScope.launch {
                        showClickAndCollectQrCode(
                            event = event
                        )
                    }
                }

                is OrderDetailsEvent.ClickAndCollectCodeUnavailable -> {
                    // The same steps as the QR failure path in showClickAndCollectQrCode: track,
                    // close and clear the sheet, then toast.
                    pageViewId?.let {
                        viewModel.trackClickAndCollectCodeUnavailable(it)
                    }
                    bottomSheetDialog?.dismiss()
                    bottomSheetDialog = null
                    showToast(R.string.General_ErrorMessage)
                }

                is OrderDetailsEvent.ShowPromotions -> {
                    navigator.navigate(
                        OrderDetailsToPromotionParams(
                            fromActivity = requireActivity(),
                            promotionId = event.promotionReference,
                            promotionType = event.promotionType
                        )
                    )
                }

                is OrderDetailsEvent.ScrollToPosition -> {
                    // The list scrolls without animation to the adapter position the view model
                    // chose.
                    binding.recyclerView.scrollToPosition(event.position)
                }

                is OrderDetailsEvent.NavigateToQuickAdd -> {
                    showQuickAddDialog.show(
                        fragmentManager = childFragmentManager,
                        productItem = event.product,
                        analyticsData = event.data
                    )
                }

                is OrderDetailsEvent.NavigateToRefunds -> {
                    uriLauncher.openUrl(event.url)
                }

                is OrderDetailsEvent.NavigateToProductDetails -> {
                    navigator.navigate(
                        OrderDetailsToProductDetailsParams(
                            fragment = this,
                            product = event.product,
                            analyticsData = event.analyticsData,
                            index = event.index
                        )
                    )
                }

                is OrderDetailsEvent.ShowAddItemsFromTrolleyDialog -> {
                    navigator.navigate(
                        AddItemsFromTrolleyParams(
                            fragmentManager = childFragmentManager,
                            timeWindow = event.timeWindow,
                            editedOrderId = event.editedOrderId,
                        )
                    )
                }
            }
        })

        viewModel.alternativesLiveData.observe(
            viewLifecycleOwner,
            EventObserver<ProductAlternativesEvent> { event ->
                when (event) {
                    is ProductAlternativesEvent.Error -> {
                        // Alternatives errors show as a snackbar on this fragment's view.
                        SnackbarBuilder(requireView())
                            .apply { setMessageResId(event.messageRes) }
                            .show()
                    }

                    // Scrolling to alternatives needs no action on this screen.
                    ProductAlternativesEvent.ScrollToAlternatives -> Unit
                }
            })

        notificationsObserver.observeFragment(this, viewModel)
        // Back from the quick add sheet, the order's quick add may have changed.
        setFragmentResultListener("quick_add_request") { _, _ ->
            viewModel.loadQuickAddEnabled()
        }
    }

    /**
     * Decides what the summary button does. For an editable order with an unfinished edited order
     * in the trolley, it asks for the edit dialog. Otherwise, with the merge flag on and a
     * non-empty trolley, it shows the add-from-trolley dialog; if not, editing starts at once. For
     * an order that is not editable, it adds all items to the trolley when the mapper allows it,
     * and otherwise opens a new shop.
     */
    fun onEditOrderClicked(orderDetails: OrderDetails) {
        if (orderDetails.placedOrder.isEditable) {
            pageViewId?.let {
                viewModel.updateEditOrderAnalyticsEvent(it)
            }
            val hasTrolleyEditedOrder = viewModel.hasUnfinishedEditedOrder()
            // Read from the latest state, not from the orderDetails argument; with no state or no
            // charge time it is false.
            val isFinalPaymentCharge =
                viewModel.stateLiveData.value?.orderDetails?.placedOrder?.paymentInfo?.chargeTime == ChargeTime.AT_CHECKOUT
            if (hasTrolleyEditedOrder) {
                // Assigned directly rather than posted, so this must run on the main thread.
                viewModel.eventLiveData.value =
                    Event(
                        OrderDetailsEvent.ShowEditOrderDialog(
                            chargeTimeAtCheckout = isFeatureEnabled.invoke(
                                FeatureFlag.ORDER_EDIT_DELTAS
                            ) && isFinalPaymentCharge
                        )
                    )
            } else {
                val enableMergeFF = isFeatureEnabled(FeatureFlag.MERGE_CART_WITH_EDITED_ORDER)
                val cartProducts = basketManager.getProducts()
                // Example: with the flag on and two products in the trolley, the user is asked
                // first. With the flag off or an empty trolley, editing starts without the
                // trolley.
                if (enableMergeFF && cartProducts.isNotEmpty()) {
                    viewModel.showAddItemsFromTrolleyDialog()
                } else {
                    viewModel.editOrder(addTrolleyContentToOrder = false, pageViewId = pageViewId)
                }
            }
        } else {
            if (orderDetailsMapper.isAddAllToTrolleyAvailable(orderDetails)) {
                onAddAllToTrolleyClicked()
            } else {
                findNavController().navigateSafelyById(this, R.id.from_order_details_to_new_shopping)
            }
        }
    }

    private fun onAddAllToTrolleyClicked() {
        // Without a loaded order, nothing happens.
        val items = viewModel.stateLiveData.value?.orderDetails?.items ?: return
        // Ask before skipping products that cannot be added to the trolley
        if (items.any { !it.productInfo.available }) {
            // The answer comes back as ContinueSkipOutOfOrder, which adds with promo filling, or
            // Cancel, which is only tracked.
            viewModel.eventLiveData.postValue(Event(OrderDetailsEvent.AddAllToTrolleyAskSkipOutOfOrder.Request))
            return
        }
        // When every item is available, all are added without the question and without promo
        // filling.
        viewModel.addAllToTrolley(pageViewId ?: UUID.randomUUID(), usePromoFilling = false)
    }

    fun navigateToBasket(editOrderResult: EditOrderResult?) {
        // editOrderResult is null when the basket is only shown and not opened for an edit.
        navigator.navigate(BasketParams(context = requireActivity(), editOrderResult = editOrderResult))
    }

    /** With no PDF viewer, the store's search for one opens (none: an error toast). */
    private fun onGooglePlayFreePdf() {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pdf%20viewer"))
        if (marketIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(marketIntent)
        } else {
            showToast(R.string.General_ErrorMessage)
        }
    }

    /**
     * Also used by the showClickAndCollectQrCode extension.
     */
    fun showToast(messageResId: Int) {
        Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Asked on each call, so onActivityCreated and each state emission each read the flag afresh.
     */
    fun isComposeSummaryWidgetEnabled(): Boolean =
        isFeatureEnabled.invoke(FeatureFlag.COMPOSE_SUMMARY_WIDGET)
}
