/*
 * Turns product responses from ProductItemsRestClient into domain product models. Each suspend
 * method calls one client endpoint, maps a Success through ProductItemMapper or the
 * ProductDtoMapper held by ProductDetailsMapper, and hands a Failure back as the client returned
 * it. getProductDetails does the most work: it merges ranked fields and tables, sorts them, lifts
 * out a description, builds promotions and picks a verification mode from feature flags.
 * fetchProductsByIds uses an RxJava Single instead of a suspend call. No mutable state is kept
 * between calls; only the injected client and mappers are shared.
 */
package com.renmero.mobile.android.common.data.datasource.network

import com.renmero.mobile.android.common.data.datasource.network.mapper.ProductDetailsMapper
import com.renmero.mobile.android.common.datamodel.lightweight.RankedProductDetailsSection
import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PresentationModeDto
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailedImage
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection
import com.renmero.mobile.android.core.common.domain.model.product.VerifyMode
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.productdetail.data.ProductItemsRestClient
import com.renmero.mobile.android.lib.productdetail.data.dto.ProductAlternativesRequestDto
import com.renmero.mobile.android.lib.productdetail.data.dto.ProductDetailsDto
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import dagger.Reusable
import io.reactivex.Single

/**
 * The dispatchers go straight to RetrofitRepo and are not stored here; the client and mappers are
 * the only fields.
 */
@OpenForTesting
@Reusable
open class ProductNetworkDataSource(
    private val productItemsRestClient: ProductItemsRestClient,
    private val productDetailsMapper: ProductDetailsMapper,
    private val productDtoMapper: ProductDtoMapper,
    private val productItemMapper: ProductItemMapper,
    dispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(dispatchers) {

    /**
     * The client is always called with the fixed "bop" key and the raw value of the reference.
     */
    suspend fun bopFeaturedProducts(retailerProductReference: RetailerProductReference): Result<List<ProductItem>, Throwable> =
        when (val result = productItemsRestClient.getFeaturedProducts("bop", retailerProductReference.value)) {
            is Result.Success -> {
                // A null product list becomes an empty list, so the mapper never receives null;
                // the campaign info goes to the mapper alongside it.
                val products = result.data.products.orEmpty()
                val items = productItemMapper.toProductItems(products, result.data.campaignInfo)

                Result.Success(items)
            }
            is Result.Failure -> result
        }

    suspend fun getProductAlternatives(
        productReference: RetailerProductReference,
        category: String?,
        source: String?,
    ): List<ProductItem> {
        // No Result wrapping here: the client returns the DTO directly, so any exception thrown by
        // fetchAlternatives propagates to the caller.
        val alternatives = ProductAlternativesRequestDto(productReference, category, source)
            .let { productItemsRestClient.fetchAlternatives(it) }

        // Alternatives are mapped with null campaign info.
        return productItemMapper.toProductItems(alternatives.alternatives, null)
    }

    suspend fun getProductDetails(reference: RetailerProductReference): Result<ProductDetails, Throwable> =
        when (val result = productItemsRestClient.getProductDetails(reference)) {
            is Result.Success -> {
                val details = result.data

                // Fields and tables go into one list, each keeping its own rank, so the later sort
                // can interleave the two kinds.
                val detailedSections = buildList {
                    // A field with a null name or a null value is dropped entirely rather than
                    // shown half empty.
                    val fields = details.fields.mapNotNull { detail ->
                        val name = detail.name
                        val value = detail.value

                        if (name != null && value != null) {
                            RankedProductDetailsSection(detail.rank, ProductDetailsSection.Detail(name, value))
                        } else {
                            null
                        }
                    }
                    addAll(fields)

                    for (dto in details.tables) {
                        // A cell counts as a header only when its header string equals "header"
                        // exactly; null or any other text gives false.
                        val table = ProductDetailsSection.Table(
                            title = dto.title,
                            rows = dto.rows.map { row ->
                                ProductDetailsSection.Table.Row(
                                    row.cells.map { cell ->
                                        ProductDetailsSection.Table.Row.Cell(cell.data, "header" == cell.header)
                                    },
                                )
                            },
                        )

                        add(RankedProductDetailsSection(dto.rank, table))
                    }
                }

                // sortedBy is stable, so sections with equal ranks keep insertion order, fields
                // before tables. Example: field A rank 2, field C rank 1, table B rank 1 are
                // inserted as [A, C, B] and sort to [C, B, A].
                val sortedSections = detailedSections.sortedBy { it.rank }

                val rest = ArrayList<ProductDetailsSection>()
                var description: ProductDetails.DetailedDescription? = null
                // Only the section at index 0 after sorting can become the description, and only
                // if it is a Detail. If the lowest-ranked section is a Table, the description
                // stays null and every section goes to rest.
                for ((index, productSection) in sortedSections.withIndex()) {
                    when (val section = productSection.productDetailsSection) {
                        is ProductDetailsSection.Detail if (index == 0) -> {
                            description = ProductDetails.DetailedDescription(section.title, section.body)
                        }
                        else -> rest += section
                    }
                }
                // The sequence is the promotion's position in the DTO list, so the response order
                // is preserved.
                val promotions = details.promotions.mapIndexed { index, promotion ->
                    ProductDetails.Promotion(
                        promotionReference = PromotionReference(promotion.promotionId),
                        retailerPromotionReference = RetailerPromotionReference(promotion.retailerPromotionId),
                        type = productDetailsMapper.productPromotionDtoMapper.toPromotionTypeFromDto(promotion.promotionType),
                        mode = when (promotion.presentationMode) {
                            // Every mode other than MUTE_STYLE falls back to DEFAULT.
                            PresentationModeDto.MUTE_STYLE -> PresentationMode.MUTE_STYLE
                            else -> PresentationMode.DEFAULT
                        },
                        title = promotion.title,
                        description = promotion.description,
                        sequence = index,
                    )
                }

                // Forced age-restriction flags take precedence over the mode sent with the product
                val isFeatureEnabled = productDetailsMapper.isFeatureEnabledUseCase
                // With AGE_RESTRICTION_VISIBILITY off, verifyMode is null whatever the force flags
                // or the DTO say. The force flags are checked in the order URL, TICKBOX, UNDERAGE,
                // and the first enabled one wins, so URL and TICKBOX both on gives Url.
                val verifyMode = if (isFeatureEnabled(FeatureFlag.AGE_RESTRICTION_VISIBILITY)) {
                    when {
                        isFeatureEnabled(FeatureFlag.FORCE_AGE_RESTRICTION_URL) -> VerifyMode.Url()
                        isFeatureEnabled(FeatureFlag.FORCE_AGE_RESTRICTION_TICKBOX) -> VerifyMode.Tickbox
                        isFeatureEnabled(FeatureFlag.FORCE_AGE_RESTRICTION_UNDERAGE) -> VerifyMode.Underage
                        else -> when (details.verifyMode) {
                            // A missing mode from the response leaves verifyMode null. LOGIN can
                            // only come from the response, because no force flag produces it.
                            null -> null
                            ProductDetailsDto.VerifyModeDTO.TICKBOX -> VerifyMode.Tickbox
                            ProductDetailsDto.VerifyModeDTO.LOGIN -> VerifyMode.Login
                            ProductDetailsDto.VerifyModeDTO.URL -> VerifyMode.Url()
                            ProductDetailsDto.VerifyModeDTO.UNDERAGE -> VerifyMode.Underage
                        }
                    }
                } else {
                    null
                }
                // The core product item is mapped with null campaign info.
                val product = productDetailsMapper.productDtoMapper.map(details.product, null)
                // sections excludes the Detail lifted into the description, and a null image list
                // becomes an empty list.
                val productDetails = ProductDetails(
                    item = product,
                    sections = rest,
                    promotions = promotions,
                    detailedDescription = description,
                    shareLink = details.shareLink,
                    detailedImages = details.detailedImages
                        ?.map { image -> ProductDetailedImage(image.imageUrl, image.altText) }
                        .orEmpty(),
                    verifyMode = verifyMode,
                )

                Result.Success(productDetails)
            }
            is Result.Failure -> result
        }

    /**
     * Related products are mapped without campaign info, and a Failure is returned unchanged.
     */
    suspend fun relatedProducts(reference: RetailerProductReference): Result<List<ProductItem>, Throwable> {
        return when (val result = productItemsRestClient.getRelatedProducts(reference)) {
            is Result.Success -> Result.Success(productItemMapper.toProductItems(result.data, null))
            is Result.Failure -> result
        }
    }

    /**
     * Follows the same pattern as relatedProducts, but calls the similar-products endpoint.
     */
    suspend fun similarProducts(reference: RetailerProductReference): Result<List<ProductItem>, Throwable> {
        return when (val result = productItemsRestClient.getSimilarProducts(reference)) {
            is Result.Success -> Result.Success(productItemMapper.toProductItems(result.data, null))
            is Result.Failure -> result
        }
    }

    /**
     * Each id string is wrapped in a RetailerProductReference before the call. Null items become
     * an empty list, and errors surface through the Single's error path rather than a Result.
     */
    fun fetchProductsByIds(retailerProductIds: List<String>): Single<List<ProductItem>> =
        productItemsRestClient.getProductsByIds(retailerProductIds.map(::RetailerProductReference))
            .map { result -> result.items.orEmpty().map { productDetailsMapper.productDtoMapper.map(it, null) } }
}
