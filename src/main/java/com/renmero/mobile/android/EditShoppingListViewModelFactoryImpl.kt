/*
 * Builds an EditShoppingListViewModel from the caller's UUID and ListReference plus Resources,
 * AnalyticsManager and an EditListUseCase assembled from the list-name validator and shopping
 * lists repository fetched through switchingProvider.
 */
package com.renmero.mobile.android

import android.content.res.Resources

import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListViewModel
import com.renmero.mobile.android.feature.shoppinglists.usecase.EditListUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.ListNameValidator
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository
import com.renmero.mobile.android.service.analytics.AnalyticsManager

import java.util.UUID

internal class EditShoppingListViewModelFactoryImpl(private val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>) :
    EditShoppingListViewModel.Factory {
  /**
   * Each call performs fresh get() lookups and builds its own EditListUseCase. Any cast throws
   * ClassCastException if a provider yields another type.
   */
  override fun create(uuid: UUID, listReference: ListReference): EditShoppingListViewModel {
    // Arguments are positional, so they must stay in the constructor's order.
    return EditShoppingListViewModel(
    uuid,
    listReference,
    (switchingProvider.singletonCImpl).resources.get() as Resources,
    EditListUseCase((switchingProvider.fragmentCImpl.singletonCImpl.listNameValidator.get()) as ListNameValidator, (switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepository.get()) as ShoppingListsRepository),
    switchingProvider.singletonCImpl.analyticsManager.get() as AnalyticsManager
    )
  }
}
