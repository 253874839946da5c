/*
 * Builds a CreateNewListViewModel from the caller's UUID and optional DisplayedProductInfo, plus
 * Resources, ShoppingListAnalytics and a CreateNewListUseCase assembled from the list-name
 * validator, shopping lists repository and build Config obtained through switchingProvider.
 */
package com.renmero.mobile.android

import android.content.res.Resources

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo
import com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListViewModel
import com.renmero.mobile.android.feature.shoppinglists.usecase.CreateNewListUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.ListNameValidator
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

import java.util.UUID

internal class CreateNewListViewModelFactoryImpl(private val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>) :
    CreateNewListViewModel.Factory {
  /**
   * A null displayedProductInfo is forwarded unchanged. Nothing is cached in the factory, so each
   * call repeats every get() lookup, and a provider yielding an unexpected type makes its cast
   * throw ClassCastException before the view model is constructed.
   */
  override fun create(uuid: UUID, displayedProductInfo: DisplayedProductInfo?): CreateNewListViewModel {
    // Arguments are positional and must keep the constructor's parameter order.
    return CreateNewListViewModel(
    uuid,
    displayedProductInfo,
    (switchingProvider.singletonCImpl).resources.get() as Resources,
    CreateNewListUseCase((switchingProvider.fragmentCImpl.singletonCImpl.listNameValidator.get()) as ListNameValidator, (switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepository.get()) as ShoppingListsRepository, (switchingProvider.fragmentCImpl.singletonCImpl).buildConfig.get() as Config),
    switchingProvider.singletonCImpl.shoppingListAnalytics.get() as ShoppingListAnalytics
    )
  }
}
