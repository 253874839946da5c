/*
 * Describes what a card shows: Loading has no data, while Default carries title, description, an
 * optional drawable icon, extra text, alert banner and click action.
 */
package com.renmero.mobile.android.core.ui.salt.card.attributes

import androidx.annotation.DrawableRes

public sealed class SaltCardConfig {
    public data object Loading : SaltCardConfig()

    public data class Default(
        val title: String,
        val description: String,
        val isPromotion: Boolean = false,
        @DrawableRes val icon: Int?,
        val additionalInfo: String? = null,
        val alertBanner: SaltCardAlertBanner? = null,
        val onClick: (() -> Unit)? = null,
    ) : SaltCardConfig()
}
