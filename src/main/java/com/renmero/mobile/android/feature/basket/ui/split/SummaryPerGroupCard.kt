/*
 * Draws the header of one group in the per-group summary: a column with an optional divider on top
 * and the group's name below it. The index the card is built with decides whether the divider
 * appears. Callers must therefore pass the group's position in the list, using 0 for the first
 * group.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.feature.basket.ui.split.model.SummaryPerGroupUI

internal class SummaryPerGroupCard(
    private val index: Int,
    private val summary: SummaryPerGroupUI,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Every group after the first is separated by a divider.
            if (index != 0) {
                // The divider gets top padding from the theme's spacing6 to separate it from the
                // content above. Only index 0 gets no divider, so a negative index would still
                // show one.
                SaltDivider(modifier = Modifier.padding(top = Spacing.spacing6(composer)))
            }
            // The name fills the card's width, and groupName is the only field read from summary
            // here.
            groupNameText(
                modifier = Modifier.fillMaxWidth(),
                groupName = summary.groupName)
        }
    }
}
