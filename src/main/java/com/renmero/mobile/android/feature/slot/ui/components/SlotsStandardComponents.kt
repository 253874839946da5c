/*
 * Builds the standard slot grid inside a lazy list. buildStandardSlots emits one lazy item for
 * each section header and one for each time row, and gridRow draws each of them as a label
 * followed by equal-width cells. A cell arrives as text paired with an optional tap action; only
 * cells that have an action are clickable, and the action passes that slot's reference to
 * onSlotSelected. message draws a separate caption.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid

/**
 * Adds the standard slot grid: per section a header row (day section and dates), then one row per
 * time row with its time and a cell per day. A cell without a SlotUI or without a slot reference is
 * a placeholder; the others book on tap.
 */
internal fun LazyListScope.buildStandardSlots(
    sectionsState: List<SlotDayGrid.Section>,
    onSlotSelected: (SlotReference) -> Unit,
) {
    // Keys join the section and row indexes, for example section 1, row 2 gives
    // standard-slots-row-1-2. They stay unique across sections but change when a section is
    // inserted before others.
    sectionsState.forEachIndexed { sectionIndex, section ->
        item(key = "standard-slots-header-$sectionIndex") {
            // Header dates get null actions, so they are never clickable.
            gridRow(section.headerRow.daySection, section.headerRow.dates.map { it to null })
        }
        section.timeRows.forEachIndexed { rowIndex, timeRow ->
            item(key = "standard-slots-row-$sectionIndex-$rowIndex") {
                gridRow(
                    timeRow.rowUI,
                    timeRow.slotsUI.map { (slotUI, slot) ->
                        if (slotUI != null && slot.isNotReferenceMissing) {
                            // Each lambda captures its own slot's reference, so a tap selects only
                            // that cell's slot.
                            slotUI.text to { onSlotSelected(slot.slotReference) }
                        } else {
                            "-" to null
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun gridRow(label: CharSequence, cells: List<Pair<CharSequence, (() -> Unit)?>>) {
    // The label and every cell each get weight 1, so a row with a label and three cells gives each
    // a quarter of the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.spacing_medium),
                end = dimensionResource(id = R.dimen.spacing_medium),
                bottom = Spacing.spacing3,
            ),
    ) {
        Text(modifier = Modifier.weight(1f), text = label.toString(), style = SaltTypography.overline)
        // clickable is added only when onClick is not null, so "-" placeholders and header dates
        // do not react to taps.
        cells.forEach { (text, onClick) ->
            Text(
                modifier = Modifier
                    .weight(1f)
                    .let { if (onClick != null) it.clickable(onClick = onClick) else it },
                text = text.toString(),
                style = SaltTypography.subtitle,
            )
        }
    }
}

/**
 * The grid's footer text.
 */
@Composable
internal fun message(text: String) {
    // Uses the same horizontal medium spacing as the grid rows, with padding above the text and
    // none below it.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.spacing_medium),
                top = Spacing.spacing5,
                end = dimensionResource(id = R.dimen.spacing_medium),
            ),
        text = text,
        style = SaltTypography.caption,
    )
}
