/*
 * Renders the recipe assistant bottom sheet: a title bar, a scrolling list of assistant messages
 * that each show either recipe cards or an error prompt, and a text box for questions. The entry
 * composable collects the view model's state and hands it, with the view model as the callback
 * object, to a stateless content composable that can be driven by any ViewState. Restart
 * confirmation lives in local Compose state, once for the header and once inside each error item,
 * and reaches the callbacks only when the user confirms or presses an error's restart button. The
 * typed question lives in a remembered FieldState that is rebuilt whenever the enabled flag, and
 * so the loading state, changes.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.OutlinedInputField
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantErrorType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.AssistantMessage
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidthFor
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables.RecipeContainerTitle
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables.WarningIcon
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberDefaultImpressionState

/**
 * Used both to pick the plural form and as the format argument of the length error text.
 */
private const val MAXIMUM_QUESTION_LENGTH = 300

@Composable
internal fun RecipeAssistantBottomSheetScreen(
    viewModel: RecipeAssistantViewModel,
    onClose: () -> Unit,
) {
    // The three lambda parameters supplied by RootContentScreen are not used here.
    RootContentScreen { _, _, _ ->
        val context = LocalContext.current
        val viewModelState by viewModel.viewStateFlow.collectAsState()

        RecipeAssistantBottomSheetContent(
            state = viewModelState,
            onClose = onClose,
            recipeAssistantScreenCallbacks = viewModel,
            maximumWidth = context.resources.configuration.screenWidthDp.dp,
        )
    }
}

@Composable
internal fun RecipeAssistantBottomSheetContent(
    state: RecipeAssistantViewModel.ViewState,
    onClose: () -> Unit,
    recipeAssistantScreenCallbacks: RecipeAssistantScreenCallbacks,
    maximumWidth: Dp,
) {
    // Typing is blocked while a response is loading.
    val isTextInputEnabled = !state.isLoading
    // The restart prompt is dismissed whenever the number of messages changes.
    val isRestartingAssistant = remember(state.messages.size) {
        mutableStateOf(false)
    }

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        RecipeContainerTitle(
            modifier = Modifier.testTag("recipe-assistant-screen-title"),
            onRestart = { isRestartingAssistant.value = true },
            onClose = onClose,
        )

        RecipeAssistantMessagesContainer(
            modifier = Modifier
                .weight(1f)
                .testTag("recipe-assistant-container"),
            recipeAssistantMessages = state.messages,
            maximumWidth = maximumWidth,
            isLoading = state.isLoading,
            isRestartingAssistant = isRestartingAssistant.value,
            onUndoRestartAssistant = { isRestartingAssistant.value = false },
            onRecipeClick = recipeAssistantScreenCallbacks::onItemQuantityIncreased,
            onRestartAssistant = recipeAssistantScreenCallbacks::onMinimisedChanged,
            onSendMessage = recipeAssistantScreenCallbacks::onSearchQueryChanged,
            onRecipeImpression = recipeAssistantScreenCallbacks::onItemQuantityDecreased,
            onConfirmAction = recipeAssistantScreenCallbacks::onRetryClicked,
        )

        // Because the field state is remembered on the enabled flag, the start or end of loading
        // replaces it with a new empty field, so text typed before a send is cleared.
        val inputEntryFieldState = fieldState(isEnabled = isTextInputEnabled)

        RecipeAssistantTextInput(
            modifier = Modifier.testTag("recipe-assistant-text-input"),
            fieldState = inputEntryFieldState,
            isEnabled = isTextInputEnabled,
            onSendMessage = recipeAssistantScreenCallbacks::onSearchQueryChanged,
        )
    }
}

@Composable
private inline fun fieldState(isEnabled: Boolean): FieldState {
    val validationErrorMessage = pluralStringResource(
        R.plurals.recipe_assistant_question_length_error_message,
        MAXIMUM_QUESTION_LENGTH,
        MAXIMUM_QUESTION_LENGTH,
    )
    // The FieldState is built only when the enabled flag or the localized error text changes;
    // other recompositions reuse it and keep the typed value.
    val fieldState = remember(isEnabled, validationErrorMessage) { FieldState(
        FormField(
            id = "RecipeAssistantMessageEntry",
            value = "",
            validations = listOf(RecipeAssistantFieldValidation(validationErrorMessage)),
            isEnabled = isEnabled,
        ),
    ) }
    return fieldState
}

@Composable
fun RecipeAssistantMessagesContainer(
    modifier: Modifier,
    recipeAssistantMessages: List<RecipeAssistantMessage>,
    maximumWidth: Dp,
    isLoading: Boolean,
    isRestartingAssistant: Boolean,
    onUndoRestartAssistant: () -> Unit,
    onRecipeClick: (RecipeItem, Int) -> Unit,
    onRestartAssistant: (Boolean) -> Unit,
    onSendMessage: (String) -> Unit,
    onRecipeImpression: (RecipeItem, Int) -> Unit,
    onConfirmAction: () -> Unit,
) {
    // The list opens at its last message (an index past the end leaves the list showing nothing).
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = recipeAssistantMessages.lastIndex.coerceAtLeast(0))

    LazyColumn(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing5),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are keyed by position only; each message becomes either an error block or its text
        // followed by a recipe grid, and the index is passed on so card keys stay distinct between
        // grids.
        itemsIndexed(recipeAssistantMessages) { index, message ->
            if (message.errorType != null) {
                RecipeAssistantErrorMessage(
                    message = message,
                    onRestartAssistant = onRestartAssistant,
                    onSendMessage = onSendMessage,
                    onConfirmAction = onConfirmAction,
                    onUndoRestartAssistant = onUndoRestartAssistant,
                )
            } else {
                AssistantMessage(Modifier, message.message)
                RecipeAssistantRecipeGrid(
                    maximumWidth = maximumWidth,
                    message = message,
                    onRecipeClick = onRecipeClick,
                    onRecipeImpression = onRecipeImpression,
                    messageIndex = index,
                )
            }
        }
        // Added after the messages, so when shown it sits at index messages.size, the index the
        // scroll effect below targets.
        if (isRestartingAssistant) {
            item {
                RestartAssistantConfirmation(
                    onUndo = onUndoRestartAssistant,
                    onConfirm = onConfirmAction,
                )
            }
        }
    }

    // Keep the latest message in view.
    LaunchedEffect(recipeAssistantMessages.size, isRestartingAssistant, isLoading) {
        // This scrolls to the end: the restart confirmation when it is shown (index messages.size),
        // otherwise the last message. It is keyed on isLoading and the restart flag too, so the list
        // also scrolls back down when loading toggles or the confirmation appears or goes away.
        lazyListState.animateScrollToItem(if (isRestartingAssistant) recipeAssistantMessages.size else recipeAssistantMessages.lastIndex.coerceAtLeast(0))
    }
}

@Composable
fun RecipeAssistantErrorMessage(
    message: RecipeAssistantMessage,
    onRestartAssistant: (Boolean) -> Unit,
    onSendMessage: (String) -> Unit,
    onConfirmAction: () -> Unit,
    onUndoRestartAssistant: () -> Unit,
) {
    // Any error type other than the two named ones, including one added later, falls back to the
    // generic text.
    val errorMessage = when (message.errorType) {
        RecipeAssistantErrorType.ASSISTANT_UNAVAILABLE_ERROR ->
            stringResource(R.string.recipe_assistant_error_unavailable)
        RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR ->
            stringResource(R.string.recipe_assistant_error_failed_to_respond)
        else -> stringResource(R.string.recipe_assistant_error_generic)
    }
    // This flag belongs to the error item's own composition and is separate from the header's
    // restart flag in the content composable.
    var isRestartConfirmationVisible by remember { mutableStateOf(false) }

    // A failed response offers a retry of the message instead of a restart.
    if (message.errorType == RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR) {
        TryAgainMessage(errorMessage, onSendMessage, message)
    } else if (isRestartConfirmationVisible) {
        // Undo clears both this item's flag and the parent's header flag, so both confirmations
        // close together.
        RestartAssistantConfirmation(
            onUndo = {
                onUndoRestartAssistant()
                isRestartConfirmationVisible = false
            },
            onConfirm = onConfirmAction,
        )
    } else {
        // Pressing restart here shows this item's confirmation and also calls the restart callback
        // at once, before the user confirms.
        RestartAssistantMessage(errorMessage) { restart ->
            isRestartConfirmationVisible = true
            onRestartAssistant(restart)
        }
    }
}

@Composable
fun RestartAssistantMessage(
    text: String,
    onRestartAssistant: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WarningIcon()
        Spacer(Modifier.width(Spacing.spacing3))
        // The trailing weighted spacer keeps the icon and text at the start of the row.
        AssistantMessage(Modifier.padding(end = Spacing.spacing5), text)
        Spacer(Modifier.weight(1f))
    }
    // The two rows and the spacer are emitted without a wrapping container, so the caller's layout
    // decides how they stack.
    Spacer(Modifier.height(Spacing.spacing3))
    Row(modifier = Modifier.fillMaxWidth()) {
        SaltButton(
            modifier = Modifier.testTag("recipe-assistant-restart-assistant"),
            text = stringResource(R.string.recipe_assistant_restart_assistant),
            type = SaltButtonType.SecondaryLight,
            size = SaltButtonSize.S,
            onClick = { onRestartAssistant(true) },
        )
    }
}

@Composable
fun RecipeAssistantRecipeGrid(
    maximumWidth: Dp,
    message: RecipeAssistantMessage,
    onRecipeClick: (RecipeItem, Int) -> Unit,
    onRecipeImpression: (RecipeItem, Int) -> Unit,
    messageIndex: Int,
) {
    val cardWidth = cardWidthFor(maximumWidth)
    // A fixed upper bound gives the grid a finite height while it sits inside the vertically
    // scrolling LazyColumn; a lazy grid given unbounded height in the same scroll direction fails
    // to measure.
    val maximumGridHeight = 20000.dp
    val gridState = rememberLazyGridState()
    // Each message's grid keeps its own impression state.
    val impressionState = rememberDefaultImpressionState()
    // Builds keys of the form "messageIndex-recipeIndex", for example "2-0" for the first recipe
    // of the third message; the same key serves as the grid item key and the impression key, so
    // cards in different messages never collide.
    val recipeKey = remember(messageIndex) {
        { recipeIndex: Int -> "$messageIndex-$recipeIndex" }
    }

    LazyVerticalGrid(
        columns = GridCells.Adaptive(cardWidth),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maximumGridHeight),
        state = gridState,
        contentPadding = PaddingValues(vertical = Spacing.spacing5),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
        userScrollEnabled = false,
    ) {
        itemsIndexed(
            items = message.recipes,
            key = { recipeIndex, _ -> recipeKey(recipeIndex) },
        ) { recipeIndex, recipe ->
            RecipeCardView(
                modifier = Modifier
                    .width(cardWidth)
                    .impression(recipeKey(recipeIndex), impressionState) { onRecipeImpression(recipe, recipeIndex) },
                recipe = recipe,
                imageSize = SizeDp(cardWidth.value, cardWidth.value),
                onClick = { onRecipeClick(recipe, recipeIndex) },
            )
        }
    }
}

@Composable
fun RestartAssistantConfirmation(
    onUndo: () -> Unit,
    onConfirm: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        AssistantMessage(
            Modifier.padding(end = Spacing.spacing5),
            stringResource(R.string.recipe_assistant_restart_prompt),
        )
        Spacer(Modifier.weight(1f))
    }
    Spacer(Modifier.height(Spacing.spacing3))
    // Cancel comes first and confirm second; confirm goes to whatever onConfirm the caller passes,
    // which in this screen is the retry callback.
    Row(modifier = Modifier.fillMaxWidth()) {
        SaltButton(
            text = stringResource(R.string.recipe_assistant_restart_cancel),
            contentDescription = stringResource(R.string.recipe_assistant_restart_cancel_content_description),
            type = SaltButtonType.SecondaryLight,
            size = SaltButtonSize.S,
            onClick = onUndo,
        )
        Spacer(Modifier.width(Spacing.spacing3))
        SaltButton(
            text = stringResource(R.string.recipe_assistant_restart_confirm),
            contentDescription = stringResource(R.string.recipe_assistant_restart_confirm_content_description),
            type = SaltButtonType.SecondaryLight,
            size = SaltButtonSize.S,
            onClick = onConfirm,
        )
    }
}

@Composable
fun RecipeAssistantTextInput(
    modifier: Modifier,
    fieldState: FieldState,
    isEnabled: Boolean,
    onSendMessage: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .background(colorResource(R.color.background_secondary))
            .padding(Spacing.spacing3)
            .wrapContentHeight()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
        verticalAlignment = Alignment.Top,
    ) {
        OutlinedInputField(
            value = fieldState.getValue(),
            onValueChange = { fieldState.updateValue(it) },
            modifier = Modifier
                .background(colorResource(R.color.background_primary))
                .padding(0.dp)
                .weight(1f)
                .fillMaxHeight(),
            errorText = fieldState.getError(),
            placeholder = stringResource(R.string.recipe_assistant_text_input_placeholder),
            enabled = isEnabled,
            isError = fieldState.hasError(),
            singleLine = false,
        )
        SaltButton(
            modifier = Modifier
                .height(40.dp)
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
            type = SaltButtonType.Primary,
            size = SaltButtonSize.M,
            isDisabled = fieldState.hasError() || fieldState.getValue().trim().isEmpty(),
            iconRes = R.drawable.ic_send,
            onClick = { onSendMessage(fieldState.getValue()) },
        )
    }
}

@Composable
fun TryAgainMessage(
    text: String,
    onSendMessage: (String) -> Unit,
    message: RecipeAssistantMessage,
) {
    Spacer(Modifier.height(Spacing.spacing3))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading weighted spacer pushes the error text and the retry button to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        Text(text = text)
        Spacer(Modifier.width(Spacing.spacing3))
        SaltButton(
            modifier = Modifier.testTag("recipe-assistant-try-again"),
            text = stringResource(R.string.recipe_assistant_try_again),
            type = SaltButtonType.SecondaryLight,
            size = SaltButtonSize.S,
            onClick = { onSendMessage(message.message) },
        )
    }
}

/**
 * Returns a fixed list of two entries that are equal in every field.
 */
@Composable
fun sampleRecipes(): List<RecipeItem> {
    return listOf(
        RecipeItem(
            recipeId = RecipeIdReference("4mJxs9bSd0qvdmu7UjbxuG"),
            totalTimeMinutes = 7,
            title = "Buttered toast on sourdough bread ",
            image = "https://images.ctfassets.net/o8lnes0lmtki/61HRvAzwQGbdJpJWvuzS1W/ae0df1fa79b4700980e47a2d69a8331e/35458785-toasted-slices-of-freshly-baked-sourdough-bread-with-butter-.webp?w={width}&h={height}&fit=fill&fm=jpg&q=75",
            servings = RecipeItem.Servings(number = 2),
        ),
        RecipeItem(
            recipeId = RecipeIdReference("4mJxs9bSd0qvdmu7UjbxuG"),
            totalTimeMinutes = 7,
            title = "Buttered toast on sourdough bread ",
            image = "https://images.ctfassets.net/o8lnes0lmtki/61HRvAzwQGbdJpJWvuzS1W/ae0df1fa79b4700980e47a2d69a8331e/35458785-toasted-slices-of-freshly-baked-sourdough-bread-with-butter-.webp?w={width}&h={height}&fit=fill&fm=jpg&q=75",
            servings = RecipeItem.Servings(number = 2),
        ),
    )
}
