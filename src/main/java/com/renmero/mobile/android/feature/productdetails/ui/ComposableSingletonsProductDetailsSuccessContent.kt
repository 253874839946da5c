/*
 * Holds one composable lambda that renders ProductDetailsCompositionCompact with a fully filled
 * ProductDetailsViewState and a list of generated reviews. It reads LocalContext during
 * composition and uses its resources to build a MoneyPresentationFormatter. That formatter,
 * together with the English locale provider and the always-on feature flag, goes into
 * ReferencePriceUIMapperImpl. The other collaborators are the small classes defined next to this
 * file: an image URL provider, a product UI mapper that always returns one fixed model, and review
 * callbacks that do nothing. Page-level callbacks come from emptyProductDetailsCallbacks and empty
 * lambdas.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage
import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.domain.model.bannerimage.WidthRange
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsState
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import org.joda.time.DateTime

/**
 * LocalContext.current can only be read during composition, so the formatter and
 * ReferencePriceUIMapperImpl are rebuilt every time this lambda runs. The view state passes
 * productId as null while still supplying a full product. The description and address strings
 * contain literal <br /> tags, and the description also carries escaped quote marks, so whatever
 * displays them receives the tags as raw text. The sections run three details, then one table that
 * repeats the TableRows rows, then one more detail. The communications block's two background
 * images cover viewport widths 0–575 and 576–767 with no gap or overlap. Its height, width and
 * configurationHash are all 0.
 */
internal val successContentLambda: @Composable () -> Unit = {
    val context = LocalContext.current
    ProductDetailsCompositionCompact(
        viewState = ProductDetailsViewState(
            isConfirmAgeDialogShown = false,
            productId = null,
            product = ProductDetails(
                item = PreviewProductItem(),
                description = ProductDetails.DetailedDescription(
                    title = "Product Description",
                    description = "\"Love it light? Add some sparkle to your day, minus the calories with Diet Coke<br /><br />Diet Coke is a sugar free, low calorie soft drink.<br />No Sugar<br />No Calories<br />Gluten-free, dairy-free and nut-free<br />Contains vegetables extracts and sweeteners<br /><br />Serve over ice with a slice of lime.<br /><br />Contains 5 x 250ml servings.<br /><br />Keep cold in the fridge.<br /><br />Please recycle.\"",
                ),
                sections = listOf(
                    ProductDetailsSection.Detail(
                        "Brand",
                        description = "Diet Coke",
                    ),
                    ProductDetailsSection.Detail(
                        "Return to Address",
                        description = "Coca-Cola Enterprises Ltd, <br />Uxbridge,<br />UB8 1EZ.<br />0800 227711<br />Coca-Cola.co.uk",
                    ),
                    ProductDetailsSection.Detail(
                        "Ingredients",
                        description = "Carbonated Water, Colour (Caramel E150d), Sweeteners (Aspartame, Acesulfame K), Natural Flavourings including Caffeine, Phosphoric Acid, Citric Acid",
                    ),
                    ProductDetailsSection.Table(
                        "Nutritional Data",
                        listOf(
                            ProductDetailsSection.Table.Row(
                                listOf(
                                    ProductDetailsSection.Table.Row.Cell("Typical Values", true),
                                    ProductDetailsSection.Table.Row.Cell("Per 100ml", true),
                                    ProductDetailsSection.Table.Row.Cell("Per 250ml (%*)", true),
                                ),
                            ),
                            ProductDetailsSection.Table.Row(
                                listOf(
                                    ProductDetailsSection.Table.Row.Cell("Energy", false),
                                    ProductDetailsSection.Table.Row.Cell("1.6kJ", false),
                                    ProductDetailsSection.Table.Row.Cell("4kJ", false),
                                ),
                            ),
                            ProductDetailsSection.Table.Row(
                                listOf(
                                    ProductDetailsSection.Table.Row.Cell("", false),
                                    ProductDetailsSection.Table.Row.Cell("0.4kcal", false),
                                    ProductDetailsSection.Table.Row.Cell("1kcal (0%)", false)
                                ),
                            ),
                            ProductDetailsSection.Table.Row(
                                listOf(
                                    ProductDetailsSection.Table.Row.Cell("Fat:", false),
                                    ProductDetailsSection.Table.Row.Cell("0g", false),
                                    ProductDetailsSection.Table.Row.Cell("0g (0%)", false)
                                ),
                            ),
                            ProductDetailsSection.Table.Row(
                                listOf(
                                    ProductDetailsSection.Table.Row.Cell("of which saturates:", false),
                                    ProductDetailsSection.Table.Row.Cell("0g", false),
                                    ProductDetailsSection.Table.Row.Cell("0g (0%)", false)
                                ),
                            ),
                            ProductDetailsSection.Table.Row(
                                listOf(
                                    ProductDetailsSection.Table.Row.Cell(
                                        "*Reference intake of an average adult (8400kJ/2000kcal)",
                                        false
                                    ),
                                    ProductDetailsSection.Table.Row.Cell("", false),
                                    ProductDetailsSection.Table.Row.Cell("", false)
                                ),
                            )
                        )
                    ),
                    ProductDetailsSection.Detail(
                        "Recycling",
                        description = "Bottle - Plastic - Widely Recycled",
                    ),
                ),
                promotions = listOf(
                    ProductDetails.Promotion(
                        title = "promotion-description",
                        description = "promotion-description",
                        presentationMode = PresentationMode.DEFAULT,
                        promotionId = PromotionReference("promotion-id"),
                        retailerPromotionId = RetailerPromotionReference("promotion-id"),
                        promotionType = PromotionType.OFFER,
                    ),
                ),
                shareUrl = "https://example.com/product/104557735",
                frequentlyBoughtTogetherSection = emptyList(),
                childProducts = null,
            ),
            certificationLabels = listOf(
                CertificationLabel(
                    "https://www.gstatic.com/companion/icon_assets/keep_2020q4v3_2x.png",
                    "Google Keep",
                ),
            ),
            communicationsBlock = CommunicationsBlockUiModel(
                block = CommunicationsBlock(
                    id = "id",
                    name = "name",
                    background = CommunicationsBlock.Background(
                        altText = "Some alt text",
                        imageAlignment = CommunicationsBlock.ImageAlignment.LEFT,
                        backgroundColorRgb = "#0000FF",
                        backgroundImages = listOf(
                            BannerImage(
                                imageUrl = "https://retailer.example/xsbanner",
                                viewPortRange = WidthRange(minimumWidth = 0, maximumWidth = 575),
                                safeArea = SafeArea(width = 960, height = 600)
                            ),
                            BannerImage(
                                imageUrl = "https://retailer.example/sbanner",
                                viewPortRange = WidthRange(minimumWidth = 576, maximumWidth = 767),
                                safeArea = SafeArea(width = 1728, height = 900)
                            )
                        )
                    ),
                    text = CommunicationsBlock.Text(
                        textColorRgb = "#000000",
                        textPosition = null,
                        text = "50% discount in Black Friday",
                        fontSize = null,
                        textAlignment = null
                    ),
                    uri = "https://google.com".toUri(),
                    linkType = "linkType"
                ),
                isLoading = false,
                height = 0,
                width = 0,
                configurationHash = 0,
                fallbackDeepLink = null,
                fallbackWebUrl = ""
            ),
            topAdvertisingBanners = AdvertisingBanners(
                false, banners = listOf(
                    ProductsAdBanner(
                        listOf(
                            ProductsAdBanner.BannerImage(
                                imageUrl = "https://images.example/banner/CF2540x238_Desktop.jpg",
                                resolution = ProductsAdBanner.BannerResolution(
                                    2540,
                                    238
                                ),
                                retailerContext = null
                            )
                        ),
                        BannerPlacement.ABOVE_GRID,
                        ContentSource.OSP_CMS,
                        emptyList(),
                    )
                )
            ),
        ),
        productReviewsState = ProductReviewsState(
            sortOptions = listOf(
                SortOption("NEWEST", "Newest First", true),
                SortOption("OLDEST", "Oldest First", false),
            ),
            isLoading = false,
            isReviewSubmissionEnabled = true,
            reviews = List(21) { nextInt ->
                ProductReview(
                    id = nextInt.toString(),
                    rating = nextInt % 5,
                    title = "Review title $nextInt",
                    body = "Review Body $nextInt",
                    creationDate = DateTime.now(),
                    authorDisplayName = "userId $nextInt",
                    retailerResponse = if (nextInt % 3 == 0) {
                        // Indices divisible by three get a retailer response: 0, 3, 6, 9, 12, 15
                        // and 18. So 7 of the 21 reviews carry one, each dated DateTime.now() when
                        // the lambda runs. Ratings come from index % 5, so index 13 gets 3, and
                        // the values only cycle through 0 to 4.
                        ProductReview.RetailerResponse(
                            description = "Retailer response $nextInt",
                            creationDate = DateTime.now(),
                        )
                    } else {
                        // All other indices, such as 1, 2, 4 and 5, leave the response null, which
                        // makes 14 reviews in all. Below, isTranslationSupported uses
                        // String.toBoolean, which returns true only for the text "true" in any
                        // letter case. The digit strings produced here therefore make it false for
                        // every review.
                        null
                    },
                    reviewLanguage = "en",
                    isTranslationSupported = nextInt.toString().toBoolean(),
                )
            },
            showReportedInformation = true,
            averageRatings = mapOf(1 to 1, 2 to 22, 3 to 333, 4 to 4444, 5 to 55555),
        ),
        productDetailsCallbacks = emptyProductDetailsCallbacks,
        referencePriceUIMapper = ReferencePriceUIMapperImpl(
            MoneyPresentationFormatter(
                ComposableSingletonsProductDetailsSuccessContentLocaleProvider(),
                context.resources,
                context,
            ),
            ComposableSingletonsProductDetailsSuccessContentFeatureFlag(),
        ),
        imageUrlProvider = ComposableSingletonsProductDetailsSuccessContentImageUrlProvider(),
        showPriceComparison = { },
        onAddToListsClick = { },
        { },
        { },
        productUiMapper = ComposableSingletonsProductDetailsSuccessContentProductUiMapper(),
        productReviewsCallbacks = ComposableSingletonsProductDetailsSuccessContentCallbacks(),
    )
}
