/*
 * Draws chat-style message bubbles for the recipe assistant. RecipeAssistantMessage takes a
 * RecipeMessageType and uses it to pick the bubble shape, the background colour and the
 * accessibility description. The three wrappers below each fix one type: FlowoutMessage also
 * supplies its own text, while AssistantMessage and UserMessage pass through text from the caller.
 * The type's placement is the single input that decides both which corner is squared and which
 * colour is drawn.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.R

// Rounded bubbles with one square bottom corner.
val LeftBubbleShape = RoundedCornerShape(16.dp).copy(bottomStart = CornerSize(0.dp))

/**
 * The right-hand bubble squares its bottom-end corner instead of its bottom-start one.
 */
val RightBubbleShape = RoundedCornerShape(16.dp).copy(bottomEnd = CornerSize(0.dp))

@Composable
fun RecipeAssistantMessage(
    modifier: Modifier,
    type: RecipeMessageType,
    text: String,
) {
    // Only Right selects the right shape; every other placement gets the left shape, and the
    // colour choice below uses the same test.
    val bubbleShape = if (type.placement == MessagePlacement.Right) RightBubbleShape else LeftBubbleShape
    // wrapContentWidth sizes the row to its content and aligns it to the end whenever the caller
    // gives it more width, for every placement. clipToBounds cuts off anything drawn outside the
    // row.
    Row(
        modifier = modifier
            .wrapContentWidth(align = Alignment.End)
            .clipToBounds(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Background comes before padding, so the coloured bubble also fills the padded area
        // around the text. The type's resId is its accessibility string; the bubble's colour follows its side.
        val description = stringResource(type.resId)
        // The description is set on the Text itself, so the bubble's type is exposed to
        // accessibility services along with the message text.
        Text(
            text = text,
            modifier = Modifier
                .semantics { contentDescription = description }
                .background(colorResource(if (type.placement == MessagePlacement.Right) R.color.primary_100 else R.color.background_primary), shape = bubbleShape)
                .padding(Spacing.spacing5),
        )
    }
}

/**
 * The text comes from a string resource, so this bubble always shows the same fixed intro copy.
 */
@Composable
fun FlowoutMessage(modifier: Modifier = Modifier) = RecipeAssistantMessage(
    modifier = modifier,
    type = RecipeMessageType.FlowoutMessage,
    text = stringResource(R.string.flowout_ingredient_intro),
)

/**
 * Assistant replies take their text from the caller.
 */
@Composable
fun AssistantMessage(modifier: Modifier = Modifier, text: String) = RecipeAssistantMessage(
    modifier = modifier,
    type = RecipeMessageType.AssistantResponse,
    text = text,
)

/**
 * User messages take their text from the caller.
 */
@Composable
fun UserMessage(modifier: Modifier = Modifier, text: String) = RecipeAssistantMessage(
    modifier = modifier,
    type = RecipeMessageType.UserMessage,
    text = text,
)
