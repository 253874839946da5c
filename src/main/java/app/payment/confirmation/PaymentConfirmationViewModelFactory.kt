/*
 * Holds a javax.inject Provider for each non-assisted constructor dependency of
 * PaymentConfirmationViewModel and stands as its AssistedFactory. ViewModelFactoryProvider reads
 * these providers to build the view model.
 */
package app.payment.confirmation

import android.content.res.Resources
import app.analytics.events.EventReporter
import app.di.rx.SchedulerProvider
import app.order.usecase.FailedPaymentReferencesUseCase
import app.preference.store.SessionStore
import javax.inject.Provider

internal class PaymentConfirmationViewModelFactory(
    val resourcesProvider: Provider<Resources>,
    val stringProvider: Provider<SessionStore>,
    val repositoryProvider: Provider<SchedulerProvider>,
    val helperProvider: Provider<FailedPaymentReferencesUseCase>,
    val sessionProvider: Provider<EventReporter>
) : PaymentConfirmationViewModel.AssistedFactory
