package com.renmero.mobile.android.lib.advertisement.ui

/**
 * Lets a host show, hide, enable or disable a banner view.
 */
internal interface BannerBehaviour {

    fun setVisible(isVisible: Boolean)

    fun setBannerEnabled(isEnabled: Boolean)
}
