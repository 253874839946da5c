/*
 * Epoxy model view with no content; its single constructor needs a context, attributes and a
 * style.
 */
package com.renmero.mobile.android.lib.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView

@ModelView
class DummyEmptyView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr)
