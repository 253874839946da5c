/*
 * Builds ProductDetailsViewModel instances by pairing six caller-supplied product and analytics
 * arguments with a long list of collaborators. Shared services come from providers on
 * singletonCImpl through get(). Static helper methods on the component classes supply mappers,
 * reporters and repositories. Several use cases and mappers are constructed fresh on each call.
 * The switching provider passed to the constructor is the factory's only state, and create reads
 * both of its components before it assembles the view model.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.feature.productdetails.domain.usecase.CombineRelatedWithFeaturedProductsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetBopFeaturedProductsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetFinancingPlansForBopUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetProductDetailsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetRelatedProductsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetSimilarProductsUseCase
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel
import com.renmero.mobile.android.feature.productdetails.ui.mapper.CounterStateMapper
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ProductDetailsViewStateMapper
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.favorites.domain.usecase.ChangeFavoriteStatusUseCase
import com.renmero.mobile.android.lib.product.domain.usecase.ObserverProductUiConfigsUseCase
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper

/**
 * Every injected dependency is resolved through this provider's singletonCImpl and viewModelCImpl;
 * the factory keeps nothing else.
 */
class DaggerShoppingApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_2(
  val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider,
) : ProductDetailsViewModel.Factory {
  /**
   * Caller arguments are reordered on the way in: maxDynamicQuantity and isBopEnabled come first,
   * then productReference and the three analytics values, all ahead of the injected dependencies.
   * A null analyticsIndex is passed through unchanged.
   */
  override fun create(
    productReference: RetailerProductReference,
    maxDynamicQuantity: Double,
    isBopEnabled: Boolean,
    analyticsData: AnalyticsProductListData,
    analyticsIndex: Int?,
    analyticsPromotedCampaign: PromotedCampaign,
  ): ProductDetailsViewModel {
    // The singleton component supplies shared services through provider get() calls, and helpers
    // such as productAnalyticsDataMapper and basketAnalytics take it as their argument.
    val singletonCImpl = switchingProvider.singletonCImpl
    // The view-model component supplies the product mapper, navigator and analytics reporter, plus
    // certificationLabelMapper, bannerImagePresentationMapper and random for the view-state
    // mapper. The use cases reach their repositories through its singletonCImpl field.
    val viewModelCImpl = switchingProvider.viewModelCImpl
    // Arguments are positional and must follow the constructor's order exactly.
    // GetProductDetailsUseCase, GetSimilarProductsUseCase, GetRelatedProductsUseCase and
    // GetBopFeaturedProductsUseCase each call productRepository() separately. Each of them except
    // the first also receives its own featureFlagProvider() result. CanAddProductToBasketUseCase
    // is constructed twice, once for the view model and once inside ProductDetailsViewStateMapper,
    // so the two are distinct objects. NotificationController, CounterStateMapper and
    // CombineRelatedWithFeaturedProductsUseCase are also new on every create call, so no state
    // inside them is shared between view models.
    return ProductDetailsViewModel(maxDynamicQuantity, isBopEnabled,
        productReference, analyticsData, analyticsIndex, analyticsPromotedCampaign,
        singletonCImpl.appCoroutinesDispatchers.get(), singletonCImpl.basketManager.get(),
        singletonCImpl.preferenceStore.get(), singletonCImpl.configProvider.get(),
        singletonCImpl.analyticsManager.get(), singletonCImpl.shoppingListAnalytics.get(),
        GetProductDetailsUseCase(viewModelCImpl.singletonCImpl.productRepository()),
        DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.getProductMapper(viewModelCImpl),
        ChangeFavoriteStatusUseCase(viewModelCImpl.singletonCImpl.favoritesRepository()),
        singletonCImpl.removeFromRegularsUseCase.get(),
        viewModelCImpl.productDetailsStringProvider(),
        DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.isProductAvailableInEclUseCase(
            viewModelCImpl),
        singletonCImpl.featureFlagProvider(), singletonCImpl.uriParser.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.productDetailsAnalyticsReporter(
            viewModelCImpl),
        singletonCImpl.pageViewEventReporterHelper.get(), singletonCImpl.consentedPreferencesStore.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.productDetailsNavigator(viewModelCImpl),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productAnalyticsDataMapper(
            singletonCImpl),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.net(singletonCImpl),
        singletonCImpl.imageUrlProvider.get(),
        singletonCImpl.moneyPresentationFormatter.get(), singletonCImpl.dynamicProductUpdateObserver.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productPricePresentationMapper(
            singletonCImpl),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.promotionPresentationMapper(
            singletonCImpl),
        GetFinancingPlansForBopUseCase(viewModelCImpl.singletonCImpl.financingPlansRepo.get(),
            viewModelCImpl.singletonCImpl.featureFlagProvider()),
        GetSimilarProductsUseCase(viewModelCImpl.singletonCImpl.productRepository(),
            viewModelCImpl.singletonCImpl.featureFlagProvider()),
        GetRelatedProductsUseCase(viewModelCImpl.singletonCImpl.productRepository(),
            viewModelCImpl.singletonCImpl.featureFlagProvider()),
        singletonCImpl.productUiMapper.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.getCertificationMapper(viewModelCImpl),
        singletonCImpl.resources.get(),
        GetBopFeaturedProductsUseCase(viewModelCImpl.singletonCImpl.productRepository(),
            viewModelCImpl.singletonCImpl.featureFlagProvider()),
        CombineRelatedWithFeaturedProductsUseCase(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.recommendationsAnalytics(
            singletonCImpl),
        singletonCImpl.timeProvider.get(), AnalyticsProductHighlightDataMapper(0),
        singletonCImpl.appSchedulers.get(), singletonCImpl.regularsAnalytics.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.basketAnalytics(singletonCImpl),
        singletonCImpl.productItemPresentationMapper.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.nutritionPresentationMapper(
            singletonCImpl),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.advertisementRepository(
            singletonCImpl),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productShareLinkProvider(
            singletonCImpl),
        NotificationController(), CanAddProductToBasketUseCase(),
        ProductDetailsViewStateMapper(viewModelCImpl.singletonCImpl.featureFlagProvider(),
            viewModelCImpl.certificationLabelMapper.get(),
            viewModelCImpl.singletonCImpl.legalBadgeMapper.get(),
            viewModelCImpl.singletonCImpl.basketManager.get(), CounterStateMapper(),
            CanAddProductToBasketUseCase(), HorizontalBannerStateMapper(viewModelCImpl.random.get()),
            viewModelCImpl.bannerImagePresentationMapper.get(),
            ObserverProductUiConfigsUseCase(viewModelCImpl.singletonCImpl.productUIConfigsRepository.get())),
        singletonCImpl.uriLauncher.get())
  }
}
