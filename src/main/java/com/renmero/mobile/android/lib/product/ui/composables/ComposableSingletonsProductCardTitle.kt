/*
 * Holds two composable lambdas that render ProductCardTitle at a fixed 200 dp width. The title
 * comes from the sample product built for id "103128859".
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.lib.product.domain.model.ProductTitleUIConfigs

internal object ComposableSingletonsProductCardTitle {
    @JvmField
    val `lambda-1` = composableLambdaInstance(747964130, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            ProductCardTitle(Modifier.width(200.dp), sampleProductUIModel("103128859").title, composer, 6, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmField
    val `lambda-2` = composableLambdaInstance(1820585182, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // This copies the sample title with its first property replaced by
            // ProductTitleUIConfigs(1, null), which is the only difference from lambda-1. The
            // sample model is rebuilt each time this body runs.
            ProductCardTitle(Modifier.width(200.dp), sampleProductUIModel("103128859").title.copy(ProductTitleUIConfigs(1, null)), composer, 6, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
