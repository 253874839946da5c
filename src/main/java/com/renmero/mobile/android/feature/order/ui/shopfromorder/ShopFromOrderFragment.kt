/*
 * Shows the products of one order as a list and handles the user's interactions with them.
 * onViewCreated builds an OrderProductsViewModel for the order reference from the navigation
 * arguments. It passes that view model's Success state to the injected
 * ShopFromOrderEpoxyController and toggles the spinner and the list for Loading and Error. Card
 * callbacks set on the controller either go back to the view model or start the product-details
 * and offer screens directly. The page view id received through setSessionId travels with those
 * calls, and a CounterCleaner is attached for each view and detached in onDestroyView.
 */
package com.renmero.mobile.android.feature.order.ui.shopfromorder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.events.SessionSource
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.analytics.events2.ProductImpressionEvent
import app.carousel.CounterCleaner
import app.common.viewmodel.EventObserver
import app.di.ViewModelFactory
import app.basket.presenter.BasketPresenter2
import app.orders.args.OrderProductsViewModel
import app.orders.args.ShopFromOrderArgs
import app.getFragmentComponent
import app.impression.ProductInteractionListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject

/**
 * Acts as a SessionSource that reports a single page view for the shop-order-items page and
 * receives its page view id back.
 */
class ShopFromOrderFragment : Fragment(R.layout.fragment_order_details), SessionSource {

    @Inject
    lateinit var basketManager: BasketPresenter2

    @Inject
    lateinit var controller: ShopFromOrderEpoxyController

    @Inject
    lateinit var viewModelFactory: OrderProductsViewModel.Factory

    private lateinit var viewModel: OrderProductsViewModel
    /**
     * Stays null until setSessionId is called; calls made before then pass null to the view model
     * and skip the promotion analytics.
     */
    private var pageViewId: UUID? = null

    private var counterCleaner: CounterCleaner? = null

    override fun observeEvents(): Observable<PageViewEvent> {
        return Observable.just(PageViewEvent(PageId.SHOP_ORDER_ITEMS))
    }

    override fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are already set when the
        // base class does its attach work.
        getFragmentComponent().inject(this)

        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The injected controller lives as long as the fragment, not the view, so the cleaner
        // holding the old recycler view is removed here; otherwise each recreated view would add
        // another listener.
        counterCleaner?.let { controller.removeModelBuildListener(it) }
        counterCleaner = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: ShopFromOrderArgs by navArgs()
        val orderRef = args.orderRef
        // All view-model, observer and controller wiring happens only when state is being restored
        // or the reference fails OrderReference.isConsistent; in any other case the layout stays
        // without data.
        if (savedInstanceState != null || !OrderReference.isConsistent(orderRef)) {
            // The view model is scoped to this fragment, so the factory lambda, and with it
            // orderRef, is used only when no OrderProductsViewModel exists yet for this fragment.
            viewModel = ViewModelProvider(
                this, ViewModelFactory { viewModelFactory.create(orderRef) }
            ).get(OrderProductsViewModel::class.java)

            viewModel.state.observe(
                viewLifecycleOwner,
                Observer {
                    // Loading hides the list. Error hides only the spinner and shows a toast,
                    // leaving the list as it was. Success hands the data to the controller before
                    // showing the list.
                    when (it) {
                        is OrderProductsViewModel.ViewState.Loading -> {
                            requireView().findViewById<LoadingStateView>(R.id.loading_spinner)
                                .isVisible =
                                true
                            requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)
                                .isVisible =
                                false
                        }
                        is OrderProductsViewModel.ViewState.Error -> {
                            requireView().findViewById<LoadingStateView>(R.id.loading_spinner)
                                .isVisible =
                                false
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_general),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        is OrderProductsViewModel.ViewState.Success -> {
                            controller.setData(it.orderDetails)
                            requireView().findViewById<LoadingStateView>(R.id.loading_spinner)
                                .isVisible =
                                false
                            requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)
                                .isVisible =
                                true
                        }
                    }
                }
            )
            viewModel.events.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is OrderProductsViewModel.Event.ShowProductBottomSheet -> {
                            // The page view id may still be null here and goes into the bundle
                            // unchanged.
                            val sessionId = pageViewId
                            val references = it.item.let { product ->
                                ProductReferences(
                                    product.productId,
                                    product.retailerProductId
                                )
                            }
                            val isFavourite = it.item.isFavorite

                            val bundle = bundleOf(
                                "pageViewId" to sessionId,
                                "productReferences" to references,
                                "isFavourite" to isFavourite
                            )
                            findNavController().navigate(
                                R.id.shoppingListsProductBottomSheetFragment, bundle
                            )
                        }
                    }
                }
            )

            // The controller is set before the cleaner is registered and before callbacks are
            // assigned; callbacks run only on taps, which come after layout.
            requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(
                controller
            )

            // One cleaner is created per view and kept in a field so onDestroyView can unregister
            // it from the shared controller.
            val cleaner = CounterCleaner(requireView().findViewById(R.id.recycler_view))
            counterCleaner = cleaner
            controller.addModelBuildListener(cleaner)

            // Replaced on every view creation, so the listener always refers to the current
            // viewModel and pageViewId field.
            controller.callbacks = object : ProductInteractionListener {

                override fun onProductAddRequested(product: ProductItem, modelId: String?) {
                    // The controller calls this from the counter's decrease event, so it lowers
                    // the quantity.
                    viewModel.decreaseQuantity(pageViewId, product)
                }

                override fun onProductFavouriteToggled(product: ProductItem, modelId: String?) {
                    // The controller calls this from the counter's increase event, so it raises
                    // the quantity.
                    viewModel.increaseQuantity(pageViewId, product)
                }

                override fun onProductQuantityChanged(quantity: Int, product: ProductItem, modelId: String?) {
                    viewModel.changeQuantity(pageViewId, quantity, product)
                }

                override fun onProductClicked(product: ProductItem) {
                    viewModel.onProductItemClicked(pageViewId, product)
                }
                override fun onProductDetailsClicked(product: ProductItem) {
                    // Opens product details with the basket's restriction limit for the item's
                    // quantity-restriction group, passing a null group id when the item has no
                    // group.
                    requireActivity().startActivity(
                        ProductDetailsActivity.createIntent(
                            requireActivity(),
                            product.retailerProductId,
                            basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId)
                        )
                    )
                }

                override fun onPromotionClicked(
                    productId: String,
                    promotionReference: PromotionReference
                ) {
                    val sessionId = pageViewId
                    // The promotion tap is recorded only when a page view id exists, but the offer
                    // screen opens in either case.
                    if (sessionId != null) {
                        viewModel.onPromoLinkClicked(
                            sessionId, productId, promotionReference
                        )
                    }
                    OfferDetailsActivity.start(
                        requireActivity(), promotionReference
                    )
                }
                override fun onImpressionChanged(impression: ProductImpressionEvent.ProductInfo, isVisible: Boolean) {
                    // do nothing
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
