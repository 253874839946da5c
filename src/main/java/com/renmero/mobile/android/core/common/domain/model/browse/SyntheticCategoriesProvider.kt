/*
 * Builds two placeholder categories, coupons and promotion, from string and drawable resources;
 * both use the empty catalogue tag, zero product and category counts and no retailer id, so only
 * the name, image and category type tell them apart.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

import android.content.res.Resources

import com.renmero.mobile.android.core.common.R
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference

class SyntheticCategoriesProvider(
    private val resources: Resources
) {

    /**
     * Each call returns a new Category whose name is resolved from the given Resources at call
     * time.
     */
    fun couponsCategory(): Category = Category(
        id = CatalogueTagReference.EMPTY,
        name = resources.getString(R.string.coupons_category_name),
        productCount = 0,
        categoryCount = 0,
        imageResId = R.drawable.ic_synthetic_coupons,
        retailerCategoryId = null,
        categoryType = CategoryType.Coupons
    )

    /**
     * Same shape as couponsCategory; only the name, drawable and category type differ.
     */
    fun promotionCategory(): Category = Category(
        id = CatalogueTagReference.EMPTY,
        name = resources.getString(R.string.promotion_category_name),
        productCount = 0,
        categoryCount = 0,
        imageResId = R.drawable.ic_synthetic_promotion,
        retailerCategoryId = null,
        categoryType = CategoryType.Promotion
    )
}
