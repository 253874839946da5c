/*
 * Adapts an OnTabSelectedListenerBuilder to TabLayout.OnTabSelectedListener. The builder's lambda
 * is read again on every callback, so later assignments take effect, and a null lambda turns that
 * tab event into a no-op returning Unit.
 */
package com.renmero.mobile.android.core.util

import com.google.android.material.tabs.TabLayout

class BuiltOnTabSelectedListener(private val builder: OnTabSelectedListenerBuilder) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = builder.onTabSelected?.invoke(tab) ?: Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = builder.onTabReselected?.invoke(tab) ?: Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = builder.onTabUnselected?.invoke(tab) ?: Unit
}
