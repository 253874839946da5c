/*
 * An Epoxy model view that inflates the booked-slot alert banner into itself and passes its text
 * prop on as the banner's message.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.feature.slotpicking.databinding.BookedSlotAlertBannerBinding

@ModelView
class BookedSlotAlertBannerView(context: Context) : FrameLayout(context, null, 0) {
  /**
   * Inflating with attach set to true makes this FrameLayout the banner's parent.
   */
  private val binding = BookedSlotAlertBannerBinding.inflate(LayoutInflater.from(context), this, true)
  @TextProp
  fun setBookedSlotInfoText(bookedSlotInfoText: CharSequence?) {
    binding.alertBanner.setMessage(bookedSlotInfoText)
  }
}
