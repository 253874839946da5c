/*
 * Builds the root category list. It fetches the top-level categories from the repository with no
 * reference and no label, then puts synthetic promotion and coupons categories in front when their
 * feature flags allow. The fetched category name and retailer id pass through unchanged.
 * getRootCategories does nothing but call the private loader.
 */
package com.renmero.mobile.android.feature.browse.domain.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryCategories
import com.renmero.mobile.android.core.common.domain.model.browse.SyntheticCategoriesProvider
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.browse.data.BrowseRepository
import com.renmero.mobile.android.lib.browse.domain.usecase.GetRootCategoriesUseCase

@OpenForTesting
class GetRootCategoriesUseCaseImpl(
    private val browseRepository: BrowseRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
) : GetRootCategoriesUseCase {

    /**
     * Stored as the IsFeatureEnabledUseCase interface and called as a function,
     * isFeatureEnabled(flag), even though the constructor takes the concrete Impl.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    private suspend fun loadCategories(includeCoupons: Boolean): CategoryCategories {
        val topLevelCategories = browseRepository.getCategories(null, null)
        val mutableCategories = topLevelCategories.categories.toMutableList()
        val promotionCategory = if (isFeatureEnabled(FeatureFlag.SHOW_PROMO_PAGE)) {
            SyntheticCategoriesProvider(resources).promotionCategory()
        } else {
            null
        }

        // Coupons need both the caller's includeCoupons and the SHOW_COUPONS flag; when
        // includeCoupons is false, && skips the flag check entirely.
        val couponsCategory = if (includeCoupons && isFeatureEnabled(FeatureFlag.SHOW_COUPONS)) {
            SyntheticCategoriesProvider(resources).couponsCategory()
        } else {
            null
        }
        // Enabled synthetic categories go in front of the fetched ones
        mutableCategories.addAll(0, listOfNotNull(promotionCategory, couponsCategory))
        // Returns a new CategoryCategories with the merged list. For example, fetched [A, B] with
        // both synthetics enabled gives [promotion, coupons, A, B], and with only coupons disabled
        // gives [promotion, A, B].
        return CategoryCategories(topLevelCategories.categoryName, topLevelCategories.retailerCategoryId, mutableCategories)
    }

    override suspend fun getRootCategories(includeCoupons: Boolean): CategoryCategories = loadCategories(includeCoupons)
}
