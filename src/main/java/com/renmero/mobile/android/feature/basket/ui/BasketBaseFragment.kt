package com.renmero.mobile.android.feature.basket.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.util.UUID

/**
 * Base of the basket screens: each subclass names the view model it shows, and the page view id
 * of the current visit is kept here for the events the screen reports.
 */
abstract class BasketBaseFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    /**
     * Null until the screen has been given a page view; events that need one are then skipped.
     */
    var pageViewId: UUID? = null
}
