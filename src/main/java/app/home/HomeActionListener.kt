/*
 * Turns home screen UI callbacks into basket changes, analytics events and navigation for a
 * HomeFragment. Most handlers reach through the fragment to its viewModel. They record a PageEvent
 * only when a page view id exists, then navigate in one of two ways: by emitting a
 * ViewState.NavEvent from the view model, or by calling the fragment's NavController directly.
 * Basket edits go through the view model's basketManager and tracking through its
 * analyticsManager. Banner displays are pushed into the view model's bannerDisplayedSubject. The
 * listener keeps no state of its own: everything it reads comes from the fragment it was built
 * with, resolved again on each call.
 */
package app.home

import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.analytics.events2.BannerClickedEvent
import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.BannerPosition
import app.analytics.events2.FailedPaymentsWarningAlertClickedEvent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.analytics.events2.ProductImpressionEvent
import app.basket.model.BasketEditMode
import app.delivery.util.DeliveryUtils
import app.feature.manager.FeatureFlag
import app.home.HomeViewModel.ViewState
import app.home.model.CategoryImpressionInfo
import app.home.model.HomeBanner
import app.norvolix.ui.NorvoLixBottomSheetFragmentArgs
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.domain.model.browse.Category as BrowseCategory
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.feature.home.ui.HomeController
import com.renmero.mobile.android.feature.home.ui.HomeFragment

class HomeActionListener(val fragment: HomeFragment) : HomeController.Callbacks {

    /**
     * Sends the entered quantity straight to basketManager, tagged with the INPUT_QUANTITY edit
     * mode. Without a page view id nothing happens, because that id is required as the analytic
     * source.
     */
    override fun onProductQuantityChanged(quantity: Int, product: ProductItem, source: String?) {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let {
                    basketManager.addProduct(
                        analyticSourceId = it,
                        product = product,
                        featured = product.isFeatured,
                        quantity = quantity,
                        addedByFunction = BasketEditMode.INPUT_QUANTITY
                    )
                }
            }
        }
    }

    /**
     * With a page view id, a logged-in user gets a single unit added through basketManager, while
     * a logged-out user is sent to the basket through ShowBasket. Without a page view id neither
     * branch runs.
     */
    override fun onProductFavouriteToggled(product: ProductItem, source: String?) {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let {
                    when (preferences.isUserLoggedIn()) {
                        true -> basketManager.addProduct(analyticSourceId = it, product = product, featured = product.isFeatured, quantity = 1)
                        false -> emitEvent(ViewState.NavEvent.ShowBasket)
                    }
                }
            }
        }
    }

    /**
     * Uses the same add path as the quantity callback but passes quantity -1 and leaves out the
     * edit mode, so addProduct's default value for addedByFunction applies.
     */
    override fun onProductAddRequested(product: ProductItem, source: String?) {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let {
                    basketManager.addProduct(
                        analyticSourceId = it, product = product, featured = product.isFeatured, quantity = -1
                    )
                }
            }
        }
    }

    /**
     * Tracking is optional, but navigation is not: the ELLIPSIS_CLICKED event carries both the
     * internal and the retailer product id, and the bottom sheet opens even when there is no page
     * view id.
     */
    override fun onProductClicked(product: ProductItem) {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let { pageViewId ->
                    val attributes = listOf(
                        PageEvent.Attribute(PageEvent.Attribute.AttributeType.PRODUCT_ID, product.productId),
                        PageEvent.Attribute(PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                    )
                    val iTrackedSessionSettingsEvent = PageEvent(
                        pageViewId = pageViewId,
                        type = PageEvent.PageEventType.ELLIPSIS_CLICKED,
                        attributes = attributes
                    )
                    analyticsManager.trackSessionSettings(iTrackedSessionSettingsEvent)
                }

                emitEvent(ViewState.NavEvent.ProductBottomSheet(product))
            }
        }
    }

    /**
     * The contribution is basketManager's restriction limit for the product's quantity restriction
     * group. A product without a group is looked up with an empty id rather than skipped.
     */
    override fun onProductDetailsClicked(product: ProductItem) {
        with(fragment) {
            viewModel.apply {
                emitEvent(
                    ViewState.NavEvent.ProductDetails(
                        retailerProductId = product.retailerProductId,
                        contribution = basketManager.getRestrictionLimit(product.quantityRestrictionGroup?.quantityRestrictionGroupId.orEmpty()),
                        featured = product.isFeatured
                    )
                )
            }
        }
    }

    /**
     * Emits on every call and passes the page view id as it is, so the event can carry a null id.
     */
    override fun onBannerShown(banner: HomeBanner) {
        with(fragment) {
            viewModel.apply {
                bannerDisplayedSubject.onNext(
                    BannerDisplayedEvent(
                        id = banner.id,
                        name = banner.name,
                        pageViewId = pageViewId,
                        bannerPosition = BannerPosition.HERO
                    )
                )
            }
        }
    }

    /**
     * A banner without a target URI does nothing: no event is recorded and no deep link is
     * launched. With a URI, the HERO click event is recorded before the deep link event is
     * emitted.
     */
    override fun onBannerClicked(banner: HomeBanner) {
        with(fragment) {
            viewModel.apply {
                banner.targetUri?.toUri()?.let { uri ->
                    analyticsManager.trackException(
                        BannerClickedEvent(
                            id = banner.id,
                            name = banner.name,
                            pageViewId = pageViewId,
                            bannerPosition = BannerPosition.HERO
                        )
                    )
                    emitEvent(ViewState.NavEvent.LaunchAdBannerDeepLink(uri))
                }
            }
        }
    }

    /**
     * Only the product impression is forwarded; the recommendation flag is not passed on.
     */
    override fun onImpressionChanged(
        impression: ProductImpressionEvent.ProductInfo,
        recommendation: Boolean
    ) {
        fragment.viewModel.trackHomeProductImpression(impression)
    }

    override fun onImpression(categoryImpression: CategoryImpressionInfo) {
        fragment.viewModel.trackCategoryImpression(categoryImpression)
    }

    override fun onCategoryClicked(category: Category) {
        with(fragment) {
            // The tracked event's id becomes sourceEventId, or null when there is no page view id.
            // The home Category is rebuilt as a browse Category: its id value is wrapped in a
            // CatalogueTagReference, its name, counts and image id are copied, and
            // retailerCategoryId is left null.
            val analyticsSourceId = pageViewId?.let { pageViewId ->
                val attributes = listOf(
                    PageEvent.Attribute(
                        PageEvent.Attribute.AttributeType.CATEGORY_ID, category.id.value
                    )
                )
                val iTrackedSessionSettingsEvent = PageEvent(
                    pageViewId = pageViewId,
                    type = PageEvent.PageEventType.CATEGORY_TILE_CLICKED,
                    attributes = attributes
                )
                viewModel.analyticsManager.trackSessionSettings(iTrackedSessionSettingsEvent).eventId
            }
            // Navigation runs even when no event was tracked.
            // The browse destination reads BrowseContainerFragmentArgs: the browse Category and a UUID event id.
            findNavController().navigate(
                R.id.action_home_to_browse,
                BrowseContainerFragmentArgs(
                    category = BrowseCategory(
                        CatalogueTagReference(category.id.value), category.name, category.productCount,
                        category.categoryCount, category.imageId.value, retailerCategoryId = null
                    ),
                    categoryTilesClicked = true,
                    sourceEventId = analyticsSourceId
                ).toBundle()
            )
        }
    }

    /**
     * Records the promotion id and the product id together as one PROMO_LINK_CLICKED event.
     * Navigation to the promotion happens whether or not tracking ran.
     */
    override fun onPromotionClicked(productId: String, promotionId: PromotionReference) {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let { pageViewId ->
                    val attributes = listOf(
                        PageEvent.Attribute(PageEvent.Attribute.AttributeType.PROMO_ID, promotionId.value),
                        PageEvent.Attribute(PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID, productId)
                    )
                    val iTrackedSessionSettingsEvent = PageEvent(
                        pageViewId = pageViewId,
                        type = PageEvent.PageEventType.PROMO_LINK_CLICKED,
                        attributes = attributes
                    )
                    analyticsManager.trackSessionSettings(iTrackedSessionSettingsEvent)
                }
                emitEvent(ViewState.NavEvent.GoToPromotion(promotionId = promotionId))
            }
        }
    }

    /**
     * Records an event with an empty attribute list, then navigates with HomeToBrowseDirections
     * built without arguments, so unlike onCategoryClicked no category or source event id is
     * handed to the browse screen.
     */
    override fun onSeeAllCategoriesClicked() {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let { pageViewId ->
                    val attributes = listOf<PageEvent.Attribute>()
                    val iTrackedSessionSettingsEvent = PageEvent(
                        pageViewId = pageViewId,
                        type = PageEvent.PageEventType.CATEGORY_TILE_SEE_ALL_CLICKED,
                        attributes = attributes
                    )
                    analyticsManager.trackSessionSettings(iTrackedSessionSettingsEvent)
                }
            }
            findNavController().navigate(HomeToBrowseDirections())
        }
    }

    override fun onUpcomingOrdersClicked() {
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_home_to_orders))
    }

    /**
     * Opens the orders destination first, then pushes the order details built by DeliveryUtils.
     */
    override fun onOrderClicked(orderReference: OrderReference) {
        fragment.findNavController().navigate(R.id.orders)
        with(fragment) {
            // The ORDER page view tracked here provides the event id passed to the details
            // directions as the originating page view.
            val fromPageViewId = viewModel.analyticsManager.trackMenuView(PageViewEvent(PageId.ORDER)).eventId
            val directions = DeliveryUtils.newOrderDetails(orderReference, false, fromPageViewId)
            // popUpTo keeps the orderList entry and clears anything above it before the details
            // screen is pushed.
            val options = NavOptions.Builder().setPopUpTo(R.id.orderList, false).build()
            findNavController().navigate(directions, options)
        }
    }

    /**
     * Tracks the card tap only when a page view id exists, then always opens the instant shop
     * dialog.
     */
    override fun onSmartShopClicked() {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let { it ->
                    analyticsManager.trackSessionSettings(
                        event = PageEvent(
                            pageViewId = it,
                            type = PageEvent.PageEventType.HOMEPAGE_INSTANT_SHOP_CARD_CLICKED,
                            attributes = emptyList()
                        )
                    )
                }
            }
            // The page view id is written into the args' arguments map under the key "pageViewId"
            // before the args are turned into the navigation bundle.
            val directions = NorvoLixBottomSheetFragmentArgs().also { it.arguments["pageViewId"] = pageViewId }.toBundle()
            findNavController().navigate(R.id.instant_shop_dialog, directions)
        }
    }

    override fun onLoginClicked() {
        fragment.authenticationLauncher.startLoginForResult(fragment, 60)
    }

    override fun onRegisterClicked() {
        fragment.authenticationLauncher.startRegistrationForResult(fragment, 80)
    }

    /**
     * Tracking needs both a page view id and an order id on the current basket; if either is
     * missing, only the navigation below runs.
     */
    override fun onSlotClicked() {
        with(fragment) {
            viewModel.apply {
                pageViewId?.let { pageViewId ->
                    basketManager.getBasket()?.orderId?.let { checkoutId ->
                        analyticsManager.trackSessionSettings(
                            PageEvent(
                                pageViewId = pageViewId,
                                type = PageEvent.PageEventType.HOMEPAGE_SLOT_BOOKING_CARD_CLICKED,
                                attributes = listOf(
                                    PageEvent.Attribute(
                                        type = PageEvent.Attribute.AttributeType.ORDER_ID,
                                        value = checkoutId.value
                                    )
                                )
                            )
                        )
                    }
                }
                // Built up front but only invoked in the fallback branch: the feature flag must be
                // on and at least one order reference must exist for ShowOrders to be chosen
                // instead.
                val navigator = ResetStateAction(viewModel)
                // When failed payments block checkout, send the user to their orders first
                when {
                    features.isFeatureEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) && viewModel.getOrderReferences().isNotEmpty() -> emitEvent(ViewState.NavEvent.ShowOrders)
                    else -> navigator()
                }
            }
        }
    }

    /**
     * Emits the warning-click analytics event before navigating. Exactly one order reference opens
     * the failed-payment update for that order; zero references or several, for example two, fall
     * back to ShowFavourites.
     */
    override fun onFailedPaymentsClicked() {
        fragment.viewModel.apply {
            val navEvent = if (getOrderReferences().size == 1) {
                ViewState.NavEvent.UpdateFailedPayment(getOrderReferences().single())
            } else {
                ViewState.NavEvent.ShowFavourites
            }
            pageEvents.emitEvent(FailedPaymentsWarningAlertClickedEvent(pageViewId))
            emitEvent(navEvent)
        }
    }
}
