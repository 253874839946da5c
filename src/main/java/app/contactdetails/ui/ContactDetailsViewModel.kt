/*
 * Holds the use case, event reporter and schedulers for the contact-details screen. It exposes the
 * screen state as a SingleLiveEvent that the URL and error consumers write to.
 */
package app.contactdetails.ui

import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.SingleLiveEvent
import app.contactdetails.domain.GetContactDetailsUrlUseCase
import app.di.rx.SchedulerProvider

class ContactDetailsViewModel(
    val getExternalContactManagementUrl: GetContactDetailsUrlUseCase,
    val analyticsManager: EventReporter,
    val schedulers: SchedulerProvider
) : DisposableViewModel() {
    val state = SingleLiveEvent<ExternalContactState>()
}
