/*
 * Contract for anything that can provide the deep-link handler that opens promotions.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.service.ExternalUriService

interface PromotionLauncher {
    fun deepLinkLauncher(): ExternalUriService.DeepLinkIntentProvider
}
