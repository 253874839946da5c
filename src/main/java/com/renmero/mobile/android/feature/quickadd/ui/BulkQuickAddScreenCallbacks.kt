/*
 * Marker type for callbacks from the bulk quick-add screen; it declares no members.
 */
package com.renmero.mobile.android.feature.quickadd.ui

internal sealed interface BulkQuickAddScreenCallbacks
