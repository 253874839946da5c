/*
 * Holds one delta line as a title and its preformatted amount text.
 */
package com.renmero.mobile.android.lib.summarywidget.model

data class DeltaLine(val title: String, val amount: String)
