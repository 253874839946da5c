package com.renmero.mobile.android.lib.advertisement.ui

/**
 * Lets a host show or hide a banner view and its loading state.
 */
interface BannerBehaviour {

    fun setVisible(isVisible: Boolean)

    fun setLoading(isLoading: Boolean)
}
