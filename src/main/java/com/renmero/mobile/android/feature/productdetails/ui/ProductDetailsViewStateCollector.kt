/*
 * Binds each emitted product details state to the fragment's views. As a FlowCollector, every emit
 * first decides whether the details root is visible, and only then fills the screen from top to
 * bottom: the ad banners, the communications block, the image pager, the price and charge texts,
 * the badges, the favourites and lists buttons, the promotions and attributes, the carousels, the
 * larger images and the reviews. The mappers, formatters and fill helpers come from the fragment's
 * basics adapter, and clicks are routed back to the fragment or its view models. Two fields keep
 * state between emissions: the pager's tab mediator and a reviews impression listener that is
 * registered once.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.ui.widget.RoundedBackgroundWithStrokeSpan
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.ui.databinding.NavigationCardBinding
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.core.ui.utils.setDrawableStart
import com.renmero.mobile.android.core.util.image.loadUrl
import com.renmero.mobile.android.core.util.lifestyleIconName
import com.renmero.mobile.android.feature.productdetails.GuaranteedLifeStringFormatter
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.databinding.ProductDetailsProductIconListItemBinding
import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImagePagerAdapter
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.util.toProductsAdBanners
import com.renmero.mobile.android.lib.product.ui.buildPromotionText
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission reads fragment.binding and fragment.productDetailsBasicsAdapter.value, so
 * collecting depends on the fragment's view and adapter being in place at that moment.
 */
@Suppress("LongMethod")
internal class ProductDetailsViewStateCollector(
    private val fragment: ProductDetailsFragment,
) : FlowCollector<ProductDetailsViewState> {
    /**
     * This field is kept between emissions so that the mediator from the previous emission can be
     * detached before a new one is attached to the same TabLayout and ViewPager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * This listener is created at most once per collector, on the first visible state that has a
     * rating summary. Reviews impressions are therefore added to the impression delegate a single
     * time and not on every emission.
     */
    private var reviewsImpressionListener: ProductDetailsImpressionsDelegate.ImpressionListener? = null

    /**
     * Each call rebinds the screen from one state. When the details are not visible, the only work
     * done is hiding the root, and all other views keep whatever the last visible state put there.
     */
    override suspend fun emit(value: ProductDetailsViewState) {
        val state = value
        val productDetails = state.productDetails
        // The details show only when the state is not loading, has no error and has details. For
        // example, isLoading=false and error=null with productDetails=null still hides the root.
        val isProductDetailsVisible =
            !state.isLoading &&
                state.error == null &&
                productDetails != null

        fragment.binding.root.isVisible = isProductDetailsVisible

        if (isProductDetailsVisible) {
            // isProductDetailsVisible already guarantees a non-null value here. This bare
            // assertion lets the compiler smart-cast productDetails for the rest of the block.
            productDetails!!
            val item = productDetails.product

            // Reviews are requested only for products with a rating summary, which is the same
            // condition that shows the reviews widget further down.
            if (item.ratingSummary != null) {
                fragment.reviewsVM.ensureReviewsLoaded()
            }

            val adapter = fragment.productDetailsBasicsAdapter.value
            val binding = fragment.binding

            // The handlers are captured once per emission as references or lambdas. The click
            // listeners set below then call into the fragment or its view models through them.
            val onFavoriteClick = fragment.productDetailsViewModel::onFavoriteClick
            val onListClick: (ProductItem) -> Unit = { product -> fragment.onListClick(product) }
            val onRegularsClick: (ProductItem) -> Unit = { product -> fragment.onRegularsClick(product) }
            val onShareClick: () -> Unit = { fragment.onShareClick() }
            val onPromotionOnProductDetailsClicked = fragment.productDetailsViewModel::onPromotionOnProductDetailsClicked
            val addPromotionImpression = fragment.productDetailsViewModel::addPromotionImpression
            val onWriteReviewClick = fragment.productDetailsViewModel::onWriteReviewClick
            val onBannerLoaded = fragment.productDetailsViewModel::adBannerDisplayed
            val bannerClickListener = fragment.productDetailsViewModel::adBannerClicked
            val onHorizontalStateUpdate = fragment.productDetailsViewModel::onHorizontalBannerStateUpdate
            val onCommunicationBlockClick = fragment::onCommunicationBlockClick
            val onImageClick = fragment::onImageClick
            val onPharmacyBadgeClick: () -> Unit = { fragment.showPharmacyBadgeDialog() }
            val onRatingBadgeClick = fragment::onRatingBadgeClick
            val onShowMoreReviewsClick = fragment.productDetailsViewModel::onShowMoreReviews
            val reviewsVM = fragment.reviewsVM
            val reportShowHideReplyClick = fragment.reviewsVM::reportShowHideReplyClick
            val impressionDelegate = fragment.impressionDelegate
            // The same view model object is passed both as the product card callbacks and as the
            // quick add callback when the carousel models are built.
            val productCardCallbacks = fragment.productDetailsViewModel
            val quickAddClickCallback = fragment.productDetailsViewModel
            val seeLessClicked = fragment::seeLessClicked

            val isFeatureEnabledUseCase = adapter.isFeatureEnabledUseCase
            val advertisingBanners = state.advertisingBanners

            // A horizontal banner takes precedence over a single advertising banner
            val aboveGridBanner = binding.aboveGridBanner
            // A horizontal banner state with at least one item takes precedence: it is filled and
            // the single above-grid banner is hidden. A null state and an empty item list both
            // fall through to the else branch.
            if (!state.aboveGridHorizontalBannerState?.items.isNullOrEmpty()) {
                adapter.fillHorizontalBanner(
                    binding.aboveGridHorizontalBanner,
                    onBannerLoaded,
                    bannerClickListener,
                    onHorizontalStateUpdate,
                    state.aboveGridHorizontalBannerState,
                    BannerPlacement.ABOVE_GRID,
                )
                aboveGridBanner.visibility = View.GONE
            } else {
                // A single banner is filled only when some banner has ABOVE_GRID placement. If
                // none match, this emission leaves the visibility of both above-grid views
                // unchanged.
                val banners = advertisingBanners?.banners
                if (banners != null && banners.any { it.placement == BannerPlacement.ABOVE_GRID }) {
                    // The feature flag chooses between the view-based banner and the Compose
                    // banner. On the Compose path nothing happens when the binding's
                    // aboveGridBannerComposeView is null.
                    if (!isFeatureEnabledUseCase.isEnabled(FeatureFlag.COMPOSE_ADVERTS_FOP)) {
                        // The banners are converted with toProductsAdBanners, and the first
                        // ABOVE_GRID entry is passed. firstOrNull passes null if the converted
                        // list has no such entry.
                        adapter.fillAdBanner(
                            aboveGridBanner,
                            banners.toProductsAdBanners().firstOrNull { it.placement == BannerPlacement.ABOVE_GRID },
                            onBannerLoaded,
                            bannerClickListener,
                        )
                    } else {
                        binding.aboveGridBannerComposeView?.let { composeView ->
                            adapter.fillComposeAdBanner(
                                composeView,
                                banners.toProductsAdBanners().firstOrNull { it.placement == BannerPlacement.ABOVE_GRID },
                                "above_grid_banner",
                                onBannerLoaded,
                                bannerClickListener,
                            )
                        }
                    }
                    // The horizontal banner is hidden only in this branch, where a matching single
                    // banner takes its place.
                    binding.aboveGridHorizontalBanner.visibility = View.GONE
                }
            }

            val communicationsBlockView = binding.communicationsBlockView
            val communicationsBlock = state.communicationsBlockUiState?.communicationsBlock
            // The result is true only when a block exists and the mapper reports its background
            // colour and markup definitions as displayable. A null UI state, a null block or a
            // non-displayable block all give false, which hides the view.
            val isBlockVisible =
                communicationsBlock?.let { blockData ->
                    val background = blockData.background
                    val blockMapper = adapter.communicationsBlockPresentationMapper
                    val markupDefinitions = background.markupDefinitions
                    if (blockMapper.isDisplayable(background.backgroundColor, markupDefinitions)) {
                        val text = blockData.text
                        // All of the block's styling comes from the mapper: the background colour,
                        // the title and content text sizes from the text's font sizes, the content
                        // markup, and an icon URL combined with the icon colour. The text fields
                        // are read null-safely.
                        communicationsBlockView.apply {
                            setBlockBackgroundColor(blockMapper.colorMapper.map(2131100397, background.backgroundColor))
                            setTextContent(text)
                            setTitleTextSize(blockMapper.getTextSize(text?.titleFontSize))
                            setContentTextSize(blockMapper.getTextSize(text?.contentFontSize))
                            setContentHtml(blockMapper.getContentMarkup(markupDefinitions))
                            setIconUrl(blockMapper.getIconUrl(text?.iconImageUrl, background.iconColor))
                            // The close listener hands the whole block data back to the fragment,
                            // not only an id.
                            setOnCloseClickListener { onCommunicationBlockClick(blockData) }
                        }
                        true
                    } else {
                        false
                    }
                } ?: false

            communicationsBlockView.isVisible = isBlockVisible

            val bannerPager = binding.productDetailsImagePagerContainer
            val pagerImageList = item.images

            // With no images the pager container is hidden, but an adapter is still built and set
            // just below.
            bannerPager.root.isVisible = pagerImageList.isNotEmpty()

            // A new ImagePagerAdapter is created on every visible emission and replaces the
            // previous one. It receives the retailer product reference and the image click
            // handler.
            val pagerAdapter =
                ImagePagerAdapter(
                    adapter.imageUrlProvider,
                    item.retailerProductReference,
                    pagerImageList,
                    onImageClick,
                )

            val viewPager = bannerPager.viewPager
            viewPager.adapter = pagerAdapter

            with(bannerPager.tabLayout) {
                // The tabs show only when there are two or more images. A single image hides them.
                visibility = if (pagerImageList.size > 1) View.VISIBLE else View.GONE
                // Detaching the old mediator before creating the new one keeps only one mediator
                // linked to this TabLayout. The new mediator is stored for the next emission.
                tabLayoutMediator?.detach()
                // The tab configuration lambda is empty, so tabs get no text or icon. Passing true
                // as autoRefresh makes the tabs follow changes to the adapter.
                tabLayoutMediator = TabLayoutMediator(this, viewPager, true) { _, _ -> }.also { it.attach() }
            }

            val productBinding = binding.productDetailsContainer
            val mapper = adapter.presentationMapper
            // This colour is reused for the unit price, the price, the was-price and the
            // catchweight label.
            val priceColor = mapper.getPriceColorRes(item)
            val mapperContext = mapper.context
            val mapperResources = mapper.resources
            val moneyFormatter = mapper.moneyFormatter

            productBinding.productName.run {
                text = item.name
                // For an unavailable product, the spoken name gets ". " and a resource string
                // appended after it. An available product reads the name alone.
                contentDescription =
                    item.name +
                    if (!item.isAvailable) {
                        ". ".plus(
                            mapperResources.getString(2131952326),
                        )
                    } else {
                        ""
                    }
            }

            // A blank size hides the view. Catchweight items wrap the size in a format string, and
            // other items show it as it is.
            productBinding.productSize.isVisible = item.size.isNotBlank()
            productBinding.productSize.text =
                if (item.isCatchweight) {
                    mapperResources.getString(2131952303, item.size)
                } else {
                    item.size
                }
            // The base availability group is made visible only when the state allows it and the
            // item has a base availability value. Otherwise this block sets nothing.
            if (state.shouldShowBaseAvailability && item.baseAvailability != null) {
                productBinding.baseAvailabilityGroup.isVisible = true
                productBinding.baseAvailabilityLabel.text = mapperResources.getString(2131951844)
                productBinding.baseAvailabilityText.text = item.baseAvailability
            }
            productBinding.unitPriceText.apply {
                // The view is hidden when unitPrice is null or blank. The format string is still
                // filled with the value either way.
                isVisible = !item.price.unitPrice.isNullOrBlank()
                text = mapperResources.getString(2131952324, item.price.unitPrice)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        priceColor,
                    ),
                )
            }

            val itemReferencePrice = item.referencePrice
            // When there is a reference price the view is shown. If the mapper returns no model,
            // the text is empty; otherwise the model supplies both the string resource and the
            // value to format.
            if (itemReferencePrice != null) {
                productBinding.referencePriceText.run {
                    isVisible = true
                    val referencePriceModel = mapper.referencePriceMapper.map(itemReferencePrice)
                    text =
                        if (referencePriceModel == null) {
                            ""
                        } else {
                            mapperContext.getString(referencePriceModel.stringRes, referencePriceModel.value)
                        }
                }
            }

            val currentPrice = item.price.current
            with(productBinding.priceText) {
                // The visible text uses the money formatter, while the content description passes
                // the raw current price into a format string.
                text = moneyFormatter.format(currentPrice)
                contentDescription = mapperResources.getString(2131952041, currentPrice)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        priceColor,
                    ),
                )
            }

            val wasPrice = item.wasPrice
            val previousPrice = item.price.previous
            // The old price shows only when three things hold: there is a promotion,
            // previousPrice.k(currentPrice) is true, and there is no wasPrice. A non-null wasPrice
            // always keeps the old price hidden.
            val displayOldPrice =
                item.promotion != null &&
                    previousPrice.k(currentPrice) &&
                    wasPrice == null
            productBinding.oldPriceText.run {
                text = moneyFormatter.format(previousPrice)
                contentDescription = mapperResources.getString(2131951816, previousPrice)
                isVisible = displayOldPrice

                // The strike-through flag is OR-ed into the existing paint flags only when the old
                // price is displayed.
                if (displayOldPrice) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            val wasPriceColor = mapper.getPriceColorRes(item)
            productBinding.wasPriceText.apply {
                // When wasPrice is null, the text is null, the description is empty and the view
                // is hidden at the end of this block.
                text =
                    wasPrice?.let {
                        // The span colours the whole was-price string, and setTextColor below also
                        // sets the view's base colour.
                        buildSpannedString {
                            color(ContextCompat.getColor(mapperContext, wasPriceColor)) {
                                append(mapperContext.getString(2131953131, moneyFormatter.format(it)))
                            }
                        }
                    }
                contentDescription =
                    wasPrice?.let {
                        mapperContext.getString(2131953131, moneyFormatter.format(it))
                    }.orEmpty()
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        priceColor,
                    ),
                )
                isVisible = wasPrice != null
            }

            val guaranteedProductLife = item.guaranteedProductLife
            // The view is shown only when a guaranteed life is present, and its content
            // description is the full life text. A null value gives an empty spannable.
            productBinding.guaranteedLifeText.run {
                isVisible = guaranteedProductLife != null
                contentDescription =
                    guaranteedProductLife?.let {
                        GuaranteedLifeStringFormatter.getLifeText(mapperContext, it)
                    }.orEmpty()
                setText(
                    guaranteedProductLife?.let {
                        SpannableStringBuilder().apply {
                            // First bit
                            val spanString =
                                SpannableString(" ".plus(GuaranteedLifeStringFormatter.getShortLifeText(mapperContext, it)).plus(" "))
                            spanString.setSpan(RoundedBackgroundWithStrokeSpan(mapperContext), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(spanString)
                            // Space
                            append(" ")
                            // Second bit
                            val start = length
                            append(GuaranteedLifeStringFormatter.getLifeText(mapperContext, it))
                            val end = length
                            setSpan(TypefaceSpan("sans-serif-medium"), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    } ?: SpannableString(""),
                    TextView.BufferType.SPANNABLE,
                )
            }

            val productRatingSummary = item.ratingSummary
            // badgeState is null when there is no rating summary. In that case both this badge and
            // the reviews widget further down are hidden.
            val badgeState =
                productRatingSummary?.let { summary ->
                    val reviewCount = summary.reviewCount
                    // Counts above 999 are shown capped
                    val countText =
                        if (reviewCount > 999) {
                            mapperContext.getString(2131953241, 999)
                        } else {
                            mapperContext.getString(2131953240, reviewCount)
                        }
                    val averageRating = summary.averageRating
                    val description = mapperContext.getString(2131953239, averageRating.toString(), reviewCount)
                    RatingBadgeState(averageRating, countText, description)
                }

            productBinding.ratingBadge.run {
                isVisible = badgeState != null
                if (badgeState != null) {
                    setText(badgeState.text)
                    contentDescription = badgeState.contentDescription
                    setRating(badgeState.rating)
                }
                // The click listener is set even when the badge is hidden.
                setOnClickListener {
                    onRatingBadgeClick()
                }
            }

            val legalBadge = state.legalBadge
            productBinding.legalBadgeContainer.run {
                // The legal badge comes from the state, not from the item. Its description is used
                // as the container's content description and as the label text, and the icon is
                // loaded from its image URL.
                isVisible = legalBadge != null
                if (legalBadge != null) {
                    val description = legalBadge.description
                    contentDescription = description
                    productBinding.legalBadgeIcon.loadUrl(legalBadge.imageUrl, null)
                    productBinding.legalBadgeText.text = description
                }
            }

            val depositCharge = item.depositCharge
            // The group's visibility follows depositCharge. When it is null, both the text and the
            // description fall back to empty strings.
            productBinding.productDetailsDepositChargeGroup.isVisible = depositCharge != null

            productBinding.depositChargeText.run {
                setText(
                    if (depositCharge != null) {
                        mapperContext.getString(2131951852, moneyFormatter.format(depositCharge))
                    } else {
                        ""
                    },
                    TextView.BufferType.SPANNABLE,
                )
                // The description puts the formatted amount first and appends a resource string
                // after a space. The visible text instead passes the amount into a format string.
                contentDescription =
                    depositCharge?.let { price ->
                        "${moneyFormatter.format(price)} " +
                            mapperContext.getString(2131951851)
                    } ?: ""
            }

            val additionalCharge = item.additionalCharge
            // The additional charge follows the same pattern as the deposit, but its text and
            // description come from two different format strings, each given the formatted amount.
            productBinding.productDetailsAdditionalProductChargesGroup.isVisible = additionalCharge != null
            productBinding.additionalChargeText.run {
                setText(
                    if (additionalCharge != null) {
                        mapperContext.getString(2131951720, moneyFormatter.format(additionalCharge))
                    } else {
                        ""
                    },
                    TextView.BufferType.SPANNABLE,
                )
                contentDescription =
                    if (additionalCharge != null) {
                        mapperContext.getString(2131951718, moneyFormatter.format(additionalCharge))
                    } else {
                        ""
                    }
            }

            val ageRestriction = item.ageRestriction
            productBinding.ageRestrictionBanner.run {
                // An age restriction of zero or less hides the banner and clears the message.
                isVisible = ageRestriction > 0
                setMessage(
                    when (ageRestriction > 0) {
                        true ->
                            if (mapper.resourceProvider.context.resources.getBoolean(2131034122)) {
                                mapperResources.getString(2131951772, ageRestriction)
                            } else {
                                mapperResources.getString(2131951771, ageRestriction)
                            }
                        false -> ""
                    },
                )
            }

            val catchweightInfo = item.catchweightInfo
            productBinding.catchweightBanner.run {
                // The banner is shown only for catchweight items that have info. The message is
                // built as title, a space, the weight, a blank line and then the description.
                isVisible = item.isCatchweight && catchweightInfo != null
                setMessage(
                    if (catchweightInfo == null) {
                        Spannable.Factory.getInstance().newSpannable("")
                    } else {
                        SpannableStringBuilder(catchweightInfo.title)
                            .append(" ")
                            .append(catchweightInfo.weight)
                            .append("\n\n")
                            .append(catchweightInfo.description)
                    },
                )
            }

            productBinding.catchweightPriceLabel.run {
                // The catchweight price label gives way to a was-price. It is visible only for
                // catchweight items without a wasPrice.
                isVisible = item.isCatchweight && wasPrice == null
                setTextColor(ContextCompat.getColor(context, priceColor))
            }

            binding.favouritesAndListsContainer.run {
                val isFavourite = item.isFavourite
                // The drawable and the label both switch on isFavourite, and a click always goes
                // to the view model's favourite handler.
                favouritesButton.setDrawableStart(if (isFavourite) 2131230970 else 2131230974)
                favouritesButton.text =
                    mapperResources.getString(
                        if (isFavourite) {
                            2131951848
                        } else {
                            2131951838
                        },
                    )
                favouritesButton.setOnClickListener {
                    onFavoriteClick()
                }

                val preferenceStore = mapper.preferenceStore
                val isInLists = item.isInLists
                // The in-lists drawable and text appear only for a logged-in user whose item is in
                // lists. A logged-out user sees the other pair even when isInLists is true.
                listsButton.setDrawableStart(if (preferenceStore.isLoggedIn() && isInLists) 2131231050 else 2131231052)
                listsButton.setText(
                    if (preferenceStore.isLoggedIn() && isInLists) {
                        2131951837
                    } else {
                        2131951839
                    },
                )
                listsButton.setOnClickListener {
                    onListClick(item)
                }

                // When regulars are disabled the button is gone. Otherwise a null regular or an
                // inactive one selects the inactive drawable and text.
                if (state.showRegulars) {
                    val regular = item.regular
                    regularsButton.setDrawableStart(if (regular != null && regular.isActive()) 2131231183 else 2131231182)
                    regularsButton.setText(
                        if (regular?.isActive() == true) {
                            2131953342
                        } else {
                            2131951695
                        },
                    )
                    regularsButton.setOnClickListener {
                        onRegularsClick(item)
                    }
                } else {
                    regularsButton.visibility = View.GONE
                }

                // The share button is made visible on every emission, and its click calls the
                // fragment directly.
                shareButton.setDrawableStart(2131231198)
                shareButton.visibility = View.VISIBLE
                shareButton.setOnClickListener {
                    onShareClick()
                }
            }

            // Promotions
            val container = binding.promotionsContainer
            // The callback passes the promotion's position along with its references, description
            // and type, so a click report records which card was tapped.
            val userCallback: (ProductDetails.Promotion, Int) -> Unit = { promotion, index ->
                onPromotionOnProductDetailsClicked(
                    productDetails.product,
                    promotion.promotionReference,
                    index,
                    promotion.description,
                    promotion.type,
                    promotion.retailerPromotionReference,
                )
            }
            // Promotion cards are built only while the container is empty. The first visible
            // emission therefore decides the cards and their impression listeners, and later
            // emissions leave both unchanged.
            if (container.childCount == 0) {
                val promotions = productDetails.promotions
                // An empty promotions list hides the container, and no cards are built.
                container.isVisible = promotions.isNotEmpty()
                val margin = container.resources.getDimensionPixelSize(2131166355)

                val promoViews =
                    promotions.mapIndexed { index, promotion ->
                        val itemClick = { userCallback(promotion, index) }
                        // Passing false keeps the inflated card detached, so the loop below can
                        // set margins before it adds each card in order.
                        val promoBinding = NavigationCardBinding.inflate(LayoutInflater.from(container.context), container, false)
                        val promotionText =
                            buildPromotionText(
                                mapper.context,
                                promotion.description,
                                promotion.type,
                                promotion.presentationMode,
                                false,
                                null,
                            )
                        promoBinding.text.text = promotionText
                        promoBinding.text.isVisible = promotionText.isNotBlank()
                        val subtitleText = promotion.subtitle.orEmpty()
                        val subtitleColor =
                            ContextCompat.getColor(
                                container.context,
                                when (promotion.presentationMode) {
                                    // Mute-style promotions use a different colour for the
                                    // subtitle and the forward icon. Every other presentation mode
                                    // shares the default colour.
                                    PresentationMode.MUTE_STYLE -> 2131100408
                                    else -> 2131099943
                                },
                            )
                        promoBinding.subtitle.apply {
                            isVisible = subtitleText.isNotBlank()
                            text = subtitleText
                            setTextColor(subtitleColor)
                        }
                        promoBinding.iconForward.setColorFilter(subtitleColor)
                        promoBinding.root.run {
                            // The tag stores the card's index in the promotions list.
                            tag = index
                            setOnClickListener {
                                itemClick()
                            }
                        }
                        promoBinding.root
                    }

                // Every card after the first gets a top margin. The safe cast leaves alone any
                // layout params that are not LinearLayout params.
                promoViews.forEachIndexed { index, promotionsView ->
                    if (index > 0) {
                        ((promotionsView.layoutParams as? LinearLayout.LayoutParams)?.apply { setMargins(0, margin, 0, 0) })
                    }
                    container.addView(promotionsView)
                    // Each card registers its own impression listener. The callback looks up the
                    // promotion by the same index, which pairs each view with its promotion.
                    val impressionCallback = { addPromotionImpression(item.productId, promotions[index]) }
                    impressionDelegate.listeners.add(
                        ProductDetailsImpressionsDelegate.ImpressionListener(
                            promotionsView,
                            impressionCallback,
                        ),
                    )
                }
            }

            // Product attributes
            val attributesContainer = binding.lifestyleContainer
            // Like promotions, attribute views are added only while the container is empty.
            if (attributesContainer.childCount == 0) {
                val lifestyleAttributes = item.lifestyleAttributes
                val certificationLabels = state.certificationLabels
                // The container is visible when either the lifestyle attributes or the
                // certification labels are non-empty.
                attributesContainer.isVisible =
                    lifestyleAttributes.isNotEmpty() || certificationLabels.isNotEmpty()
                val margin = attributesContainer.resources.getDimensionPixelSize(2131166355)

                val lifestyles =
                    lifestyleAttributes.map { attribute ->
                        val iconBinding =
                            ProductDetailsProductIconListItemBinding.inflate(
                                LayoutInflater.from(attributesContainer.context),
                                attributesContainer,
                            )
                        val root = iconBinding.root
                        // The drawable is looked up by a name derived from the attribute code.
                        // getIdentifier returns 0 when no drawable has that name, and the tag
                        // stores whichever id was found.
                        val identifier =
                            root.context.resources.getIdentifier(
                                lifestyleIconName(attribute.code),
                                "drawable",
                                root.context.packageName,
                            )
                        val description = attribute.description
                        iconBinding.bopProductIcon.contentDescription = description
                        iconBinding.label.text = description
                        iconBinding.bopProductIcon.setImageResource(identifier)
                        iconBinding.bopProductIcon.tag = identifier
                        root
                    }

                // Certification icons are loaded from their URL, the URL is kept as the tag, and
                // the label name serves as both the text and the description.
                val icons =
                    certificationLabels.map { certificationLabel: CertificationLabel ->
                        val iconBinding =
                            ProductDetailsProductIconListItemBinding.inflate(
                                LayoutInflater.from(attributesContainer.context),
                                attributesContainer,
                            )
                        iconBinding.bopProductIcon.contentDescription = certificationLabel.name
                        iconBinding.label.text = certificationLabel.name
                        val imageUrl = certificationLabel.imageUrl
                        iconBinding.bopProductIcon.loadUrl(imageUrl, null)
                        iconBinding.bopProductIcon.tag = imageUrl
                        iconBinding.root
                    }

                (lifestyles + icons).forEachIndexed { index, attributeView ->
                    if (index > 0) {
                        ((attributeView.layoutParams as? LinearLayout.LayoutParams)?.apply { setMargins(0, margin, 0, 0) })
                    }
                    attributesContainer.addView(attributeView)
                }
            }

            val productsNutritionAttributesComposeView = binding.detailedDescriptionContainer
            val detailedDescription = productDetails.detailedDescription
            // The container is hidden when there is no detailed description. The title and body
            // views are found by id inside it, and the body is parsed from HTML with flags 0.
            productsNutritionAttributesComposeView.isVisible = detailedDescription != null
            detailedDescription?.let {
                productsNutritionAttributesComposeView.findViewById<TextView>(R.id.title).text = it.title
                productsNutritionAttributesComposeView.findViewById<TextView>(R.id.content_text).text = HtmlCompat.fromHtml(it.body, 0)
            }

            val relatedProductsCarousel = binding.relatedProductsCarousel
            val relatedProducts = state.relatedProducts

            // An empty related list hides the carousel. Otherwise models are built with the smart
            // tags and basket items and tagged with the RELATED impression section.
            if (relatedProducts.isEmpty()) {
                relatedProductsCarousel.visibility = View.GONE
            } else {
                relatedProductsCarousel.visibility = View.VISIBLE
                val products =
                    adapter.buildProductModels(
                        relatedProducts,
                        state.smartTags,
                        productCardCallbacks,
                        ImpressionScreenSection.RELATED,
                        state.basketItems,
                        quickAddClickCallback,
                    )
                relatedProductsCarousel.setTitle(
                    relatedProductsCarousel.context.getString(2131953132),
                )
                adapter.setCarouselModels(relatedProductsCarousel, products)
            }

            val sectionsContainer = binding.sectionsContainer
            // Sections are refilled on every emission, unlike promotions and attributes.
            adapter.fillSections(productDetails.sections, sectionsContainer)

            val similarProductsCarousel = binding.similarProductsCarousel
            val similarProducts = state.similarProducts
            // Same as the related carousel, except the impression section is SIMILAR and the title
            // string is different.
            if (similarProducts.isEmpty()) {
                similarProductsCarousel.visibility = View.GONE
            } else {
                similarProductsCarousel.visibility = View.VISIBLE
                val products =
                    adapter.buildProductModels(
                        similarProducts,
                        state.smartTags,
                        productCardCallbacks,
                        ImpressionScreenSection.SIMILAR,
                        state.basketItems,
                        quickAddClickCallback,
                    )
                similarProductsCarousel.setTitle(
                    similarProductsCarousel.context.getString(2131953168),
                )
                adapter.setCarouselModels(similarProductsCarousel, products)
            }

            val largerImagesComposeView = binding.largerImagesComposeView
            // The list falls back to empty when there are no larger images. The content is set
            // again on each emission where shouldShowLargerImages holds, and the composition is
            // disposed when the view tree's lifecycle is destroyed.
            val largerImages = state.productDetails?.largerImages ?: emptyList()
            if (state.shouldShowLargerImages) {
                largerImagesComposeView.run {
                    isVisible = true
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        LargerImages(largerImages, seeLessClicked)
                    }
                }
            } else {
                largerImagesComposeView.isVisible = false
            }

            val belowGridBanner = binding.belowGridBanner
            // This mirrors the above-grid logic with BELOW_GRID placement, using the below-grid
            // views and the below_grid_banner key.
            if (!state.belowGridHorizontalBannerState?.items.isNullOrEmpty()) {
                adapter.fillHorizontalBanner(
                    binding.belowGridHorizontalBanner,
                    onBannerLoaded,
                    bannerClickListener,
                    onHorizontalStateUpdate,
                    state.belowGridHorizontalBannerState,
                    BannerPlacement.BELOW_GRID,
                )
                belowGridBanner.visibility = View.GONE
            } else {
                val banners = advertisingBanners?.banners
                if (banners != null && banners.any { it.placement == BannerPlacement.BELOW_GRID }) {
                    if (!isFeatureEnabledUseCase.isEnabled(FeatureFlag.COMPOSE_ADVERTS_FOP)) {
                        adapter.fillAdBanner(
                            belowGridBanner,
                            banners.toProductsAdBanners().firstOrNull { it.placement == BannerPlacement.BELOW_GRID },
                            onBannerLoaded,
                            bannerClickListener,
                        )
                    } else {
                        binding.belowGridBannerComposeView?.let { composeView ->
                            adapter.fillComposeAdBanner(
                                composeView,
                                banners.toProductsAdBanners().firstOrNull { it.placement == BannerPlacement.BELOW_GRID },
                                "below_grid_banner",
                                onBannerLoaded,
                                bannerClickListener,
                            )
                        }
                    }
                    binding.belowGridHorizontalBanner.visibility = View.GONE
                }
            }

            val reviews = binding.reviewsComposeView
            // The reviews widget shows only when there is a rating summary.
            reviews.isVisible = productRatingSummary != null
            productRatingSummary?.let { rating ->
                if (reviewsImpressionListener == null) {
                    val impressionCallback = { reviewsVM.reportReviewsImpression(rating) }
                    reviewsImpressionListener =
                        ProductDetailsImpressionsDelegate.ImpressionListener(reviews, impressionCallback)
                            .also { impressionDelegate.listeners.add(it) }
                }
                with(reviews) {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // The content is set again on each emission, with the current summary and the
                    // fragment's handlers for sorting, error snackbars and clicks.
                    setContent {
                        ReviewsWidget(
                            reviewsVM = reviewsVM,
                            ratingSummary = rating,
                            onWriteReviewClick = { onWriteReviewClick() },
                            onShowMoreReviewsClick = { onShowMoreReviewsClick() },
                            onSortOptionSelected = { fragment.onSortOptionSelected(it) },
                            reportShowHideReplyClick = reportShowHideReplyClick,
                            showErrorSnackBar = { fragment.showErrorSnackBar(it) },
                        )
                    }
                }
            }

            // The pharmacy badge and the instalments are filled last on every visible emission.
            adapter.fillPharmacyBadge(binding.pharmacyBadgeContainer, onPharmacyBadgeClick)
            adapter.fillInstalments(state.instalments, productBinding.productDetailsInstalments)
        }
    }
}
