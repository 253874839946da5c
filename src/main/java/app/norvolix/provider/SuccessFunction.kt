package app.norvolix.provider

import app.common.viewmodel.State
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem

// Publishes loaded items to the view model's result stream
class SuccessFunction(private val viewModel: NorvoLixViewModel) : Function1<List<NorvoLixItem>, Unit> {
    /**
     * Wraps the list unchanged in Success; an empty list is still a success.
     */
    override fun invoke(items: List<NorvoLixItem>) {
        viewModel.resultSubject.onNext(State.Success(items))
    }
}
