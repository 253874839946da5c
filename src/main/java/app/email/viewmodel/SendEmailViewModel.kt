/*
 * Holds the email-type list and turns a chosen type into a mail intent. Construction publishes the
 * list as Success. onTypeSelected then either posts the intent wrapped in an Event or switches the
 * state to EmailNotAvailable, which the observing sheet handles.
 */
package app.email.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.EventReporter
import app.common.viewmodel.Event
import app.email.EmailDependencies
import app.reauth.ConfirmationTracker
import com.morrisons.atm.mobile.android.R

open class SendEmailViewModel(private val customerEmailBuilder: EmailDependencies,
                              private val intentCheckService: ConfirmationTracker,
                              val analyticsManager: EventReporter
) : ViewModel() {

    sealed class ViewState {
        data class Success(val emailTypes: List<EmailType>) : ViewState()
        object EmailNotAvailable : ViewState()
    }

    data class SendEmailEvent(val emailIntent: Intent)

    val viewState = MutableLiveData<ViewState>()
    val emailEvent = MutableLiveData<Event<SendEmailEvent>>()

    init {
        val emailTypesDisplay = customerEmailBuilder.resources.getStringArray(R.array.email_us_types_display)
        val emailTypesSend = customerEmailBuilder.resources.getStringArray(R.array.email_us_types_send)
        /**
         * Labels and send values are paired by index and zip stops at the shorter array, e.g. 4
         * labels and 3 send values give 3 types.
         */
        val emailTypes = emailTypesDisplay.zip(emailTypesSend).map { p -> EmailType(p.first, p.second) }
        viewState.value = ViewState.Success(emailTypes)
    }

    fun onTypeSelected(context: Context, emailType: EmailType) {
        val emailData = customerEmailBuilder.createEmail(emailType)
        if (emailData == null) {
            // No email data for this type, so the screen reports email as unavailable.
            viewState.value = ViewState.EmailNotAvailable
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto: URI targets email apps; the recipient comes from
            // EXTRA_EMAIL.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailData.address))
            // A blank subject or body is left out rather than sent as empty text.
            if (!emailData.subject.isBlank()) {
                putExtra(Intent.EXTRA_SUBJECT, emailData.subject)
            }
            if (!emailData.body.isBlank()) {
                putExtra(Intent.EXTRA_TEXT, emailData.body)
            }
        }
        // Only hand the intent over when some installed app can handle it
        if (!intentCheckService.canHandle(context, intent)) {
            viewState.value = ViewState.EmailNotAvailable
            return
        }
        emailEvent.value = Event(SendEmailEvent(intent))
    }
}
