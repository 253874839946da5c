/*
 * Holds one composable lambda, created once at object load, that renders GuaranteedLifeBadge with
 * sampleGuaranteedLife. It skips its group when the masked changed bits equal 2 and the composer
 * is skipping.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsProductGuaranteedLifeBadge {
    @JvmField
    val `lambda-1` = composableLambdaInstance(-1543430262, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            GuaranteedLifeBadge(sampleGuaranteedLife, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
