/*
 * Builds Epoxy models for one checkout walk page from either of two data shapes. A
 * CheckoutWalkWithBasketInfo state is drawn with cards from productCardFactory that report to
 * ProductCallbacks. A CheckoutWalkModel.Page is drawn with FopViewModel cards that report to the
 * ProductInteractionListener. In both paths a page with exactly one section lists its products
 * directly under the page title, while other pages give each section a title and a carousel. The
 * controller also saves the layout manager state on detach and restores it on the next attach, so
 * the scroll position survives re-attaching.
 */
package com.renmero.mobile.android.feature.cow.ui

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannedString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events2.ProductImpressionEvent
import app.products.fop.ProductItemFormatter
import app.impression.ProductInteractionListener
import app.fop.viewmodel.FopItemView
import app.fop.viewmodel.FopViewModel
import app.checkout.basket.view.CarouselWithIndicatorModel
import app.checkout.basket.view.PagedCarouselView
import app.platform.mobile.core.feature.checkout.basket.view.carouselWithIndicator
import app.platform.mobile.core.feature.checkout.basket.view.checkoutWalkSectionTitle
import app.platform.mobile.core.feature.checkout.basket.view.cowPageTitle
import app.checkout.walk.model.CheckoutWalkModel
import app.orderchanges.domain.UnavailableReason
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.renmero.mobile.android.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.feature.cow.ui.views.CheckoutProductsCarouselModel_
import com.renmero.mobile.android.feature.cow.ui.views.CheckoutWalkPageTitleModelModel_
import com.renmero.mobile.android.feature.cow.ui.views.CheckoutWalkSectionTitleModelModel_
import com.renmero.mobile.android.lib.cow.domain.model.CheckoutWalk
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo as WalkProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem as WalkProductItem

/**
 * Draws one page of the checkout walk: the older pages' [CheckoutWalkModel.Page], or, for the newer page
 * fragment (made through [Factory]), the page at its index of the view model's walk with basket info.
 */
class CheckoutWalkPageController(
  private val fopMapper: ProductItemFormatter,
  private val productCardFactory: ProductCardFactory? = null,
  private val walkPageCallbacks: WalkPageCallbacks? = null,
) : TypedEpoxyController<Any>() {
  /**
   * Used only by the CheckoutWalkModel.Page path; while null, that path's clicks, counter changes
   * and impressions are dropped.
   */
  var callbacks: ProductInteractionListener? = null
  /**
   * Holds the layout manager state between a detach and the next attach.
   */
  var savedRecyclerState: Parcelable? = null

  /** The newer page fragment's product card callbacks; null once its view is gone. */
  private var productCallbacks: ProductCallbacks? = null

  /** Makes the newer page fragment's controller, which asks the fragment for its page index. */
  fun interface Factory {
    fun create(callbacks: WalkPageCallbacks): CheckoutWalkPageController
  }

  /**
   * Card click lambdas read productCallbacks when clicked, so a new value reaches them without a
   * rebuild. The callbacks argument given to each card is the value at build time.
   */
  fun setCallbacks(callbacks: ProductCallbacks?) {
    productCallbacks = callbacks
  }

  override fun buildModels(data: Any) {
    // The state is checked first. Any other data is cast to CheckoutWalkModel.Page and throws
    // ClassCastException if it is neither shape.
    if (data is CheckoutWalkViewModel.State.CheckoutWalkWithBasketInfo) {
      buildWalkPage(data)
      return
    }
    val checkoutWalkPage = data as CheckoutWalkModel.Page
    // Only exactly one section goes to buildSingleSection, whose single() would throw otherwise. A
    // page with no sections draws just its title.
    if (checkoutWalkPage.sections.size == 1) {
      buildSingleSection(checkoutWalkPage)
    } else {
      buildMultiSection(checkoutWalkPage)
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)

    // Restores only when a state was saved and the RecyclerView has a layout manager at attach
    // time.
    savedRecyclerState?.let { toRestore ->
      recyclerView.layoutManager?.onRestoreInstanceState(toRestore)
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)

    // Stores null when there is no layout manager, which drops any earlier saved state.
    savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
  }

  private fun buildWalkPage(state: CheckoutWalkViewModel.State.CheckoutWalkWithBasketInfo) {
    // Uses index 0 when there are no walkPageCallbacks. An index outside the pages returns before
    // any model is added, even the title.
    val page = state.checkoutWalk.checkoutWalk.pages.getOrNull(walkPageCallbacks?.pageIndex() ?: 0) ?: return
    // The span override makes the title fill the whole grid row.
    CheckoutWalkPageTitleModelModel_().pageTitleId().pageTitle(page.title)
      .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }.addTo(this)
    // One section is a grid of product cards; more are a titled carousel each.
    page.sections.singleOrNull()?.let { section ->
      section.products.forEachIndexed { index, product -> createProductCard(state, page, 0, section, index, product).addTo(this) }
      // singleOrNull is null for zero or several sections, so those pages reach the loop below.
      // Zero sections adds only the page title.
      return
    }
    page.sections.forEachIndexed { sectionIndex, section ->
      CheckoutWalkSectionTitleModelModel_().titleId("section_title_$sectionIndex").title(section.title)
        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }.addTo(this)
      // Each section's cards go into a new ArrayList for its carousel. Ids include sectionIndex,
      // so several carousels on one page do not clash.
      CheckoutProductsCarouselModel_().setCarouselModels(
        ArrayList(section.products.mapIndexed { index, product -> createProductCard(state, page, sectionIndex, section, index, product) }),
      ).id("category_carousel_$sectionIndex").addTo(this)
    }
  }

  /**
   * requireNotNull throws IllegalArgumentException if the controller was made without a
   * productCardFactory, which the basket-info path needs. Section 1, position 2 gives an id of the
   * form 1-<retailerProductId>-2.
   */
  private fun createProductCard(
    state: CheckoutWalkViewModel.State.CheckoutWalkWithBasketInfo,
    page: CheckoutWalk.CheckoutWalkPage,
    sectionIndex: Int,
    section: CheckoutWalk.CheckoutWalkPage.CheckoutWalkSection,
    index: Int,
    product: WalkProductItem,
  ) = requireNotNull(productCardFactory).createProductCard(
    productItem = product,
    productId = product.toProductId(position = index, sortFilterOptions = null),
    onItemClicked = { id -> productCallbacks?.onProductCardClicked(product, index, id) },
    onItemLongClicked = {},
    position = index,
    callbacks = productCallbacks,
    spanSizeOverrideCallback = null,
    isSelectable = false,
    productTag = null,
    substituteStatus = null,
    substituteId = null,
    isFocusable = null,
    isRestricted = product.timeRestricted,
    restrictionText = null,
    checkoutWalkInfo = WalkProductInfo(sectionName = section.title, sectionIndex = sectionIndex, sectionProductsEngine = section.engine),
    alternativesViewState = null,
    alternativesLabel = null,
    orderQuantity = null,
    isAlternativesVisible = false,
    isQuickAddEnabled = false,
    quickAddCallbacks = null,
    analyticsProductList = AnalyticsProductListImpl.CheckoutWalk(page.key, section.engine),
    isPriceDiscounted = product.referencePriceForDiscount != null,
    analyticsSource = null,
    margins = null,
    uiConfigs = state.productUIConfigs,
    banner = null,
  ).id("$sectionIndex-${product.retailerProductId}-$index")

  private fun buildMultiSection(page: CheckoutWalkModel.Page) {
    addPageTitle(page.title)

    page.sections.forEachIndexed { index, section ->
      addSection(index, section)
    }
  }

  private fun buildSingleSection(page: CheckoutWalkModel.Page) {
    addPageTitle(page.title)
    addSingleSectionProducts(page.sections.single())
  }

  /**
   * A fixed id is enough because each page has one title.
   */
  private fun addPageTitle(title: String) {
    cowPageTitle {
      id("cow_page_title")
      pageTitle(title)
    }
  }

  private fun addSingleSectionProducts(section: CheckoutWalkModel.Page.Section) {
    // Single-section cards use section index 0 and grid mode (carouselFop false).
    section.products.forEachIndexed { index, item ->
      createFopViewModel(0, section.title, index, item, false)
        .addTo(this)
    }
  }

  private fun addSection(index: Int, section: CheckoutWalkModel.Page.Section) {
    addMultiSectionTitle(index, section.title)
    addMultiSectionItems(index, section.title, section.products)
  }

  private fun addMultiSectionTitle(index: Int, title: String) {
    checkoutWalkSectionTitle {
      id("section_title_$index")
      title(title)
    }
  }

  private fun addMultiSectionItems(sectionIndex: Int, sectionTitle: String, products: List<ProductItem>) {
    carouselWithIndicator {
      id("category_carousel_$sectionIndex")
      // Carousel cards are built with carouselFop true, which changes how promotion and old-price
      // slots behave.
      carouselModels(products.mapIndexed { productIndex, productItem -> createFopViewModel(sectionIndex, sectionTitle, productIndex, productItem, true) })
      onModelBoundListener(ViewUnbindCallback)
    }
  }

  /**
   * Maps one product into a FopViewModel, with most text and flags coming from fopMapper. In
   * carousel mode the promotion and old-price views are always shown and are blanked when empty.
   * For example, a carousel product with no promotion gets showPromotionText true, empty promotion
   * text and makePromotionInvisibleForCarousel true. A grid product with no promotion just gets
   * showPromotionText false.
   */
  private fun createFopViewModel(sectionIndex: Int, sectionTitle: String, productIndex: Int, product: ProductItem, carouselFop: Boolean): FopViewModel {
    return FopViewModel().apply {
      id("$sectionIndex-${product.retailerProductId}-$productIndex")
      horizontalCarouselFop = carouselFop
      selectedBackgroundColor(fopMapper.getBackgroundColor(product))
      favourite(product.isFavorite)
      list(product.isInList)
      basketQuantity(product.basketInfo.itemQuantity)
      itemImageUrl(fopMapper.getImageUrl(product))
      setProductTitleText(product.description)
      showPromotionText(carouselFop || fopMapper.hasPromotion(product))
      promotionText(getPromotionText(product, carouselFop))
      makePromotionInvisibleForCarousel = carouselFop && !fopMapper.hasPromotion(product)
      setPackSizeText(fopMapper.getPackSizeText(product))
      unitPriceText(fopMapper.getPricePerUnitSpan(product))
      currentPriceText(fopMapper.formatCurrentPrice(product))
      oldPriceText(getOldPrice(product, carouselFop))
      showOldPriceText(carouselFop || fopMapper.isOnOffer(product))
      showTypicallyLabel(product.isCatchWeightItem)
      setUnavailable(fopMapper.getCornerFlagText(product))
      unavailableAccessibility(fopMapper.getBadgeType(product))
      showMissingBanner = false
      showTimeRestrictionBanner(fopMapper.isTimeRestricted(product))
      setTimeRestrictedText(fopMapper.getTimeRestrictionText(product))
      counterButtonEnabled(fopMapper.isAddable(product))
      // The max-quantity note is suppressed for time-restricted products.
      showMaxQuantityReached(!product.timeRestricted && product.basketInfo.maxQuantityReached)
      cardViewForegroundAlpha(fopMapper.getImageAlpha(product))
      setUnderImageBadges(fopMapper.getGuaranteedLifeBadges(product))
      showFeaturedLabel(product.isFeatured)
      setContentDescription(fopMapper.getAccessibilityLabel(product))
      fopClickListener(
        View.OnClickListener {
          callbacks?.onProductDetailsClicked(product)
        },
      )
      // Each counter event passes the section title along with the product.
      counterCallbacks(
        object : Counter.Callbacks {
          override fun onQuantityChanged(newQuantity: Int) {
            callbacks?.onProductQuantityChanged(newQuantity, product, sectionTitle)
          }

          override fun onIncrease() {
            callbacks?.onProductAddRequested(product, sectionTitle)
          }

          override fun onDecrease() {
            callbacks?.onProductFavouriteToggled(product, sectionTitle)
          }
        },
      )
      promotionClickListener(
        View.OnClickListener {
          // Does nothing when the product has no lead promotion, since there is no promotion id to
          // report.
          callbacks?.onPromotionClicked(product.productId, product.leadPromotion?.promotionId ?: return@OnClickListener)
        },
      )
      modelBoundCallbacks(
        object : OnModelVisibilityStateChangedListener<FopViewModel, FopItemView> {
          override fun onVisibilityStateChanged(model: FopViewModel, view: FopItemView, visibilityState: Int) {
            // Only VISIBLE and INVISIBLE are forwarded, as shown or not shown. Other visibility
            // states are ignored. The info read here is the impressionProductInfo set on this same
            // model below.
            if (visibilityState == VisibilityState.VISIBLE || visibilityState == VisibilityState.INVISIBLE) {
              model.impressionProductInfo?.let {
                callbacks?.onImpressionChanged(it, visibilityState == VisibilityState.VISIBLE)
              }
            }
          }
        },
      )
      impressionProductInfo(
        ProductImpressionEvent.ProductInfo(
          retailerProductId = RetailerProductReference(product.retailerProductId.value),
          productId = product.productId,
          campaignId = product.promotedCampaign?.id,
          campaignName = product.promotedCampaign?.name,
          isFavourite = product.isFavorite,
          isInList = product.isInList,
          unavailableReason = when {
            // Out of stock wins over time restriction: a product that is unavailable and also
            // time-restricted reports OUT_OF_STOCK.
            !product.available || !product.inCurrentCatalog -> UnavailableReason.OUT_OF_STOCK
            // Time restriction is reported only when the flag is set and timeRestriction details
            // exist.
            product.timeRestricted && product.timeRestriction != null -> UnavailableReason.TIME_RESTRICTION
            else -> null
          },
          clusterName = null,
          title = product.description,
          sequence = productIndex,
          promotions = product.promotions,
          leadPromotion = product.leadPromotion,
          checkoutWalkInfo = CheckoutWalkInfo(sectionName = sectionTitle, sectionIndex = sectionIndex),
        ),
      )
      // The product is sent with the model's current favourite flag, so a toggle since building is
      // reflected.
      moreClickListener { model: FopViewModel, _: FopItemView, _: View, _: Int ->
        callbacks?.onProductClicked(
          product.copy(isFavorite = model.favourite),
        )
      }
      setCardMargin(Pair(1, 4f))
    }
  }

  private fun getOldPrice(product: ProductItem, carouselFop: Boolean): SpannedString {
    // Blank only for a carousel card not on offer. Grid cards always get the strikethrough price,
    // and showOldPriceText decides whether it appears.
    return if (fopMapper.isOnOffer(product).not() && carouselFop) SpannedString("") else fopMapper.getStrikethroughPrice(product)
  }

  private fun getPromotionText(product: ProductItem, carouselFop: Boolean): Spannable {
    // Same rule as getOldPrice: empty text only for a carousel card without a promotion.
    return if (fopMapper.hasPromotion(product).not() && carouselFop) Spannable.Factory.getInstance().newSpannable("") else fopMapper.getPromotionText(product)
  }

  /**
   * Clears the carousel view's controller when its model is unbound, so a recycled view keeps no
   * link to the previous carousel's controller.
   */
  object ViewUnbindCallback : OnModelUnboundListener<CarouselWithIndicatorModel, PagedCarouselView> {
    override fun onModelUnbound(
        model: CarouselWithIndicatorModel,
        view: PagedCarouselView,
    ) {
      view.controller = null
    }
  }
}
