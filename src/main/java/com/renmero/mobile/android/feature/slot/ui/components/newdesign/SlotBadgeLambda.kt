/*
 * Holds a composable sample that stacks three BadgeRow calls in a Column, separated by spacers:
 * one labelled badge, four badge types together, then a booked badge.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

val slotBadgeLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // This is the only row that gives BadgeData a text argument; the other rows pass just a
        // type.
        BadgeRow(
            listOf(
                BadgeData("Cheapest", type = BadgeType.CHEAPEST),
            ),
        )
        // The spacer is spacing5 in both width and height; inside the Column, its height is what
        // separates the rows.
        Spacer(Modifier.size(Spacing.spacing5))
        // All four entries go into one list, so a single BadgeRow receives several types at once.
        BadgeRow(
            listOf(
                BadgeData(type = BadgeType.CHEAPEST),
                BadgeData(type = BadgeType.SAVER),
                BadgeData(type = BadgeType.ECO),
                BadgeData(type = BadgeType.EXTENDED),
            ),
        )
        Spacer(Modifier.size(Spacing.spacing5))
        BadgeRow(
            listOf(
                BadgeData(type = BadgeType.BOOKED),
            ),
        )
    }
}
