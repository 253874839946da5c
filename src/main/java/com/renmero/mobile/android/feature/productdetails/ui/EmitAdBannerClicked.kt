/*
 * Turns an ad banner tap into a LaunchAdBannerDeepLink event, sending an empty string when the
 * banner lacks altText.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.net.Uri
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import java.util.UUID

internal suspend fun ProductDetailsViewModel.emitAdBannerClicked(uri: Uri, uuid: UUID?, banner: Banner) {
    mutableEvents.emit(ProductDetailsEvent.LaunchAdBannerDeepLink(uri, uuid, banner.altText.orEmpty()))
}
