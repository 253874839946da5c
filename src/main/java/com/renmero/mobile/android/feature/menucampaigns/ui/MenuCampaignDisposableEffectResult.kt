/*
 * When its Compose effect is disposed, resets the view model's state to null and empties its
 * pending items, so no earlier state carries over.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import androidx.compose.runtime.DisposableEffectResult

class MenuCampaignDisposableEffectResult(private val viewModel: MenuCampaignViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        viewModel.state.value = null
        viewModel.pendingItems.clear()
    }
}
