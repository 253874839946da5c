package com.renmero.mobile.android.feature.subscriptions.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.extensions.hide
import app.extensions.show
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.subscriptions.databinding.ActivityDeliveryPassSettingsBinding
import com.renmero.mobile.android.feature.subscriptions.model.CardDetails
import com.renmero.mobile.android.feature.subscriptions.model.DeliveryPassSettingsState

/** What the settings screen shows of a pass: its card, its message as the banner, and the page the action opens. */
data class VirtualPassDetails(val cardDetails: CardDetails, val actionBanner: String?, val addressUpdateWebUrl: String?)

/** The details of a pass the user holds (auto-renewing or expiring); the other states hold no pass. */
val DeliveryPassSettingsState.virtualPassDetails: VirtualPassDetails
    get() = when (this) {
        is DeliveryPassSettingsState.AutoRenewablePass -> VirtualPassDetails(cardDetails, message, manageSubscriptionLink)
        is DeliveryPassSettingsState.ExpiringPass -> VirtualPassDetails(cardDetails, message, manageSubscriptionLink)
        else -> throw IllegalStateException("No delivery pass in $this")
    }

/**
 * Shows one of the loading, error and content sections for the state: a pass's content is drawn by [content]; a user
 * without a pass has nothing to manage here, and the screen closes; an error shows its message with a retry.
 */
fun ActivityDeliveryPassSettingsBinding.renderState(
    resource: Resource<Int, DeliveryPassSettingsState>?,
    isAddressSearchEnabled: Boolean?,
    content: DeliveryPassSettingsState.() -> Unit,
    finishScreen: () -> Unit,
    showErrorState: (String, Boolean) -> Unit,
) {
    when (resource) {
        is Resource.Loading -> {
            loading.show()
            emptyState.hide()
            this.content.hide()
        }
        is Resource.Error -> showErrorState(root.context.getString(resource.error), true)
        is Resource.Success -> when (val state = resource.data) {
            is DeliveryPassSettingsState.AutoRenewablePass, is DeliveryPassSettingsState.ExpiringPass -> {
                loading.hide()
                emptyState.hide()
                this.content.show()
                state.content()
            }
            else -> finishScreen()
        }
        else -> Unit
    }
}

/** Opens the page at [url] in the browser (nothing without one). */
fun Activity.openFreshUrl(url: String?) {
    url ?: return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
