/*
 * Lazy-list item that draws the label for one product group. It takes only the group's name from
 * ProductUIModelsPerGroup and passes it to groupLabel.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModelsPerGroup

internal class SingleCheckoutGroupItemsItem(
    private val productsPerGroup: ProductUIModelsPerGroup,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only groupName is read, so the group's other data plays no part in this item.
        groupLabel(productsPerGroup.groupName)
    }
}
