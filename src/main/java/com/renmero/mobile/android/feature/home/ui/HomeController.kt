/*
 * Turns one home-screen ViewState into the ordered list of Epoxy models that the home RecyclerView
 * shows. Each time new state is set, buildModels runs and adds models in a fixed order: an anchor
 * first, then either the signed-in cards (greeting, failed payments, slot card, order card, bottom
 * card) or the login and register cards, then the banner, the category carousel, the featured
 * products and the age notice. Text comes from the order formatter and the product formatter, and
 * a feature check gates one card. Every click, impression and counter event goes through the
 * nullable callbacks property. That property is read when the event fires, not when the models are
 * built.
 */
package com.renmero.mobile.android.feature.home.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.common.ui.widget.Counter
import app.analytics.events2.ProductImpressionEvent.ProductInfo
import app.ui.RelativeDateFormatter
import app.carousel.OspCarouselModel_ as OspCarouselModel
import app.common.viewmodel.State
import app.feature.manager.FeatureFlag
import app.feature.manager.FeatureChecker
import app.home.model.CategoryImpressionInfo
import app.home.model.HomeBanner
import app.home.model.RecentOrders as RecentOrderHistory
import app.home.HomeViewModel.ViewState
import app.home.HomeViewModel.ViewState.FailedPayments
import app.home.HomeViewModel.ViewState.Orders
import app.home.HomeViewModel.ViewState.SlotDetails
import app.home.OrderCardFormatter
import app.home.TripleIntAdapter
import app.home.cards.AgeRestrictionBannerViewModel as HomeAgeRestrictionBannerEpoxyViewModel
import app.home.cards.HomeBannerEpoxyViewModel
import app.home.cards.HomeCardEpoxyViewModel
import app.home.cards.HomeCategoryCardEpoxyViewModel
import app.home.cards.HomeCategorySeeAllCardEpoxyViewModel
import app.home.cards.HomeErrorCardEpoxyViewModel
import app.home.cards.HomeFailedPaymentsBannerEpoxyViewModel
import app.home.cards.HomeHeaderTextEpoxyViewModel
import app.home.cards.HomeWelcomeMessageEpoxyModel
import app.order.model.PlacedOrder
import app.orderchanges.domain.UnavailableReason
import p.a.a.a.a0.i.checkout.DeliveryType
import app.fop.viewmodel.DummyEmptyViewModel
import app.fop.viewmodel.FopViewModel
import app.products.fop.ProductItemFormatter
import app.impression.ProductInteractionListener
import shop.mobile.android.app.util.visibleItemCount

/**
 * Builds no state of its own: each build reads only the ViewState passed in, the resources reached
 * through mapper.context and the feature checker, so the same state always yields the same models.
 */
class HomeController(
    private val mapper: OrderCardFormatter,
    private val productPresentationMapper: ProductItemFormatter,
    private val features: FeatureChecker
) : TypedEpoxyController<ViewState>() {

    /**
     * Epoxy's snap-helper factory is global and static, so this setting applies to every Carousel
     * built afterwards in the process, not only to this controller's category carousel. Creating
     * another controller sets it again with the same values.
     */
    init {
        // Each carousel gets a GravitySnapHelper that snaps the first visible card to the start
        // edge, with its scroll speed set to 70 ms per inch.
        Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper =
                GravitySnapHelper(Gravity.START).apply {
                    setScrollMsPerInch(70F)
                }
        })
    }

    /**
     * The notice depends only on a boolean resource, not on the state, so resource qualifiers
     * decide whether it shows. It is always added last.
     */
    private fun buildAgeRestrictionBannerModel() {
        if (mapper.context.resources.getBoolean(R.bool.show_age_restriction_banner)) {
            add(
                HomeAgeRestrictionBannerEpoxyViewModel().apply {
                    id("homeAgeRestrictionBannerEpoxyView")
                }
            )
        }
    }

    /**
     * Adds one card per order. The ids come from the list position ("order-card-0",
     * "order-card-1", …), so a card keeps its id when the same number of orders is rebuilt.
     */
    private fun buildAllOrderModels(orders: Orders.AllOrders) {
        orders.orders.forEachIndexed { index, orderCard ->
            add(
                HomeCardEpoxyViewModel().apply {
                    id("order-card-$index")
                    // Every signed-in card takes its span from the same per-row integer resource,
                    // so these cards always lay out alike in the grid.
                    spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                    setIcon(orderCard.status.iconResId)
                    // A scratched order gets the scratched title. Any other order gets the current
                    // title. Both fill in the formatted time interval, or an empty string when the
                    // formatter returns null.
                    val headerTitleRes = if (orderCard.isScratched) {
                        R.string.home_card_order_scratched_title
                    } else {
                        R.string.home_card_order_current_title
                    }
                    setCardTitle(mapper.context.getString(headerTitleRes, mapper.formatTimeInterval(orderCard).orEmpty()))
                    // Order of checks matters. A scratched order shows the fixed scratched text
                    // even if it is editable. An editable order shows its start time relative to
                    // the device timezone, or an empty subtitle when slotStart is null. Any other
                    // order falls back to its status text.
                    val subtitle = when {
                        orderCard.isScratched -> mapper.context.getString(
                            R.string.home_card_order_scratched_description
                        )
                        orderCard.isEditable -> {
                            orderCard.slotStart
                                ?.let {
                                    mapper.context.getString(
                                        R.string.home_card_order_current_order_description,
                                        mapper.dateAndTimePresentationFormatter.formatDateTime(
                                            it,
                                            RelativeDateFormatter.Direction.FUTURE_SHORT,
                                            RelativeDateFormatter.DisplayStyle.RELATIVE,
                                            RelativeDateFormatter.TimezoneUsage.DEVICE
                                        )
                                    )
                                }
                                .orEmpty()
                        }
                        else -> orderCard.statusText
                    }
                    setCardSubtitle(subtitle)
                    setClickListener(
                        View.OnClickListener {
                            // The callback is read at click time, so a click does nothing while
                            // callbacks is null.
                            callbacks?.onOrderClicked(orderCard.orderReference)
                        }
                    )
                }
            )
        }
    }

    /**
     * Nothing is added when the flag is false. When it is true, the card always takes the BOTTOM
     * id.
     */
    private fun buildBottomCardModel(norvoLixAvailable: Boolean) {
        if (norvoLixAvailable) {
            add(
                HomeCardEpoxyViewModel().apply {
                    id(BOTTOM)
                    spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                    setIcon(R.drawable.smart_cart)
                    setCardTitleRes(R.string.smart_shop_title)
                    setCardSubtitleRes(R.string.smart_shop_home_page_card_subtitle)
                    setClickListener(
                        View.OnClickListener {
                            callbacks?.onSmartShopClicked()
                        }
                    )
                }
            )
        }
    }

    /**
     * With no categories, neither the header nor the carousel is added, so the section disappears
     * completely rather than showing an empty row.
     */
    private fun buildCategoryModels(categories: List<Category>) {
        if (categories.isNotEmpty()) {
            add(
                HomeHeaderTextEpoxyViewModel().apply {
                    id("home_category_header")
                    homeHeaderText.setValue(mapper.context.getString(R.string.home_categories_title))
                }
            )

            val categoryCardModels: List<EpoxyModel<*>> = categories
                .mapIndexed { index, category ->
                    HomeCategoryCardEpoxyViewModel().apply {
                        // Each category's own id is the model id, so the carousel can diff
                        // categories that are reordered. Duplicate category ids would give two
                        // models the same id.
                        id(category.id.value)
                        val imageSize = mapper.context.resources
                            .getDimensionPixelSize(R.dimen.image_size_catalogue_tag)
                        // The image is asked for as a square at the card's pixel size. For
                        // example, a size of 200 gives ".../images/0/200x200.jpg" under the
                        // category's image id. When resolveUrl returns null, the image is an empty
                        // string.
                        val imagePath =
                            "v1/catalogue/products/${category.imageId.value}/images/0/${imageSize}x$imageSize.jpg"
                        homeCategoryImage = mapper.pathBuilder.resolveUrl(imagePath).orEmpty()
                        categoryTitle.setValue(category.name)
                        // The impression index is the category's place in the carousel, counting
                        // from 0.
                        impression(CategoryImpressionInfo(category.id.value, index))
                        categoryClickListener = View.OnClickListener {
                            callbacks?.onCategoryClicked(category)
                        }
                        // The impression is reported only when the listener's third argument
                        // equals 0.
                        onModelBoundListener = OnModelVisibilityStateChangedListener { model, _, position ->
                            if (position == 0) {
                                callbacks?.onImpression(model.impression)
                            }
                        }
                    }
                }

            // The "see all" card always comes after every category card in the carousel.
            val seeAllCardModel = HomeCategorySeeAllCardEpoxyViewModel().apply {
                id("see_all")
                // Its impression uses the see-all title as the id and categories.size as the
                // index, which is the slot right after the last category. With five categories,
                // the index is 5.
                impression(
                    CategoryImpressionInfo(
                        mapper.context.getString(R.string.home_see_all_category_title),
                        categories.size
                    )
                )
                categoryClickListener = View.OnClickListener {
                    callbacks?.onSeeAllCategoriesClicked()
                }
                onModelBoundListener = OnModelVisibilityStateChangedListener { model, _, position ->
                    if (position == 0) {
                        callbacks?.onImpression(model.impression)
                    }
                }
            }

            add(
                OspCarouselModel().apply {
                    id("category_carousel")
                    hasFixedSize = true
                    // Whole cards that fit on screen (at least two), plus a peek of the next one
                    val widthPixels = mapper.context.resources.displayMetrics.widthPixels
                    val cardWidth = mapper.context.resources
                        .getDimensionPixelOffset(R.dimen.home_category_card_width)
                    // The width passed in is reduced by 30% of one card, which leaves room for the
                    // peek. For example, a 1080 px screen with 300 px cards passes 990.
                    val fittingCards = visibleItemCount(
                        (widthPixels - cardWidth * 0.3F).toInt(),
                        cardWidth,
                        0,
                        mapper.halfSpacing
                    )
                    // The count is raised to at least two before the 0.3 peek is added. A result
                    // of 1 becomes 2.3 views, and a result of 3 becomes 3.3.
                    setNumViewsToShowOnScreen(fittingCards.coerceAtLeast(2) + 0.3F)
                    setPadding(Carousel.Padding(0, mapper.halfSpacing))
                    // The see-all model is added to the end of the category list, so it is always
                    // the carousel's final card.
                    setModels(categoryCardModels + seeAllCardModel)
                }
            )
        }
    }

    /**
     * Only one branch runs for each build. So at most one of the editing, upcoming, scratched,
     * delivered or error cards uses the shared CENTER id. The all-orders branch uses per-index ids
     * instead.
     */
    private fun buildCentreCardModel(state: ViewState) {
        when (val orders = state.orders) {
            is Orders.BeingEditedOrder -> buildEditingOrderModel(orders)
            is Orders.AllOrders -> buildAllOrderModels(orders)
            is Orders.RecentOrders -> buildRecentOrdersModel(orders)
            // When no order data is present, nothing is added to the centre slot.
            null -> Unit
        }
    }

    /**
     * Shown only when there are no upcoming or scratched orders. Its subtitle comes from the same
     * formatSubtitle call the scratched card uses.
     */
    private fun buildDeliveredOrderModel(order: PlacedOrder) {
        add(
            HomeCardEpoxyViewModel().apply {
                id(CENTER)
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                setIcon(R.drawable.orders)
                setCardTitleRes(R.string.home_page_order_card_last_order_title)
                setCardSubtitle(mapper.formatSubtitle(order))
                setClickListener(
                    View.OnClickListener {
                        callbacks?.onOrderClicked(order.orderReference)
                    }
                )
            }
        )
    }

    /**
     * While an order is being edited, the centre card always shows an alert banner with the
     * editing warning. Its subtitle is the edit deadline formatted from latestUpdateTime.
     */
    private fun buildEditingOrderModel(editedOrder: Orders.BeingEditedOrder) {
        add(
            HomeCardEpoxyViewModel().apply {
                id(CENTER)
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                setIcon(R.drawable.orders_edit)
                setCardTitleRes(R.string.home_page_order_card_editing_title)
                setCardSubtitle(mapper.formatEditUntil(editedOrder.latestUpdateTime))
                setShowAlertBanner(true)
                setAlertBannerTextRes(R.string.home_page_order_card_editing_warning)
                setAlertBannerStatus(AlertBanner.Status.ALERT)
                setClickListener(
                    View.OnClickListener {
                        callbacks?.onOrderClicked(editedOrder.orderReference)
                    }
                )
            }
        )
    }

    /**
     * All three conditions must hold: the failed-payment data is present, the
     * FAILED_PAYMENTS_PREVENT_CHECKOUT flag is on, and at least one failed payment id exists. If
     * any one fails, no banner is added.
     */
    private fun buildFailedPaymentsModel(failedPayments: FailedPayments?) {
        if (failedPayments != null &&
            features.isFeatureEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) &&
            failedPayments.failedPaymentIds.isNotEmpty()
        ) {
            add(
                HomeFailedPaymentsBannerEpoxyViewModel().apply {
                    id("failed-payments-banner")
                    setMessage(failedPayments.message)
                    setClickListener(
                        View.OnClickListener {
                            callbacks?.onFailedPaymentsClicked()
                        }
                    )
                }
            )
        }
    }

    /**
     * An empty list adds neither the header nor any product card.
     */
    private fun buildFeaturedProductsModels(featuredProducts: List<ProductItem>) {
        if (featuredProducts.isNotEmpty()) {
            add(
                HomeHeaderTextEpoxyViewModel().apply {
                    id("home_header_products")
                    homeHeaderText.setValue(mapper.context.getString(R.string.home_featured_products_title))
                }
            )

            featuredProducts.forEachIndexed { index, productItem ->
                add(
                    FopViewModel().apply {
                        // The index is added to the product id, so the same product listed twice
                        // still gets two separate model ids.
                        id("${productItem.productId}-$index")
                        spanSizeOverride(
                            TripleIntAdapter(mapper.integerDivider(R.integer.home_featured_product_card_per_row))
                        )

                        val pricingResultTag = productItem.promotedCampaign
                        // The impression record is built from the product's flags. A product that
                        // is available and in the current catalogue gets TIME_RESTRICTION only
                        // when it is time-restricted and has restriction details, and otherwise
                        // gets no reason. Any product that is unavailable or outside the catalogue
                        // gets OUT_OF_STOCK.
                        impressionProductInfo(
                            ProductInfo(
                                RetailerProductReference(productItem.retailerProductId.value),
                                productItem.productId,
                                pricingResultTag?.id,
                                pricingResultTag?.name,
                                productItem.isFavorite,
                                productItem.isInList,
                                if (productItem.available && productItem.inCurrentCatalog) {
                                    if (productItem.timeRestricted && productItem.timeRestriction != null) {
                                        UnavailableReason.TIME_RESTRICTION
                                    } else {
                                        null
                                    }
                                } else {
                                    UnavailableReason.OUT_OF_STOCK
                                },
                                null,
                                productItem.description,
                                index,
                                productItem.promotions,
                                productItem.leadPromotion,
                                null
                            )
                        )
                        setOrderItemQuantity(null)

                        selectedBackgroundColor(productPresentationMapper.getBackgroundColor(productItem))
                        basketQuantity(productItem.basketInfo.itemQuantity)
                        itemImageUrl(productPresentationMapper.getImageUrl(productItem))
                        favourite(productItem.isFavorite)
                        list(productItem.isInList)
                        setProductTitleText(productItem.description)
                        showPromotionText(productPresentationMapper.hasPromotion(productItem))
                        promotionText(productPresentationMapper.getPromotionText(productItem))
                        setPackSizeText(productPresentationMapper.getPackSizeText(productItem))
                        unitPriceText(productPresentationMapper.getPricePerUnitSpan(productItem))
                        currentPriceText(productPresentationMapper.formatCurrentPrice(productItem))
                        oldPriceText(productPresentationMapper.getStrikethroughPrice(productItem))
                        showOldPriceText(productPresentationMapper.isOnOffer(productItem))
                        showTypicallyLabel(productItem.isCatchWeightItem)
                        setUnavailable(productPresentationMapper.getCornerFlagText(productItem))
                        unavailableAccessibility(productPresentationMapper.getBadgeType(productItem))
                        showTimeRestrictionBanner(productPresentationMapper.isTimeRestricted(productItem))
                        setTimeRestrictedText(productPresentationMapper.getTimeRestrictionText(productItem))
                        counterButtonEnabled(productPresentationMapper.isAddable(productItem))
                        // The max-quantity notice is suppressed for time-restricted products, even
                        // when the basket limit has been reached.
                        showMaxQuantityReached(!productItem.timeRestricted && productItem.basketInfo.maxQuantityReached)
                        cardViewForegroundAlpha(productPresentationMapper.getImageAlpha(productItem))
                        setUnderImageBadges(productPresentationMapper.getGuaranteedLifeBadges(productItem))
                        showFeaturedLabel(productItem.isFeatured)
                        setContentDescription(productPresentationMapper.getAccessibilityLabel(productItem))

                        fopClickListener(
                            View.OnClickListener {
                                // Products outside the current catalogue ignore taps on the card
                                // body.
                                if (productItem.inCurrentCatalog) {
                                    callbacks?.onProductDetailsClicked(productItem)
                                }
                            }
                        )
                        counterCallbacks(
                            object : Counter.Callbacks {
                                override fun onIncrease() {
                                    callbacks?.onProductFavouriteToggled(productItem, null)
                                }

                                override fun onQuantityChanged(quantity: Int) {
                                    callbacks?.onProductQuantityChanged(quantity, productItem, null)
                                }

                                override fun onDecrease() {
                                    callbacks?.onProductAddRequested(productItem, null)
                                }
                            }
                        )
                        // The product impression is sent only when the listener's third argument
                        // is 0 and the model holds impression info.
                        modelBoundCallbacks(
                            OnModelVisibilityStateChangedListener { model, _, position ->
                                if (position == 0) {
                                    model.impressionProductInfo?.let { product ->
                                        callbacks?.onImpressionChanged(product, true)
                                    }
                                }
                            }
                        )
                        promotionClickListener(
                            View.OnClickListener {
                                // A product without a lead promotion ignores promotion taps.
                                productItem.leadPromotion?.let { promotion ->
                                    callbacks?.onPromotionClicked(
                                        productItem.productId,
                                        promotion.promotionId
                                    )
                                }
                            }
                        )
                        // The product is passed on with the favourite flag the model holds when
                        // tapped, not the one captured at build time.
                        moreClickListener(
                            OnModelClickListener { model, _, _, _ ->
                                callbacks?.onProductClicked(productItem.copy(isFavorite = model.favourite))
                            }
                        )

                        setCardMargin(Pair(1, 4.0F))
                    }
                )
            }
        }
    }

    /**
     * A null banner, or a banner with no images, adds nothing.
     */
    private fun buildHomeBannerModel(banner: HomeBanner?) {
        banner?.let {
            // Screen width in dp picks the banner image made for it
            val context = mapper.context
            val density = context.resources.displayMetrics.density
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // For example, 1080 px at density 2.625 gives 411 dp. The first image whose width
            // range includes 411 at both ends is used. If no range matches, the banner is skipped
            // entirely.
            val screenWidth = (metrics.widthPixels / density).toInt()
            banner.images
                ?.firstOrNull { it.widthRange.min <= screenWidth && it.widthRange.max >= screenWidth }
                ?.let { image ->
                    add(
                        HomeBannerEpoxyViewModel().apply {
                            id("homeBannerEpoxyView")
                            setBannerImage(image)
                            setBannerClickListener(
                                View.OnClickListener {
                                    callbacks?.onBannerClicked(banner)
                                }
                            )
                            // The shown event fires when the image finishes loading, not when the
                            // model is added.
                            bannerLoadedCallback {
                                callbacks?.onBannerShown(banner)
                            }
                            setBannerContentDescription(
                                banner.altText.ifEmpty {
                                    mapper.context.getString(R.string.accessibility_banner_hint)
                                }
                            )
                        }
                    )
                }
        }
    }

    /**
     * Call order sets the on-screen order: greeting, failed-payments banner, slot card, order
     * card, bottom card.
     */
    private fun buildLoggedInModels(state: ViewState) {
        buildWelcomeMessageModel(state.forename)
        buildFailedPaymentsModel(state.failedPayments)
        buildTopCardModel(state.slotDetails)
        buildCentreCardModel(state)
        buildBottomCardModel(state.norvoLixAvailable)
    }

    /**
     * Signed-out users see only these two cards in place of the signed-in cards. They use their
     * own per-row resource, so their span can differ from the signed-in cards.
     */
    private fun buildLoggedOutModels() {
        add(
            HomeCardEpoxyViewModel().apply {
                id("login-card")
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_out_card_per_row)))
                setIcon(R.drawable.account)
                setCardTitleRes(R.string.home_login_button)
                setCardSubtitleRes(R.string.home_login_card_subtitle)
                setClickListener(
                    View.OnClickListener {
                        callbacks?.onLoginClicked()
                    }
                )
            }
        )
        add(
            HomeCardEpoxyViewModel().apply {
                id("register-card")
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_out_card_per_row)))
                setIcon(R.drawable.account_new)
                setCardTitleRes(R.string.home_register_button)
                setCardSubtitleRes(R.string.home_register_card_subtitle)
                setClickListener(
                    View.OnClickListener {
                        callbacks?.onRegisterClicked()
                    }
                )
            }
        )
    }

    /**
     * Uses CENTER, so it takes the place of an order card when recent orders fail to load.
     */
    private fun buildRecentOrdersErrorModel() {
        add(
            HomeErrorCardEpoxyViewModel().apply {
                id(CENTER)
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                setIconRes(R.drawable.info_error)
                setTitleRes(R.string.home_page_order_card_service_failure_title)
                setSubtitleRes(R.string.home_page_order_card_service_failure_subtitle)
            }
        )
    }

    /**
     * Loading states, or any state other than Success and Error, add no centre card.
     */
    private fun buildRecentOrdersModel(recent: Orders.RecentOrders) {
        when (val orders = recent.orders) {
            is State.Success -> buildRecentOrdersSuccessModel(orders.data)
            is State.Error -> buildRecentOrdersErrorModel()
            else -> Unit
        }
    }

    private fun buildRecentOrdersSuccessModel(recentOrders: RecentOrderHistory) {
        // Priority order: upcoming orders come first, then the most recent scratched order, then
        // the most recent delivered order. When none exists, no centre card is added.
        when {
            recentOrders.upcomingOrders.isNotEmpty() ->
                buildUpcomingOrderModel(recentOrders.upcomingOrders)
            recentOrders.mostRecentScratchedOrder != null ->
                recentOrders.mostRecentScratchedOrder?.let(::buildScratchedOrderModel)
            recentOrders.mostRecentDeliveredOrder != null ->
                recentOrders.mostRecentDeliveredOrder?.let(::buildDeliveredOrderModel)
        }
    }

    private fun buildScratchedOrderModel(order: PlacedOrder) {
        add(
            HomeCardEpoxyViewModel().apply {
                id(CENTER)
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                setIcon(R.drawable.info_error)
                setCardTitleRes(R.string.home_page_order_card_retailer_cancel_title)
                setCardSubtitle(mapper.formatSubtitle(order))
                setClickListener(
                    View.OnClickListener {
                        callbacks?.onOrderClicked(order.orderReference)
                    }
                )
            }
        )
    }

    /**
     * Uses TOP, so it takes the place of the slot card when slot details fail to load.
     */
    private fun buildSlotDetailsErrorModel() {
        add(
            HomeErrorCardEpoxyViewModel().apply {
                id(TOP)
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                setIconRes(R.drawable.info_error)
                setTitleRes(R.string.home_page_slot_card_error_title)
                setSubtitleRes(R.string.home_page_slot_card_error_text)
            }
        )
    }

    private fun buildSlotDetailsSuccessModel(slotDetails: SlotDetails) {
        val currentSlot = slotDetails.currentSlot
        val nextAvailableSlot = slotDetails.nextAvailableSlot
        add(
            HomeCardEpoxyViewModel().apply {
                id(TOP)

                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))

                // With no current slot, or no delivery type, the book-slot icon shows. Only
                // click-and-collect and home delivery get their own icons.
                setIcon(
                    when (currentSlot?.deliveryType) {
                        null -> R.drawable.book_slot
                        DeliveryType.CLICK_AND_COLLECT -> R.drawable.click_collect
                        DeliveryType.HOME_DELIVERY -> R.drawable.home_delivery
                        else -> R.drawable.book_slot
                    }
                )

                // A reserved slot gets the reserved title. Otherwise the card offers the next
                // available slot.
                setCardTitleRes(
                    when (currentSlot) {
                        null -> R.string.home_page_slot_card_next_available_title
                        else -> R.string.home_page_slot_card_reserved_title
                    }
                )

                setCardSubtitle(
                    when {
                        // For a reserved slot, the time range uses the delivery timezone, while
                        // the cancel-by time uses the device timezone.
                        currentSlot != null -> {
                            val deliveryAddressNickname = currentSlot.addressNickname.orEmpty()
                            val details = mapper.dateAndTimePresentationFormatter.formatRange(
                                currentSlot.startTime,
                                currentSlot.endTime,
                                RelativeDateFormatter.Direction.FUTURE_SHORT,
                                RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE,
                                RelativeDateFormatter.TimezoneUsage.DELIVERY
                            )

                            when (val cancelBy = currentSlot.expiryTime) {
                                null -> {
                                    // With no expiry, the nickname version is used only when a
                                    // nickname exists. Otherwise the bare range is shown.
                                    if (currentSlot.addressNickname != null) {
                                        mapper.context.getString(
                                            R.string.home_page_slot_card_reserved_text_no_expiry,
                                            details,
                                            deliveryAddressNickname
                                        )
                                    } else {
                                        details
                                    }
                                }
                                else -> {
                                    val cancelByString = mapper.dateAndTimePresentationFormatter.formatInstant(
                                        cancelBy,
                                        RelativeDateFormatter.TimezoneUsage.DEVICE
                                    )
                                    // With an expiry, the nickname always fills the format string.
                                    // A missing nickname becomes an empty string.
                                    mapper.context.getString(
                                        R.string.home_page_slot_card_reserved_text,
                                        details,
                                        deliveryAddressNickname,
                                        cancelByString
                                    )
                                }
                            }
                        }
                        nextAvailableSlot != null -> {
                            val details = mapper.dateAndTimePresentationFormatter.formatRange(
                                nextAvailableSlot.slot.startDate,
                                nextAvailableSlot.slot.endDate,
                                RelativeDateFormatter.Direction.FUTURE_SHORT,
                                RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE,
                                RelativeDateFormatter.TimezoneUsage.DELIVERY
                            )

                            // An address name that is blank or only whitespace uses the text
                            // without a nickname.
                            if (nextAvailableSlot.address.addressName.isNotBlank()) {
                                mapper.context.getString(
                                    R.string.home_page_slot_card_next_available_address_nickname_text,
                                    details,
                                    nextAvailableSlot.address.addressName
                                )
                            } else {
                                mapper.context.getString(
                                    R.string.home_page_slot_card_next_available_text,
                                    details
                                )
                            }
                        }
                        else -> {
                            mapper.context.getString(
                                R.string.home_page_slot_card_no_address_text
                            )
                        }
                    }
                )
                setClickListener(
                    View.OnClickListener {
                        callbacks?.onSlotClicked()
                    }
                )
            }
        )
    }

    /**
     * Loading or other states add no slot card at all, so the signed-in cards start with the order
     * card.
     */
    private fun buildTopCardModel(slotDetails: State<String, SlotDetails>) {
        when (slotDetails) {
            is State.Success -> buildSlotDetailsSuccessModel(slotDetails.data)
            is State.Error -> buildSlotDetailsErrorModel()
            else -> Unit
        }
    }

    /**
     * A single order shows its own subtitle, plus an edit-until banner when it is editable and has
     * a start time. Two or more orders show a counted title, for example three orders give the
     * multiple-upcoming title with 3, and never show a banner.
     */
    private fun buildUpcomingOrderModel(upcomingOrders: List<PlacedOrder>) {
        val title: String
        val subtitle: String?
        val banner: String?

        when (upcomingOrders.size) {
            1 -> {
                val order = upcomingOrders[0]
                title = mapper.context.getString(R.string.home_page_order_card_upcoming_title)
                subtitle = mapper.formatSubtitle(order)
                val time = order.slotStart
                banner = if (order.isEditable && time != null) mapper.formatEditUntil(time) else null
            }
            in 2..Int.MAX_VALUE -> {
                title = mapper.context.getString(
                    R.string.home_page_order_card_multiple_upcoming_title,
                    upcomingOrders.size
                )
                subtitle = mapper.context.getString(
                    R.string.home_page_order_card_multiple_upcoming_subtitle
                )
                banner = null
            }
            else -> {
                // An empty list throws. The only caller passes the list only after checking that
                // it is not empty.
                throw IllegalArgumentException("No orders in upcomingOrders")
            }
        }

        add(
            HomeCardEpoxyViewModel().apply {
                id(CENTER)
                spanSizeOverride(TripleIntAdapter(mapper.integerDivider(R.integer.home_logged_in_card_per_row)))
                setIcon(R.drawable.orders_placed)
                setCardTitle(title)
                setCardSubtitle(subtitle)
                banner?.let {
                    setShowAlertBanner(true)
                    alertBannerText.setValue(it)
                    setAlertBannerStatus(AlertBanner.Status.ACTION)
                } ?: setShowAlertBanner(false)
                setClickListener(getUpcomingOrdersOnClick(upcomingOrders))
            }
        )
    }

    /**
     * Always added first, whatever the state, so every build starts with this same model and id.
     */
    private fun buildVerticalAnchor() {
        add(
            DummyEmptyViewModel().apply {
                id("vertical-anchor")
            }
        )
    }

    /**
     * A missing forename adds no greeting. A present one is inserted into the greeting format
     * string.
     */
    private fun buildWelcomeMessageModel(forename: String?) {
        if (forename != null) {
            add(
                HomeWelcomeMessageEpoxyModel().apply {
                    id("welcome-message")
                    setText(mapper.context.getString(R.string.homepage_greeting_user_text, forename))
                }
            )
        }
    }

    /**
     * One order opens that order directly. Two or more open the upcoming-orders list. Like the
     * card builder, an empty list throws.
     */
    private fun getUpcomingOrdersOnClick(orders: List<PlacedOrder>) =
        when (orders.size) {
            1 -> View.OnClickListener {
                callbacks?.onOrderClicked(orders[0].orderReference)
            }
            in 2..Int.MAX_VALUE -> View.OnClickListener {
                callbacks?.onUpcomingOrdersClicked()
            }
            else -> {
                throw IllegalArgumentException("No orders in upcomingOrders")
            }
        }

    /**
     * Implemented by the screen's host. Extending ProductInteractionListener supplies the product,
     * counter, promotion and impression events that the featured-product cards send.
     */
    interface Callbacks : ProductInteractionListener {
        fun onImpression(impression: CategoryImpressionInfo)
        fun onSlotClicked()
        fun onUpcomingOrdersClicked()
        fun onLoginClicked()
        fun onRegisterClicked()
        fun onCategoryClicked(category: Category)
        fun onSeeAllCategoriesClicked()
        fun onOrderClicked(orderReference: OrderReference)
        fun onBannerClicked(banner: HomeBanner)
        fun onBannerShown(banner: HomeBanner)
        fun onSmartShopClicked()
        fun onFailedPaymentsClicked()
    }

    /**
     * Every listener reads this property when an event fires, so setting it after the models are
     * built still takes effect. While it is null, all events are dropped.
     */
    var callbacks: Callbacks? = null

    /**
     * Called by Epoxy with the state passed to setData. The order of the add calls here is the
     * order of the rows on screen.
     */
    override fun buildModels(state: ViewState) {
        buildVerticalAnchor()
        if (state.loggedIn) {
            buildLoggedInModels(state)
        } else {
            buildLoggedOutModels()
        }
        // The banner, categories and featured products are added whether or not the user is signed
        // in.
        buildHomeBannerModel(state.banner)
        buildCategoryModels(state.categories)
        buildFeaturedProductsModels(state.featuredProducts)
        buildAgeRestrictionBannerModel()
    }

    /**
     * Fixed ids for the three signed-in card slots. A slot keeps its id when its content changes
     * (for example, from editing to upcoming, both CENTER), so Epoxy can treat the change as an
     * update to the same row.
     */
    companion object {
        const val TOP = "top-card"
        const val CENTER = "center-card"
        const val BOTTOM = "bottom-card"
    }
}
