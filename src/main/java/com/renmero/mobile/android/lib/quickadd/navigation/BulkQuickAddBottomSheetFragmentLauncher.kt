/*
 * Contract for opening the bulk quick add bottom sheet from a fragment, using the given params.
 */
package com.renmero.mobile.android.lib.quickadd.navigation

import androidx.fragment.app.Fragment

interface BulkQuickAddBottomSheetFragmentLauncher {
    fun launch(fragment: Fragment, params: BulkQuickAddBottomSheetFragmentParams)
}
