/*
 * Records one chat message shown in the recipe assistant modal, for both the web and Firebase
 * reporters. Both builders read only the five constructor values, so they can run in any order and
 * more than once. The two sides label the same data differently: web uses each type's `name` and
 * the sequence as text, while Firebase uses `reportableName` and keeps the sequence numeric.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent.PageAttribute
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Event sent when a message is displayed on the recipe assistant modal.
 */
internal data class RecipeAssistantMessageDisplayedEvent(
    val pageViewId: UUID,
    val chatId: String,
    val messageFromType: MessageFromType,
    val messageType: MessageType,
    val sequence: Int
) : Event(), WebReportable, FirebaseReportable {
    /**
     * Wraps the message details as string page attributes and hands serialisation to PageEvent
     * with the same services; a sequence of 3 is sent as the text "3".
     */
    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_MESSAGE_DISPLAYED",
        description = "A message was displayed on the recipe assistant modal.",
        attributes = arrayListOf(
            PageAttribute("CHAT_ID", chatId),
            PageAttribute("MESSAGE_FROM", messageFromType.name),
            PageAttribute("MESSAGE_TYPE", messageType.name),
            PageAttribute("SEQUENCE", sequence.toString())
        )
    ).buildPayload(services)

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // bundleOf keeps the sequence an Int under "index", so Firebase gets 3, not "3"; the chat
        // ID goes under "id".
        return FirebaseAnalyticsEvent(
            bundleOf(
                "id" to chatId,
                "origin" to messageFromType.reportableName,
                "type" to messageType.reportableName,
                "index" to sequence,
            ),
            "recipe_assistant_message",
        )
    }
}
