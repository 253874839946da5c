package com.renmero.mobile.android.lib.toptabs.domain.model

/**
 * A top tab as stored locally: its label and icon, and the target it links to.
 */
data class TopTab(
    val id: Long,
    val label: String,
    val iconUrl: String,
    val target: Target,
) {
    data class Target(
        val value: String,
        val type: TopTabLinkType,
    )
}
