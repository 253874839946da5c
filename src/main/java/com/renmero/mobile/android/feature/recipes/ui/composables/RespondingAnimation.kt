/*
 * Draws chat-style pieces: a bubble that frames its content one way for a user's question and
 * another way for a reply, and a three-dot "responding" indicator. RespondingAnimation keeps a
 * remembered index that a coroutine moves forward once per second. Each of its three
 * AnimatedCircle children compares its own position with that index. The matching circle grows and
 * changes color over one second while the others shrink back. ResponseBubble stands apart and
 * takes its content as a BoxScope lambda.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
private fun AnimatedCircle(
    selected: Boolean,
) {
    // Color and size both use a 1000 ms linear tween, the same length as the delay in
    // RespondingAnimation, so a circle finishes its change just as the highlight moves on.
    val circleColor by animateColorAsState(
        targetValue = if (selected) SaltTheme.colors.saltColor02 else SaltTheme.colors.saltColor27,
        animationSpec = TweenSpec(1000, 0, LinearEasing),
        label = "Circle animate Color",
    )

    val circleSize by animateDpAsState(
        targetValue = if (selected) 12.dp else 8.dp,
        animationSpec = TweenSpec(1000, 0, LinearEasing),
        label = "Circle animate size",
    )

    Box(
        modifier = Modifier
            .size(circleSize)
            .background(circleColor, CircleShape),
    )
}

@Composable
fun ResponseBubble(
    modifier: Modifier = Modifier,
    userQuestion: Boolean = false,
    letterRadius: Dp = 16.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // User questions are inset from the start edge and replies from the end edge, which pushes the
    // two kinds of bubble toward opposite sides.
    val startOffsetSpacing: Dp = if (userQuestion) Spacing.spacing6() else 0.dp
    val endOffsetSpacing: Dp = if (userQuestion) 0.dp else Spacing.spacing6()
    // The caller's modifier comes first, so the inset padding is applied inside whatever the
    // caller set.
    val spacingModifier =
        modifier.then(
            Modifier.padding(
                start = startOffsetSpacing,
                end = endOffsetSpacing,
            ),
        )

    val backgroundColor = if (userQuestion) SaltTheme.colors.primary10 else SaltTheme.colors.surfaceElevated2

    // The corner on the speaker's side stays square: bottom-end for user questions and
    // bottom-start for replies. The padding after background keeps the colored area around the
    // content.
    Box(
        modifier =
            spacingModifier
                .background(
                    backgroundColor,
                    shape =
                        RoundedCornerShape(
                            topStart = letterRadius,
                            topEnd = letterRadius,
                            bottomEnd = if (userQuestion) 0.dp else letterRadius,
                            bottomStart = if (userQuestion) letterRadius else 0.dp,
                        ),
                ).padding(horizontal = 20.dp, vertical = 12.dp),
        content = content,
    )
}

@Composable
fun RespondingAnimation() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val index = remember { mutableIntStateOf(0) }

        // The key is constant, so the loop starts once when the composable enters composition and
        // is cancelled when it leaves. isActive ends the loop after cancellation.
        LaunchedEffect("animating position") {
            while (isActive) {
                delay(1000)

                // The index cycles 0, 1, 2, 0. For example, at 2 the next tick resets it to 0
                // instead of reaching 3, which would match no circle.
                if (index.intValue >= 2) {
                    index.intValue = 0
                } else {
                    index.intValue++
                }
            }
        }

        // it runs from 0 to 2, so exactly one circle is selected at any time.
        repeat(3) {
            AnimatedCircle(selected = it == index.intValue)
        }
    }
}
