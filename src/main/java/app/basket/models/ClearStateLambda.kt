/*
 * Copies a with-items-or-editing basket state with its norvoLix items set to null.
 */
package app.basket.models

class ClearStateLambda : (BasketViewState.State.WithItemsOrEditing) -> BasketViewState.State {
  override fun invoke(state: BasketViewState.State.WithItemsOrEditing) =
    state.copy(norvoLixItems = null)
}
