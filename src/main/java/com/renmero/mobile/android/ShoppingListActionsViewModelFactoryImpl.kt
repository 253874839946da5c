/*
 * Builds a ShoppingListActionsViewModel from the caller's UUID and ListReference, a
 * DeleteListUseCase wrapping the shopping lists repository, and Resources, AnalyticsManager and
 * ShoppingListAnalytics fetched through switchingProvider.
 */
package com.renmero.mobile.android

import android.content.res.Resources

import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsViewModel
import com.renmero.mobile.android.feature.shoppinglists.usecase.DeleteListUseCase
import com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository
import com.renmero.mobile.android.service.analytics.AnalyticsManager

import java.util.UUID

internal class ShoppingListActionsViewModelFactoryImpl(private val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>) :
    ShoppingListActionsViewModel.Factory {
  /**
   * Every dependency is looked up again on each call. A provider returning an unexpected type
   * makes its cast throw ClassCastException here, before the view model exists.
   */
  override fun create(uuid: UUID, listReference: ListReference): ShoppingListActionsViewModel {
    // Arguments are positional: DeleteListUseCase precedes Resources and must stay in the
    // constructor's order.
    return ShoppingListActionsViewModel(
    uuid,
    listReference,
    DeleteListUseCase((switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepository.get()) as ShoppingListsRepository),
    (switchingProvider.singletonCImpl).resources.get() as Resources,
    switchingProvider.singletonCImpl.analyticsManager.get() as AnalyticsManager,
    switchingProvider.singletonCImpl.shoppingListAnalytics.get() as ShoppingListAnalytics
    )
  }
}
