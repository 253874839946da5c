/*
 * Copies the basket state with summaryDetailsExpanded set to enabled. As a side effect, it sets
 * the view model's initialLoad to that same value.
 */
package app.basket.models

class SetEnabledStateLambda(private val viewModel: BasketViewModel, private val enabled: Boolean) :
  (BasketViewState.State.WithItemsOrEditing) -> BasketViewState.State {
  override fun invoke(state: BasketViewState.State.WithItemsOrEditing)= state.copy(summaryDetailsExpanded = enabled)
    .also { viewModel.initialLoad = enabled }

}
