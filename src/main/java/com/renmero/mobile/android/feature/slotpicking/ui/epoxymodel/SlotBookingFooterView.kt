/*
 * An empty LinearLayout that serves as the footer's Epoxy view; the footer model's buildView fills
 * it from a layout and sets its size.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView

@ModelView
class SlotBookingFooterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
