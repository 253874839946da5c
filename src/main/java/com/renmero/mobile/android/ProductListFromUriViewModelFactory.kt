/*
 * Builds a ProductListFromUriViewModel for a caller-supplied list of product ids and fills the
 * rest of its constructor from the SwitchingProvider's components. Shared objects such as the
 * basket manager, dispatchers and preference store come from provider get() calls. Several
 * delegates come from static helper functions on SingletonCImpl or ActivityCImpl that take the
 * component instance. GetProductsUseCaseImpl and NotificationController are newly constructed on
 * each call.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriViewModel
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.feature.product.domain.usecase.GetProductsUseCaseImpl

class ProductListFromUriViewModelFactory(
      val switchingProvider: SwitchingProvider,
) : ProductListFromUriViewModel.Factory {
  /**
   * productsIds is typed List<*>, so the factory neither checks element types nor copies the list;
   * it is handed straight to the view model, even when empty. productUIConfigsObserverDelegate is
   * the only dependency drawn from the activity component.
   */
  override fun create(productsIds: List<*>): ProductListFromUriViewModel = ProductListFromUriViewModel(
        productsIds = productsIds,
        basketManager = switchingProvider.singletonC.basketManager.get(),
        getProductsUseCase = GetProductsUseCaseImpl(switchingProvider.singletonC.productRepository()),
        pageViewEventReporterHelper = switchingProvider.singletonC.pageViewEventReporterHelper.get(),
        delegate = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.alternativesViewModelDelegate(switchingProvider.singletonC),
        appCoroutinesDispatchers = switchingProvider.singletonC.appCoroutinesDispatchers.get(),
        preferenceStore = switchingProvider.singletonC.preferenceStore.get(),
        productUIConfigsObserverDelegate = DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.productUIConfigsObserverDelegate(switchingProvider.activityC),
        analyticsManager = switchingProvider.singletonC.analyticsManager.get(),
        observeBasketQuantityUseCase = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.observeBasketQuantityUseCase(switchingProvider.singletonC),
        productImpressionReporterDelegate = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productImpressionReporterDelegate(switchingProvider.singletonC),
        dynamicProductUpdateObserver = switchingProvider.singletonC.dynamicProductUpdateObserver.get(),
        productNotificationsDelegate = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productNotificationsDelegate(switchingProvider.singletonC),
        notificationController = NotificationController(),
    )
}
