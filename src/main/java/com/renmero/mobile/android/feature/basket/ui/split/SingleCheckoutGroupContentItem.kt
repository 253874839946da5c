/*
 * Renders one checkout group as a lazy-list item. It wraps a SingleCheckoutGroupContentItemBody,
 * built from the same group and label, in a SaltBox as that box's content, so the title and the
 * optional label are drawn inside the box.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

internal class SingleCheckoutGroupContentItem(
    private val group: BasketSplitGroupUI.Regular,
    private val label: CharSequence?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole body when the changed flags match this pattern and the composer reports
        // it may skip, leaving the earlier output in place.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The body is wrapped with composableLambda under a fixed key, so the composer can
        // identify it across recompositions.
        SaltBox(
            content = composableLambda(composer, -2007752497, true, SingleCheckoutGroupContentItemBody(group, label)))
    }
}
