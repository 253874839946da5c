package com.renmero.mobile.android.core.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * Shaped as a (Context) -> FrameLayout function, so it fits where such a view factory is expected.
 */
class EpoxyInteropCreate : Function1<Context, FrameLayout> {
    override fun invoke(context: Context): FrameLayout {
        FrameLayout(context)
        // The model that should build into this view is never set.
        throw NullPointerException()
    }
}
