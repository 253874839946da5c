/*
 * Renders one entry of an indexed lazy list of summary lines. For each index it reads the matching
 * SummaryLineUI and draws it with orderSummaryLine, using the shared DynamicCardConfig. Before
 * drawing, it merges whether the scope and the index changed into a dirty mask and uses that mask
 * to decide whether to skip. The drawing work is wrapped in trace start and end events when
 * tracing is active.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.utils.DynamicCardConfig
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

class SummaryPerGroupIndexedItem(
    private val items: List<SummaryLineUI>,
    private val config: DynamicCardConfig,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's flags leave the scope's state unknown, the composer is asked directly
        // and the answer is merged into dirty. The index is handled the same way below.
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips when the combined flags match this pattern and the composer allows it. No trace
        // event is started on that path, so none is ended.
        if ((731 and dirty) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else if (isTraceInProgress()) {
            traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)")
        }

        // The index must lie within items. The list is read on each call, so its contents at
        // composition time decide what is drawn.
        val item = items[index]
        // The replaceable group started here is closed right after orderSummaryLine, which keeps
        // the start and end calls balanced.
        composer.startReplaceableGroup(939196730)
        orderSummaryLine(
            with(scope) { Modifier.animateItemPlacement() },
            item,
            config = config)
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
