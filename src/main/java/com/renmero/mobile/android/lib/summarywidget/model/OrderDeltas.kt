/*
 * Groups the delta lines for the collapsed and the expanded summary.
 */
package com.renmero.mobile.android.lib.summarywidget.model

data class OrderDeltas(val collapsed: List<DeltaLine>, val expanded: List<DeltaLine>)
