/*
 * Shows payment methods as a RecyclerView list, where each row has a status icon, a payment type
 * icon and a title, and reports row taps through the onClick callback. ListAdapter diffs each
 * submitted list with DiffCallback, so rows are matched by id and rebound only when their contents
 * differ.
 */
package com.renmero.mobile.android.feature.payments.update

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renmero.mobile.android.core.util.inflateView
import com.renmero.mobile.android.feature.payments.R
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentState.PaymentMethod

internal class PaymentMethodsAdapter(
	private val onClick: (PaymentMethod) -> Unit,
) : ListAdapter<PaymentMethod, PaymentMethodsAdapter.ViewHolder>(DiffCallback) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		ViewHolder(parent.inflateView(R.layout.list_item_upf_payment_method, false))

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)

		with(holder) {
			// Cleared on every bind because a recycled holder may still carry the failed
			// description from an earlier row, and only the Failed state sets it again.
			statusIcon.contentDescription = null
			statusIcon.setImageResource(
				when (item.state) {
					PaymentMethod.State.Failed -> {
						statusIcon.contentDescription = titleView.context.getString(R.string.upf_failed_payment)
						R.drawable.ic_status_notification_warning_48dp
					}
					PaymentMethod.State.Selectable.Selected -> R.drawable.ic_radio_checked_24dp
					PaymentMethod.State.Selectable.Unselected -> R.drawable.ic_radio_empty_24dp
				},
			)
			// The type string is also used as the icon's accessibility description.
			paymentIcon.setImageResource(item.iconRes).also { paymentIcon.contentDescription = item.type }
			titleView.text = item.value
			// The listener captures the item bound at this moment, so each rebind replaces it.
			itemView.setOnClickListener { onClick(item) }
		}
	}

	object DiffCallback : DiffUtil.ItemCallback<PaymentMethod>() {
		override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) =
			oldItem.id == newItem.id

		override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) = oldItem == newItem
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
		val paymentIcon: ImageView = itemView.findViewById(R.id.paymentIcon)
		val titleView: TextView = itemView.findViewById(R.id.titleView)
	}
}
