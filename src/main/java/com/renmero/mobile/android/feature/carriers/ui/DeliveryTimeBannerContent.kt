/*
 * Shows a fixed message in a success-type alert banner as a lazy list item, with horizontal
 * padding only.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType

class DeliveryTimeBannerContent(
    private val message: String,
) {
    /**
     * Unlike the sibling item classes, invoke is not an operator, so callers must write
     * invoke(scope) by name rather than content(scope).
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        SaltAlertBanner(
            type = SaltAlertBannerType.Success,
            text = message,
            modifier = Modifier.padding(horizontal = Spacing.spacing6),
            config = SaltAlertBannerConfig.M(),
        )
    }
}
