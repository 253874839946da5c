/*
 * Adapts a lambda to TabLayoutMediator's configuration strategy, so each tab is set up by calling
 * it with tab and position.
 */
package app.favorites.list

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(private val configureAction: (TabLayout.Tab, Int) -> Unit) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        configureAction.invoke(tab, position)
    }
}
