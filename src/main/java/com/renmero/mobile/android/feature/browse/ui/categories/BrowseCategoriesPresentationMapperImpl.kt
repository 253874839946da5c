/*
 * Implements the mapper with Android resources. Count labels come from plural and string
 * resources, and both are suppressed while HIDE_PRODUCT_COUNT is enabled. Name and description
 * fall back to empty text when the category has no name. Image URLs are built by ImageUrlProvider
 * at the pixel size of a dimension resource.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.network.ImageUrlProvider
import dagger.Reusable

@Reusable
class BrowseCategoriesPresentationMapperImpl(
    private val context: Context,
    private val imageUrlProvider: ImageUrlProvider,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : BrowseCategoriesPresentationMapper {

    /**
     * Held as the interface type, and called through its invoke operator as
     * isFeatureEnabled(flag), though the constructor takes the concrete implementation.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun getProductCountLabel(category: Category): String? {

        // Null when productCount is zero or negative, or when the flag is on. For example, a count
        // of 3 selects the plural form for 3 and formats 3 into it.
        return if (category.productCount > 0 && !isFeatureEnabled(FeatureFlag.HIDE_PRODUCT_COUNT)) {
            context.resources.getQuantityString(
                R.plurals.categories_productsCount,
                category.productCount,
                category.productCount,
            )
        } else null
    }

    override fun getName(category: Category): String = category.name.orEmpty()

    override fun getProductCountAccessibilityLabel(category: Category): String? {
        // Uses the same null conditions as getProductCountLabel, but passes the count as a string
        // into a plain string resource with no plural form.
        return if (category.productCount > 0 && !isFeatureEnabled(FeatureFlag.HIDE_PRODUCT_COUNT)) {
            context.getString(
                R.string.category_productCount_content_description,
                category.productCount.toString(),
            )
        } else null
    }

    override fun getContentDescription(category: Category) = context.getString(R.string.category_title_content_description, category.name.orEmpty())

    /**
     * Null when the category has no imageId. Otherwise the size is the category_image_size
     * dimension, converted to whole pixels for the display density.
     */
    override fun getImageUrl(category: Category): String? =
        category.imageId?.let {
            val dimensionRes = R.dimen.category_image_size
            imageUrlProvider.urlForPath(size = context.resources.getDimensionPixelSize(dimensionRes), path = it)
        }
}
