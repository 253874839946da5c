/*
 * Provides a subclassable FrameLayout that hosts a banner in views and implements BannerBehaviour.
 */
package com.renmero.mobile.android.lib.advertisement.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BannerEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), BannerBehaviour {

    override fun setVisible(isVisible: Boolean) {
    }

    override fun setLoading(isLoading: Boolean) {
    }
}
