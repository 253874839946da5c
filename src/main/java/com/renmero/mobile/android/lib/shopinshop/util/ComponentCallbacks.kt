/*
 * Receives user and visibility events from rendered shop-in-shop components.
 */
package com.renmero.mobile.android.lib.shopinshop.util

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar

interface ComponentCallbacks {
    fun onNavigationBarClicked(navigationBar: NavigationBar)
    /**
     * id carries the shop-in-shop id, not the component's.
     */
    fun onComponentVisible(id: String, component: Component)
    /**
     * linkIndex is the anchor's rich-text position, or -1.
     */
    fun onComponentLinkClicked(uri: Uri, component: Component, linkIndex: Int)
    fun onComponentClicked(id: String, component: Component)
}
