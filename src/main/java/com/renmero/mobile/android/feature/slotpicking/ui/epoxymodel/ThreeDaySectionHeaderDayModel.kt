/*
 * An Epoxy model for a day header in the three-day view that puts headerText into its TextView. It
 * implements SlotGridModel, so the divider decorator counts it as a cell of the grid run it sits
 * in.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.feature.slotpicking.R

@EpoxyModelClass
internal abstract class ThreeDaySectionHeaderDayModel : EpoxyModelWithHolder<ThreeDaySectionHeaderDayModel.Holder>(), SlotGridModel {
  /**
   * Binding before this is set throws.
   */
  @EpoxyAttribute
  lateinit var headerText: String

  override fun bind(holder: Holder) {
    holder.headerTextView.text = headerText
  }

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.three_day_section_header_day_item

  class Holder : EpoxyHolder() {
    lateinit var headerTextView: TextView
    override fun bindView(itemView: View) {
      headerTextView = itemView.findViewById(R.id.header_day_text_view)
    }
  }
}
