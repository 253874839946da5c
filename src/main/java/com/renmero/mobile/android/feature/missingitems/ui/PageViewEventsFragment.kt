package com.renmero.mobile.android.feature.missingitems.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import kotlinx.coroutines.flow.Flow

/**
 * A screen with a view model and the page views it reports; its views are set up once the view
 * exists.
 */
abstract class PageViewEventsFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    var epoxyRecyclerView: EpoxyRecyclerView? = null

    var progressOverlayView: View? = null

    abstract fun getPageViewEvents(): Flow<PageViewEvent>

    abstract fun setupViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
