/*
 * Routes clicks from the product-details list to the hosting activity and its view model. Each
 * callback either posts an Event on the view model's commandEvents, sends a PageEvent through
 * analyticsManager, or changes the view model's product state. Analytics work runs only when
 * activity.eventId is non-null. The lists button needs both the activity's session store and the
 * view model's preference store to report a logged-in user before it toggles the favourite; when
 * the session store does not, a login is started instead.
 */
package app.productdetails.epoxy

import app.product.details.ProductDetails
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute.AttributeType.PRODUCT_ID
import app.analytics.events2.PageEvent.Attribute.AttributeType.PROMO_ID
import app.analytics.events2.PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID
import app.analytics.events2.PageEvent.Attribute.AttributeType.PROMO_SEQUENCE
import app.analytics.events2.PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID
import app.common.viewmodel.State
import app.common.viewmodel.Event
import app.product.image.ProductImageRequest
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsEpoxyController

class ProductDetailsCallbacks(
    private val activity: ProductDetailsActivity
) : ProductDetailsEpoxyController.ProductDetailsCallbacks {

    /**
     * The bound method reference is evaluated once, at construction, so productActionListener
     * hands back the same function instance on every read.
     */
    private val imageClickHandler: (ProductImageRequest) -> Unit = activity::onImageClick

    override val productActionListener: (ProductImageRequest) -> Unit get() = imageClickHandler

    override fun onFavouriteToggled(retailerProductId: RetailerProductReference, productId: String, isFavourite: Boolean) {
        // MutableLiveData.value is set synchronously, so this callback has to run on the main
        // thread.
        activity.viewModel.commandEvents.value =
            Event(ProductDetailsEvent.ListClickedEvent(retailerProductId, productId, isFavourite))
    }

    override fun onPromotionInfoClicked(productId: String, promotion: ProductDetails.Promotion) {
        // Despite the name, this only adds a promotion component to the view model's impression
        // set; nothing is sent or posted here.
        activity.viewModel.recordPromotionImpression(productId, promotion)
    }

    override fun onPromotionClicked(productId: String, promotionReference: PromotionReference, sequence: Int) {
        // With no page view id, neither the analytics event nor the PromotionClickedEvent below is
        // emitted, so the promotion click does nothing at all.
        activity.eventId?.also { pageViewId ->
            activity.viewModel.run {
                // The sequence goes out as text, for example sequence 2 is sent as "2", alongside
                // the promotion reference and product id.
                analyticsManager.trackSessionSettings(PageEvent(pageViewId, PageEvent.PageEventType.PROMO_LINK_CLICKED,
                        listOf(
                                PageEvent.Attribute(PROMO_ID, promotionReference.value),
                                PageEvent.Attribute(PROMO_PRODUCT_ID, productId),
                                PageEvent.Attribute(PROMO_SEQUENCE, sequence.toString())
                        )))

                // The command is posted after tracking, inside the same eventId check.
                commandEvents.value = Event(ProductDetailsEvent.PromotionClickedEvent(promotionReference))
            }
        }
    }

    override fun onListsClicked() {
        // The activity's session store gates the whole toggle; the view model's preference store
        // is then checked again before any state changes.
        if (activity.sessionStore.isUserLoggedIn()) {
            activity.viewModel.apply {
                if (!preferenceStore.isUserLoggedIn()) {
                    commandEvents.value = Event(ProductDetailsEvent.DefaultEvent)
                } else {
                    // Only a loaded product can be toggled; null, Idle, Loading and Error states
                    // ignore the click.
                    when (val state = productState.value) {
                        null -> Unit
                        is State.Idle -> Unit
                        is State.Loading -> Unit
                        is State.Error -> Unit
                        is State.Success -> {
                            val productItem = state.data.productDetails.item
                            // The screen is updated first with the flipped flag, while
                            // changeFavoriteStatus receives the item captured before the flip and
                            // so sees the old isFavorite value.
                            replaceProductItem(productItem.copy(isFavorite = !productItem.isFavorite))
                            changeFavoriteStatus(productItem)
                        }
                    }
                }
            }
            // productState is read again here, after the flip above, so a product that just went
            // from false to true is reported as MANUAL_ADD_TO_FAVORITES.
            activity.eventId?.also { pageViewId ->
                activity.viewModel.apply {
                    when (val state = productState.value) {
                        null -> Unit
                        is State.Idle -> Unit
                        is State.Loading -> Unit
                        is State.Error -> Unit
                        is State.Success -> {
                            val productItem = state.data.productDetails.item
                            analyticsManager.trackSessionSettings(
                                PageEvent(
                                    pageViewId,
                                    if (productItem.isFavorite) PageEvent.PageEventType.MANUAL_ADD_TO_FAVORITES else PageEvent.PageEventType.MANUAL_REMOVE_FROM_FAVORITES,
                                    listOf(
                                        PageEvent.Attribute(
                                            PRODUCT_ID,
                                            productItem.productId
                                        ),
                                        PageEvent.Attribute(
                                            RETAILER_PRODUCT_ID,
                                            productItem.retailerProductId.value
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Returning here keeps logged-in users from reaching the login launch below.
            return
        }
        // 60 is the request code for the login result
        activity.loginLauncher.startLoginForResult(activity, 60)
    }
}
