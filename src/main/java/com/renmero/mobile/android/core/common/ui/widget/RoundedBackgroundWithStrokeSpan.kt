/*
 * Replaces a run of text with the same text drawn inside a rounded box that is filled and
 * outlined. getSize reports the text's measured width, so layout reserves exactly that space. draw
 * builds one inset rectangle and paints the fill, then the stroke, and then the text in a third
 * color, all with the caller's Paint.
 */
package com.renmero.mobile.android.core.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.renmero.mobile.android.core.R
import kotlin.math.roundToInt

class RoundedBackgroundWithStrokeSpan(private val context: Context) : ReplacementSpan() {

    private val strokeColor = R.color.primary
    private val backgroundColor = R.color.lightBackground

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        val r = context.resources

        val borderWidth = r.getDimension(R.dimen.spacing_xxxs)
        // The box is inset by the border width on every side. For example, x=10, text width 50 and
        // border 2 give left 12 and right 58, so the stroke stays inside the width reported by
        // getSize.
        val rectF = RectF(
            x + borderWidth,
            top + borderWidth,
            paint.measureText(text, start, end) + x - borderWidth,
            bottom - borderWidth
        )

        val borderRadius = r.getDimension(R.dimen.spacing_m)
        paint.color = ContextCompat.getColor(context, backgroundColor)
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint)

        // The stroke is drawn after the fill, so the outline sits on top of the background's edge.
        paint.color = ContextCompat.getColor(context, strokeColor)
        paint.strokeWidth = borderWidth
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint)

        paint.color = ContextCompat.getColor(context, R.color.paleYellow)
        paint.style = Paint.Style.FILL
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    /**
     * fm is not changed, so the line keeps the font metrics of the surrounding text.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).roundToInt()
    }
}
