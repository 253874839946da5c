package com.renmero.mobile.android.core.ui

import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * View created for being able to have modifiable spacing inside the epoxy list
 */
@ModelView
class Space(context: Context) : View(context) {
    /**
     * first is a TypedValue unit and second the amount. For example (COMPLEX_UNIT_DIP, 8) at
     * density 2.0 gives 16 px. The result is used as minimumHeight, which onMeasure reads.
     */
    @ModelProp
    fun setHeight(unitToNewValue: Pair<Int, Number>) {
        val value = TypedValue.applyDimension(
            /* unit = */ unitToNewValue.first,
            /* value = */ unitToNewValue.second.toFloat(),
            /* metrics = */ resources.displayMetrics
        ).roundToInt()
        minimumHeight = value
    }

    /**
     * Sizes to the minimum width and height unless the parent demands EXACTLY. AT_MOST caps the
     * minimum at the parent's limit, and UNSPECIFIED uses the minimum as is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = suggestedMinimumWidth
        var desiredHeight = suggestedMinimumHeight

        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width: Int
        var height: Int

        //Measure Width
        width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                //Must be this size
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                //Can't be bigger than...
                min(desiredWidth, widthSize)
            }
            else -> {
                //Be whatever you want
                desiredWidth
            }
        }

        //Measure Height
        height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                //Must be this size
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                //Can't be bigger than...
                min(desiredHeight, heightSize)
            }
            else -> {
                //Be whatever you want
                desiredHeight
            }
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height)
    }

    /**
     * Draws nothing; the view only takes up space.
     */
    override fun draw(canvas: Canvas) {

    }
}

/**
 * The id comes from the pair's hash, so spacers with the same unit and value in one list share an
 * id. Pair equality also means 8 and 8f are different values.
 */
fun SpaceModelBuilder.spaceBuilder(
    spacing: Pair<Int, Number>
) {
    id(spacing.hashCode())
    height(spacing)
}
