/*
 * A list-row view that inflates its layout into this FrameLayout. Each text setter looks up its
 * child by id, sets the text and toggles visibility, so a missing value collapses that line of the
 * card. The caller supplies the card's click listener.
 */
package app.addressbook.list.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.morrisons.atm.mobile.android.R

class AddressListItemView(context: Context) : FrameLayout(context, null, 0) {

  /**
   * Inflating in the constructor means every later findViewById lookup in the setters finds its
   * child straight away.
   */
  init {
    inflate(context, R.layout.address_book_address_list_item, this)
  }

  fun setCardClickListener(listener: OnClickListener?) {
    findViewById<CardView>(R.id.address_card).setOnClickListener(listener)
  }

  fun setAddressName(text: CharSequence?) {
    // Null or empty text uses GONE, which removes the view from layout rather than leaving blank
    // space; the same rule holds for the other two text setters.
    findViewById<TextView>(R.id.address_name).visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    findViewById<TextView>(R.id.address_name).text = text
  }

  fun setFullAddress(text: CharSequence?) {
    findViewById<TextView>(R.id.address_full).visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    findViewById<TextView>(R.id.address_full).text = text
  }

  fun setAddressInfo(text: CharSequence?) {
    findViewById<TextView>(R.id.address_info).visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    findViewById<TextView>(R.id.address_info).text = text
  }

  // The "don't deliver" title is hidden when the flag is set
  fun setDontDeliverVisible(isDeliverable: Boolean) {
    findViewById<TextView>(R.id.address_dont_deliver_title).visibility = if (isDeliverable) GONE else VISIBLE
  }
}
