/*
 * Lists payment methods in a RecyclerView, one wallet row each, and reports taps on active methods
 * to a callback supplied by the caller. ListAdapter diffs each submitted list with
 * PaymentDiffCallback, matching rows by id and rebinding only the rows whose data changed. Each
 * bind sets the row's state icon, logo and value text.
 */
package app.checkout.payment.order

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout.payment.order.UpdateFailedPaymentState.PaymentMethod
import app.checkout.payment.order.UpdateFailedPaymentState.PaymentMethod.PaymentMethodState
import app.extensions.inflate
import com.morrisons.atm.mobile.android.R

internal class UpdateFailedPaymentAdapter(
  val onClick: (PaymentMethod) -> Unit
) : ListAdapter<PaymentMethod, RecyclerView.ViewHolder>(PaymentDiffCallback) {

  inner class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val stateImage: ImageView = itemView.findViewById(R.id.stateImage)
    val logoImage: ImageView = itemView.findViewById(R.id.logoImage)
    val valueText: TextView = itemView.findViewById(R.id.valueText)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = parent.inflate(R.layout.update_failed_payment_wallet_item, false)
    return PaymentViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates PaymentViewHolder.
    val viewHolder = holder as PaymentViewHolder
    val paymentData = getItem(position)

    // This reset is needed because holders are recycled and only the unknown state sets a
    // description, so a reused row would otherwise keep a stale one.
    viewHolder.stateImage.contentDescription = null
    when (paymentData.state) {
      is PaymentMethodState.ActivePaymentState.PendingState -> viewHolder.stateImage.setImageResource(
        R.drawable.radio_on)
      is PaymentMethodState.ActivePaymentState.VerifiedState -> viewHolder.stateImage.setImageResource(
        R.drawable.radio_off)
      is PaymentMethodState.UnknownState -> {
        viewHolder.stateImage.setImageResource(R.drawable.status_no)
        viewHolder.stateImage.contentDescription =
          viewHolder.valueText.context.getString(R.string.update_failed_payment_title)
      }
    }

    viewHolder.logoImage.contentDescription = paymentData.type
    viewHolder.logoImage.setImageResource(paymentData.iconRes)

    viewHolder.valueText.text = paymentData.value
    // Only active payment methods can be selected
    viewHolder.itemView.setOnClickListener {
      // Pending and verified both count as active here, so either kind of row passes its method to
      // onClick.
      if (paymentData.state is PaymentMethodState.ActivePaymentState) onClick(paymentData)
    }
  }

  object PaymentDiffCallback : DiffUtil.ItemCallback<PaymentMethod>() {
    override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
      // Identity is the id alone, so a row whose state or value changes is updated in place rather
      // than removed and re-added.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
      // Any difference by PaymentMethod's equals causes that row to be rebound.
      return oldItem == newItem
    }
  }
}
