/*
 * Immutable group of product items together with the quantity required from them.
 */
package app.prefs.user

import com.renmero.mobile.android.common.domain.model.ProductItem

data class PromotionGroup(val requiredQuantity: Int, val items: List<ProductItem>)
