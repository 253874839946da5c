/*
 * Builds the order details screen's dependencies by hand from the app component and writes them
 * into the fragment's fields. Each inject call creates a new view model for the order reference
 * and external flag in the navigation args. The four order use cases share one repository. One
 * Callbacks instance goes both to the Epoxy controller and to the header models function. Each
 * card action therefore becomes a view model event or call, a navigation, an activity start or a
 * basket change.
 */
package app.orderdetails.ui

import androidx.navigation.fragment.findNavController
import android.content.Context
import app.common.viewmodel.Event
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.impression.BaseProductListFragment
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.basket.presenter.BasketPresenter2
import app.order.usecase.CancelOrderUseCase
import app.order.usecase.GetExternalOrderDetailsUseCase
import app.order.usecase.GetOrderDetailsUseCase
import app.order.usecase.GetOrderQrUseCase
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsEpoxyController
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsFragment
import java.util.UUID

interface OrderDetailsFragmentInjector {
    fun inject(orderDetailsFragment: OrderDetailsFragment)

    companion object {
        /**
         * The screen's graph from the app component: its view model for the order of [args], the Epoxy controller
         * whose callbacks hand the card's actions to that view model, and the dialogs' factories.
         */
        fun create(context: Context, fragment: BaseProductListFragment<*>, args: OrderDetailsFragmentArgs): OrderDetailsFragmentInjector =
            object : OrderDetailsFragmentInjector {
                override fun inject(orderDetailsFragment: OrderDetailsFragment) {
                    // The cast throws ClassCastException if the component found for this context
                    // is not an AppComponent; nothing here catches it.
                    val component = DeliveryUtils.getAppComponent(context) as AppComponent
                    val singleton = component.singletonCImpl
                    // One repository instance is read once and shared by the cancel, details,
                    // external details and QR use cases built below.
                    val repository = component.orderDetailsRepositoryProvider.get()
                    // The same instance goes to the fragment and to Callbacks, so events raised by
                    // the card land on the view model the fragment holds.
                    val viewModel = OrderDetailsViewModel(
                        context.resources, args.orderRef, args.isExternal, component.schedulersProvider.get(),
                        component.eventReporterProvider.get(), component.basketPresenter2Provider.get(), CancelOrderUseCase(repository),
                        GetOrderDetailsUseCase(repository), GetExternalOrderDetailsUseCase(repository), GetOrderQrUseCase(repository),
                        component.favoritesUseCaseProvider.get(), component.receiptDownloadUseCaseProvider.get(),
                        component.sessionStoreProvider.get(), component.shoppingListsEventSourceProvider.get(),
                        component.orderPageAttributeMapperProvider.get(),
                    )
                    orderDetailsFragment.viewModel = viewModel
                    // Read back by onShopFromThisOrderClick when it builds the navigation to shop
                    // from this order.
                    orderDetailsFragment.orderReference = args.orderRef
                    orderDetailsFragment.multipleReporterAnalyticsManager = component.eventReporterProvider.get()
                    // Both dialog factories take no arguments and return a new dialog on each
                    // create call.
                    orderDetailsFragment.outOfStockProductsWontBeAddedDialogFragmentFactory =
                        object : OutOfStockDialogFragment.OutOfStockDialogFactory {
                            override fun create() = OutOfStockDialogFragment()
                        }
                    orderDetailsFragment.editOrderDialogFragmentFactory = object : EditOrderDialogFragment.AssistedFactory {
                        override fun create() = EditOrderDialogFragment()
                    }
                    val mapper = component.orderDetailsMapperProvider.get()
                    // Shared by the controller and the header models function below, so both route
                    // taps to this view model.
                    val callbacks = Callbacks(orderDetailsFragment, viewModel, component.basketPresenter2Provider.get())
                    // The last argument adapts the Function3 header builder into a Kotlin lambda
                    // of collector, page view id and order details that only forwards to its
                    // invoke.
                    orderDetailsFragment.controller = OrderDetailsEpoxyController(
                        context, mapper, singleton.productItemFormatterProvider.get(), singleton.loyaltyFormatterProvider.get(),
                        component.sessionStoreProvider.get(), component.featureCheckerProvider.get(), callbacks,
                        OrderDetailsModelsFunction(context.resources, mapper, callbacks).let { header -> { c, id, d -> header(c, id, d) } },
                    )
                }
            }
    }

    /** The card's actions, handed to the screen's view model; its counter's changes to the basket, as on the other product lists. */
    private class Callbacks(
        private val fragment: OrderDetailsFragment,
        private val viewModel: OrderDetailsViewModel,
        private val basketManager: BasketPresenter2,
    ) : OrderDetailsEpoxyController.OrderDetailsCallbacks {
        private fun event(event: OrderDetailsViewModel.ViewEvent) {
            viewModel.viewEvents.value = Event(event)
        }

        override fun onEditOrderClick() = event(OrderDetailsViewModel.ViewEvent.ShowEditOrderDialog)

        /**
         * Passes null as the second direction argument and relies on orderReference having been
         * set by inject.
         */
        override fun onShopFromThisOrderClick() = fragment.findNavController().navigate(OrdersToShopFromOrderDirections(fragment.orderReference, null))

        override fun onDownloadReceiptClick() = viewModel.downloadReceipt()

        override fun onCancelOrderClick() = viewModel.cancelOrder()

        override fun collapseItemsSection(itemType: OrderDetailsViewModel.ItemType) = viewModel.setItemsExpanded(itemType, false)

        override fun expandItemsSection(itemType: OrderDetailsViewModel.ItemType) = viewModel.setItemsExpanded(itemType, true)

        /** Items of the order that are no longer available are told of first (the out-of-stock dialog). */
        override fun onAddToTrolleyClick() {
            // Without loaded details (state not Success) the tap is ignored with no message.
            val details = (viewModel.orderDetailsState.value as? OrderDetailsViewModel.OrderState.Success)?.orderDetails ?: return
            // all is true for an empty list, so an order with no items takes the add path; with
            // three items and one unavailable, the dialog event is posted instead.
            if (details.items.all { it.productInfo.available }) {
                // Nothing is added while the fragment has no page view id; false is passed as the
                // second argument.
                fragment.pageViewId?.let { viewModel.addAvailableItemsToBasket(it, false) }
            } else {
                event(OrderDetailsViewModel.ViewEvent.Message.Dialog)
            }
        }

        /**
         * These four card actions have no effect on this screen and just return Unit.
         */
        override fun onProductsChanged() = Unit

        override fun onQRCodeRetry(pageViewId: UUID?, expanded: Boolean) = Unit

        override fun onProductAddRequested(product: ProductItem, source: String?) = Unit

        override fun onProductFavouriteToggled(product: ProductItem, source: String?) = Unit

        override fun onProductQuantityChanged(quantity: Int, product: ProductItem, source: String?) {
            // Each quantity change goes straight to the basket presenter in INPUT_QUANTITY mode
            // with the product's featured flag, and is dropped when there is no page view id.
            fragment.pageViewId?.let { basketManager.addProduct(it, product, product.isFeatured, quantity, BasketEditMode.INPUT_QUANTITY) }
        }

        override fun onImpressionChanged(info: ProductImpressionEvent.ProductInfo, isAppearing: Boolean) = viewModel.trackImpression(info, isAppearing)

        /**
         * A tap on the product and a tap on its details both post the same bottom sheet event.
         */
        override fun onProductClicked(product: ProductItem) = event(OrderDetailsViewModel.ViewEvent.ShowProductBottomSheet(product))

        override fun onProductDetailsClicked(product: ProductItem) = event(OrderDetailsViewModel.ViewEvent.ShowProductBottomSheet(product))

        /**
         * productId is not used; only the promotion reference is passed. requireActivity throws
         * IllegalStateException if the fragment is not attached to an activity.
         */
        override fun onPromotionClicked(productId: String, promotionId: PromotionReference) = OfferDetailsActivity.start(fragment.requireActivity(), promotionId)
    }
}
