/*
 * Draws one outlined card split across several lazy-list items: a top segment with rounded top
 * corners and a top border, middle segments with side borders only, and a bottom segment with
 * rounded bottom corners and a bottom border. Every segment reads its background, stroke, corner
 * radius and horizontal padding from a DynamicCardConfig, so segments given the same config line
 * up. The LazyListScope extensions wrap a segment in an item() call and differ only in which
 * segment they emit. The caller's modifier is chained after the card's padding, so it acts on the
 * padded inner area.
 */
@file:JvmName("DynamicCardKt")

package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The key is passed to item() unchanged, so a null key keeps the default position-based key and
 * gives a middle segment with no placement animation.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.itemCard(
    config: DynamicCardConfig,
    key: Any? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    item(key) {
        // Placement is only animated for keyed items
        Card(
            config = config,
            modifier = if (key == null) Modifier else Modifier.animateItemPlacement(),
            content = content,
        )
    }
}

/**
 * Emit this before the middle items so that its rounded top closes the card's upper edge.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.itemTopCard(
    config: DynamicCardConfig,
    key: Any? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    item(key) {
        topCard(
            config = config,
            modifier = if (key == null) Modifier else Modifier.animateItemPlacement(),
            content = content,
        )
    }
}

/**
 * Emit this after the middle items; the key is handled the same way as in itemCard.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.itemBottomCard(
    config: DynamicCardConfig,
    key: Any? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    item(key) {
        bottomCard(
            config = config,
            modifier = if (key == null) Modifier else Modifier.animateItemPlacement(),
            content = content,
        )
    }
}

/**
 * Uses a rectangle shape with side borders only, so stacked middle segments show no line between
 * them.
 */
@Composable
fun Card(
    config: DynamicCardConfig,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .background(config.backgroundColor, RectangleShape)
            .clip(RectangleShape)
            .leftBorder(config.strokeWidth, config.strokeColor)
            .rightBorder(config.strokeWidth, config.strokeColor)
            .padding(horizontal = config.paddingHorizontal)
            .then(modifier),
        content = content,
    )
}

@Composable
fun topCard(
    config: DynamicCardConfig,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // With a radius of 8.dp, this rounds the two upper corners by 8.dp and leaves the lower ones
    // square, so the segment meets the next one flush.
    val shape = RoundedCornerShape(
        topStart = config.cornerShapeRadius,
        topEnd = config.cornerShapeRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )
    // The clip comes before the border calls, so their strokes are cut to the rounded corners
    // instead of being drawn square.
    Box(
        modifier = Modifier
            .background(config.backgroundColor, shape)
            .clip(shape)
            .leftBorder(config.strokeWidth, config.strokeColor)
            .rightBorder(config.strokeWidth, config.strokeColor)
            .topBorder(config.strokeWidth, config.strokeColor)
            .padding(horizontal = config.paddingHorizontal)
            .then(modifier),
        content = content,
    )
}

/**
 * Unlike topCard and Card, modifier has no default, so direct callers must pass one, for example
 * Modifier.
 */
@Composable
fun bottomCard(
    config: DynamicCardConfig,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = config.cornerShapeRadius,
        bottomStart = config.cornerShapeRadius,
    )
    Box(
        modifier = Modifier
            .background(config.backgroundColor, shape)
            .clip(shape)
            .leftBorder(config.strokeWidth, config.strokeColor)
            .rightBorder(config.strokeWidth, config.strokeColor)
            .bottomBorder(config.strokeWidth, config.strokeColor)
            .padding(horizontal = config.paddingHorizontal)
            .then(modifier),
        content = content,
    )
}
