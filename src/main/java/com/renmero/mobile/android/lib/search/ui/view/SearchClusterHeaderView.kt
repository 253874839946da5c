/*
 * Epoxy model view for a cluster header; constructing it inflates and attaches the layout, and the
 * public binding lets callers set its contents.
 */
package com.renmero.mobile.android.lib.search.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.lib.search.databinding.SearchClusterHeaderBinding

@ModelView
class SearchClusterHeaderView(context: Context) : FrameLayout(context) {

    val binding = SearchClusterHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
