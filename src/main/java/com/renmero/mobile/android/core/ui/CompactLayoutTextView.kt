/*
 * A TextView that trims its measured width after normal measuring so wrapped text fits its widest
 * line.
 */
package com.renmero.mobile.android.core.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class CompactLayoutTextView(context: Context) : AppCompatTextView(context) {
    // Shrinks multi-line text to the width of its widest line, dropping the unused trailing space.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val myLayout = this.layout
        if (myLayout != null && myLayout.lineCount >= 2) {
            val width = myLayout.width
            val min = (0 until myLayout.lineCount).maxOfOrNull { myLayout.getLineWidth(it) }
            // For example, a layout 300 wide with lines of 250 and 180 gives 50, and the measured
            // width shrinks by 50. Single-line text is skipped.
            val widthMeasureSpecNew = width - (min ?: 0f).toInt()
            setMeasuredDimension(measuredWidth - widthMeasureSpecNew, measuredHeight)
        }
    }
}
