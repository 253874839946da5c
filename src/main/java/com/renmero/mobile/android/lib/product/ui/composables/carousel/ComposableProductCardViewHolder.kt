/*
 * Holds the ComposeView that the adapter fills with a product card on each bind.
 */
package com.renmero.mobile.android.lib.product.ui.composables.carousel

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposableProductCardViewHolder(view: ComposeView) : RecyclerView.ViewHolder(view.rootView) {
    val composeView: ComposeView = view
}
