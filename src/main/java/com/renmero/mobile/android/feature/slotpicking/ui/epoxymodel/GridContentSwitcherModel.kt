/*
 * A two-button switcher between standard and saver slots. Binding wires each button to its own
 * listener and gives the PrimaryLight style to the selected button and SecondaryLight to the
 * other, choosing by isSaverSelected.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.slotpicking.R

@EpoxyModelClass
internal abstract class GridContentSwitcherModel : EpoxyModelWithHolder<GridContentSwitcherModel.Holder>() {
  @EpoxyAttribute
  var isSaverSelected: Boolean = false

  /**
   * DoNotHash keeps the listeners out of the model's equals and hashCode, so a new listener
   * instance alone does not make Epoxy rebind the item.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var standardSlotsClickListener: View.OnClickListener? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var saverSlotsClickListener: View.OnClickListener? = null

  override fun bind(holder: Holder) {
    holder.standardSlotsButton.setClickListener(standardSlotsClickListener)
    holder.saverSLotsButton.setClickListener(saverSlotsClickListener)
    val selectedButtonType = SaltButtonType.PrimaryLight
    val unselectedButtonType = SaltButtonType.SecondaryLight
    // With isSaverSelected false, the default, standard is the selected button; with true, saver
    // is.
    holder.standardSlotsButton.setButtonType(if (isSaverSelected) unselectedButtonType else selectedButtonType)
    holder.saverSLotsButton.setButtonType(if (isSaverSelected) selectedButtonType else unselectedButtonType)
  }

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.grid_content_switcher_item

  /**
   * Looks up both buttons by id once per view; the lateinit fields throw if they are read before
   * bindView runs.
   */
  inner class Holder : EpoxyHolder() {
    lateinit var standardSlotsButton: SaltButtonView
    lateinit var saverSLotsButton: SaltButtonView
    override fun bindView(itemView: View) {
      standardSlotsButton = itemView.findViewById(R.id.standard_slots_button)
      saverSLotsButton = itemView.findViewById(R.id.saver_slots_button)
    }
  }
}
