package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.regulars.noregulars.ui.HowRegularsWorkFragment
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency

/**
 * The tab's taps: a card's frequency opens change frequency, its add button add to regulars, Learn more how regulars
 * work. A confirmed sheet reloads the listing in its new order and shows the sheet's toast.
 */
internal fun RegularsFragment.handleChangeFrequencyResult(event: Event<RegularsViewModel.UserAction>) {
    val viewModel = ViewModelProvider(this)[RegularsViewModel::class.java]
    when (val action = event.getContentIfNotHandled()) {
        is RegularsViewModel.UserAction.FrequencyClick ->
            showChangeFrequency.showFromFragment(this, viewModel.pageViewId, action.analytics, action.product) { result ->
                if (result is ShowChangeFrequency.Result.Confirmed) viewModel.onRegularUpdated { regularFrequencyChanged() }
            }
        is RegularsViewModel.UserAction.AddToRegulars ->
            showAddToRegulars.showFromFragment(this, viewModel.pageViewId, action.analytics, action.product) { result ->
                if (result is ShowAddToRegulars.Result.Created) viewModel.onRegularUpdated { regularAdded() }
            }
        RegularsViewModel.UserAction.LearnMoreClick -> HowRegularsWorkFragment().show(childFragmentManager, "HowRegularsWorkFragment")
        null -> Unit
    }
}
