package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView

/**
 * Only the three-argument constructor exists, so callers must pass attrs and a style attribute.
 */
@ModelView
class HomeAgeRestrictionBannerEpoxyView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr)
