/*
 * Sorts the display's pixel width into S, M, L or XL by testing the inherited small, medium and
 * large ranges in that order; a width in none of them falls through to XL.
 */
package com.renmero.mobile.android.lib.browse.data.model

import android.content.Context
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
open class ScreenSizeForFeaturedProductsProvider(
    appContext: Context
) : ScreenSizeProvider(appContext) {

    /**
     * Read from displayMetrics only on first access and then reused, so later width changes are
     * not seen.
     */
    val width: Lazy<Number> = lazy { displayMetrics.widthPixels }

    override fun calculateSize() = when (width.value.toInt()) {
        in smallSizeRange -> ScreenSizeProvider.Size.S
        in mediumSizeRange -> ScreenSizeProvider.Size.M
        in largeSizeRange -> ScreenSizeProvider.Size.L
        else -> ScreenSizeProvider.Size.XL
    }
}
