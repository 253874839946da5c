/*
 * Drives toolbar state through LiveData, starting with the basket hidden. It subscribes to basket
 * manager streams and basket config, doing the work on the io scheduler and delivering on the main
 * thread. A no-op observer watches the state LiveData from construction until onCleared removes
 * it. formatTime builds a time text from string resources.
 */
package com.renmero.mobile.android.common.activity.toolbar

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.core.basket.data.BasketManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

internal class ToolbarActionsViewModel internal constructor(
  basketManager: BasketManager,
  schedulers: AppSchedulers,
  internal val preferences: PreferenceStore,
  internal val moneyFormatter: MoneyPresentationFormatter,
  internal val resources: Resources,
  internal val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
  internal val taxPresentationFormatter: TaxPresentationFormatter,
  basketConfig: Observable<BasketConfig>,
  internal val displayEditOnToolbarSubject: BehaviorSubject<Unit>,
  isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) : AutoClearViewModel() {

  /**
   * Stored under the interface type, so members see only IsFeatureEnabledUseCase and not the
   * implementation.
   */
  internal val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

  val stateLiveData = MutableLiveData<ToolbarActionsState>()
  val basketLiveData = MutableLiveData<BasketChipState>()
  val editOrderLiveData = MutableLiveData<EditOrderState>()

  /**
   * Does nothing; it only gives stateLiveData an active observer.
   */
  private val stateObserver = Observer<ToolbarActionsState> { }

  init {
    stateLiveData.observeForever(stateObserver)

    // Set up defaults
    stateLiveData.value = ToolbarActionsState.BasketInvisible

    // Debounce passes an event only after 2.5 seconds without a newer one, so a burst of basket
    // events yields one emission.
    basketManager.eventsSubject
      .debounce(2500, TimeUnit.MILLISECONDS)
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribeWithBindingScope { }

    // Repeated equal states in a row are dropped.
    basketManager.stateSubject
      .distinctUntilChanged()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribeWithBindingScope { }

    // Basket updates and basket config are passed to Observables.a, with the same io and
    // main-thread scheduling as above.
    Observables.a(basketManager.updatesSubject, basketConfig).subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribeWithBindingScope { }
  }

  /**
   * Returns the default text, or the text with [time] formatted relative to now when a time is given.
   */
  internal fun formatTime(time: DateTime?): String {
    var text = resources.getString(2131952217)
    // A null time keeps the default string; a non-null time is shown relative to now inside the
    // eta_time_and_date format.
    if (time != null) {
      text = resources.getString(
        R.string.eta_time_and_date,
        dateAndTimePresentationFormatter.formatHuman(time, DateAndTimePresentationFormatter.HumanDisplay.RELATIVE)
      )
    }
    return text
  }

  override fun onCleared() {
    super.onCleared()
    // Balances observeForever in init; without it the LiveData keeps holding the observer after
    // the view model is cleared.
    stateLiveData.removeObserver(stateObserver)
  }
}
