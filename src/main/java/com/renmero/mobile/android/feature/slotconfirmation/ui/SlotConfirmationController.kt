/*
 * Builds the list for the screen where a user confirms a changed delivery slot, from a
 * SuccessUnconfirmed view state. buildModels adds models in a fixed top-to-bottom order: header,
 * alert banners, old and new slot cards, out-of-stock products with their alternatives carousel,
 * time-restricted products, threshold banner, confirm buttons, then the legal footer. Sections
 * with nothing to show add nothing. The Callbacks object set through setCallbacks is shared by
 * product cards, the carousel delegate, the buttons and the footer. The RecyclerView is captured
 * while attached and handed to the view-based carousel. Composable product tiles come from the
 * delegated ComposableFopControllerDelegate, and carousel logic is forwarded to
 * AlternativesControllerDelegate.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.content.Context
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.epoxy.PharmacyBadgeEpoxyViewModel_
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.common.ui.view.ListSectionHeaderViewModel_
import com.renmero.mobile.android.core.common.ui.view.SectionHeaderViewModel_
import com.renmero.mobile.android.core.common.voucher.InvalidVoucher
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerModel_
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithGrid
import com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.createProductCard
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

/**
 * Lays products out on a grid through TypedEpoxyControllerWithGrid. It implements
 * IAlternativesControllerDelegate only by forwarding to the injected delegate, so the carousel
 * helpers can be called as members from buildIndexedProducts.
 */
internal class SlotConfirmationController @Inject constructor(
    private val mapper: OrderChangesPresentationMapper,
    private val productCardFactory: ProductCardFactory,
    spacingsHolder: RecyclerViewSpacingsHolder,
    @ApplicationContext private val context: Context,
    @Named private val gridCalculator: GridCalculator,
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    private val alternativesControllerDelegate: AlternativesControllerDelegate,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : TypedEpoxyControllerWithGrid<SlotConfirmationViewState.State.SuccessUnconfirmed>(context, gridCalculator, spacingsHolder),
    ComposableFopControllerDelegate by composableFopControllerDelegate,
    IAlternativesControllerDelegate {

    /**
     * Every use is a safe call, so clicks that happen before setCallbacks, or after it is given
     * null, do nothing. Product cards capture the value present at build time, so a change reaches
     * them only after the next model build.
     */
    private var callbacks: Callbacks? = null

    /**
     * Non-null only between attach and detach. It is passed only to the view-based carousel path,
     * so models built while detached pass null.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Copies the base class's columnCount into spanCount on attach. buildIndexedProducts hands
        // spanCount to both carousel paths, so the carousel spans match the grid columns.
        spanCount = columnCount
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Dropping the reference keeps this controller from holding a RecyclerView that is no
        // longer showing it.
        this.recyclerView = null
    }

    /**
     * Also forwards the listener to the alternatives delegate, so carousel items report to the
     * same Callbacks as this controller's cards and buttons.
     */
    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
        setAlternativesProductCallbacks(callbacks)
    }

    /**
     * The call order here is the display order. filterIsInstance keeps only UnavailableItem and
     * InvalidVoucher elements, so other entries are silently skipped. The out-of-stock list is
     * filtered again for the footer, which gives the same result.
     */
    override fun buildModels(state: SlotConfirmationViewState.State.SuccessUnconfirmed) {
        val changes = state.orderChanges

        buildHeader(changes.oldSlot)
        buildRegionChangedBannerModel(changes.hasRegionChanged)
        buildInvalidVouchersModel(changes.invalidVouchers.filterIsInstance<InvalidVoucher>())
        buildPriceChangedBannerModel(changes.newTotal)
        buildSlotModel(changes.newSlot, changes.oldSlot, hasOutOfStockItems = changes.outOfStockItems.isNotEmpty())
        buildOutOfStockItemModels(
            changes.outOfStockItems.filterIsInstance<UnavailableItem>(),
            state.productIds,
            state.alternativesViewState,
            state.productUIConfigs,
            state.isComposeFopEnabled,
        )
        buildTimeRestrictedModels(changes.timeRestrictedItems.filterIsInstance<UnavailableItem>(), state.productUIConfigs, state.isComposeFopEnabled)
        buildBottomBanner(changes.minThreshold)
        buildChangeConfirmButtons()
        buildLegalFooter(changes.outOfStockItems.filterIsInstance<UnavailableItem>(), changes.timeRestrictedItems.filterIsInstance<UnavailableItem>())
    }

    private fun buildHeader(oldSlot: BookedSlot?) {
        add(
            SectionHeaderViewModel_().apply {
                confirmationHeaderId()
                // With an old slot the title describes a change; with none it describes booking a
                // new slot.
                headerText(if (oldSlot != null) R.string.order_change_title else R.string.order_change_title_book_new)
                // pixelOffset from the mapper is the shared side margin for the section headers
                // and the button row.
                margin(this@SlotConfirmationController.mapper.pixelOffset)
            },
        )
    }

    private fun buildRegionChangedBannerModel(hasRegionChanged: Boolean) {
        if (hasRegionChanged) {
            add(
                AlertBannerModel_().apply {
                    // A constant id is enough because at most one region banner is added per
                    // build.
                    id("region-change-banner")
                    layout(R.layout.view_alert_banner_base)
                    setMessage(this@SlotConfirmationController.context.getString(R.string.region_change_alert))
                    setStatus(AlertBanner.Status.ERROR)
                },
            )
        }
    }

    private fun buildInvalidVouchersModel(invalidVouchers: List<InvalidVoucher>) {
        // Adds one error banner per invalid voucher, in list order; an empty list adds none.
        invalidVouchers.forEachIndexed { index, invalidVoucher ->
            add(
                AlertBannerModel_().apply {
                    // Epoxy ids must differ within a build, so the index is part of the id. For
                    // example, two vouchers give invalid-voucher-0 and invalid-voucher-1.
                    id("invalid-voucher-$index")
                    layout(R.layout.view_alert_banner_base)
                    val message = this@SlotConfirmationController.context.resources.run {
                        // Only the bold label is HTML-escaped before it goes into the format
                        // string, so a < or & in it shows literally. errorMessage is inserted
                        // unescaped, and any markup in it is interpreted by fromHtml.
                        val promoBold = getString(R.string.replace_promo_code_details_bold)
                        // Flag 0 is FROM_HTML_MODE_LEGACY, which keeps the tags the format string
                        // relies on.
                        HtmlCompat.fromHtml(
                            getString(
                                R.string.replace_promo_code_details_format,
                                TextUtils.htmlEncode(promoBold),
                                invalidVoucher.errorMessage,
                            ),
                            0,
                        )
                    }
                    setMessage(message)
                    setStatus(AlertBanner.Status.ERROR)
                },
            )
        }
    }

    private fun buildPriceChangedBannerModel(newTotal: CharSequence?) {
        // A null total means the price did not change. Otherwise the text is shown as given, with
        // ALERT rather than ERROR status.
        if (newTotal != null) {
            add(
                AlertBannerModel_().apply {
                    id("price-changed-banner")
                    layout(R.layout.view_alert_banner_base)
                    setMessage(newTotal)
                    setStatus(AlertBanner.Status.ALERT)
                },
            )
        }
    }

    /**
     * Adds the old slot card first, then the new one. Either card is skipped when its slot is
     * null, so a first booking shows only the new slot.
     */
    private fun buildSlotModel(
        newSlot: BookedSlot? = null,
        oldSlot: BookedSlot? = null,
        hasOutOfStockItems: Boolean,
    ) {
        if (oldSlot != null) {
            add(
                SlotConfirmationCardEpoxyViewModel_().apply {
                    id("oldSlot")
                    titleWithIcon(mapper.buildSlotTitle(oldSlot))
                },
            )
        }
        if (newSlot != null) {
            add(
                SlotConfirmationCardEpoxyViewModel_().apply {
                    id("newSlot")
                    titleWithIcon(mapper.buildSlotTitle(newSlot))
                },
            )
        }
    }

    /**
     * Skips the whole section, header included, when there are no out-of-stock items.
     */
    private fun buildOutOfStockItemModels(
        items: List<UnavailableItem>,
        productIds: List<ProductId>,
        alternativesViewState: AlternativesViewState,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ) {
        if (items.isEmpty()) {
            return
        }
        add(
            ListSectionHeaderViewModel_().apply {
                listHeaderText("out-of-stock")
                title(R.string.slot_handling_out_of_stock)
                margin(this@SlotConfirmationController.mapper.pixelOffset)
            },
        )
        // The returned list already holds any carousel models the delegate inserted among the
        // product models, so adding them in order places each carousel in its grid position.
        buildIndexedProducts(
            items,
            productIds,
            alternativesViewState,
            analyticsProductList = AnalyticsProductListImpl.Sectioned(
                ImpressionScreenName.SLOT_BOOKING,
                ImpressionScreenSection.OUT_OF_STOCK,
            ),
            productUIConfigs = productUIConfigs,
            isComposeFopEnabled = isComposeFopEnabled,
        ).forEach { it.addTo(this) }
    }

    /**
     * Produces one product model per item, then lets the alternatives delegate add carousel models
     * into that same mutable list. Only the list is returned; nothing is added to the controller
     * here.
     */
    private fun buildIndexedProducts(
        items: List<UnavailableItem>,
        productIds: List<ProductId>,
        alternativesViewState: AlternativesViewState,
        analyticsProductList: AnalyticsProductListImpl.Sectioned,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ): List<EpoxyModel<*>> {
        // items and productIds are matched by index. A size mismatch, such as three items with two
        // ids, throws IllegalStateException and fails the whole build rather than pairing the
        // wrong products. Each model's index is taken from its ProductId's position, not from the
        // list index.
        check(items.size == productIds.size) { "Sizes should be the same" }
        // Mutable copy: the alternatives delegate may insert carousel models into it.
        val models = items.mapIndexed { index, unavailableItem ->
            createFopModels(
                index = productIds[index].position,
                product = unavailableItem.item,
                productCardFactory = productCardFactory,
                analyticsProductList = analyticsProductList,
                oosaState = getOosaStateForProduct(productIds[index], alternativesViewState),
                missingQuantity = unavailableItem.quantityMissing,
                productUIConfigs = productUIConfigs,
                isComposeFopEnabled = isComposeFopEnabled,
                productId = productIds[index],
            )
        }.toMutableList()

        // Pairs each product with the ProductId at the same index, which is the pairing the
        // delegate uses to place carousels.
        val productItemsWithIds = items.mapIndexed { index, item -> ProductItemWithId(productIds[index], item.item) }
        // Carousel impressions are reported under an Alternatives list for the same screen, kept
        // apart from the out-of-stock section list.
        val alternativesAnalyticsProductList = AnalyticsProductListImpl.Alternatives(analyticsProductList.screenName)
        if (isComposeFopEnabled) {
            // Quick add is turned off for carousels on this screen in both paths. The composable
            // path's returned list is not used; only its changes to models count. Call sites that
            // omit itemGroups and quickAddClick get the defaults declared on
            // IAlternativesControllerDelegate.
            addComposableAlternativesCarouselEpoxyModel(
                spanCount = spanCount,
                productItems = productItemsWithIds,
                alternativesViewState = alternativesViewState,
                productCallbacks = callbacks,
                isEligibleForQuickAdd = false,
                productModels = models,
                productUIConfigs = productUIConfigs,
                analyticsProductList = alternativesAnalyticsProductList,
            )
        } else {
            addAlternativesCarousel(
                spanCount = spanCount,
                productItems = productItemsWithIds,
                alternativesViewState = alternativesViewState,
                callbacks = callbacks,
                isEligibleForQuickAdd = false,
                productModels = models,
                recyclerView = recyclerView,
                analyticsProductList = alternativesAnalyticsProductList,
                productUIConfigs = productUIConfigs,
            )
        }

        return models
    }

    /**
     * Time-restricted products get no ProductIds and no alternatives. Their ids are made in
     * createFopModels from the list index, and positions start again from 0 in this section.
     */
    private fun buildTimeRestrictedModels(
        items: List<UnavailableItem>,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
    ) {
        if (items.isEmpty()) {
            return
        }
        val analyticsProductList = AnalyticsProductListImpl.Sectioned(
            ImpressionScreenName.SLOT_BOOKING,
            ImpressionScreenSection.OTHER,
        )

        add(
            ListSectionHeaderViewModel_().apply {
                listHeaderText("time-restricted")
                title(R.string.icon_box_time_restricted_title)
                margin(this@SlotConfirmationController.mapper.pixelOffset)
            },
        )

        // Each model is added straight to the controller, in item order, with no carousel
        // handling.
        items.forEachIndexed { index, item ->
            createFopModels(
                index = index,
                product = item.item,
                productCardFactory = productCardFactory,
                analyticsProductList = analyticsProductList,
                oosaState = ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES,
                missingQuantity = item.quantityMissing,
                productUIConfigs = productUIConfigs,
                isComposeFopEnabled = isComposeFopEnabled,
            ).addTo(this)
        }
    }

    /**
     * A null threshold text means there is nothing to warn about, so no banner is added.
     */
    private fun buildBottomBanner(minimumThresholdText: CharSequence?) {
        if (minimumThresholdText == null) {
            return
        }
        add(
            AlertBannerModel_().apply {
                id("bottomBanner")
                setMessage(minimumThresholdText)
                setStatus(AlertBanner.Status.ALERT)
            },
        )
    }

    /**
     * Always added. The click handlers read callbacks when clicked, not when built, so a listener
     * set after this build still receives the clicks.
     */
    private fun buildChangeConfirmButtons() {
        add(
            ConfirmChangeButtonsViewModel_().apply {
                changeConfirmButtonsId()
                horizontalMargin(this@SlotConfirmationController.mapper.pixelOffset)
                callback(
                    object : ConfirmChangeButtonsView.Callback {
                        override fun onConfirmClicked() {
                            this@SlotConfirmationController.callbacks?.onConfirmClick()
                        }

                        // The find button is reported as onCancelClick.
                        override fun onFindClicked() {
                            this@SlotConfirmationController.callbacks?.onCancelClick()
                        }
                    },
                )
            },
        )
    }

    private fun buildLegalFooter(
        outOfStockItems: List<UnavailableItem>,
        timeRestrictedItems: List<UnavailableItem>,
    ) {
        // The footer only appears when at least one product is unavailable. Even then, the divider
        // and badge are added only if the pharmacy badge mapper has a resource to show.
        if (outOfStockItems.isEmpty() && timeRestrictedItems.isEmpty()) {
            return
        }
        if (pharmacyBadgeResourceMapper.hasBadgeResource()) {
            add(
                SaltDividerViewModel_().apply {
                    id("legalSeparator")
                    setMargins(Margins(horizontalResId = R.dimen.oc_spacing_X_5, verticalResId = R.dimen.oc_spacing_6_1))
                },
            )
            add(
                PharmacyBadgeEpoxyViewModel_().apply {
                    setDefaultId()
                    // Tapping the badge asks the host for alternatives through the shared
                    // callbacks.
                    setClickListener { this@SlotConfirmationController.callbacks?.onAlternativesRequested() }
                },
            )
        }
    }

    /**
     * Builds one product tile, either through the composable delegate or as a classic card,
     * depending on isComposeFopEnabled. The missing quantity becomes maxValue in the composable
     * path and orderQuantity in the card path.
     */
    private fun createFopModels(
        index: Int,
        product: ProductItem,
        productCardFactory: ProductCardFactory,
        analyticsProductList: AnalyticsProductList,
        oosaState: ProductAlternativesViewState,
        missingQuantity: Int,
        productUIConfigs: ProductUIConfigs?,
        isComposeFopEnabled: Boolean,
        productId: ProductId? = null,
    ): EpoxyModel<*> {
        // If no ProductId is given, one is derived from the product and index with missing = true.
        // For example, a time-restricted item at index 2 gets an id built from index 2.
        val id = productId ?: product.toProductId(index, null, missing = true)
        if (isComposeFopEnabled) {
            // This model keeps whatever Epoxy id the delegate assigns; unlike the card path, it is
            // not re-ided here.
            return createComposableFopEpoxyModel(
                index = index,
                product = product,
                productAlternativesViewState = oosaState,
                isQuickAddEnabled = false,
                quickAddCallbacks = null,
                uiConfigs = productUIConfigs,
                productId = id,
                productGridCallbacks = callbacks,
                analyticsProductList = analyticsProductList,
                quickAddAccessLabel = null,
                quickAddAccessLabelWithPrice = null,
                spanSizeOverride = spanSizeCallback(Fop),
                maxValue = missingQuantity,
                substituteStatus = null,
                arlSource = null,
                disableForSlotBookedEvent = false,
                deliveryFrequency = null,
                isSubstituteProduct = false,
                checkoutWalkInfo = null,
                skuImageAdsVariant = false,
            )
        }

        // The card's Epoxy id is replaced with retailerProductId-index, for example 123-0. The
        // click lambda captures the product and index from this build. The discount flag is set
        // whenever the product has a reference price for discount.
        return productCardFactory.createProductCard(
            productItem = product,
            productId = id,
            onItemClicked = { clickedId -> callbacks?.onProductCardClicked(product, index, clickedId) },
            onItemLongClicked = {},
            position = index,
            callbacks = callbacks,
            spanSizeOverrideCallback = spanSizeCallback(Fop),
            isSelectable = false,
            productTag = null,
            substituteStatus = null,
            substituteId = null,
            isFocusable = null,
            isRestricted = product.timeRestricted,
            restrictionText = null,
            checkoutWalkInfo = null,
            alternativesViewState = oosaState,
            alternativesLabel = null,
            orderQuantity = missingQuantity,
            isAlternativesVisible = true,
            isQuickAddEnabled = false,
            quickAddCallbacks = null,
            analyticsProductList = analyticsProductList,
            isPriceDiscounted = product.referencePriceForDiscount != null,
            analyticsSource = null,
            margins = null,
            uiConfigs = productUIConfigs,
            banner = null,
        ).id("${product.retailerProductId}-$index")
    }

    /**
     * Passes every argument straight through to the injected delegate in the same order, adding no
     * logic of its own.
     */
    override fun addAlternativesCarousel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>?,
        alternativesViewState: AlternativesViewState,
        isEligibleForQuickAdd: Boolean,
        productModels: MutableList<EpoxyModel<*>>,
        recyclerView: RecyclerView?,
        callbacks: ProductCallbacks?,
        analyticsProductList: AnalyticsProductList,
        quickAddClick: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
    ) {
        alternativesControllerDelegate.addAlternativesCarousel(
            spanCount,
            productItems,
            itemGroups,
            alternativesViewState,
            isEligibleForQuickAdd,
            productModels,
            recyclerView,
            callbacks,
            analyticsProductList,
            quickAddClick,
            productUIConfigs,
        )
    }

    /**
     * Forwards to the delegate and returns its list. Its parameter order differs from
     * addAlternativesCarousel, so arguments are passed by position in this method's own order.
     */
    override fun addComposableAlternativesCarouselEpoxyModel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>?,
        productModels: MutableList<EpoxyModel<*>>,
        alternativesViewState: AlternativesViewState,
        productCallbacks: ProductCallbacks?,
        quickAddClickCallbacks: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
        isEligibleForQuickAdd: Boolean,
        analyticsProductList: AnalyticsProductList,
    ): List<EpoxyModel<*>> {
        return alternativesControllerDelegate.addComposableAlternativesCarouselEpoxyModel(
            spanCount,
            productItems,
            itemGroups,
            productModels,
            alternativesViewState,
            productCallbacks,
            quickAddClickCallbacks,
            productUIConfigs,
            isEligibleForQuickAdd,
            analyticsProductList,
        )
    }

    /**
     * Gives the alternatives state of one product, which buildIndexedProducts passes on as the
     * tile's oosaState.
     */
    override fun getOosaStateForProduct(
        productId: ProductId,
        alternativesViewState: AlternativesViewState,
    ): ProductAlternativesViewState {
        return alternativesControllerDelegate.getOosaStateForProduct(productId, alternativesViewState)
    }

    /**
     * Reached through setCallbacks, so the delegate's product callbacks always follow this
     * controller's.
     */
    override fun setAlternativesProductCallbacks(callbacks: ProductCallbacks?) {
        alternativesControllerDelegate.setAlternativesProductCallbacks(callbacks)
    }

    /**
     * Forwards products and ids to the delegate, which pairs them into ProductItemWithId values.
     */
    override fun createProductPairs(
        products: List<ProductItem>,
        productIds: List<ProductId>,
    ): List<ProductItemWithId> {
        return alternativesControllerDelegate.createProductPairs(products, productIds)
    }

    /**
     * A single listener covers product interactions, inherited from ProductCallbacks, plus the two
     * confirmation buttons. The same object is also asked for alternatives from the pharmacy
     * badge.
     */
    interface Callbacks : ProductCallbacks {
        fun onConfirmClick()
        fun onCancelClick()
    }
}
