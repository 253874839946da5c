package com.renmero.mobile.android.util

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder

/**
 * The models of the views this list has bound right now (its attached children).
 */
fun EpoxyRecyclerView.boundModels(): List<EpoxyModel<*>> =
    (0 until childCount).mapNotNull { (getChildViewHolder(getChildAt(it)) as? EpoxyViewHolder)?.model }
