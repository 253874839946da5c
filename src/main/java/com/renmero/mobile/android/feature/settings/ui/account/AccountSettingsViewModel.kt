/*
 * Holds view state for the account settings screen. Row labels come from string resources and row
 * visibility from the login flag in PreferenceStore, and both are re-read on every access. The
 * fragment pushes a built state through setState, requests navigation through navigate, and
 * reports analytics through sendEvent once a page view id is set.
 */
package com.renmero.mobile.android.feature.settings.ui.account

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    private val prefs: PreferenceStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager
) : AutoClearViewModel() {

    /**
     * Injected as the concrete implementation but kept behind the IsFeatureEnabledUseCase
     * interface.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * The same object is exposed as navigationLiveData, so an observer of either one sees every
     * navigate() call.
     */
    val navEvents = MutableLiveData<Event<AccountSettingsState.NavTarget>>()
    val logoutResults = MutableLiveData<Event<Boolean>>()

    /**
     * The rows the fragment lists; each is shown only to a logged-in user.
     */
    val accountDetails: String get() = resources.getString(R.string.settings_account_details)
    val addressBookText: String get() = resources.getString(R.string.settings_delivery_addresses)
    val deliveryPassText: String get() = resources.getString(R.string.settings_account_delivery_pass)
    val paymentMethodsText: String get() = resources.getString(R.string.settings_payment_methods)
    /**
     * All four flags return prefs.isLoggedIn() as read at the moment of access, with no caching.
     */
    val shouldDisplayAccountDetails: Boolean get() = prefs.isLoggedIn()
    val shouldDisplayAddressBook: Boolean get() = prefs.isLoggedIn()
    val shouldDisplayDeliveryPass: Boolean get() = prefs.isLoggedIn()
    val shouldDisplayPaymentMethods: Boolean get() = prefs.isLoggedIn()

    /**
     * The fragment builds the rows and hands them over here; only their items reach the list.
     */
    val stateLiveData = MutableLiveData<List<AccountSettingsState.ListItem>>()

    /**
     * Navigation from a row click comes back to the fragment as a one-shot event.
     */
    val navigationLiveData: MutableLiveData<Event<AccountSettingsState.NavTarget>> = navEvents

    fun setState(state: AccountSettingsState) {
        // The state's navEvent and logoutResult are dropped here. Because this uses
        // LiveData.setValue, it must run on the main thread.
        stateLiveData.value = state.items
    }

    fun navigate(target: AccountSettingsState.NavTarget) {
        navEvents.value = Event(target)
    }

    /**
     * The page view this screen reported; its click events are tied to it.
     */
    private var reportedPageViewId: UUID? = null

    /**
     * The parent is updated first, then the id is kept so that sendEvent can attach it.
     */
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        reportedPageViewId = pageViewId
    }

    fun sendEvent(type: PageEvent.Type) {
        // Until a page view id is set this does nothing. After that, each event carries the id,
        // the type and an empty list.
        reportedPageViewId?.let { analyticsManager.sendEvent(PageEvent(it, type, emptyList())) }
    }
}
