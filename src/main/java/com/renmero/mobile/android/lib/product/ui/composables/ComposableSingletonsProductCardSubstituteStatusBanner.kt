/*
 * Provides three composable lambdas, each rendering SubstituteStatusBanner for one
 * SubstituteStatus value: ACCEPTED, REJECTED or BEFORE_DELIVERY. Each lambda is built once with
 * its own fixed integer key and is reused on every composition.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus

internal object ComposableSingletonsProductCardSubstituteStatusBanner {
    @JvmField
    val `lambda-1` = composableLambdaInstance(-2063080113, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // The banner is drawn only when the changed bits masked with 0xb are not 2 or the
            // composer is not skipping. The other two banners use the same gate.
            SubstituteStatusBanner(SubstituteStatus.ACCEPTED, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmField
    val `lambda-2` = composableLambdaInstance(-780517594, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            SubstituteStatusBanner(SubstituteStatus.REJECTED, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmField
    val `lambda-3` = composableLambdaInstance(-1027220974, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            SubstituteStatusBanner(SubstituteStatus.BEFORE_DELIVERY, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
