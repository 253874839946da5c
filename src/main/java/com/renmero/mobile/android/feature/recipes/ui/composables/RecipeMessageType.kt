package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.annotation.StringRes
import com.renmero.mobile.android.feature.recipes.R

/**
 * The type of a chat message: where it is placed and the string resource that describes it.
 */
public sealed class RecipeMessageType(public val placement: MessagePlacement, @StringRes public val resId: Int) {
    public data object AssistantResponse : RecipeMessageType(MessagePlacement.Left, R.string.recipeChatMessageA11y)
    public data object UserMessage : RecipeMessageType(MessagePlacement.Right, R.string.recipeChatUserMessageA11y)
    /**
     * This sits on the right like UserMessage but uses the same accessibility string as
     * AssistantResponse.
     */
    public data object FlowoutMessage : RecipeMessageType(MessagePlacement.Right, R.string.recipeChatMessageA11y)
}
