/*
 * An empty FrameLayout exposed as an Epoxy model view, so a paged list can insert a blank row; it
 * draws nothing itself.
 */
package com.renmero.mobile.android.core.common.ui.paging

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.ModelView

@ModelView
@StabilityInferred(parameters = 1)
class EmptySpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
