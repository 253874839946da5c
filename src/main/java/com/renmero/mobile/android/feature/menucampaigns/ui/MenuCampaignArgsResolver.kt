/*
 * Stateless class whose Int constructor discards its argument and delegates.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

class MenuCampaignArgsResolver() {
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()
}
