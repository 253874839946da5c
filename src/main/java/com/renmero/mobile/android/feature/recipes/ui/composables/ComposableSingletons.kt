/*
 * Holds one shared set of composable lambdas, each drawing a recipes UI component with fixed text,
 * fixed numbers and empty callbacks. Many lambdas only wrap a sibling property in SaltBox. The
 * sibling is read inside the lambda body when it runs, not when the object is set up, so
 * declaration order does not matter. Several components appear twice, differing only in an enabled
 * flag or padding, so both states can be drawn side by side.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeInfoCardModel

/**
 * As an object, its properties are built once on first access, and every caller gets those same
 * lambda instances.
 */
internal object ComposableSingletons {
    /**
     * The time string and contentDescription repeat the same duration. Change them together so the
     * spoken text matches the shown text.
     */
    val `lambda-1`: @Composable () -> Unit = { CollectionRecipeItemInfo(icon = 2131231222, time = "20 mins", contentDescription = "Total time 20 mins") }

    /**
     * This lambda and the next are identical apart from enabled, so any other argument change
     * should go into both.
     */
    val `lambda-2`: @Composable () -> Unit = { RecipesSaveAndShareCard(enabled = false, onSave = {}, onShare = {}) }

    val `lambda-3`: @Composable () -> Unit = { RecipesSaveAndShareCard(enabled = true, onSave = {}, onShare = {}) }

    /**
     * Uses a BoxScope receiver because it is passed as MessageBubble content below. Changing the
     * receiver type would break that call.
     */
    val `lambda-4`: @Composable BoxScope.() -> Unit = { Text(text = "How are you today?") }

    val `lambda-5`: @Composable BoxScope.() -> Unit = { RespondingAnimation() }

    val `lambda-6`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing5()), modifier = Modifier.fillMaxSize().padding(Spacing.spacing6())) {
            // Modifier.align is available only in the Column scope. Pairing alignEnd = true with
            // Alignment.End keeps this bubble on the trailing side.
            MessageBubble(alignEnd = true, modifier = Modifier.align(Alignment.End), content = ComposableSingletons.`lambda-4`)
            // A plain Modifier leaves this bubble at the Column's default start alignment.
            MessageBubble(alignEnd = false, modifier = Modifier, content = ComposableSingletons.`lambda-5`)
        }
    }

    val `lambda-7`: @Composable () -> Unit = { UserMessage(text = "Any ideas for birthday cake recipes?") }

    /**
     * Draws the message from lambda-7 inside SaltBox. lambda-10, lambda-12 and the later
     * even-numbered wrappers follow the same pattern.
     */
    val `lambda-8`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-7`) }

    val `lambda-9`: @Composable () -> Unit = { AssistantMessage(text = "Here you can find some birthday cake recipes. Let me know if you want more suggestions") }

    val `lambda-10`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-9`) }

    val `lambda-11`: @Composable () -> Unit = { FlowoutMessage() }

    val `lambda-12`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-11`) }

    val `lambda-13`: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.Start) {
            AssistantMessage(
                text = "Here you can find some birthday cake recipes. Let me know if you want more suggestions",
                modifier = Modifier.weight(1.0f),
            )
            // Reserves 16dp of trailing space, so the message never reaches the Row's end edge.
            Spacer(modifier = Modifier.width(16.dp))
        }
    }

    val `lambda-14`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-13`) }

    /**
     * Paired with lambda-17, which differs only by enabled = false.
     */
    val `lambda-15`: @Composable () -> Unit = { RecipeAssistantButton(callback = {}, enabled = true) }

    val `lambda-16`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-15`) }

    val `lambda-17`: @Composable () -> Unit = { RecipeAssistantButton(callback = {}, enabled = false) }

    val `lambda-18`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-17`) }

    /**
     * Compared with lambda-21, this one adds horizontal padding and enables the add button. The
     * scroll callbacks are empty in both.
     */
    val `lambda-19`: @Composable () -> Unit = {
        RecipeAssistantButtonContainer(
            modifier = Modifier.fillMaxSize().padding(horizontal = Spacing.spacing3()),
            onCtaScrollClick = {},
            onChatScrollClick = {},
            addButtonEnabled = true,
        )
    }

    val `lambda-20`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-19`) }

    val `lambda-21`: @Composable () -> Unit = {
        RecipeAssistantButtonContainer(
            modifier = Modifier.fillMaxSize(),
            onCtaScrollClick = {},
            onChatScrollClick = {},
            addButtonEnabled = false,
        )
    }

    val `lambda-22`: @Composable () -> Unit = { SaltBox(content = ComposableSingletons.`lambda-21`) }

    val `lambda-23`: @Composable () -> Unit = {
        RecipeDetailsImage(
            image = com.renmero.mobile.android.feature.recipes.ui.details.previewState().image,
            modifier = Modifier.padding(Spacing.spacing6()).fillMaxWidth(),
        )
    }

    val `lambda-24`: @Composable () -> Unit = {
        IngredientsCard(
            ingredients = com.renmero.mobile.android.feature.recipes.ui.details.previewState().ingredients,
            modifier = Modifier.padding(Spacing.spacing6()),
        )
    }

    val `lambda-25`: @Composable () -> Unit = {
        MethodCard(
            method = com.renmero.mobile.android.feature.recipes.ui.details.previewState().method,
            modifier = Modifier.padding(Spacing.spacing6()),
        )
    }

    /**
     * Passes fixed values straight into RecipeInfoCardModel. The numeric servings value is not
     * changed here.
     */
    val `lambda-26`: @Composable () -> Unit = {
        RecipeDetailsInfoCard(
            modifier = Modifier.padding(Spacing.spacing6()),
            parameters = RecipeInfoCardModel(
                servings = 2131231179,
                servingText = "Serves 4",
                cookingTime = "430 kcal/serving",
                testTag = "recipe-details-card-cooking-time",
            ),
        )
    }
}
