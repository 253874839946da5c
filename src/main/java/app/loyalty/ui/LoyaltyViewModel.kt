/*
 * Starts the loyalty fetch when the view model is created. The request runs on the IO scheduler,
 * and the result goes into loyaltyLiveData; failures are only logged.
 */
package app.loyalty.ui

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.di.rx.SchedulerProvider
import app.domain.loyalty.FetchLoyaltyUseCase
import app.loyalty.domain.model.LoyaltyInfo

class LoyaltyViewModel(
    private val fetchLoyalty: FetchLoyaltyUseCase,
    private val schedulers: SchedulerProvider
) : DisposableViewModel() {

    val loyaltyLiveData: MutableLiveData<LoyaltyInfo> = MutableLiveData()

    init {
        fetchLoyalty()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                FunctionConsumer(loyaltyLiveData::setValue),
                FunctionConsumer(ErrorLogger)
            ).autoClear()
    }
}
