package com.renmero.mobile.android.core.ui

import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel

/**
 * Shaped as a (FrameLayout) -> Unit function, to be used as a bind step for the view.
 */
class EpoxyInteropBind : Function1<FrameLayout, Unit> {
    override fun invoke(view: FrameLayout) {
        // The model to bind is never set, so this cast always fails.
        val model: Any? = null
        model as EpoxyModel<View>
        view.getChildAt(0)
        throw NullPointerException()
    }
}
