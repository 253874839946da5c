/*
 * The header of a grid section: a day-section label, its dates, and an optional pronounced form of
 * that label.
 */
package com.renmero.mobile.android.lib.slot.ui.model

import com.renmero.mobile.android.core.util.AlternatePronunciationString

data class SlotHeaderRow(
    val daySection: String,
    val dates: List<AlternatePronunciationString>,
    val daySectionPronounced: String?,
)
