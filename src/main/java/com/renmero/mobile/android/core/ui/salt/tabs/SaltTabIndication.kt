/*
 * Draws a tab's touch feedback as a ripple plus a colored underline that shows while the tab is
 * pressed, hovered or focused. rememberUpdatedInstance collects the three interaction states,
 * builds the ripple's instance and an inner underline instance, and returns one combined instance
 * that draws both. The underline instance keeps the State objects rather than their values, so
 * each draw reads the current flags. The inner class takes color, thickness and bottomPadding from
 * the enclosing indication.
 */
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package com.renmero.mobile.android.core.ui.salt.tabs

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

internal class SaltTabIndication(
    private val color: Color,
    private val thickness: Dp,
    private val bottomPadding: Dp,
) : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val rippleIndication = rememberRipple()
        val isPressed = interactionSource.collectIsPressedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()
        val isFocused = interactionSource.collectIsFocusedAsState()
        val rippleIndicationInstance = rippleIndication.rememberUpdatedInstance(interactionSource)
        // Remembered without keys, so the same underline instance and its three State objects are
        // kept across recompositions.
        val underlineIndicationInstance =
            remember {
                SaltTabIndicationInstance(
                    isPressed = isPressed,
                    isHovered = isHovered,
                    isFocused = isFocused,
                )
            }
        // Draws the ripple first and the underline on top of it
        return remember {
            object : IndicationInstance {
                override fun ContentDrawScope.drawIndication() {
                    with(rippleIndicationInstance) { drawIndication() }
                    with(underlineIndicationInstance) { drawIndication() }
                }
            }
        }
    }

    private inner class SaltTabIndicationInstance(
        private val isPressed: State<Boolean>,
        private val isHovered: State<Boolean>,
        private val isFocused: State<Boolean>,
    ) : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            // Any one flag is enough; with none set, only the ripple shows.
            if (isPressed.value || isHovered.value || isFocused.value) {
                drawRect(
                    color = color,
                    topLeft = Offset(0f, size.height - thickness.toPx() - bottomPadding.toPx()),
                    size = size.copy(height = thickness.toPx()),
                )
            }
        }
    }
}
