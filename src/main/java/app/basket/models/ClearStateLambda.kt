package app.basket.models

/**
 * Drops instant shop items from basket content and keeps all other state.
 */
class ClearStateLambda : (BasketContentState.BasketContent) -> BasketContentState {
  override fun invoke(state: BasketContentState.BasketContent) =
    state.copy(norvoLixItems = null)
}
