/*
 * Renders a preview of the same four sample groups that paymentMethodGroups holds, working through
 * the Composer directly.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.runtime.Composer
import com.renmero.mobile.android.lib.instalments.ui.model.PaymentMethodGroupUI
import kotlin.Unit
import kotlin.collections.listOf
import kotlin.jvm.functions.Function2

internal class PaymentOptionSelectorMutablePreview1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) : Unit {
        // Unless the group is skipped, building the preview always ends in a failure.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Reading each value builds those lazy groups before the throw.
            listOf<PaymentMethodGroupUI>(payNowOption.value, installmentsOption.value, otherOptionOne.value, otherOptionTwo.value)
            throw NullPointerException()
        }
        // While skipping, the output this group produced earlier is kept.
        composer.skipToGroupEnd()
    }
}
