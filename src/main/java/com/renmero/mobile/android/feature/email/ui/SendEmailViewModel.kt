/*
 * Hilt view model for the send-email screen. On creation it builds the list of email choices from
 * two string arrays in customerEmailBuilder's resources and publishes that list as a Success
 * state. viewStateLiveData carries the state to observers, and eventLiveData carries an Intent
 * event. The state and event types are nested inside the class.
 */
package com.renmero.mobile.android.feature.email.ui

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.IntentChecker
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.feature.email.R
import com.renmero.mobile.android.feature.email.data.CustomerEmailBuilder
import com.renmero.mobile.android.feature.email.data.EmailIntentBuilder
import com.renmero.mobile.android.feature.email.data.EmailType
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@OpenForTesting
open class SendEmailViewModel @Inject constructor(
    val customerEmailBuilder: CustomerEmailBuilder,
    val intentChecker: IntentChecker,
    pageViewEventReporterHelper: PageViewEventReporterHelper,
    val emailIntentBuilder: EmailIntentBuilder,
) : AutoClearViewModel() {

    val pageViewEventReporter = pageViewEventReporterHelper

    val viewStateLiveData = MutableLiveData<SendEmailViewState>()
    val eventLiveData = MutableLiveData<SendEmailEvent>()

    init {
        val resources = customerEmailBuilder.resources
        // Titles and addresses are paired by index, and zip stops at the shorter array: 3 titles
        // and 2 addresses give 2 email types, and the third title is dropped.
        val titles = resources.getStringArray(R.array.emailTypes).asList()
        val emails = resources.getStringArray(R.array.emails).asList()
        val emailTypes = ArrayList(titles.zip(emails).map { EmailType(it.first, it.second) })

        // This uses value rather than postValue, so the view model must be created on the main
        // thread.
        viewStateLiveData.value = SendEmailViewState.Success(emailTypes)
    }

    sealed class SendEmailViewState {
        /**
         * Error carries no data, so a single shared instance serves every use.
         */
        class Error : SendEmailViewState() {
            companion object {
                @JvmField
                val instance = Error()
            }
        }
        data class Success(val emailTypes: ArrayList<EmailType>) : SendEmailViewState()
    }

    data class SendEmailEvent(val emailIntent: Intent)
}
