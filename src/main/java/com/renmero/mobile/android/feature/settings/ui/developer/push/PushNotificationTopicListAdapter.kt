/*
 * Shows topic names as a list of single TextView rows and reports a tapped row's text to the
 * OnTopicClickListener given in the constructor; the whole list is replaced through submitList.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.push

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.feature.settings.R

class PushNotificationTopicListAdapter(
    val onTopicClickListener: OnTopicClickListener
) : ListAdapter<CharSequence, PushNotificationTopicListAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<CharSequence>() {
        /**
         * Items have no separate id, so both identity and contents are plain string equality, and
         * a renamed topic counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CharSequence, newItem: CharSequence): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: CharSequence, newItem: CharSequence): Boolean = oldItem == newItem
    }

    interface OnTopicClickListener {
        fun onTopicClick(topic: CharSequence)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(
            layoutInflater
                .inflate(R.layout.developer_settings_push_testing_row, parent, false)
                .apply { setOnClickListener { onTopicClickListener.onTopicClick((it as TextView).text) } }
        )
    }

    /**
     * Relies on the row layout's root being a TextView, as the click listener's cast does too.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position)
    }
}
