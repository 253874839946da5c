/*
 * Draws the recipe assistant as a primary Salt button with the assistant icon, and adds the
 * visible text label only when showFlowout is true.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

@Composable
fun RecipeAssistantButton(modifier: Modifier = Modifier, showFlowout: Boolean, onClick: () -> Unit) {
    SaltButton(
        modifier = modifier,
        type = SaltButtonType.Primary,
        text = if (showFlowout) stringResource(R.string.assistant) else null,
        contentDescription = stringResource(R.string.assistant),
        iconRes = R.drawable.generated_assistant,
        onClick = onClick,
    )
}
