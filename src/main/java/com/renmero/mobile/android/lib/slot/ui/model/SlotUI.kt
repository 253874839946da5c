/*
 * Display model for one slot cell: text with an alternate pronunciation and an optional icon id.
 */
package com.renmero.mobile.android.lib.slot.ui.model

import com.renmero.mobile.android.core.util.AlternatePronunciationString

data class SlotUI(
    val text: AlternatePronunciationString,
    val icon: Int?,
)
