package app.view.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View

import app.delivery.util.DeliveryUtils.resolveMeasureSize
import kotlin.math.roundToInt

/**
 * Invisible view with a minimum height which can be used as a spacer.
 */
class MinHeightView(context: Context) : View(context) {

    /**
     * Pair is a TypedValue unit and a value, e.g. 16 dp at density 2 converts to 32 px.
     */
    fun applyMinHeight(unitToNewValue: Pair<Int, Float>) {
        val (unit, value) = unitToNewValue
        minimumHeight =
            TypedValue.applyDimension(unit, value, resources.displayMetrics).roundToInt()
    }

    /**
     * Suggested minimums include minimumHeight, so the height set above takes effect.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(
            resolveMeasureSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveMeasureSize(suggestedMinimumHeight, heightMeasureSpec)
        )

    // No-op draw: this view draws nothing
    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) = Unit
}
