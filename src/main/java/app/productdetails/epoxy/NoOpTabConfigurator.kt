/*
 * Tab configuration strategy that leaves every tab exactly as the mediator creates it.
 */
package app.productdetails.epoxy

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
