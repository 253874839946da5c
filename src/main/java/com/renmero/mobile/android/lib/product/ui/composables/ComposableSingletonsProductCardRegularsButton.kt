/*
 * Keeps two composable lambdas that render ProductCardRegularsButton with fixed arguments. Both
 * pass 99 and nulls elsewhere. One passes false, 0 and "Weekly", and the other passes true, 1 and
 * "Fortnightly".
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsProductCardRegularsButton {
    @JvmField
    val `lambda-1` = composableLambdaInstance(-364902207, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            ProductCardRegularsButton(null, false, 0, 99, "Weekly", null, null, null, composer, 28080, 225)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmField
    val `lambda-2` = composableLambdaInstance(-587711346, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // Only the second, third and fifth arguments differ from lambda-1, and the trailing
            // integers are the same.
            ProductCardRegularsButton(null, true, 1, 99, "Fortnightly", null, null, null, composer, 28080, 225)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
