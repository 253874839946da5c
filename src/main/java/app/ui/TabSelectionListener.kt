/*
 * Forwards each TabLayout selection event to the matching lambda in a TabListeners holder, or does
 * nothing when that lambda is null; the lambdas are looked up on every event.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val listeners: TabListeners) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        listeners.onReselected?.invoke(tab)
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {
        listeners.onUnselected?.invoke(tab)
    }
    override fun onTabSelected(tab: TabLayout.Tab) {
        listeners.onSelected?.invoke(tab)
    }
}
