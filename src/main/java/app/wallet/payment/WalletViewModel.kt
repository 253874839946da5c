/*
 * Holds the wallet screen's state. loadWallet fetches saved payment methods on the io scheduler
 * and publishes Loading, then Empty, ShowPaymentMethods or ShowError through viewState on the main
 * thread. Removal listeners write removeState and then call loadWallet again, so the list
 * refreshes after either outcome. Tracked removal choices are tagged with a random sessionId for
 * each instance.
 */
package app.wallet.payment

import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageEvent
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.di.presenter.WalletProvider
import app.di.rx.SchedulerProvider
import app.payments.repository.RepositoryHolder
import app.preference.store.SessionStore
import app.prefs.AuthenticationToken
import java.util.UUID

class WalletViewModel(
    private val getWallet: WalletProvider,
    val removePaymentMethod: RepositoryHolder,
    val analyticsManager: EventReporter,
    preferenceStore: SessionStore,
    val schedulers: SchedulerProvider
) : DisposableViewModel() {
    /**
     * Built once at construction from the stored session id, and passed with each removal request.
     */
    internal val walletPreferences: AuthenticationToken = AuthenticationToken(preferenceStore.getSessionId())

    val viewState = MutableLiveData<WalletViewState>()
    val removeState = MutableLiveData<Event<RemovePaymentResult>>()

    /**
     * The first load starts on creation. This runs before sessionId is initialised, which is fine
     * because loadWallet never reads it.
     */
    init {
        loadWallet()
    }

    /**
     * Random for each view model instance, and sent as the page view id of every tracked event.
     */
    var sessionId: UUID = UUID.randomUUID()

    fun loadWallet() {
        // Set before subscribing, so observers see Loading on every reload, including those after
        // a removal.
        viewState.value = WalletViewState.Loading
        getWallet.getWallet()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ payment ->
                if (payment.paymentMethods.isEmpty()) {
                    // Zero saved methods yield Empty rather than a ShowPaymentMethods with an
                    // empty list.
                    viewState.value =
                        WalletViewState.Empty
                } else {
                    viewState.value =
                        WalletViewState.ShowPaymentMethods(payment.paymentMethods)
                }
            }, {
                viewState.value = WalletViewState.ShowError(it)
            }).autoClear()
    }

    /**
     * completed is sent as the string "true" or "false", together with the method id, as two
     * attributes of one event.
     */
    fun trackRemovePaymentMethodClicked(paymentMethodId: String, completed: Boolean) {
        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId = sessionId,
                type = PageEvent.PageEventType.REMOVE_PAYMENT_METHOD_CLICKED,
                attributes = listOf(
                    PageEvent.Attribute(
                        type = PageEvent.Attribute.AttributeType.REMOVE_PAYMENT_METHOD_ITEM_ID,
                        value = paymentMethodId
                    ),
                    PageEvent.Attribute(
                        type = PageEvent.Attribute.AttributeType.REMOVE_PAYMENT_METHOD_COMPLETED,
                        value = completed.toString()
                    )
                )
            )
        )
    }
}
