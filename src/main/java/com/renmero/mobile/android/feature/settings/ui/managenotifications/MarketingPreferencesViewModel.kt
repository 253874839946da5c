/*
 * Saves a section's marketing preferences through the use case and turns the result into a timed
 * in-screen notification, reporting the same message text as a page view. saveState collects the
 * checkbox states and calls updateMarketingPreferences, which runs the use case in viewModelScope.
 * The outcome goes to the NotificationController, whose notifications are exposed as
 * notificationState. The remaining report methods feed the section id, the retailer-managed flag
 * or "manage" to the same reporter helper.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import com.renmero.mobile.android.feature.settings.domain.model.PreferenceToUpdate
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences
import com.renmero.mobile.android.feature.settings.domain.usecase.SetMarketingPreferencesUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketingPreferencesViewModel @Inject constructor(
    private val setMarketingPreferencesUseCase: SetMarketingPreferencesUseCase,
    private val resources: Resources,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : ViewModel() {

    /**
     * Created here rather than injected, so each ViewModel owns its own controller, and
     * notificationState exposes that controller's notifications.
     */
    private val notificationController = NotificationController()
    val notificationState = notificationController.notifications

    fun updateMarketingPreferences(
        updateRequest: UpdateMarketingPreferences,
        fieldId: String
    ) {
        // Each call launches its own coroutine, cancelled when the ViewModel is cleared; two quick
        // saves are not serialised by this code.
        viewModelScope.launch {
            val updateResponse = setMarketingPreferencesUseCase.invoke(updateRequest)

            if (updateResponse is Result.Success) {
                // saveState passes the section id as fieldId: a section with id "marketing" gets
                // the preferences message, any other id the options message.
                val message = resources.getString(
                    if (fieldId == "marketing") R.string.marketing_preferences_notification_update_success
                    else R.string.marketing_options_notification_update_success
                )
                // Both outcomes auto-close after 4000 ms, which is 4 s.
                // Passes the exact text shown to the page-view reporter.
                pageViewEventReporterHelper.setReporter { message }
                notificationController.setNotificationData(
                    status = NotificationData.Status.SUCCESS,
                    sequence = message,
                    durationMs = 4000
                )
            }

            // Failure shows a fixed message with INFO status whatever the fieldId; a result that
            // is neither Success nor Failure shows nothing.
            if (updateResponse is Result.Failure) {
                val message = resources.getString(R.string.marketing_preferences_notification_update_error)
                pageViewEventReporterHelper.setReporter { message }
                notificationController.setNotificationData(
                    status = NotificationData.Status.INFO,
                    sequence = message,
                    durationMs = 4000
                )
            }
        }
    }

    /** Sends every preference of the section with its checkbox's state at the moment of the save. */
    fun saveState(preferenceStates: Map<String, MutableState<Boolean>>, marketingSection: MutableState<MarketingSectionUI>) {
        val section = marketingSection.value
        // Preferences with no entry in preferenceStates keep their stored isChecked. For example,
        // p1 stored true and p2 stored false with states {p2=true} gives [(p1,true),(p2,true)].
        val preferences = section.groups.flatMap { it.preferences }.map { PreferenceToUpdate(it.id, preferenceStates[it.id]?.value ?: it.isChecked) }
        updateMarketingPreferences(UpdateMarketingPreferences(preferences), section.id)
    }

    fun reportPageView(marketingSection: MarketingSectionUI) = pageViewEventReporterHelper.setReporter { marketingSection.id }

    fun reportRetailerManaged(isRetailerManaged: Boolean) = pageViewEventReporterHelper.setReporter { isRetailerManaged }

    fun reportManageClicked() = pageViewEventReporterHelper.setReporter { "manage" }
}
