package com.renmero.mobile.android.feature.productdetails.ui

import android.net.Uri
import java.util.UUID

/**
 * uuid may be null and is forwarded unchecked.
 */
internal suspend fun ProductDetailsViewModel.emitCommunicationsBlockEvent(uri: Uri, uuid: UUID?) {
    mutableEvents.emit(ProductDetailsEvent.CommunicationsBlockClickedEvent(uri, uuid))
}
