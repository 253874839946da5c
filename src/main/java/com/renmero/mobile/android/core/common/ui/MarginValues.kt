/*
 * Holds optional dimension resource ids for the four sides and turns them into pixel sizes. The
 * top id comes from verticalMargin, start and end come from their own parameters, and bottom is
 * set to a fixed id. Equality, hashing and toString all use the four stored ids rather than the
 * resolved pixel values.
 */
package com.renmero.mobile.android.core.common.ui

import android.content.res.Resources

class MarginValues {
    val top: Int?
    val bottom: Int?
    val start: Int?
    val end: Int?

    constructor(
        verticalMargin: Int?,
        startMargin: Int?,
        endMargin: Int?
    ) {
        this.top = verticalMargin
        // The bottom margin always uses a fixed dimension resource
        this.bottom = 2131166353
        this.start = startMargin
        this.end = endMargin
    }

    /**
     * Pixel sizes come out in start, top, end, bottom order. A null id becomes 0 without any
     * resource lookup.
     */
    fun toPixelList(resources: Resources): List<Int> = listOf(
        start?.let { resources.getDimensionPixelSize(it) } ?: 0,
        top?.let { resources.getDimensionPixelSize(it) } ?: 0,
        end?.let { resources.getDimensionPixelSize(it) } ?: 0,
        bottom?.let { resources.getDimensionPixelSize(it) } ?: 0,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarginValues) {
            return false
        }
        return top == other.top &&
                bottom == other.bottom &&
                start == other.start &&
                end == other.end
    }

    /**
     * Starts with top and folds in the other ids with a multiplier of 31, treating nulls as 0.
     * Equal ids therefore always hash alike, which matches equals.
     */
    override fun hashCode(): Int {
        var result = top?.hashCode() ?: 0
        result = 31 * result + (bottom?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MarginValues(top=$top, bottom=$bottom, start=$start, end=$end)"
}
