/*
 * Groups the shared context handed to reporters alongside an event: connection type, event id,
 * optional session id, time and language.
 */
package app.analytics.events

import app.ui.LanguageTag
import app.network.NetworkType2
import java.util.UUID
import org.joda.time.DateTime

data class CommonEventData(
    val connectionType: NetworkType2,
    val eventId: UUID,
    val analyticsSessionId: AnalyticsSessionId?,
    val time: DateTime,
    val languageTag: LanguageTag
)
