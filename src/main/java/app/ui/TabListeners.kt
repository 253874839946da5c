/*
 * Optional lambdas for tab reselect, unselect and select events, which TabSelectionListener reads
 * on each event.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabListeners {
    var onReselected: ((TabLayout.Tab) -> Unit)? = null
    var onUnselected: ((TabLayout.Tab) -> Unit)? = null
    var onSelected: ((TabLayout.Tab) -> Unit)? = null
}
