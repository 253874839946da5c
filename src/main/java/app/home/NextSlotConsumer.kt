/*
 * Chooses the slot details for the view state from a login flag and a boxed fulfillment; a false
 * flag does nothing. With no fulfillment and the next-slot feature enabled, a logged-in user
 * triggers a next-available-slot request. Its result, error and completion go to the details
 * consumers and action. In every other case the boxed fulfillment is stored as the current slot.
 */
package app.home

import app.basket.model.Fulfillment
import app.common.viewmodel.State
import app.home.HomeViewModel.ViewState
import app.home.data.SlotDtoToModelMapper
import app.feature.manager.FeatureFlag
import app.ui.ValueBox
import io.reactivex.functions.Consumer

class NextSlotConsumer(private val viewModel: HomeViewModel) : Consumer<Pair<Boolean, ValueBox<*>>> {

    override fun accept(it: Pair<Boolean, ValueBox<*>>) {
        with(viewModel) {
            if (it.first) {
                if (it.second.value as Fulfillment? == null && features.isFeatureEnabled(FeatureFlag.HOME_PAGE_CARDS_NEXT_SLOT)) {
                    if (preferences.isUserLoggedIn()) {
                        getNextAvailableSlot.slotGetterRepository.restClient.getNextAvailableSlot().map(SlotDtoToModelMapper(getNextAvailableSlot.slotGetterRepository))
                            .observeOn(schedulers.mainThread)
                            .subscribeOn(schedulers.io)
                            .subscribe(DetailsResultConsumer(this), DetailsErrorConsumer(this), ClearDetailsAction(this))
                            .autoClear()
                    }
                } else {
                    // This also runs for a null fulfillment when the feature is off, storing no
                    // current slot.
                    viewState.value = viewState.value?.copy(slotDetails = State.Success(ViewState.SlotDetails(currentSlot = it.second.value as Fulfillment?)))
                }
            }
        }
    }

}
