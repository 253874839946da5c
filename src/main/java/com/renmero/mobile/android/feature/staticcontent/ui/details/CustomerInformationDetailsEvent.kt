package com.renmero.mobile.android.feature.staticcontent.ui.details

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.service.analytics.events.PageViewEvent

import java.util.UUID

/**
 * Sealed so consumers can handle every event exhaustively in a when. Senders wrap each event in
 * Event.
 */
@StabilityInferred(parameters = 1)
public sealed class CustomerInformationDetailsEvent {

    /**
     * Request to open [uri], tagged with its analytics [source] and the [sourceEventId] it originated from.
     */
    @StabilityInferred(parameters = 0)
    public data class LaunchDeeplink(
        val uri: Uri,
        val source: PageViewEvent.Source,
        val sourceEventId: UUID?,
    ) : CustomerInformationDetailsEvent()
}
