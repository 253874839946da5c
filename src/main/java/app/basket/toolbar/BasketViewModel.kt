/*
 * Turns the basket presenter's error, loading and basket streams into LiveData for the toolbar,
 * picking a BasketState from the basket, a display flag and login state. All three subscriptions
 * start in init, subscribe on the io scheduler, deliver on the main thread and are passed to
 * autoClear. basketState starts as BasketHidden, so observers see a hidden basket until a stream
 * emits.
 */
package app.basket.toolbar

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.ui.RelativeDateFormatter
import app.di.rx.SchedulerProvider
import app.common.viewmodel.DisposableViewModel
import app.basket.presenter.BasketPresenter2
import app.prefs.MoneyFormatter
import app.preference.store.SessionStore
import com.morrisons.atm.mobile.android.R
import java.math.BigDecimal
import org.joda.time.DateTime
import io.reactivex.Observable

class BasketViewModel(basketManager: BasketPresenter2, schedulers: SchedulerProvider, private val preferences: SessionStore,
                      private val moneyFormatter: MoneyFormatter, private val resources: Resources, private val dateAndTimePresentationFormatter: RelativeDateFormatter,
                      displayBasket: Observable<Boolean>): DisposableViewModel() {

    /**
     * Assigned only inside main-thread callbacks, because setting a LiveData value directly
     * requires the main thread.
     */
    val basketState: MutableLiveData<BasketState> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        basketState.value = BasketState.BasketHidden

        // An error becomes BasketError, and so a toast, only for a logged-in user; otherwise the
        // basket is just hidden.
        basketManager.errorSubject.subscribeOn(schedulers.io).observeOn(schedulers.mainThread).subscribe {
            if (preferences.isUserLoggedIn()) {
                basketState.value = BasketState.BasketError(it)
            } else {
                basketState.value = BasketState.BasketHidden
            }
        }.autoClear()


        // distinctUntilChanged drops repeated equal values, so the fade runs only when loading
        // flips.
        basketManager.loadingSubject
                .distinctUntilChanged()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe {
                    loadingState.value = it
                }.autoClear()

        // combineLatest emits once both sources have emitted, then on each later emission of
        // either, checking login again every time.
        Observable.combineLatest(basketManager.basketSubject, displayBasket, { basket, display -> Pair(basket, display) }).subscribeOn(schedulers.io).observeOn(schedulers.mainThread).subscribe {
            val basket = it.first
            val shouldBeDisplayed = it.second

            if (shouldBeDisplayed && preferences.isUserLoggedIn()) {
                val basketPrice = basket.totals.itemPriceAfterPromos
                val basketPriceText = moneyFormatter.format(basketPrice)

                val totals = basket.totals
                val savingsPrice = totals.savingsPrice
                val itemPriceAfterPromos = totals.itemPriceAfterPromos
                val minimumSpend = basket.checkout.minimumCheckoutThreshold

                // Priority: below the minimum threshold gives an unhighlighted minimum hint, else
                // zero savings gives no label, else a highlighted savings message. A total of 20
                // against a threshold of 25 shows the minimum hint even with savings.
                val label = if (itemPriceAfterPromos < minimumSpend) {
                    val formattedMinimumSpend = moneyFormatter.format(minimumSpend)
                    val label = resources.getString(R.string.toolbar_minimum, formattedMinimumSpend)
                    (BasketState.BasketLabel.Message(label, false))
                } else if (savingsPrice.amount.compareTo(BigDecimal.ZERO) == 0) {
                    (BasketState.BasketLabel.EmptyLabel)
                } else {
                    val formattedSavingsPrice = moneyFormatter.format(savingsPrice)
                    val label = resources.getString(R.string.toolbar_savings, formattedSavingsPrice)
                    (BasketState.BasketLabel.Message(label, true))
                }

                basketState.value = BasketState.BasketVisible(basketPriceText, basket.synchronized, label, basket.isCheckedOut, buildBannerMessage(basket.checkout.fulfillment?.latestUpdateTime))
            } else if (!shouldBeDisplayed && preferences.isUserLoggedIn()) {
                basketState.value = BasketState.ShowEditOrderLabelButNotBasket(basket.isCheckedOut, buildBannerMessage(basket.checkout.fulfillment?.latestUpdateTime))
            } else {
                basketState.value = BasketState.BasketHidden
            }
        }.autoClear()
    }

    /**
     * Returns the plain editing message when no update time exists, otherwise the second message
     * with the time formatted in FUTURE_SHORT, RELATIVE style using the device time zone.
     */
    private fun buildBannerMessage(latestUpdateTime: DateTime?): String {
        var bannerMessage = resources.getString(R.string.editing_order_banner_message)

        latestUpdateTime?.let { latestUpdateDateTime: DateTime ->
            val formattedLatestUpdateTime = dateAndTimePresentationFormatter.formatRelative(latestUpdateDateTime, RelativeDateFormatter.Direction.FUTURE_SHORT, RelativeDateFormatter.DisplayStyle.RELATIVE, RelativeDateFormatter.TimezoneUsage.DEVICE)
            bannerMessage = resources.getString(R.string.editing_order_banner_message_2, formattedLatestUpdateTime)
        }

        return bannerMessage
    }
}
