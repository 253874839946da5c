package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.basket.BasketViewModel
import com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialog
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.order.navigation.OrderListParams
import com.renmero.mobile.android.lib.payment.navigation.FailedPaymentsDialogParams
import com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentForResultParams
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.BasketFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The basket tab: the current basket, editable and with checkout. Its view model is built from the
 * nav args (the smart shop items it opens with, where it was opened from), like the edit-order form
 * beside it.
 */
@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment<BasketViewModel>() {

    @Inject lateinit var viewModelFactory: BasketViewModel.Factory
    @Inject lateinit var controller: BasketCheckoutEpoxyController
    @Inject lateinit var showUnavailableItemsDialog: ShowUnavailableItemsDialog

    private val navParams by navArgs<BasketFragmentArgs>()

    /**
     * The basket of the tab is the user's own open basket, loaded from the backend: it opens with
     * no items of its own. An unknown error the screen was opened with is shown on it.
     */
    override val viewModel: BasketViewModel by viewModels {
        ViewModelFactory(Provider {
            viewModelFactory.create(
                basketItems = null,
                isTaxNotesNotificationEnabled = true,
                showErrorNotification = navParams.showUnknownError,
                showSuccessNotification = false,
                source = navParams.source ?: PageViewEvent.Source.BASKET,
                entryPointId = navParams.sourceEventId
            )
        })
    }

    private val binding by viewBinding(BasketFragmentBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.basket_fragment, container, false)

    override val summaryWidget: SummaryWidget
        get() = binding.summaryWidget

    override val summaryComposeView: ComposeView
        get() = binding.composeView

    /**
     * The summary of the basket tab leads to checkout.
     */
    override fun setupComposeSummary() {
        setupSummaryView(null, R.string.core_i18n_kt_checkout)
    }

    override fun bindViews() {
        recyclerView = binding.recyclerView
        rootLayout = binding.contentLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.toastLiveData.observe(viewLifecycleOwner, ::updateBasketLoadingState)
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::updateState)
        viewModel.basketEvents.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
        viewModel.quickAddEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_basketFragment_to_bulkQuickAddBottomSheetFragment)
        })

        binding.recyclerView.let {
            // Grid rows take as many cards as fit the width; list rows as many as the rounding
            // gives. The layout manager spans their product so that both divide it.
            val spanAmount = it.calculateSpanAmount()
            val spanCount = spanAmount.gridSpanAmount * spanAmount.listSpanAmount
            controller.spanCount = spanCount
            controller.gridSpanAmount = spanCount / spanAmount.gridSpanAmount
            controller.listSpanAmount = spanCount / spanAmount.listSpanAmount
            it.layoutManager = GridLayoutManager(requireContext(), spanCount)
            it.setController(controller)
            controller.addModelBuildListener(EpoxyFopCleaner(it))
        }

        controller.horizontalBannerListener = BasketHorizontalBannerListener(viewModel)

        updateBookedSlotExpiry(savedInstanceState, navParams.basketChangedBookedSlotExpiry)

        // The key must match the one the unavailable-items dialog sets on childFragmentManager.
        childFragmentManager.setFragmentResultListener(
            "unavailable_item_dialog_dismissed",
            this
        ) { _, _ ->
            viewModel.fetchBasket()
        }
    }

    override fun hideEmptyState() {
        binding.emptyBasketLayout.root.visibility = View.GONE
    }

    /**
     * Loading hides the list, both summaries and the empty state. Success shows the list and the
     * summary for a basket with items, and the empty state for an empty one.
     */
    private fun updateState(resource: Resource<Throwable, BasketViewState>) {
        when (resource) {
            is Resource.Loading -> {
                binding.loadingState.visibility = View.VISIBLE
                snackbar?.cancel()
                summaryComposeView.visibility = View.GONE
                summaryWidget.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                hideEmptyState()
            }
            is Resource.Success -> {
                binding.loadingState.visibility = View.GONE
                when (val basket = resource.data.basket) {
                    is BasketViewState.Basket.WithItemsOrEditing -> {
                        binding.emptyBasketLayout.root.visibility = View.GONE
                        updateSummary(basket)
                        binding.recyclerView.visibility = View.VISIBLE
                        controller.setData(basket)
                    }
                    else -> {
                        binding.recyclerView.visibility = View.GONE
                        summaryWidget.visibility = View.GONE
                        binding.emptyBasketLayout.root.visibility = View.VISIBLE
                    }
                }
            }
            is Resource.Error -> {
                binding.loadingState.visibility = View.GONE
                showRetryDialog()
            }
            Resource.Idle -> Unit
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
            is BasketEvent.CancelEditBasketEvent -> Unit
            is BasketEvent.CancelOrderEvent -> Unit
            BasketEvent.CancelOrderFailedEvent -> Toast.makeText(
                requireContext(),
                R.string.basket_cancel_order_failed,
                Toast.LENGTH_SHORT
            ).show()
            is BasketEvent.ThreeDSError -> binding.toastBanner.show(event.msg, ToastBannerStatus.ERROR)
            is BasketEvent.ShowProductBottomSheet -> navigator.navigate(
                FragmentToShoppingListsProductParams(this, pageViewId, event.product, event.analyticsData)
            )
            BasketEvent.ShowEmptyBasketDialog -> showRetryDialog()
            is BasketEvent.ShowPromotion -> navigator.navigate(
                PromotionFragmentParams(this, event.promotionId, event.promotionType, event.sourceEventId)
            )
            is BasketEvent.ShowBulkQuickAddBottomSheet ->
                findNavController().navigate(R.id.action_basketFragment_to_bulkQuickAddBottomSheetFragment)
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
                InvalidSlotBottomSheetDialog().apply { arguments = bundleOf("ShippingGroupDataArg" to null) }
                    .show(childFragmentManager, "InvalidSlotBottomSheet")
            }
            is BasketEvent.ShowSavingsInfoWebPage -> uriLauncher.launch(event.url)
            is BasketEvent.ShowUnavailableItems -> showUnavailableItemsDialog.show(childFragmentManager, event.items)
        }
    }
}
