package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.recipes.analytics.event.ButtonPlacementType
import com.renmero.mobile.android.feature.recipes.analytics.event.MessageFromType
import com.renmero.mobile.android.feature.recipes.analytics.event.MessageType
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantErrorMessageDisplayedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantMessageDisplayedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantReopenedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantRestartButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantRestartCancelledEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantRestartConfirmedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemClickEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessageType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantMessagesUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantUpdateMessageUseCase
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class RecipeAssistantViewModel @Inject constructor(
    private val recipeAssistantMessages: RecipeAssistantMessagesUseCase,
    private val recipeAssistantMessagesUpdateMessage: RecipeAssistantUpdateMessageUseCase,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val loadingDelayHelper: LoadingDelayHelper,
) : ViewModel(), RecipeAssistantScreenCallbacks {

    /**
     * A null payload means no event is pending.
     */
    private val eventFlow = MutableStateFlow<EventState<Event?>>(EventState(value = null))
    val events = eventFlow.asStateFlow()

    /**
     * Starts in the loading state so the screen shows progress before the init coroutine has run.
     */
    val viewStateFlow = MutableStateFlow(
        value = ViewState(messages = emptyList(), isLoading = true),
    )

    init {
        viewModelScope.launch {
            viewStateFlow.value = viewStateFlow.value.copy(isLoading = true)

            recipeAssistantMessages.loadChatHistory(forceLoad = false)
                .onSuccess { chatHistory ->
                    if (chatHistory.assistantHasBeenOpenedBefore) {
                        pageViewEventReporterHelper.getPageViewId()?.let { pageViewId ->
                            val reOpenedEvent = RecipeAssistantReopenedEvent(pageViewId = pageViewId)
                            analyticsManager.sendEvent(reOpenedEvent)
                        }
                    } else {
                        loadingDelayHelper.showLoadingDelay()
                        // Assumes a first-time history holds at least one message, because last()
                        // throws on an empty list. The message logged is the opening one, shown
                        // after the loading delay.
                        val latestMessage = chatHistory.messages.last()

                        pageViewEventReporterHelper.getPageViewId()?.let {
                            val messageSentEvent = createMessageEvent(
                                pageViewId = it,
                                messageIndex = chatHistory.messages.lastIndex,
                                messageType = latestMessage.type,
                                chatId = latestMessage.chatId,
                                hasText = latestMessage.recipes.isEmpty(),
                            )
                            analyticsManager.sendEvent(messageSentEvent)
                        }
                    }

                    viewStateFlow.value = viewStateFlow.value.copy(
                        messages = chatHistory.messages,
                        isLoading = false,
                    )
                }
                .onFailure { e ->
                    Timber.e("Error getting chat history: $e")
                    viewStateFlow.value = viewStateFlow.value.copy(isLoading = false)
                }
        }
    }

    /**
     * Backing out of the restart prompt is reported as a cancelled restart.
     */
    override fun onBackClicked() {
        pageViewEventReporterHelper.getPageViewId()?.let {
            analyticsManager.sendEvent(
                RecipeAssistantRestartCancelledEvent(
                    pageViewId = it,
                ),
            )
        }
    }

    override fun onSearchQueryChanged(chatMessage: String) {
        viewModelScope.launch {
            viewStateFlow.value = viewStateFlow.value.copy(isLoading = true)
            recipeAssistantMessagesUpdateMessage.updateMessage(chatMessage)
                .onSuccess { messages ->
                    val latestUserMessage = messages.last {
                        it.type == RecipeAssistantMessageType.USER
                    }
                    pageViewEventReporterHelper.getPageViewId()?.let {
                        val messageSentEvent = createMessageEvent(
                            pageViewId = it,
                            messageIndex = messages.lastIndex - 1, // we get latest robot message from useCase
                            messageType = latestUserMessage.type,
                            chatId = latestUserMessage.chatId,
                            hasText = latestUserMessage.recipes.isEmpty(),
                        )
                        analyticsManager.sendEvent(messageSentEvent)
                    }
                    // The reply is logged only after the delay, so its event lines up with when
                    // the reply leaves the loading state.
                    loadingDelayHelper.showLoadingDelay()
                    val latestMessage = messages.last()
                    pageViewEventReporterHelper.getPageViewId()?.let {
                        val messageSentEvent = createMessageEvent(
                            pageViewId = it,
                            messageIndex = messages.lastIndex,
                            messageType = latestMessage.type,
                            chatId = latestMessage.chatId,
                            hasText = latestMessage.recipes.isEmpty(),
                        )
                        analyticsManager.sendEvent(messageSentEvent)
                    }
                    viewStateFlow.value = ViewState(
                        messages = messages,
                        isLoading = false,
                    )
                }
                .onFailure { e ->
                    Timber.e("Error sending message: $e")
                    // The earlier messages are kept and only the loading flag is cleared, so the
                    // query does not appear in the list.
                    viewStateFlow.value = viewStateFlow.value.copy(isLoading = false)
                }
        }
    }

    override fun onRetryClicked() {
        // The confirmation is reported before the reset starts, so it is sent even if the reset
        // later fails.
        pageViewEventReporterHelper.getPageViewId()?.let {
            analyticsManager.sendEvent(
                RecipeAssistantRestartConfirmedEvent(
                    pageViewId = it,
                ),
            )
        }

        viewModelScope.launch {
            // Clears the old conversation before the delay so stale messages never show while the
            // reset history loads.
            viewStateFlow.emit(ViewState(messages = emptyList(), isLoading = true))
            loadingDelayHelper.showLoadingDelay()
            recipeAssistantMessages.loadChatHistory(forceLoad = true)
                .onSuccess { chatHistory ->
                    val latestMessage = chatHistory.messages.last()
                    val messages = chatHistory.messages
                    pageViewEventReporterHelper.getPageViewId()?.let {
                        val messageSentEvent = createMessageEvent(
                            pageViewId = it,
                            messageIndex = messages.lastIndex,
                            messageType = latestMessage.type,
                            chatId = latestMessage.chatId,
                            hasText = latestMessage.recipes.isEmpty(),
                        )
                        analyticsManager.sendEvent(messageSentEvent)
                    }

                    viewStateFlow.value = ViewState(
                        messages = messages,
                        isLoading = false,
                    )
                }
                .onFailure { e ->
                    Timber.e("Error restarting assistant: $e")
                    // On failure the list stays empty, because it was cleared before the reset
                    // request.
                    viewStateFlow.value = viewStateFlow.value.copy(isLoading = false)
                }
        }
    }

    override fun onMinimisedChanged(isExpandedInConversation: Boolean) {
        pageViewEventReporterHelper.getPageViewId()?.let {
            analyticsManager.sendEvent(
                RecipeAssistantRestartButtonClickedEvent(
                    pageViewId = it,
                    buttonPlacementType = if (isExpandedInConversation) {
                        ButtonPlacementType.IN_CHAT
                    } else {
                        ButtonPlacementType.TOP_BAR
                    },
                ),
            )
        }
    }

    override fun onItemQuantityIncreased(recipeItem: RecipeItem, recipeIndexInCarousel: Int) {
        // Holds whatever sendEvent returns. It is null when there is no page view id, and the
        // click event below is still emitted, just without a source id.
        val clickEventId = pageViewEventReporterHelper.getPageViewId()?.let { pageViewId ->
            analyticsManager.sendEvent(
                RecipeItemClickEvent(
                    pageViewId = pageViewId,
                    collectionId = null,
                    recipeItem = recipeItem,
                    list = ANALYTICS_DATA_SECTION_TYPE,
                    index = recipeIndexInCarousel.toString(),
                    groupAnalyticsData = RecipeGroupAnalyticsData(
                        name = ANALYTICS_DATA_GROUP_TYPE,
                        sequence = recipeIndexInCarousel,
                        type = RecipeHomePageDetails.HomePageEntityType.RECIPE_ASSISTANT,
                    ),
                ),
            )
        }

        viewModelScope.launch {
            eventFlow.emit(
                EventState(
                    value = Event.RecipeClickedEvent(
                        recipeId = recipeItem.recipeId,
                        sourceEventId = clickEventId,
                    ),
                ),
            )
        }
    }

    override fun onItemQuantityDecreased(recipeItem: RecipeItem, recipeIndexInCarousel: Int) {
        pageViewEventReporterHelper.getPageViewId()?.let {
            analyticsManager.sendEvent(
                RecipeItemImpressionEvent(
                    pageViewId = it,
                    recipeCollection = null,
                    recipeItem = recipeItem,
                    list = ANALYTICS_DATA_SECTION_TYPE,
                    index = recipeIndexInCarousel.toString(),
                    groupAnalyticsData = RecipeGroupAnalyticsData(
                        name = ANALYTICS_DATA_GROUP_TYPE,
                        sequence = recipeIndexInCarousel,
                        type = RecipeHomePageDetails.HomePageEntityType.RECIPE_ASSISTANT,
                    ),
                ),
            )
        }
    }

    /**
     * messages is replaced whole on each successful load, while isLoading is toggled around every
     * request.
     */
    data class ViewState internal constructor(
        val messages: List<RecipeAssistantMessage>,
        val isLoading: Boolean,
    )

    sealed class Event {
        data class RecipeClickedEvent(
            val recipeId: RecipeIdReference,
            val sourceEventId: UUID? = null,
        ) : Event()
    }

    /**
     * USER messages are always reported as text. ASSISTANT messages count as text only when they
     * carry no recipes, and as a recipe impression otherwise. ERROR ignores chatId, index and
     * hasText.
     */
    private fun createMessageEvent(
        pageViewId: UUID,
        chatId: String,
        messageType: RecipeAssistantMessageType,
        messageIndex: Int,
        hasText: Boolean,
    ) = when (messageType) {
        RecipeAssistantMessageType.USER -> {
            RecipeAssistantMessageDisplayedEvent(
                pageViewId = pageViewId,
                chatId = chatId,
                messageFromType = MessageFromType.USER,
                messageType = MessageType.TEXT,
                sequence = messageIndex,
            )
        }
        RecipeAssistantMessageType.ASSISTANT -> {
            RecipeAssistantMessageDisplayedEvent(
                pageViewId = pageViewId,
                chatId = chatId,
                messageFromType = MessageFromType.ASSISTANT,
                messageType = if (hasText) MessageType.TEXT else MessageType.RECIPE_IMPRESSION,
                sequence = messageIndex,
            )
        }
        RecipeAssistantMessageType.ERROR -> {
            RecipeAssistantErrorMessageDisplayedEvent(
                pageViewId = pageViewId,
            )
        }
    }

    companion object {
        /**
         * These fixed labels are sent with both recipe click and impression events from this
         * screen.
         */
        private const val ANALYTICS_DATA_SECTION_TYPE = "RECIPE_ASSISTANT: Recommended"

        private const val ANALYTICS_DATA_GROUP_TYPE = "Recommended"
    }
}
