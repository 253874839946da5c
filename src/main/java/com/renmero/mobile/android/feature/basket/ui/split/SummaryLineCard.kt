/*
 * Box content that draws one summary line by passing the SummaryLineUI it was built with to
 * summaryLineCardContent. It skips that work when the changed flags and the composer allow it.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

internal class SummaryLineCard(
    private val line: SummaryLineUI,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        summaryLineCardContent(line)
    }
}
