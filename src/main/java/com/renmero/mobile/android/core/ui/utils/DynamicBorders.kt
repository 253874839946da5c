/*
 * Adds single-edge borders by drawing one line behind the content. Each side converts the Dp width
 * to pixels for the current density and centres the stroke half its width inside the edge, so the
 * line stays within the bounds.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

fun Modifier.leftBorder(width: Dp, color: Color) =
    composed {
        val widthPx = with(LocalDensity.current) { width.toPx() }
        drawBehind {
            // A 4px stroke centred at x=2 covers 0 to 4.
            val x = widthPx / 2
            drawLine(color = color, start = Offset(x, 0f), end = Offset(x, size.height), strokeWidth = widthPx)
        }
    }

fun Modifier.rightBorder(width: Dp, color: Color) =
    composed {
        val widthPx = with(LocalDensity.current) { width.toPx() }
        drawBehind {
            // Mirrors the left edge: at 100px wide, a 4px stroke centred at 98 covers 96 to 100.
            val x = size.width - widthPx / 2
            drawLine(color = color, start = Offset(x, 0f), end = Offset(x, size.height), strokeWidth = widthPx)
        }
    }

fun Modifier.bottomBorder(width: Dp, color: Color) =
    composed {
        val widthPx = with(LocalDensity.current) { width.toPx() }
        drawBehind {
            val y = size.height - widthPx / 2
            drawLine(color = color, start = Offset(0f, y), end = Offset(size.width, y), strokeWidth = widthPx)
        }
    }

fun Modifier.topBorder(width: Dp, color: Color) =
    composed {
        val widthPx = with(LocalDensity.current) { width.toPx() }
        drawBehind {
            // Same half-width inset, measured down from the top.
            drawLine(
                color = color,
                start = Offset(0f, widthPx / 2),
                end = Offset(size.width, widthPx / 2),
                strokeWidth = widthPx
            )
        }
    }
