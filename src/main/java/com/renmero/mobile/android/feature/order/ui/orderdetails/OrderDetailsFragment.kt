/*
 * Shows a placed order's details in an Epoxy list and reacts to the view model's state and one-off
 * events. In onAttach the navigation arguments build an injector that fills the @Inject fields, so
 * those fields can be used from then on. onViewCreated either leaves for the orders screen at
 * once, or it subscribes to orderDetailsState (loading, error, rendered list) and to viewEvents
 * (navigation, dialogs, toasts, receipt PDF, QR code sheet). pageViewId is shared across these
 * steps: it is taken from the arguments, saved and restored across recreation, passed to tracking
 * calls, and replaced with a fresh id when a PDF flow returns in onActivityResult.
 */
package com.renmero.mobile.android.feature.order.ui.orderdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderClickCollectCodedBinding
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences

import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_order_details.*

import app.orderdetails.ui.OrderDetailsFragmentArgs
import app.orderdetails.ui.OrderDetailsToBasketDirections
import app.orderdetails.ui.OrderDetailsToOrdersDirections
import app.orderdetails.ui.OrderDetailsFragmentInjector
import app.orderdetails.ui.OrderDetailsViewModel
import app.orderdetails.ui.OrderDetailsViewModel.ViewEvent
import app.orderdetails.ui.OutOfStockDialogFragment
import app.orderdetails.ui.PageAttributesConsumer
import app.orderdetails.ui.PdfViewerInstallListener
import app.orderdetails.ui.QrCodeLoadListener
import app.impression.BaseProductListFragment
import app.loading.dialog.LoadingDialogFragment
import app.common.viewmodel.EventObserver
import app.carousel.CounterCleaner
import app.analytics.events.EventReporter
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent

import io.reactivex.Observable

class OrderDetailsFragment : BaseProductListFragment<OrderDetailsViewModel>() {

    @Inject
    override lateinit var viewModel: OrderDetailsViewModel

    @Inject
    lateinit var controller: OrderDetailsEpoxyController

    @Inject
    lateinit var outOfStockProductsWontBeAddedDialogFragmentFactory: OutOfStockDialogFragment.OutOfStockDialogFactory

    @Inject
    lateinit var editOrderDialogFragmentFactory: EditOrderDialogFragment.AssistedFactory

    @Inject
    lateinit var orderReference: OrderReference

    @Inject
    lateinit var multipleReporterAnalyticsManager: EventReporter

    /**
     * Set in onAttach; because it is lateinit, reading it before then throws.
     */
    lateinit var injector: OrderDetailsFragmentInjector

    /**
     * Model build listener on the controller. It is created with the recycler view in
     * onViewCreated and removed in onDestroyView, and it stays null when the screen navigates away
     * at once.
     */
    private var counterCleaner: CounterCleaner? = null

    // Builds the injector for this fragment from its navigation arguments
    internal var viewControllerFactory: (Context, BaseProductListFragment<*>, OrderDetailsFragmentArgs) -> OrderDetailsFragmentInjector =
        { context, fragment, args -> OrderDetailsFragmentInjector.create(context, fragment, args) }

    override fun pageViewEvents(): Observable<PageViewEvent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // navArgs reads the fragment's arguments; they are read here so the injector can be built
        // before any @Inject field is used.
        val factoryPrecursor: OrderDetailsFragmentArgs by navArgs()
        // Initial page view id; onViewCreated may overwrite it with the saved value after
        // recreation.
        pageViewId = factoryPrecursor.pageViewId
        injector = viewControllerFactory(context, this, factoryPrecursor)
        // Fills the @Inject fields; onAttach runs before onCreate and onViewCreated, so every
        // later callback can use viewModel and controller.
        injector.inject(this)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Dialogs are added to childFragmentManager, so they pass through here both when first
        // shown and when restored after recreation. Setting the listener here sends their results
        // to the view model in both cases.
        if (childFragment is OutOfStockDialogFragment) {
            childFragment.listener = viewModel
        }
        if (childFragment is EditOrderDialogFragment) {
            childFragment.listener = viewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_order_details, container, false)

    override fun bindViews() {
        // Hands the synthetic views to the base class fields.
        epoxyRecyclerView = recycler_view
        contentView = order_details_content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the current page view id, including one replaced in onActivityResult, so
        // onViewCreated can restore it.
        outState.putSerializable(KEY_BUNDLE_PAGEVIEW_ID, pageViewId)
    }

    override fun onDestroyView() {
        // The cleaner was built around recycler_view, which goes away with the view, so it is
        // detached from the controller here.
        counterCleaner?.let { controller.removeModelBuildListener(it) }
        counterCleaner = null
        super.onDestroyView()
    }

    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_BUNDLE_PAGEVIEW_ID) as? UUID)?.let {
            pageViewId = it
        }

        // Only on a fresh creation: when the order reference is consistent, the screen goes
        // straight to the orders list and none of the observers below are set up. After recreation
        // the observers are always attached.
        if (savedInstanceState == null && OrderReference.isConsistent(orderReference)) {
            findNavController().navigate(OrderDetailsToOrdersDirections())
        } else {
            viewModel.orderDetailsState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is OrderDetailsViewModel.OrderState.Loading -> {
                        loading_spinner.isVisible = true
                        recycler_view.isVisible = false
                    }
                    is OrderDetailsViewModel.OrderState.Error -> {
                        loading_spinner.isVisible = false
                        // The spinner is hidden, but the recycler view keeps whatever visibility
                        // it had before.
                        Toast.makeText(requireContext(), getString(R.string.error_general), Toast.LENGTH_LONG).show()
                    }
                    is OrderDetailsViewModel.OrderState.Success -> {
                        val orderDetails = state.orderDetails
                        // External orders are not rendered here; they go straight to the basket.
                        if (orderDetails.placedOrder.isExternal) {
                            navigateToEditOrder()
                        } else {
                            // The controller rebuilds the list from the page view id, the details
                            // and the expand state.
                            controller.setData(pageViewId, orderDetails, state.expandItemsState)
                            loading_spinner.isVisible = false
                            recycler_view.isVisible = true
                        }
                    }
                }
            }

            viewModel.viewEvents.observe(viewLifecycleOwner, EventObserver { viewEvent ->
                when (viewEvent) {
                    is ViewEvent.OpenTrolley -> {
                        navigateToEditOrder()
                    }
                    is ViewEvent.StartEditSuccess -> {
                        navigateToEditOrder()
                    }
                    is ViewEvent.Dismiss -> {
                        // Any loading dialog in the parent fragment manager is dismissed too; if
                        // none is found, the safe call does nothing.
                        showToast(R.string.sync_order_info_order_cancelled)
                        (parentFragmentManager.findFragmentByTag("LoadingDialog") as LoadingDialogFragment?)
                            ?.dismissAllowingStateLoss()
                    }
                    is ViewEvent.EditBlocked -> {
                        showUnableToEditOrderAlertDialog()
                    }
                    is ViewEvent.ShowEditOrderDialog -> {
                        // commitAllowingStateLoss lets the dialog be added without throwing even
                        // if the event arrives after the state was saved.
                        childFragmentManager.beginTransaction()
                            .add(editOrderDialogFragmentFactory.create(), FRAGMENT_TAG_EDIT_ORDER_DIALOG)
                            .commitAllowingStateLoss()
                    }
                    is ViewEvent.ShowEditOrder -> {
                        // Editing (and its tracking) is skipped while pageViewId is null.
                        pageViewId?.let { viewModel.startEditingOrder(it) }
                    }
                    is ViewEvent.StartEditError -> {
                        (parentFragmentManager.findFragmentByTag("LoadingDialog") as LoadingDialogFragment?)
                            ?.dismissAllowingStateLoss()
                        // The loading dialog is dismissed before the failure message is shown.
                        showToast(R.string.orders_edit_failure_message)
                    }
                    is ViewEvent.Message.Dialog.Result.Dismissed -> {
                        // Dismissing the dialog only tracks the add-all action, using the items
                        // from the current Success state; nothing happens without a page view id
                        // or loaded details. These Result branches sit above the wider
                        // Message.Dialog branch because when takes the first match.
                        pageViewId?.let { id ->
                            val orderDetails = (viewModel.orderDetailsState.value as? OrderDetailsViewModel.OrderState.Success)?.orderDetails
                            orderDetails?.let { viewModel.trackAddAllToTrolley(id, it.items, true, false) }
                        }
                    }
                    is ViewEvent.Message.Dialog.Result.Confirmed -> {
                        pageViewId?.let { id ->
                            val orderDetails = (viewModel.orderDetailsState.value as? OrderDetailsViewModel.OrderState.Success)?.orderDetails
                            // Confirming adds the available items. The details are only checked
                            // for presence, and the call itself receives just the id and true.
                            orderDetails?.let { viewModel.addAvailableItemsToBasket(id, true) }
                        }
                    }
                    is ViewEvent.Message.Dialog -> {
                        // Any other Message.Dialog event opens the out-of-stock dialog, whose
                        // result comes back through the listener set in onAttachFragment.
                        childFragmentManager.beginTransaction()
                            .add(
                                outOfStockProductsWontBeAddedDialogFragmentFactory.create(),
                                FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED
                            )
                            .commitAllowingStateLoss()
                    }
                    is ViewEvent.ReceiptDownload.Success -> {
                        val fileUri = Uri.parse(viewEvent.filePath)
                        // The read grant lets the chosen viewer open the file URI; apply replaces
                        // the intent's flags with this single flag.
                        val pdfIntent = Intent(Intent.ACTION_VIEW)
                            .setDataAndType(fileUri, "application/pdf")
                            .apply { flags = Intent.FLAG_GRANT_READ_URI_PERMISSION }
                        // resolveActivity returns null when no installed app can view a PDF; in
                        // that case the user is offered an install through
                        // PdfViewerInstallListener instead.
                        when (pdfIntent.resolveActivity(requireActivity().packageManager)) {
                            null -> {
                                timber.log.Timber.d("No PDF viewer available for seeing the receipt")
                                AlertDialog.Builder(requireActivity())
                                    .setMessage(getString(R.string.order_receipt_no_pdf_viewer_available))
                                    .setPositiveButton(getString(R.string.order_receipt_no_pdf_viewer_available_yes), PdfViewerInstallListener(this@OrderDetailsFragment))
                                    .setNegativeButton(getString(R.string.order_receipt_no_pdf_viewer_available_no)) { _, _ -> }
                                    .show()
                            }
                            else -> {
                                // The result comes back to onActivityResult under this code, which
                                // starts a new page view.
                                startActivityForResult(pdfIntent, REQUEST_CODE_CHECK_RECEIPT)
                            }
                        }

                        // The download is tracked as successful whether or not a viewer was found.
                        pageViewId?.let { viewModel.trackReceiptDownload(it, true) }
                    }
                    is ViewEvent.ReceiptDownload.Failure -> {
                        showToast(R.string.error_general)

                        pageViewId?.let { viewModel.trackReceiptDownload(it, false) }
                    }
                    is ViewEvent.ShowProductBottomSheet -> {
                        val product = viewEvent.product
                        openProductBottomSheet(
                            pageViewId,
                            ProductReferences(
                                product.productId,
                                product.retailerProductId
                            ),
                            product.isFavorite
                        )
                    }
                    // QrCodeFailure is matched by equality rather than with is. The analytics
                    // event needs a page view id, but the toast always shows.
                    ViewEvent.QrCodeFailure -> {
                        pageViewId?.let {
                            multipleReporterAnalyticsManager.trackSessionSettings(
                                PageEvent(
                                    pageViewId = it,
                                    type = PageEvent.PageEventType.QR_CODE_FAILURE,
                                    attributes = emptyList()
                                )
                            )
                        }
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_general),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is ViewEvent.ClickAndCollectCodeAvailable -> {
                        // The sheet is shown first and the QR image is then loaded into it;
                        // QrCodeLoadListener receives both the fragment and the dialog.
                        val binding = OrderClickCollectCodedBinding.inflate(layoutInflater)

                        val dialog =
                            BottomSheetDialog(requireContext())
                        dialog.apply {
                            setContentView(binding.root)
                            show()
                        }

                        Glide.with(requireContext())
                            .load(viewEvent.url)
                            .listener(QrCodeLoadListener(this, dialog))
                            .into(binding.imageQrCode)
                    }
                    // Add all to trolley is done: the toolbar's basket total shows the added products.
                    is ViewEvent.BasketUpdated -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            })

            // Attached after the observers. The cleaner is registered as a model build listener on
            // the controller, and onDestroyView removes it.
            recycler_view.setController(controller)
            counterCleaner = CounterCleaner(recycler_view).also { controller.addModelBuildListener(it) }
        }
    }

    private fun showUnableToEditOrderAlertDialog() {
        // Only a close button is offered, and it just dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.order_details_unable_to_edit_alert_title)
            .setMessage(R.string.order_details_unable_to_edit_alert_message)
            .setPositiveButton(R.string.banner_toast_close) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // All three request codes lead to the same handling.
            REQUEST_CODE_CHECK_RECEIPT,
            REQUEST_CODE_INSTALL_PDF,
            REQUEST_CODE_RETURN_FROM_PDF
            -> {
                // Start a new page view and report its attributes
                val reference = orderReference
                // A new page view is tracked, and its event id becomes the id for later tracking
                // on this screen.
                val newPageViewId = viewModel.analyticsManager
                    .trackMenuView(PageViewEvent(PageId.ORDER))
                    .eventId
                // Null when the details are not loaded yet or any link in the chain is missing.
                val deliveryType = (
                    viewModel.orderDetailsState.value as? OrderDetailsViewModel.OrderState.Success
                    )?.orderDetails?.placedOrder?.deliverySlot?.address?.deliveryType

                with(viewModel) {
                    // The mapped page attributes are consumed for the new page view id; with makes
                    // the view model the receiver, so autoClear is its helper.
                    orderDetailsPageViewEventMapper(reference, deliveryType)
                        .subscribe(PageAttributesConsumer(newPageViewId, viewModel, reference))
                        .autoClear()
                }
                // Set after subscribing, so later events and the saved state use the new id.
                pageViewId = newPageViewId
            }
            else -> Unit
        }
    }

    private fun navigateToEditOrder() {
        // Both flags are false when the basket is opened from this screen.
        val directions = OrderDetailsToBasketDirections()
            .setOrderChangesConfirmed(false)
            .setShowMinimumNotMet(false)

        // popUpTo home with inclusive false clears everything above home from the back stack but
        // keeps home, so pressing back from the basket returns there.
        val navOptions: NavOptions = NavOptions.Builder()
            .setPopUpTo(R.id.home, false)
            .build()

        findNavController().navigate(directions, navOptions)
    }

    private fun showToast(@StringRes messageResourceId: Int) {
        Toast.makeText(requireContext(), messageResourceId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Bundle key for keeping the page view id across recreation.
         */
        private const val KEY_BUNDLE_PAGEVIEW_ID = "PAGEVIEW_ID"
        private const val FRAGMENT_TAG_EDIT_ORDER_DIALOG = "FRAGMENT_TAG_EDIT_ORDER_DIALOG"
        private const val FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED = "FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED"
        /**
         * These request codes are all handled together in onActivityResult.
         */
        private const val REQUEST_CODE_CHECK_RECEIPT = 103
        private const val REQUEST_CODE_INSTALL_PDF = 102
        private const val REQUEST_CODE_RETURN_FROM_PDF = 101
    }
}
