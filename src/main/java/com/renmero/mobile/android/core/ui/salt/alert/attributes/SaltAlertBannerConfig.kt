/*
 * Defines the alert banner's two layouts: S takes no options, while M carries icon visibility and
 * an optional button, and defaults to M with the icon shown and no button.
 */
package com.renmero.mobile.android.core.ui.salt.alert.attributes

sealed class SaltAlertBannerConfig {
    companion object {
        val defaultConfig = M()
    }

    data object S : SaltAlertBannerConfig()
    data class M(
        val showIcon: Boolean = true,
        val button: SaltAlertBannerButton? = null
    ) : SaltAlertBannerConfig()
}
