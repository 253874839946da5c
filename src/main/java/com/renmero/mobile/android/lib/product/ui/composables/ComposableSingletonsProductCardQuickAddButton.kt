/*
 * Holds six composable lambdas that are built once, when the object is first loaded, and then
 * reused. The first four wrap instances of separately defined classes. The last two render
 * ProductCardQuickAddButton with a null third argument, one at Large size and one at XLarge.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renmero.mobile.android.lib.instalments.ui.EmptyClickHandler
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

internal object ComposableSingletonsProductCardQuickAddButton {
    // The first four previews are backed by separately compiled lambda singletons
    @JvmField
    val `lambda-1` = composableLambdaInstance(-1709337882, false, `ComposableSingletons$ProductCardQuickAddButtonKt$1`.INSTANCE)

    @JvmField
    val `lambda-2` = composableLambdaInstance(175256875, false, `ComposableSingletons$ProductCardQuickAddButtonKt$2`.INSTANCE)

    @JvmField
    val `lambda-3` = composableLambdaInstance(-1576128667, false, `ComposableSingletons$ProductCardQuickAddButtonKt$3`.INSTANCE)

    @JvmField
    val `lambda-4` = composableLambdaInstance(997872985, false, `ComposableSingletons$ProductCardQuickAddButtonKt$4`.INSTANCE)

    @JvmField
    val `lambda-5` = composableLambdaInstance(1282135729, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // This matches lambda-6 apart from the size and the EmptyClickHandler argument, so the
            // two renders differ only in those values.
            ProductCardQuickAddButton(ProductUIConfigsSize.Large, EmptyClickHandler(10), null, composer, (0 shl 9) or 54, 4)
        } else {
            // Calling skipToGroupEnd in the skip branch moves the composer past this group without
            // drawing it, which keeps its position in step.
            composer.skipToGroupEnd()
        }
    }

    @JvmField
    val `lambda-6` = composableLambdaInstance(1087080299, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            ProductCardQuickAddButton(ProductUIConfigsSize.XLarge, EmptyClickHandler(11), null, composer, (0 shl 9) or 54, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
