/*
 * Turns a product's icon list into an optional legal badge.
 */
package com.renmero.mobile.android.lib.product.ui.mapper

import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import dagger.Reusable

@Reusable
class LegalBadgeMapper {
    /**
     * Only the first LEGAL icon counts. Without one, including for an empty list, the result is
     * null; otherwise show is set to true.
     */
    fun findLegalBadge(productIcons: List<ProductIcon>): LegalBadge? =
        productIcons
            .firstOrNull { it.type == ProductIcon.IconType.LEGAL }
            ?.let { LegalBadge(iconImageUrl = it.imageUrl, label = it.text, show = true) }
}
