/*
 * An Epoxy model for an address card with a change-address button. The whole card and the button
 * share one click listener, the description is always written, and the name and extra information
 * rows are shown only when their text is non-empty. The visibility of each optional row is set on
 * every bind, so a recycled view never keeps an earlier item's visibility.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.basket.accessibility.NoHeadingAccessibilityDelegate
import com.renmero.mobile.android.feature.slotpicking.R

@EpoxyModelClass
internal abstract class ThreeDaysAddressCardModel : EpoxyModelWithHolder<ThreeDaysAddressCardModel.Holder>() {
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var clickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var addressDescription: String? = null

  @EpoxyAttribute
  var addressName: String? = null

  @EpoxyAttribute
  var addressInformation: String? = null

  override fun bind(holder: Holder) {
    holder.itemView.setOnClickListener(clickListener)
    ViewCompat.setAccessibilityDelegate(holder.itemView, NoHeadingAccessibilityDelegate())

    holder.changeAddressButton.setOnClickListener(clickListener)

    // A null description clears the text but leaves the row visible.
    holder.addressDescriptionTextView.text = addressDescription

    // The let block ends in an assignment and so returns Unit, which is non-null, so run fires
    // only when the name is null or empty. Example: "" hides the row and "Home" shows it.
    addressName
      .takeUnless { it.isNullOrEmpty() }
      ?.let {
        holder.addressNameTextView.text = it
        holder.addressNameTextView.isVisible = true
      } ?: run {
      holder.addressNameTextView.isVisible = false
    }

    addressInformation
      .takeUnless { it.isNullOrEmpty() }
      ?.let {
        holder.addressInformationTextView.text = it
        holder.addressInformationTextView.isVisible = true
      } ?: run {
      holder.addressInformationTextView.isVisible = false
    }
  }

  @LayoutRes
  override fun getDefaultLayout(): Int = R.layout.three_days_adress_card_item

  class Holder : EpoxyHolder() {
    /**
     * Kept so that bind can set the click listener and accessibility delegate on the card's root.
     */
    lateinit var itemView: View
    lateinit var changeAddressButton: Button
    lateinit var addressNameTextView: TextView
    lateinit var addressDescriptionTextView: TextView
    lateinit var addressInformationTextView: TextView
    override fun bindView(itemView: View) {
      this.itemView = itemView
      changeAddressButton = itemView.findViewById(R.id.reservation_change_address_button)
      addressNameTextView = itemView.findViewById(R.id.reservation_address_name)
      addressDescriptionTextView = itemView.findViewById(R.id.reservation_address_desc)
      addressInformationTextView = itemView.findViewById(R.id.reservation_address_info)
    }
  }
}
