package com.renmero.mobile.android.feature.slot.ui.addresschanged

import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Preview content of the address tab row; it can only be skipped, composing it fails.
 */
private class AddressTabRowPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, index: Int) {
        if ((index and 0xb) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        // Skipping to the group end leaves the composer's groups balanced without emitting any
        // content.
        composer.skipToGroupEnd()
    }
}
