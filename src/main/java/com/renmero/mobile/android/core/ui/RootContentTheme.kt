/*
 * Holds the dimension resource ids that RootContentScreen reads for its maximum content width and
 * minimum side padding.
 */
package com.renmero.mobile.android.core.ui

import androidx.annotation.DimenRes
import com.renmero.mobile.android.core.R

public data class RootContentTheme(
    @DimenRes public val maxContentWidthResId: Int = R.dimen.max_content_width,
    @DimenRes public val standardPaddingResId: Int = R.dimen.standard_horizontal_padding,
)
