/*
 * Epoxy model view that inflates the corrected-text search layout during construction, attaches it
 * to this FrameLayout, and exposes the binding so callers can set its contents.
 */
package com.renmero.mobile.android.lib.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.lib.search.databinding.SearchCorrectedTextBinding

@ModelView
class CorrectedSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = SearchCorrectedTextBinding.inflate(LayoutInflater.from(context), this, true)
}
