/*
 * Turns a successful browse-category state into the ordered list of Epoxy rows shown on the
 * screen, and picks one of three layouts: a populated product grid, an empty result after
 * filtering, or a category with no products. In the populated layout, rows are added top to bottom
 * in the order they appear: communications block, title, event hero and sub-category cards,
 * shop-in-shop sections, above-grid ad banners, the sort/filter header, the product grid with
 * banners and alternatives carousels mixed in, a load-more or error row, and a legal footer.
 * Feature flags, read through the injected use case on every build, switch between Compose and
 * view-based cards and banners and turn whole sections on or off. Every tap, impression and load
 * request goes to the Callbacks object the screen registers. Column counts and span sizes come
 * from the grid base class through numPerRow and spanSizeCallback.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.VisibilityState
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.domain.model.browse.CatalogEvent
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.domain.model.browse.EventBanner
import com.renmero.mobile.android.core.common.domain.model.browse.EventCategory
import com.renmero.mobile.android.core.common.domain.model.browse.EventMedia
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.epoxy.PharmacyBadgeEpoxyViewModel_
import com.renmero.mobile.android.core.common.ui.epoxy.TitleViewModel_
import com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.core.common.ui.paging.EmptySpaceViewModel_
import com.renmero.mobile.android.core.common.ui.paging.LoadMoreView
import com.renmero.mobile.android.core.common.ui.paging.LoadMoreViewModel_
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.SpacerEpoxyViewModel_
import com.renmero.mobile.android.core.ui.addComposeEpoxyModel
import com.renmero.mobile.android.core.ui.createComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadgeVariant
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateViewModel_
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.view.MediaNavigationCardModel_
import com.renmero.mobile.android.core.util.epoxy.Fop
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.HorizontalBannerAboveGrid
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TotalSpanOverride
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithGrid
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper
import com.renmero.mobile.android.core.util.epoxy.shopinshop.GridFullWidth
import com.renmero.mobile.android.feature.browse.R
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsProductsState.State
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.FopGridItem
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy.AdBannerEpoxyViewModel_
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.utils.AdvertisingBannerComposeContentModel
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.HorizontalBannerEpoxyViewModelModel_
import com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy.BannerXViewModel_
import com.renmero.mobile.android.lib.advertisement.ui.mapper.BannerImagePresentationMapper
import com.renmero.mobile.android.lib.advertisement.ui.mapper.FopGridItemsBuilder
import com.renmero.mobile.android.lib.advertisement.ui.mapper.ProductsAdBannerMapper
import com.renmero.mobile.android.lib.advertisement.ui.model.BannerImageData
import com.renmero.mobile.android.lib.advertisement.util.getAboveGridHorizontalProductsAdBanners
import com.renmero.mobile.android.lib.advertisement.util.getWithinGridPositionedBanners
import com.renmero.mobile.android.lib.advertisement.util.filterNonMediumRectangleBanners
import com.renmero.mobile.android.lib.advertisement.util.filterProductsAdBanners
import com.renmero.mobile.android.lib.advertisement.util.filterResponsiveBanners
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockEpoxyViewModel_
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterComposeModel
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.lib.shopinshop.util.ComponentCallbacks
import com.renmero.mobile.android.lib.shopinshop.util.renderShopInShopSections
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * A build starts when the base TypedEpoxyControllerWithGrid receives a State.SuccessfulResult and
 * calls buildModels. Calls not written in this class, such as createComposableFopEpoxyModel,
 * addAlternativesCarousel or getOosaStateForProduct, resolve through the two delegated interfaces,
 * the grid base class or imported helpers. The spacingsHolder passed to the base is read back
 * through it for empty- and error-state margins.
 */
class BrowseItemsController @Inject internal constructor(
    private val errorStatePresentationMapper: ErrorStatePresentationMapper,
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    @Named private val gridCalculator: GridCalculator,
    spacingsHolder: RecyclerViewSpacingsHolder,
    @ApplicationContext private val context: Context,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val productCardFactory: ProductCardFactory,
    private val bannerImagePresentationMapper: BannerImagePresentationMapper,
    private val communicationsBlockMapper: CommunicationsBlockPresentationMapper,
    private val presentationMapper: ComponentPresentationMapper,
    private val fopGridItemsBuilder: FopGridItemsBuilder,
    private val productsAdBannerMapper: ProductsAdBannerMapper,
    private val alternativesControllerDelegate: AlternativesControllerDelegate,
    composableFopControllerDelegate: ComposableFopControllerDelegate
) : TypedEpoxyControllerWithGrid<State.SuccessfulResult>(context, gridCalculator, spacingsHolder),
    ComposableFopControllerDelegate by composableFopControllerDelegate,
    IAlternativesControllerDelegate by alternativesControllerDelegate {

    /**
     * One object implements every screen callback family, because this controller hands the same
     * callbacks reference to the sort/filter model, shop-in-shop sections, horizontal banners,
     * product cards and carousels.
     */
    interface Callbacks :
        ProductCallbacks,
        ComponentCallbacks,
        HorizontalBannerCallbacks,
        SortAndFilterCallbacks {

        /**
         * Invoked from the retry button of the error row built in buildLoadMoreModel.
         */
        fun onLoadMoreRequested()

        /**
         * Invoked each time the load-more row is bound while more pages remain, so it can fire
         * more than once for the same page if the row rebinds.
         */
        fun onLoadMoreShown()

        fun onCommunicationsBlockTap(item: CommunicationsBlock)

        /**
         * Invoked from the recipe banner model's visibility-change hook in
         * createRecipeBannerWithinGrid, with the banner's grid index and analytics list name.
         */
        fun onRecipeBannerTap(item: RecipeBanner, position: Int, listName: String)

        /**
         * Invoked from the collection banner model's visibility-change hook in
         * createRecipeCollectionBannerWithinGrid, with the grid index and list name.
         */
        fun onRecipeCollectionBannerTap(item: CollectionBanner, position: Int, listName: String)

        fun onResponsiveBannerTap(item: ResponsiveBanner, listName: String?)

        fun onCollectionBannerPositionTap(item: CollectionBanner, position: Int, listName: String)

        fun onResponsiveBannerImageTap(item: ResponsiveBanner, listName: String?)

        fun onRecipeBannerPositionTap(item: RecipeBanner, position: Int, listName: String)

        fun onEventBannerTap(id: String, event: EventBanner)

        /**
         * Invoked when an event sub-category card reaches VisibilityState.VISIBLE, and again on
         * each later transition to VISIBLE.
         */
        fun onEventSubCategoryTap(eventId: String, event: EventCategory)

        /**
         * Invoked when an event sub-category card is clicked, with its index in the event's
         * category list.
         */
        fun onEventSubCategoryPositionTap(eventId: String, event: EventCategory, position: Int)
    }

    /**
     * Every use goes through a safe call, so taps and impressions that happen before registration
     * are dropped without error. Assign through setCallbacks so the alternatives delegate receives
     * the same listener.
     */
    internal var callbacks: Callbacks? = null
    /**
     * Read when models are built and passed by value into product cards and carousels, so a new
     * value reaches existing rows only after the next model build.
     */
    var quickAddCallback: QuickAddCallbacks? = null
    /**
     * Stays null until the controller is attached. Only the view-based alternatives carousel path
     * reads it.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The base class runs its attach logic first, then the reference is kept for later builds.
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Sets both this controller's listener and the alternatives delegate's product callbacks, so
     * carousel interactions reach the same screen. Writing the callbacks property directly would
     * leave the delegate without them.
     */
    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
        setAlternativesProductCallbacks(callbacks)
    }

    /**
     * Sends each of the three successful-state variants to its own builder. Each builder adds only
     * the rows for its layout.
     */
    override fun buildModels(state: State.SuccessfulResult) {
        when (state) {
            is State.SuccessfulResult.CategoryWithData -> buildSuccessModel(state)
            is State.SuccessfulResult.EmptyFilteredResult -> buildEmptyFilteredModel(state)
            is State.SuccessfulResult.EmptyResult -> buildEmptyViewModel(state)
        }
    }

    /**
     * Unpacks the populated state into the detailed overload. The state's promotionsOnly becomes
     * isPromotions, which later selects the promotions analytics list names.
     */
    private fun buildSuccessModel(data: State.SuccessfulResult.CategoryWithData) {
        buildModels(
            categoryData = data.categoryData,
            error = data.error,
            isEligibleForQuickAdd = data.isEligibleForQuickAdd,
            adBanners = data.advertisingBanners,
            horizontalBannerState = data.horizontalBannerState,
            alternativesViewState = data.alternativesViewState,
            productIds = data.productIds,
            isPromotions = data.promotionsOnly,
            communicationsBlock = data.communicationsBlock,
            productUIConfigs = data.productUIConfigs
        )
    }

    /**
     * Epoxy shows models in the order they are added, so the order of calls below is the visual
     * order of the page. Moving a call moves its rows on screen.
     */
    private fun buildModels(
        categoryData: CategoryData,
        error: Throwable?,
        isEligibleForQuickAdd: Boolean,
        adBanners: AdvertisingBanners?,
        horizontalBannerState: HorizontalBannerState?,
        alternativesViewState: AlternativesViewState,
        productIds: List<ProductId>,
        isPromotions: Boolean,
        communicationsBlock: CommunicationsBlock?,
        productUIConfigs: ProductUIConfigs?
    ) {
        // This key goes into product-card and load-more ids, so changing the sort or filters
        // produces new ids. Epoxy then treats those rows as new items instead of rebinding click
        // listeners built for the previous result set.
        val uniqueIdForClickListeners = getUniqueIdForClickListeners(categoryData)

        // A null column count from the grid base is treated as one column. The single-column case
        // changes how ad banners are split between above-grid rows and grid cells.
        val spanCount = numPerRow(Fop) ?: 1
        val isSingleFopGridChunk = spanCount == 1

        if (communicationsBlock != null) showCommunicationsBlockModel(communicationsBlock)

        // The title row appears only while the header-reduction flag is off. A null category name
        // gives an empty title rather than skipping the row.
        if (!isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)) buildTitle(categoryData.categoryName.orEmpty())

        if (isFeatureEnabled(FeatureFlag.CATEGORY_EVENTS_PAGE)) buildEventModel(categoryData.event)

        // Shop-in-shop sections are rendered only behind their flag, and only when the category
        // carries a shop-in-shop page.
        if (isFeatureEnabled(FeatureFlag.SHOP_IN_SHOP_CATEGORY_PAGE)) buildSisModel(categoryData.categorySis)

        buildAboveGridBanner(
            adBanners = adBanners,
            horizontalBannerState = horizontalBannerState
        )

        // In one-column layouts, above-grid horizontal products ad banners that are also
        // within-grid positioned are added as full rows before the sort/filter header, with their
        // index in that filtered list as the reported position. The cast throws if that list holds
        // a banner of any other type.
        if (isSingleFopGridChunk) {
            adBanners?.banners
                ?.getAboveGridHorizontalProductsAdBanners()
                ?.getWithinGridPositionedBanners()
                ?.forEachIndexed { i, banner ->
                    createWithinGridBanner(
                        banner = banner as ProductsAdBanner,
                        position = i
                    ).addTo(this)
                }
        }

        // The sort/filter header sits between the above-grid banners and the first product cell.
        buildSortAndFilterItems(spanCount, categoryData)

        // In one-column layouts the banners offered to the grid are first narrowed by
        // filterNonMediumRectangleBanners. With more columns the whole banner list goes to the
        // grid builder, which decides where each banner lands.
        val categoryBanners = if (isSingleFopGridChunk) {
            adBanners?.banners?.filterNonMediumRectangleBanners() ?: emptyList()
        } else {
            adBanners?.banners ?: emptyList()
        }

        buildProductCards(
            uniqueId = uniqueIdForClickListeners,
            categoryData = categoryData,
            withinGridBanners = categoryBanners,
            isEligibleForQuickAdd = isEligibleForQuickAdd,
            alternativesViewState = alternativesViewState,
            productIds = productIds,
            isPromotions = isPromotions,
            productUIConfigs = productUIConfigs
        )

        // The load-more or error row follows the grid, and the legal footer comes last so it
        // appears only at the true end of the list.
        buildLoadMoreModel(uniqueIdForClickListeners, categoryData, error)

        buildLegalFooterModels(categoryData, error)
    }

    /**
     * A horizontal banner state, when present, replaces all ad-banner handling here. Otherwise,
     * above-grid responsive banners take priority: if there is at least one, above-grid products
     * ad banners are skipped entirely. For example, one responsive and two products banners above
     * the grid give a single responsive row.
     */
    private fun buildAboveGridBanner(
        adBanners: AdvertisingBanners?,
        horizontalBannerState: HorizontalBannerState?
    ) {
        if (horizontalBannerState != null) {
            buildHorizontalBannersModel(horizontalBannerState)
        } else if (adBanners != null) {
            val productsAdBanners = adBanners.banners
                .filterProductsAdBanners()
                .filter { it.placement == BannerPlacement.ABOVE_GRID }

            val responsiveBanners = adBanners.banners
                .filterResponsiveBanners()
                .filter { it.placement == BannerPlacement.ABOVE_GRID }

            if (responsiveBanners.isNotEmpty()) {
                responsiveBanners.forEach {
                    buildResponsiveAdBanner(it)
                }
            } else {
                productsAdBanners.forEach {
                    buildAdBanner(it)
                }
            }
        }
    }

    /**
     * selectBannerImage may return no image for the category location, in which case no row is
     * added. The id is the banner's string form, and a position of null in both callbacks marks
     * the banner as outside the grid.
     */
    private fun buildAdBanner(banner: ProductsAdBanner) {
        bannerImagePresentationMapper.selectBannerImage(
            images = banner.images,
            placement = banner.placement,
            bannerLocation = BannerLocation.CATEGORY
        )?.let { bannerImage ->
            AdBannerEpoxyViewModel_().apply {
                id(banner.toString())
                setBannerContentDescription(banner.altText)
                bannerClickListener_OnClickListener = View.OnClickListener { this@BrowseItemsController.callbacks?.onBannerClicked(banner, bannerImage.url, null) }
                bannerCallback_Function0 = object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { this@BrowseItemsController.callbacks?.onBannerShown(banner, bannerImage.url, null) } }
                // Takes the full grid width, whatever the column count.
                spanSizeOverride(this@BrowseItemsController.spanSizeCallback(GridFullWidth))
                margins_MarginValues = MarginValues(R.dimen.space_16dp, R.dimen.space_16dp, R.dimen.space_16dp)
                setBannerData(BannerImageData(bannerImage, null))
            }.addTo(this)
        }
    }

    /**
     * Keeps the communications block and sort/filter header so the user can change filters, but
     * leaves out the title, event and shop-in-shop rows. The button routes to onDoneClicked, and
     * the top margin uses the list's top padding rather than the item spacing used by the plain
     * empty state.
     */
    private fun buildEmptyFilteredModel(data: State.SuccessfulResult.EmptyFilteredResult) {
        val spanCount = numPerRow(Fop) ?: 1

        data.communicationsBlock?.let { showCommunicationsBlockModel(it) }

        buildSortAndFilterItems(spanCount, data.categoryData)

        val banners = data.advertisingBanners?.banners
        buildEmptyScreenBanner(banners ?: emptyList())

        EmptyOrErrorStateViewModel_().apply {
            id(EMPTY_FILTERED_STATE_VIEW_ID)
            setTitleRes(R.string.browse_category_empty_filtered_state_title)
            setIcon(R.drawable.warehouse_full)
            setContentRes(R.string.browse_category_empty_filtered_state_info)
            setButtonText(R.string.browse_category_empty_filtered_state_button)
            setButtonClickListener { this@BrowseItemsController.callbacks?.onDoneClicked() }
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            setSideMargin(R.dimen.space_16dp)
            setExistingTopMargin(this@BrowseItemsController.spacingsHolder.paddingTop)
        }.addTo(this)
    }

    /**
     * Adds at most one banner: the first above-grid products ad banner. This happens only when the
     * list has no responsive banners and no horizontal-format products ad banner. For example, one
     * horizontal and one above-grid vertical products banner give nothing, and a single above-grid
     * vertical banner is shown.
     */
    private fun buildEmptyScreenBanner(banners: List<Banner>) {
        if (banners.filterResponsiveBanners().isEmpty()) {
            val productAdBanners = banners.filterProductsAdBanners()
            val hasNoHorizontalProductAdBanner =
                productAdBanners.none { it.format == BannerFormat.HORIZONTAL }
            if (hasNoHorizontalProductAdBanner) {
                val aboveGridAdBanner = banners
                    .filterProductsAdBanners()
                    .firstOrNull { it.placement == BannerPlacement.ABOVE_GRID }
                aboveGridAdBanner?.let { buildAdBanner(banner = it) }
            }
        }
    }

    /**
     * A blank cell one product column wide. It fills the rest of the row next to the sort/filter
     * header so the first product starts on a new row.
     */
    private fun buildEmptyView(id: String) {
        SpacerEpoxyViewModel_()
            .id(id)
            .spanSizeOverride(spanSizeCallback(Fop))
            .addTo(this)
    }

    /**
     * The plain empty state has no sort/filter header and no action button, and it uses the item
     * spacing as its top margin.
     */
    private fun buildEmptyViewModel(data: State.SuccessfulResult.EmptyResult) {
        val banners = data.advertisingBanners?.banners
        buildEmptyScreenBanner(banners ?: emptyList())

        EmptyOrErrorStateViewModel_().apply {
            id(EMPTY_STATE_VIEW_ID)
            setIcon(R.drawable.warehouse_full)
            setContentRes(R.string.browse_category_empty_state_info)
            setTitleRes(R.string.browse_category_empty_state_title)
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            setSideMargin(R.dimen.space_16dp)
            setExistingTopMargin(this@BrowseItemsController.spacingsHolder.itemSpacing)
        }.addTo(this)
    }

    private fun buildEventHeroImageModel(catalogEvent: CatalogEvent) {
        // Without an event banner no hero row is added. The sub-category cards are still built by
        // the caller.
        val eventBanner = catalogEvent.eventBanner ?: return

        // The event id serves as the model id. The composition is disposed when the view leaves
        // the window, and the content receives the controller itself so it can reach its members.
        addComposeEpoxyModel(
            id = catalogEvent.eventId,
            spanSizeOverride = spanSizeCallback(GridFullWidth),
            viewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
        ) {
            SaltTheme {
                EventHeroImageContent(this@BrowseItemsController, eventBanner, catalogEvent)()
            }
        }
    }

    /**
     * Hero first, then sub-category cards, and only when the category carries an event.
     */
    private fun buildEventModel(event: CatalogEvent?) {
        event?.let {
            buildEventHeroImageModel(it)
            buildEventSubCategoriesModel(it)
        }
    }

    /**
     * Adds one card per event category, each one product column wide. The event id and index in
     * the model id keep ids unique across categories and events.
     */
    private fun buildEventSubCategoriesModel(event: CatalogEvent) {
        event.categories.forEachIndexed { index, category ->
            MediaNavigationCardModel_().apply {
                id("EventSubCategory ${event.eventId} $index")
                spanSizeOverride(this@BrowseItemsController.spanSizeCallback(Fop))
                title(category.label)
                image(category.imageUri)
                contentDescription(category.altText)
                setMarginRes()
                clickListener { _ ->
                    this@BrowseItemsController.callbacks?.onEventSubCategoryPositionTap(
                        eventId = event.eventId,
                        event = category,
                        position = index
                    )
                }
                // Only the VISIBLE state is reported. Other visibility changes are ignored.
                visibilityListener = OnModelVisibilityStateChangedListener { _, _, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                        this@BrowseItemsController.callbacks?.onEventSubCategoryTap(
                            eventId = event.eventId,
                            event = category
                        )
                    }
                }
            }.addTo(this)
        }
        // The trailing spacer is added only when at least one card was built, and it uses a fixed
        // id.
        if (event.categories.isNotEmpty()) {
            SpacerEpoxyViewModel_()
                .id("event-seperator")
                .addTo(this)
        }
    }

    private fun buildHorizontalBannersModel(horizontalBannerState: HorizontalBannerState) {
        // An empty banner list adds no row. The id comes from the banner list's hash code, so a
        // different list produces a different model id and a fresh row.
        if (horizontalBannerState.banners.isEmpty()) return
        HorizontalBannerEpoxyViewModelModel_()
            .id("horizontal_banner_${horizontalBannerState.banners.hashCode()}")
            .spanSizeOverride(spanSizeCallback(HorizontalBannerAboveGrid))
            .horizontalBannerState(horizontalBannerState)
            .horizontalBannerCallbacks(callbacks ?: HorizontalBannerCallbacks.empty)
            .margins(MarginValues(R.dimen.space_8dp, R.dimen.space_16dp, R.dimen.space_16dp))
            .addTo(this)
    }

    /**
     * Returns the grid's models in display order: product cards, spacers and banners. The list is
     * made mutable and passed to the alternatives carousel helper before it is returned, so
     * anything that helper inserts is part of the result.
     */
    private fun buildIndexedProducts(
        uniqueId: String,
        products: List<ProductItemWithId>,
        withinGridBanners: List<Banner>,
        isEligibleForQuickAdd: Boolean,
        alternativesViewState: AlternativesViewState,
        isPromotions: Boolean,
        categoryName: String?,
        productUIConfigs: ProductUIConfigs?
    ): List<EpoxyModel<*>> {
        // With no products, nothing is returned, not even banners or carousels.
        if (products.isEmpty()) return emptyList()

        val currentRequestedSpanCount = numPerRow(Fop) ?: 1
        val isSingleColumn = currentRequestedSpanCount == 1

        // The grid builder mixes the banners in among the products for the current column count.
        // Each product's position is then replaced by its index in the combined grid, counting
        // banners and spacers. For example, in [product, banner, product] the second product
        // reports position 2, not 1.
        val gridItems = fopGridItemsBuilder
            .buildGridWithFopAndBanners(
                banners = withinGridBanners,
                items = products,
                columnCount = currentRequestedSpanCount
            )
            .mapIndexed { index, fopGridItem ->
                if (fopGridItem is FopGridItem.ProductFopGridItem<ProductItemWithId>) {
                    fopGridItem.copy(
                        content = fopGridItem.content.copy(
                            productId = fopGridItem.content.productId.copy(position = index)
                        )
                    )
                } else {
                    fopGridItem
                }
            }

        // Banner types other than the three handled here, and any other grid item kind, are
        // dropped. The indexes of the remaining items still count the dropped ones.
        val carouselAndModels = gridItems.mapIndexedNotNull { index: Int, item: FopGridItem<ProductItemWithId> ->
            when (item) {
                is FopGridItem.ProductFopGridItem -> {
                    with(item.content) {
                        createFopModel(
                            index = index,
                            product = productItem,
                            productId = productId,
                            uniqueId = uniqueId,
                            productCardFactory = productCardFactory,
                            isEligibleForQuickAdd = isEligibleForQuickAdd,
                            oosaState = getOosaStateForProduct(productId, alternativesViewState),
                            analyticsProductList = getAnalyticsProductList(
                                isPromotions,
                                categoryName,
                                ImpressionScreenSection.OTHER
                            ),
                            productUIConfigs = productUIConfigs
                        )
                    }
                }
                FopGridItem.SpacerFopGridItem -> {
                    // Spacer ids come from the grid index, so they stay stable as long as the
                    // layout in front of them does not change.
                    EmptySpaceViewModel_()
                        .withId("space_$index")
                        .spanSizeOverride(spanSizeCallback(Fop))
                }
                is FopGridItem.BannerFopGridItem -> {
                    when (val banner = item.banner) {
                        is ProductsAdBanner -> createProductAdBannerEpoxyModel(
                            banner = banner,
                            index = index,
                            isSingleColumn = isSingleColumn
                        )
                        is RecipeBanner -> {
                            // A recipe banner gets the maximum height in one-column layouts, or
                            // when the total grid size leaves a remainder of one. For example, 7
                            // items in 3 columns give 7 % 3 == 1, so isLastItemInSection is true.
                            // The check uses the whole grid's size, not this banner's own index.
                            val numColumns = numPerRow(Fop)
                            val isLastItemInSection =
                                numColumns != null &&
                                    !isSingleColumn &&
                                    ((gridItems.size % numColumns) == 1)

                            createRecipeBannerWithinGrid(
                                banner = banner,
                                index = index,
                                isMaxHeightEnable = isSingleColumn || isLastItemInSection,
                                analyticsProductList = getUnSectionedAnalyticsProductList(
                                    isPromotions = isPromotions,
                                    categoryName = categoryName
                                )
                            )
                        }
                        is CollectionBanner -> createRecipeCollectionBannerWithinGrid(
                            banner = banner,
                            index = index,
                            analyticsProductList = getUnSectionedAnalyticsProductList(isPromotions, categoryName),
                        )
                        else -> null
                    }
                }
                else -> null
            }
        }.toMutableList()

        // Product contents are collected after positions were rewritten, so carousels see the same
        // positions as the cards.
        val productItems = gridItems.mapNotNull { (it as? FopGridItem.ProductFopGridItem<ProductItemWithId>)?.content }

        // The Compose flag also picks the carousel implementation. The view-based carousel
        // additionally receives the attached RecyclerView, which may still be null.
        if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            addComposableAlternativesCarouselEpoxyModel(
                spanCount = currentRequestedSpanCount,
                productItems = productItems,
                productModels = carouselAndModels,
                alternativesViewState = alternativesViewState,
                productCallbacks = callbacks,
                quickAddClickCallbacks = quickAddCallback,
                productUIConfigs = productUIConfigs,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                analyticsProductList = getAnalyticsProductList(
                    isPromotions,
                    categoryName,
                    ImpressionScreenSection.ALTERNATIVES
                )
            )
        } else {
            addAlternativesCarousel(
                spanCount = currentRequestedSpanCount,
                productItems = productItems,
                alternativesViewState = alternativesViewState,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
                productModels = carouselAndModels,
                recyclerView = recyclerView,
                callbacks = callbacks,
                analyticsProductList = getAnalyticsProductList(
                    isPromotions,
                    categoryName,
                    ImpressionScreenSection.ALTERNATIVES
                ),
                quickAddClick = quickAddCallback,
                productUIConfigs = productUIConfigs
            )
        }

        return carouselAndModels
    }

    private fun buildLegalFooterModels(categoryData: CategoryData, error: Throwable?) {
        // The footer needs products, no further pages, no error, and a badge resource from the
        // mapper, so it appears only under the last page of a successful load.
        if (categoryData.products.isNotEmpty() &&
            !categoryData.paginationState.hasMoreToLoad &&
            error == null &&
            pharmacyBadgeResourceMapper.hasBadgeResource()
        ) {
            SaltDividerViewModel_()
                .id(LEGAL_SEPARATOR_ID)
                .setMargins(Margins(R.dimen.space_16dp, R.dimen.space_8dp))
                .addTo(this)

            PharmacyBadgeEpoxyViewModel_()
                .setDefaultId()
                .setClickListener { callbacks?.onAlternativesRequested() }
                .addTo(this)
        }
    }

    private fun buildLoadMoreModel(uniqueId: String, categoryData: CategoryData, error: Throwable?) {
        // The id includes the filter key and the current product count, so each new page produces
        // a new load-more model. For example, with sort price, filters a and b, and 40 products
        // the id is "load_more_view_-price-a+b-40".
        val shouldLoadMore = categoryData.paginationState.hasMoreToLoad
        LoadMoreViewModel_().also { model ->
            model.withId("$LOAD_MORE_VIEW_ID-$uniqueId-${categoryData.products.size}")
            model.spanSizeOverride(TotalSpanOverride)
            // The bound listener fires on each bind, and the captured shouldLoadMore flag keeps it
            // silent on the last page.
            model.boundListener = OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> { _, _, _ ->
                if (shouldLoadMore) callbacks?.onLoadMoreShown()
            }
            // The row is added only when more pages remain and no error is present. Otherwise the
            // model is created but not added.
            model.addIf(shouldLoadMore && error == null, this)
        }

        // On any error, a retry row is added below where the load-more row would be. Its retry
        // asks for the next page again.
        error?.let {
            EmptyOrErrorStateViewModel_().apply {
                id(ERROR_STATE_VIEW_ID)
                // The icon comes from a function on the mapper type itself. Message and title come
                // from the injected mapper instance, and a missing offline message gives an empty
                // title.
                setIcon(ErrorStatePresentationMapper.getIconRes(it))
                content.setValue(this@BrowseItemsController.errorStatePresentationMapper.getErrorMessage(it))
                setTitle(this@BrowseItemsController.errorStatePresentationMapper.getOfflineMessage(it).orEmpty())
                setButtonText(R.string.error_state_retry)
                setButtonClickListener { this@BrowseItemsController.callbacks?.onLoadMoreRequested() }
                setSideMargin(R.dimen.space_16dp)
                setExistingTopMargin(this@BrowseItemsController.spacingsHolder.itemSpacing)
            }.addTo(this)
        }
    }

    private fun buildProductCards(
        uniqueId: String,
        categoryData: CategoryData,
        withinGridBanners: List<Banner>,
        isEligibleForQuickAdd: Boolean,
        alternativesViewState: AlternativesViewState,
        productIds: List<ProductId>,
        isPromotions: Boolean,
        productUIConfigs: ProductUIConfigs?
    ) {
        // Products are first combined with their ids by createProductPairs. The returned models,
        // carousels included, are added in order.
        buildIndexedProducts(
            uniqueId = uniqueId,
            products = createProductPairs(categoryData.products, productIds),
            withinGridBanners = withinGridBanners,
            isEligibleForQuickAdd = isEligibleForQuickAdd,
            alternativesViewState = alternativesViewState,
            isPromotions = isPromotions,
            categoryName = categoryData.categoryName,
            productUIConfigs = productUIConfigs
        ).forEach { it.addTo(this) }
    }

    /**
     * The id is the banner's id. Loading reports onResponsiveBannerTap, and a click reports
     * onResponsiveBannerImageTap.
     */
    private fun buildResponsiveAdBanner(banner: ResponsiveBanner) {
        // The id comes from the banner's own id field rather than its string form.
        BannerXViewModel_()
            .id(banner.id)
            .spanSizeOverride(spanSizeCallback(GridFullWidth))
            .responsiveBanner(banner)
            .bannerClickListener { _, _, _, _ ->
                callbacks?.onResponsiveBannerImageTap(banner, banner.image?.url)
            }
            .bannerLoadedCallback { callbacks?.onResponsiveBannerTap(banner, banner.image?.url) }
            .addTo(this)
    }

    private fun buildSisModel(categorySis: ShopInShopPage?) {
        // The same callbacks and grid calculator used for product rows are handed to the
        // shop-in-shop renderer.
        categorySis?.let { sis ->
            renderShopInShopSections(
                gridCalculator = gridCalculator,
                context = context,
                sections = sis.componentsSections,
                shopInShopId = sis.id,
                presentationMapper = presentationMapper,
                callbacks = callbacks
            )
            // The separator after shop-in-shop content is added only when at least one section
            // exists.
            if (sis.componentsSections.isNotEmpty()) {
                SpacerEpoxyViewModel_()
                    .id(SIS_SECTION_SEPERATOR_ID)
                    .addTo(this)
            }
        }
    }

    /**
     * The header appears only when the category has sort options or filters. It takes one product
     * cell, and the remaining spanCount - 1 cells get spacers. For example, spanCount 3 adds
     * spacers with ids ending in 1 and 2, while spanCount 1 adds none.
     */
    private fun buildSortAndFilterItems(spanCount: Int, categoryData: CategoryData) {
        val hasSortData = categoryData.sortOptions.isNotEmpty()
        val hasFilterData = categoryData.filters.isNotEmpty()
        if (hasSortData || hasFilterData) {
            buildSortAndFilterView(categoryData, hasSortData, hasFilterData, showSmallerButtons())
            // Show empty sort/filter header item
            (1 until spanCount).forEach { span ->
                buildEmptyView("$EMPTY_SORT_AND_FILTER_VIEW_ID$span")
            }
        }
    }

    private fun buildSortAndFilterView(
        categoryData: CategoryData,
        showSortOptions: Boolean,
        showFilters: Boolean,
        showSmallerButtons: Boolean
    ) {
        // The badge counts selected filters across all groups. For example, two selected in one
        // group and one in another give a badge of 3.
        val selectedFiltersCount = categoryData.filters.sumOf { it.filters.count { filter -> filter.isSelected } }
        // The filters-UX flag only changes the badge's visual variant, not the count.
        val variant = if (isFeatureEnabled(FeatureFlag.FILTERS_UX_UPDATES)) {
            QuantityBadgeVariant.Secondary.instance
        } else {
            QuantityBadgeVariant.Action.instance
        }
        SortAndFilterComposeModel(
            state = SortAndFilterState(
                showSortOptions = showSortOptions,
                showFilters = showFilters,
                smallerButtons = showSmallerButtons,
                filterBadgeVariant = variant,
                activeFilterCounter = selectedFiltersCount,
            ),
            callbacks = callbacks,
        )
            .id(SORT_AND_FILTER_VIEW_ID)
            .spanSizeOverride(spanSizeCallback(Fop))
            .addTo(this)
    }

    private fun buildTitle(title: String) {
        // The title row has a fixed id and no span override, so its span follows the base
        // controller's default.
        val text = TitleViewModel_().id("title-Text-View")
        text.titleText(title)
        text.addTo(this)
    }

    /**
     * Picks a Compose or view-based product card from the Compose FOP flag. Both ids contain the
     * grid index and the filter key. The view-based id also includes isFeatured, so a change in
     * featured status gives a new id.
     */
    private fun createFopModel(
        index: Int,
        product: ProductItem,
        productId: ProductId,
        uniqueId: String,
        productCardFactory: ProductCardFactory,
        isEligibleForQuickAdd: Boolean,
        oosaState: ProductAlternativesViewState,
        analyticsProductList: AnalyticsProductList,
        productUIConfigs: ProductUIConfigs?
    ): EpoxyModel<*> {
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            createComposableFopEpoxyModel(
                index = index,
                product = product,
                productAlternativesViewState = oosaState,
                isQuickAddEnabled = isEligibleForQuickAdd,
                quickAddCallbacks = quickAddCallback,
                uiConfigs = productUIConfigs,
                productId = productId,
                productGridCallbacks = callbacks,
                analyticsProductList = analyticsProductList,
                quickAddAccessLabel = null,
                quickAddAccessLabelWithPrice = null,
                spanSizeOverride = spanSizeCallback(Fop),
                maxValue = null,
                substituteStatus = null,
                arlSource = null,
                disableForSlotBookedEvent = false,
                deliveryFrequency = null,
                isSubstituteProduct = false,
                checkoutWalkInfo = null,
                skuImageAdsVariant = false,
            ).id("${product.retailerProductId}-$index-$uniqueId")
        } else {
            productCardFactory.createProductCard(
                productItem = product,
                productId = productId,
                onItemClicked = { id -> callbacks?.onProductCardClicked(product, index, id) },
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
                orderQuantity = null,
                isAlternativesVisible = true,
                isQuickAddEnabled = isEligibleForQuickAdd,
                quickAddCallbacks = quickAddCallback,
                analyticsProductList = analyticsProductList,
                isPriceDiscounted = product.referencePriceForDiscount != null,
                analyticsSource = null,
                margins = null,
                uiConfigs = productUIConfigs,
                banner = null,
            ).id("${product.retailerProductId}-$index-$uniqueId-${product.isFeatured}")
        }
    }

    /**
     * Builds a products ad banner that fills one product cell. The placeholder height resource may
     * be null, and then no minimum height is applied.
     */
    private fun createProductAdBannerEpoxyModel(
        banner: ProductsAdBanner,
        index: Int,
        isSingleColumn: Boolean
    ): EpoxyModel<*> {
        val adBannerImage = productsAdBannerMapper.toBannerImageItem(banner)
        val minHeightRes = productsAdBannerMapper.placeholderResId(isSingleColumn, banner.format)
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_ADVERTS_FOP)) {
            var imageBaseModifier: Modifier = Modifier
            if (minHeightRes != null) {
                // Converts the height resource from pixels back to dp by dividing by screen
                // density. For example, 240 px at density 2.0 becomes 120.dp.
                imageBaseModifier = imageBaseModifier.height((context.resources.getDimension(minHeightRes) / context.resources.displayMetrics.density).dp)
            }
            // Both paths report the grid index as the banner position, and both use an id built
            // from the banner id.
            AdvertisingBannerComposeContentModel(
                bannerViewState = BannerViewState(banner, adBannerImage, banner.altText),
                imageBaseModifier = imageBaseModifier,
                id = "within_grid_banner",
                callback = {
                    callbacks?.onBannerShown(
                        banner,
                        adBannerImage.url,
                        index
                    )
                },
                clickListener = {
                    callbacks?.onBannerClicked(banner, adBannerImage.url, index)
                }
            ).id("within_grid_banner-${banner.id}")
                .spanSizeOverride(spanSizeCallback(Fop))
        } else {
            AdBannerEpoxyViewModel_().apply {
                id("within_grid_banner-${banner.id}")
                setBannerContentDescription(banner.altText)
                bannerCallback_Function0 = object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { this@BrowseItemsController.callbacks?.onBannerShown(banner, adBannerImage.url, index) } }
                bannerClickListener_OnClickListener = View.OnClickListener { this@BrowseItemsController.callbacks?.onBannerClicked(banner, adBannerImage.url, index) }
                spanSizeOverride(this@BrowseItemsController.spanSizeCallback(Fop))
                setBannerData(BannerImageData(adBannerImage, minHeightRes))
                margins_MarginValues = MarginValues(R.dimen.space_16dp, R.dimen.space_16dp, R.dimen.space_16dp)
            }
        }
    }

    private fun createRecipeBannerWithinGrid(
        banner: RecipeBanner,
        index: Int,
        isMaxHeightEnable: Boolean,
        analyticsProductList: AnalyticsProductList
    ): EpoxyModel<*> {
        // The id combines the banner's string form and its grid index. The visibility hook reports
        // the banner with its index and analytics list name.
        return createComposeEpoxyModel(
            id = "recipe-$banner-$index",
            spanSizeOverride = spanSizeCallback(Fop),
            viewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            onVisibilityStateChanged = { callbacks?.onRecipeBannerTap(banner, index, analyticsProductList.listName) }
        ) {
            // The content receives the controller so it can reach the screen callbacks.
            RecipeBannerWithinGridContent(banner, isMaxHeightEnable, this@BrowseItemsController, index, analyticsProductList)()
        }
    }

    private fun createRecipeCollectionBannerWithinGrid(
        banner: CollectionBanner,
        index: Int,
        analyticsProductList: AnalyticsProductList
    ): EpoxyModel<*> {
        // The collection banner follows the same id and visibility pattern as the recipe banner,
        // with the content wrapped in SaltTheme.
        return createComposeEpoxyModel(
            id = "recipe-$banner-$index",
            spanSizeOverride = spanSizeCallback(Fop),
            viewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            onVisibilityStateChanged = { callbacks?.onRecipeCollectionBannerTap(banner, index, analyticsProductList.listName) }
        ) {
            SaltTheme {
                RecipeCollectionBannerWithinGridContent(this@BrowseItemsController, banner, index, analyticsProductList)()
            }
        }
    }

    /**
     * Unlike buildAdBanner, a model is always returned, even when no image is selected. In that
     * case the URL is empty, the safe area falls back to the constant below, and the resolution is
     * zero by zero.
     */
    private fun createWithinGridBanner(banner: ProductsAdBanner, position: Int): EpoxyModel<*> {
        val bannerImage = bannerImagePresentationMapper.selectBannerImage(
            images = banner.images,
            placement = banner.placement,
            bannerLocation = BannerLocation.CATEGORY
        )
        val url = bannerImage?.url ?: ""
        val placeholderAspectRatio = (bannerImage?.safeArea ?: SafeArea(640, 480))
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_ADVERTS_FOP)) {
            AdvertisingBannerComposeContentModel(
                bannerViewState = BannerViewState(
                    banner,
                    BannerImageItem(url, placeholderAspectRatio, bannerImage?.resolution ?: Resolution(0, 0)),
                    banner.altText
                ),
                id = "recipe_compose_grid_banner",
                callback = {
                    callbacks?.onBannerShown(banner, url, position)
                },
                clickListener = {
                    callbacks?.onBannerClicked(banner, url, position)
                }
            ).id(
                "recipe-$banner-compose_grid"
            ).spanSizeOverride(spanSizeCallback(Fop))
        } else {
            // The view path takes its id from the banner's string form, while the Compose path
            // uses a fixed prefix with the banner string.
            AdBannerEpoxyViewModel_().apply {
                id(banner.toString())
                setBannerContentDescription(banner.altText)
                bannerCallback_Function0 = object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { this@BrowseItemsController.callbacks?.onBannerShown(banner, url, position) } }
                bannerClickListener_OnClickListener = View.OnClickListener { this@BrowseItemsController.callbacks?.onBannerClicked(banner, url, position) }
                spanSizeOverride(this@BrowseItemsController.spanSizeCallback(Fop))
                margins_MarginValues = MarginValues(R.dimen.space_16dp, R.dimen.space_16dp, R.dimen.space_16dp)
                setBannerData(BannerImageData(url, placeholderAspectRatio))
            }
        }
    }

    /**
     * Nothing is shown when the mapper reports an invalid background.
     */
    private fun showCommunicationsBlockModel(communicationsBlock: CommunicationsBlock) {
        val uiModel = communicationsBlockMapper.toUiModel(communicationsBlock)
        if (!uiModel.hasValidBackground) {
            return
        }

        CommunicationsBlockEpoxyViewModel_().apply {
            id("communications-block-${communicationsBlock.id}")
            backgroundColor = uiModel.backgroundColor
            textContent = communicationsBlock.text
            textColor = uiModel.textColor
            ctaColor = uiModel.ctaColor
            alignment = CommunicationsBlockPresentationMapper.toSafeAreaImageAlignment(communicationsBlock.background.imageAlignment)
            image = uiModel.bannerImage
            assignedAttributes_epoxyGeneratedModel.set(6)
            contentDescription.setValue(uiModel.contentDescription)
            // A tap reports the original domain block, not the mapped UI model.
            callback = View.OnClickListener {
                this@BrowseItemsController.callbacks?.onCommunicationsBlockTap(communicationsBlock)
            }
        }.addTo(this)
    }

    /**
     * The flag is read on every build, so it can change between builds.
     */
    private fun showSmallerButtons() = isFeatureEnabled(FeatureFlag.SMP_REDUCE_SORT_FILTER)
    /**
     * Joins the selected sort option id with the selected filter ids: "+" inside each group and ",
     * " between groups. For example, sort price with a and b in one group and c in another gives
     * "price-a+b, c". With no sort selected, the first part prints as "null".
     */
    private fun getUniqueIdForClickListeners(categoryData: CategoryData): String {
        return with(categoryData) {
            "${sortOptions.firstOrNull { it?.selected == true }?.sortOptionId}-${
                filters.joinToString { filterGroup ->
                    filterGroup.filters.filter { it.isSelected }.joinToString("+") { it.id }
                }
            }"
        }
    }

    /**
     * Promotions use the sectioned promotions list. Otherwise the category name is lowercased with
     * Locale.US, so the result does not depend on the device language, and a null name becomes an
     * empty string. For example, "Fruit & Veg" becomes "fruit & veg".
     */
    private fun getAnalyticsProductList(
        isPromotions: Boolean,
        categoryName: String?,
        section: ImpressionScreenSection
    ): AnalyticsProductListImpl {
        return if (isPromotions) {
            AnalyticsProductListImpl.Sectioned(ImpressionScreenName.PROMOTIONS, section)
        } else {
            AnalyticsProductListImpl.Categories(categoryName?.lowercase(Locale.US) ?: "", section)
        }
    }

    /**
     * Same choice as getAnalyticsProductList but without a section. Used for recipe and collection
     * banners inside the grid.
     */
    private fun getUnSectionedAnalyticsProductList(
        isPromotions: Boolean,
        categoryName: String?
    ): AnalyticsProductListImpl {
        return if (isPromotions) {
            AnalyticsProductListImpl.UnSectioned(ImpressionScreenName.PROMOTIONS)
        } else {
            AnalyticsProductListImpl.UnSectionedCategory(categoryName?.lowercase(Locale.US) ?: "")
        }
    }

    /**
     * Adds crop, width and height query parameters taken from the media's safe area. A null media,
     * URL or safe area prints as "null" in the result, for example "null?fit=crop&w=null&h=null".
     */
    fun getImageWithCropParam(media: EventMedia?): String {
        return "${media?.url}?fit=crop&w=${media?.safeArea?.width}&h=${media?.safeArea?.height}"
    }

    /**
     * Fixed ids for rows that appear at most once per build, so Epoxy can match them across
     * rebuilds.
     */
    companion object {
        private const val ERROR_STATE_VIEW_ID = "error_state_view"
        private const val EMPTY_FILTERED_STATE_VIEW_ID = "empty_filtered_state_view"
        private const val EMPTY_STATE_VIEW_ID = "empty_state_view"
        private const val EMPTY_SORT_AND_FILTER_VIEW_ID = "empty-sort-and-filter-view-"
        private const val SORT_AND_FILTER_VIEW_ID = "sort-and-filter-view"
        private const val SIS_SECTION_SEPERATOR_ID = "sis-section-seperator"
        private const val LOAD_MORE_VIEW_ID = "load_more_view_"
        private const val LEGAL_SEPARATOR_ID = "legalSeparator"
    }
}
