package com.renmero.mobile.android.lib.summarywidget.model

/**
 * UI model for carrying the payment summary line label.
 */
data class LabelData(val title: CharSequence, val note: CharSequence? = null, val boldTitle: Boolean = false)
