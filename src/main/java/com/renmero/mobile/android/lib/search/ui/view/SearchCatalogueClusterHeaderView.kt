/*
 * Epoxy model view for a catalogue cluster header; it inflates its layout as a child during
 * construction and exposes the binding publicly.
 */
package com.renmero.mobile.android.lib.search.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.lib.search.databinding.SearchCatalogueClusterHeaderBinding

@ModelView
class SearchCatalogueClusterHeaderView(context: Context) : FrameLayout(context) {

    val binding = SearchCatalogueClusterHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
