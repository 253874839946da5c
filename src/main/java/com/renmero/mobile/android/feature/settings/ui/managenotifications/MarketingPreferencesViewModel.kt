package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences
import com.renmero.mobile.android.feature.settings.domain.usecase.SetMarketingPreferencesUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class MarketingPreferencesViewModel @Inject constructor(
    private val setMarketingPreferencesUseCase: SetMarketingPreferencesUseCase,
    private val resources: Resources,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : ViewModel() {

    /**
     * Created here rather than injected, so each ViewModel owns its own notification state, which
     * survives configuration changes with it.
     */
    private val notificationController = NotificationController()
    val notificationState = notificationController.notifications

    /**
     * Only fieldId "marketing" selects the preferences success text. Any other value, including an
     * empty string, selects the options text. Failure always uses one message.
     */
    fun updateMarketingPreferences(
        updateRequest: UpdateMarketingPreferences,
        fieldId: String
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels an update in flight and no
        // notification is shown.
        viewModelScope.launch {
            val updateResponse = setMarketingPreferencesUseCase.invoke(updateRequest)

            // These are two separate checks, so a result that is neither Success nor Failure shows
            // and reports nothing.
            if (updateResponse is Result.Success) {
                val message = resources.getString(
                    if (fieldId == "marketing") R.string.marketing_preferences_notification_update_success
                    else R.string.marketing_options_notification_update_success
                )
                // Both outcomes auto-close after 4000 ms, which is 4 s.
                notificationController.show(
                    status = NotificationData.Status.SUCCESS,
                    message = message,
                    autoClose = true,
                    durationMillis = 4000
                )
                // Passes the exact text just shown to the page-view reporter.
                pageViewEventReporterHelper.setReporter { message }
            }

            if (updateResponse is Result.Failure) {
                val message = resources.getString(R.string.marketing_preferences_notification_update_error)
                // A failure is shown with INFO status, not SUCCESS, but it is timed the same way.
                notificationController.show(
                    status = NotificationData.Status.INFO,
                    message = message,
                    autoClose = true,
                    durationMillis = 4000
                )
                pageViewEventReporterHelper.setReporter { message }
            }
        }
    }
}
