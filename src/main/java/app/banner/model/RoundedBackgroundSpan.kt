/*
 * Draws a run of text inside an outlined rounded box. getSize reports the text's measured width,
 * and draw then fills a rounded rectangle, strokes its border in a second colour, and finally
 * draws the text in the main font colour. Both colour ids are resolved on every draw, as are the
 * outline thickness and the corner radius.
 */
package app.banner.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.morrisons.atm.mobile.android.R
import kotlin.math.roundToInt

internal class RoundedBackgroundSpan constructor(
    private val context: Context,
    @ColorRes private val strokeColor: Int,
    @ColorRes private val backgroundColor: Int
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        textStart: Int,
        textEnd: Int,
        startEdge: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val thickness = context.resources.getDimension(R.dimen.rounded_background_outline_thickness)
        // The box is inset by the outline thickness on every side, so the stroke, which straddles
        // the edge, stays within the span. For example, with a thickness of 2px and a 100px-wide
        // run starting at x=10, left is 12 and right is 108.
        val rect = RectF(
            startEdge + thickness,
            top + thickness,
            startEdge + paint.measureText(text, textStart, textEnd) - thickness,
            bottom - thickness
        )
        val radius = context.resources.getDimension(R.dimen.rounded_background_corner_radius)

        // Fill area inside border
        paint.color = ContextCompat.getColor(context, backgroundColor)
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, paint)

        // Outline boundary
        paint.color = ContextCompat.getColor(context, strokeColor)
        paint.strokeWidth = thickness
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(rect, radius, radius, paint)

        // Draw text
        paint.color = ContextCompat.getColor(context, R.color.main_primary_font)
        paint.style = Paint.Style.FILL
        canvas.drawText(text, textStart, textEnd, startEdge, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Only the width is returned and fm is left unchanged, so the line keeps the plain text's
        // height.
        return paint.measureText(text, start, end).roundToInt()
    }
}
