/*
 * Draws a horizontally scrolling row of text tabs with an animated underline indicator and
 * gradient overlays at both ends. SaltTabs checks its inputs, then gives tabsSurface one tab per
 * title. tabsSurface measures the tabs in a SubcomposeLayout, places them side by side and records
 * each tab's left edge and width as a TabPosition. Those positions set the indicator through
 * tabIndicatorOffset, which animates it to the selected tab, and are passed to ScrollableTabData
 * together with the shared ScrollState. The gradients are placed again on every placement pass,
 * using the current scroll value.
 */
package com.renmero.mobile.android.core.ui.salt.tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.utils.SaltTypography

private val tabAnimationSpec = tween<Dp>(durationMillis = 250, easing = FastOutSlowInEasing)

@Composable
fun tab(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
    textColor: Color,
    indicationColor: Color,
    modifier: Modifier = Modifier,
) {
    val indicationHeight = dimensionResource(2131166371)
    val indicationOffset = dimensionResource(R.dimen.salt_tabs_edge_padding)
    // Remembered without keys, so the indication keeps the color, height and offset from the first
    // composition even if these arguments change later.
    val indication = remember { SaltTabIndication(indicationColor, indicationHeight, indicationOffset) }
    val interactionSource = remember { MutableInteractionSource() }

    // selectable with Role.Tab makes the whole column one clickable tab for accessibility, using
    // the custom indication instead of the default ripple.
    Column(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = indication,
            role = Role.Tab,
            onClick = onClick,
        ),
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    horizontal = dimensionResource(2131166357),
                    vertical = dimensionResource(2131166355),
                ),
            color = textColor,
            maxLines = 1,
            style = if (selected) SaltTypography.tabSelected else SaltTypography.tabUnselected,
        )
    }
}

/**
 * Salt design system tabs component.
 * Nothing is shown unless there are at least two tabs and [selectedIndex] points to one of them.
 *
 * @param selectedIndex Index of a currently selected tab
 * @param tabs List of string values for each tab
 * @param onTabSelected Callback called on a new tab selection
 * @param modifier Modifier applied to the tabs container
 */
@Composable
fun SaltTabs(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabs: List<String>,
    showDivider: Boolean = false,
    onTabSelected: (Index: Int) -> Unit,
) {
    if (tabs.size >= 2 && tabs.getOrNull(selectedIndex) != null) {
        val tabsBackgroundColor = SaltTheme.colors.saltColor08
        val tabIconColor = SaltTheme.colors.saltColor05
        val dividerColor = colorResource(R.color.salt_divider_color_light)
        val tabContentColor = SaltTheme.colors.saltColor01

        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(tabsBackgroundColor),
            contentAlignment = Alignment.TopCenter,
        ) {
            SaltDivider(
                modifier = Modifier.align(Alignment.BottomCenter),
            )

            // The edge padding is passed as a negative value. With a 16dp dimension at density 2,
            // padding becomes -32px, so the first tab starts 32px left of the layout origin and
            // the total width shrinks by 64px.
            tabsSurface(
                selectedIndex = selectedIndex,
                dividerOffset = Dp.Hairline,
                tabBackgroundColor = tabsBackgroundColor,
                contentColor = tabIconColor,
                edgePadding = -dimensionResource(R.dimen.salt_tabs_edge_padding),
                divider = {},
            ) {
                tabs.forEachIndexed { index, tab ->
                    tab(
                        selected = selectedIndex == index,
                        onClick = remember(onTabSelected, index) { { onTabSelected(index) } },
                        text = tab,
                        textColor = tabContentColor,
                        indicationColor = dividerColor,
                    )
                }
            }
        }
    }
}

@Composable
fun tabsSurface(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    dividerOffset: Dp,
    tabBackgroundColor: Color,
    contentColor: Color,
    edgePadding: Dp,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) = Surface(
    modifier = modifier,
    color = tabBackgroundColor,
    contentColor = contentColor,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Rebuilt only when the scroll state or coroutine scope changes, so the same instance receives
    // every layout pass.
    val scrollData = remember(scrollState, scope) {
        ScrollableTabData(
            scrollState = scrollState,
            coroutineScope = scope,
        )
    }

    // clipToBounds hides anything drawn past the layout bounds, such as the tab pushed to a
    // negative x by the edge padding.
    val scrollModifier = Modifier
        .wrapContentSize()
        .horizontalScroll(scrollState)
        .selectableGroup()
        .clipToBounds()

    // Tabs are laid out in a row; divider, edge gradients and the selection indicator are composed on top
    SubcomposeLayout(modifier = scrollModifier) { constraints ->
        val padding = edgePadding.roundToPx()
        val tabPlaceables = subcompose("tabs", tabs).map {
            // Dropping the minimums lets each tab take its natural size. Inside horizontalScroll
            // the maximum width is unbounded, so long titles are never squeezed.
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }

        // For widths 100, 120 and 80px with padding -32, the layout is -64 + 300 = 236px wide and
        // as tall as the tallest tab.
        var layoutWidth = padding * 2
        var layoutHeight = 0
        tabPlaceables.forEach {
            layoutWidth += it.width
            layoutHeight = maxOf(layoutHeight, it.height)
        }

        layout(layoutWidth, layoutHeight) {
            // Positions can only be recorded during placement, so everything that depends on them
            // is subcomposed after this loop. With the numbers above, the tabs land at -32, 68 and
            // 188px.
            val tabPositions = mutableListOf<TabPosition>()
            var left = padding
            tabPlaceables.forEach {
                it.placeRelative(left, 0)
                tabPositions.add(TabPosition(left.toDp(), it.width.toDp()))
                left += it.width
            }

            val dividerOffsetPx = dividerOffset.roundToPx()
            // The divider is forced to the full layout width and aligned to the bottom, shifted
            // down by dividerOffset.
            subcompose("divider", divider).forEach {
                val placeable = it.measure(
                    constraints.copy(minWidth = layoutWidth, maxWidth = layoutWidth, minHeight = 0),
                )
                placeable.placeRelative(0, layoutHeight - placeable.height + dividerOffsetPx)
            }

            val gradientConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            subcompose("startGradient") {
                gradientBackground(
                    width = layoutHeight.toDp(),
                    colors = listOf(SaltTheme.colors.saltColor08, Color.Transparent),
                )
            }.forEach {
                // Placing at the scroll value keeps the start gradient at the left edge of the
                // visible area. It is a square whose side equals the row height.
                it.measure(gradientConstraints).placeRelative(scrollState.value, 0)
            }

            subcompose("endGradient") {
                gradientBackground(
                    width = layoutHeight.toDp(),
                    colors = listOf(Color.Transparent, SaltTheme.colors.saltColor08),
                )
            }.forEach {
                val placeable = it.measure(gradientConstraints)
                // For a 1500px row on a 1080px screen, a row height of 120 and a scroll of 200,
                // the end gradient lands at 200 + 1080 - 120 = 1160. For a row narrower than the
                // screen, it sits at the row's right end.
                val visibleWidth = minOf(layoutWidth, screenWidth.roundToPx())
                placeable.placeRelative(scrollState.value + visibleWidth - placeable.width, 0)
            }

            subcompose("indicator") {
                // selectedIndex must be a valid tab index here, because indexing tabPositions out
                // of range throws. SaltTabs checks this before calling.
                TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
            }.forEach {
                // The indicator gets the full layout size, so tabIndicatorOffset can position it
                // by absolute x inside the row.
                it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, dividerOffsetPx)
            }

            // Called at the end of every placement pass, so ScrollableTabData always receives the
            // current positions, edge offset and selection.
            scrollData.onLaidOut(
                density = this@SubcomposeLayout,
                edgeOffset = padding,
                tabPositions = tabPositions,
                selectedTab = selectedIndex,
            )
        }
    }
}

/**
 * composed gives each use its own animation state, so the width and left edge both animate over
 * 250ms whenever the target TabPosition changes.
 */
internal fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    },
) {
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "",
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "",
    )
    // The full width is filled first, then the content is wrapped to the bottom-start corner. The
    // offset then moves the indicator right by the animated left edge, and the animated width
    // sizes it to the tab.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

@Composable
@NonRestartableComposable
private fun gradientBackground(width: Dp, colors: List<Color>) {
    Box(
        modifier = Modifier
            .width(width)
            .height(width)
            .background(brush = Brush.horizontalGradient(colors)),
    ) {}
}

@Preview
@Composable
private fun SaltTabsPreview() = SaltTheme {
    // Ten tabs, several with long titles, and selectedIndex 2 falls within range, so the guard
    // passes and the row is drawn.
    SaltTabs(
        selectedIndex = 2,
        tabs = listOf(
            "Tab 1 very long title",
            "Tab with icon very long title",
            "Tab without counter",
            "Tab 2",
            "Tab 2",
            "Tab 2",
            "Tab 2",
            "Tab 2",
            "Tab 2",
            "Tab",
        ),
        onTabSelected = {},
    )
}
