/*
 * Holds the current assistant chat in memory for the singleton's lifetime: its id, its messages
 * and when it was last updated. Each update replaces the chat id and appends one message.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessageType
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class RecipeAssistantChatStorage @Inject constructor(
    internal val timeProvider: TimeProvider
) {
    internal val messages: MutableList<RecipeAssistantMessage> = mutableListOf()
    internal var chatId: String? = null
    internal var lastUpdated: DateTime? = null

    fun updateChat(chatId: String, message: RecipeAssistantMessage, lastUpdated: DateTime?) {
        this.chatId = chatId
        // A null timestamp keeps the previous lastUpdated value.
        lastUpdated?.let { this.lastUpdated = it }
        // remove earlier error messages
        messages.removeAll(messages.filter { it.type == RecipeAssistantMessageType.ERROR })
        // The new message is appended after the removal, so an error message added here stays
        // until the next update.
        messages.add(message)
    }
}
