/*
 * Holds a badge's optional text, its type and whether the label is bold.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

data class BadgeData(val text: String? = null, val type: BadgeType, val boldLabel: Boolean = false)
