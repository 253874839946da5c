/*
 * Shows the assistant button with a flowout panel stacked above it, holding a small close button
 * and a message. The panel appears three seconds after the button becomes un-minimised, and slides
 * away when the button is minimised or the screen pauses. initialShowFlowout is recreated as false
 * on each change of isMinimised through the remember key, is cleared by the lifecycle effect on
 * pause or dispose, and is set true by the launched effect once the delay ends. Clearing it
 * relaunches the timer. The close button calls onMinimise so the caller can flip isMinimised,
 * which hides the panel and drops the button's label.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import kotlinx.coroutines.delay

@Composable
fun RecipeAssistantButtonContainer(modifier: Modifier, isMinimised: Boolean, onMinimise: () -> Unit, onClick: () -> Unit) {
    // Keyed on isMinimised, so every toggle recreates this state as false and the panel hides at
    // once, before any new timer runs.
    var initialShowFlowout by remember(key1 = isMinimised) { mutableStateOf(false) }
    // Keyed on isMinimised, so the pause and dispose reset is registered again after each toggle.
    LifecycleResumeEffect(isMinimised) {
        onPauseOrDispose {
            initialShowFlowout = false
        }
    }
    // Reveal the flowout after a short delay while the assistant is not minimised
    LaunchedEffect(isMinimised, initialShowFlowout) {
        // When minimised, the panel stays hidden. When already shown, this guard stops a second
        // timer. A key change cancels any pending delay, so minimising at two seconds never sets
        // the flag.
        if (!isMinimised && !initialShowFlowout) {
            delay(3000)
            initialShowFlowout = true
        }
    }

    Column(
        modifier = modifier.focusGroup(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End,
    ) {
        AnimatedVisibility(
            visible = initialShowFlowout,
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing3(), Alignment.Bottom), horizontalAlignment = Alignment.End) {
                SaltButton(
                    modifier = Modifier.semantics { isTraversalGroup = false },
                    contentDescription = stringResource(R.string.close),
                    type = SaltButtonType.SecondaryLight,
                    size = SaltButtonSize.S,
                    iconRes = R.drawable.generated_cross,
                    onClick = onMinimise,
                )
                Spacer(modifier = Modifier.width(Spacing.spacing3()))
                FlowoutMessage(
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.width(Spacing.spacing3()))
            }
        }
        // The label follows isMinimised directly, not the delayed panel, so the text shows before
        // the flowout does.
        RecipeAssistantButton(
            showFlowout = !isMinimised,
            onClick = onClick,
        )
    }
}
