/*
 * Only Success yields view data; every other state, UpdateLoading included, gives null.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

internal fun SummaryViewState.toViewData(): QuickAddSummaryViewData? = (this as? SummaryViewState.Success)?.data
