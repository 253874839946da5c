package app.basket.models

class SetEnabledStateLambda(private val viewModel: BasketViewModel, private val enabled: Boolean) :
  (BasketContentState.BasketContent) -> BasketContentState {
  /**
   * Also sets initialLoad to the same flag as a side effect.
   */
  override fun invoke(state: BasketContentState.BasketContent)= state.copy(summaryDetailsExpanded = enabled)
    .also { viewModel.initialLoad = enabled }

}
