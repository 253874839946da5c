package com.renmero.mobile.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The Hilt component tree of the app, in the form of Dagger's generated code: the singleton
 * component holds one provider per type, built on first use and kept; the activity-retained,
 * activity, fragment, view, view-model and service components are made by Hilt's component
 * managers through the builders below. ShoppingApplication creates the singleton component once.
 * The SwitchingProvider_N classes beside this file build the assisted factories and workers.
 */
public final class DaggerShoppingApplication_HiltComponents_SingletonC {
  private DaggerShoppingApplication_HiltComponents_SingletonC() {
  }

  public static SingletonCImpl create(ShoppingApplication application) {
    return new SingletonCImpl(application);
  }

  public static final class SingletonCImpl implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, com.renmero.mobile.android.service.locale.lib.LocaleAwareBroadcastReceiver_GeneratedInjector, com.renmero.mobile.android.service.push.NotificationDismissedReceiver_GeneratedInjector, com.renmero.mobile.android.service.push.internal.pushservice.PushService.PushServiceEntryPoint, com.renmero.mobile.android.feature.abandonedbasket.NotificationDismissedReceiver_GeneratedInjector
  {
    public final ShoppingApplication application;

    public final SingletonCImpl singletonCImpl = this;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.EncryptedSharedPreferencesProviderImpl> encryptedSharedPreferencesProviderImplProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.MigrateToEncryptedPreferencesUtil> migrateToEncryptedPreferencesUtilProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl> isFeatureEnabledUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.FeaturesRepository> featuresRepositoryProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.datasource.database.FeaturesDatabase> featuresDatabaseProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureServerDao> featureServerDaoProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureUserDao> featureUserDaoProvider;
  public Provider<com.renmero.mobile.android.core.BuildConfigProvider> buildConfigProviderProvider;
  public Provider<com.renmero.mobile.android.AppBuildConfigProvider> appBuildConfigProviderProvider;
  public Provider<com.renmero.mobile.android.PackageInfoProvider> packageInfoProviderProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.datasource.FeaturesDataSource> featuresDataSourceProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.datasource.FeaturesLocalDataSource> featuresLocalDataSourceProvider;
  public Provider<com.google.gson.Gson> gsonProvider;
  public Provider<app.json.adapter.JodaTypeAdapterFactory> jodaTypeAdapterFactoryProvider;
  public Provider<app.json.adapter.ReferenceTypeAdapterFactory> referenceTypeAdapterFactoryProvider;
  public Provider<org.joda.money.CurrencyUnit> currencyUnitProvider;
  public Provider<com.renmero.mobile.android.network.RequestIdInterceptor> requestIdInterceptorProvider;
  public Provider<com.renmero.mobile.android.network.RequestIdProvider> requestIdProviderProvider;
  public Provider<com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore> consentedPreferencesStoreProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.ConsentedPreferencesImpl> consentedPreferencesImplProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences> encryptedPreferencesProvider;
  public Provider<com.renmero.mobile.android.service.userconsent.api.UserConsent> userConsentProvider;
  public Provider<com.renmero.mobile.android.service.userconsent.lib.NoOpUserConsent> noOpUserConsentProvider;
  public Provider<com.renmero.mobile.android.core.util.CrashlyticsUtil> crashlyticsUtilProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore> preferenceStoreProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.PreferencesImpl> preferencesImplProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore> encryptedPreferenceStoreProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferencesStoreImpl> encryptedPreferencesStoreImplProvider;
  public Provider<com.renmero.mobile.android.core.util.time.TimeProvider> timeProviderProvider;
  public Provider<com.renmero.mobile.android.core.util.time.TimeProviderImpl> timeProviderImplProvider;
  public Provider<com.renmero.mobile.android.lib.webservices.utils.OfflineFromRocketInterceptor> offlineFromRocketInterceptorProvider;
  public Provider<com.renmero.mobile.android.core.webservices.headers.HttpHeader> httpHeaderProvider;
  public Provider<app.network.SessionStore> networkSessionStoreProvider;
  public Provider<okhttp3.Interceptor> headerInterceptorProvider;
  public Provider<com.renmero.mobile.android.lib.webservices.headers.LanguageTagProvider> languageTagProviderProvider;
  public Provider<com.renmero.mobile.android.core.locale.LocaleProvider> localeProviderProvider;
  public Provider<com.renmero.mobile.android.service.locale.lib.LocaleManager> localeManagerProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.webanalytics.WebAnalyticsReporter> webAnalyticsReporterProvider;
  public Provider<com.renmero.mobile.android.service.analytics.database.WebAnalyticsDatabase> webAnalyticsDatabaseProvider;
  public Provider<com.renmero.mobile.android.service.analytics.database.dao.EventDao> eventDaoProvider;
  public Provider<com.renmero.mobile.android.core.util.rx.AppSchedulers> appSchedulersProvider;
  public Provider<com.renmero.mobile.android.analytics.AnalyticsTaskBuilder> analyticsTaskBuilderProvider;
  public Provider<androidx.work.ConstraintsBuilderFactory> constraintsBuilderFactoryProvider;
  public Provider<androidx.work.OneTimeWorkRequestBuilderFactory> oneTimeWorkRequestBuilderFactoryProvider;
  public Provider<com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServicesImpl> webReporterServicesImplProvider;
  public Provider<com.renmero.mobile.android.service.analytics.CommonEventDataProvider> commonEventDataProviderProvider;
  public Provider<com.renmero.mobile.android.analytics.CommonEventDataProviderImpl> commonEventDataProviderImplProvider;
  public Provider<com.renmero.mobile.android.network.NetworkTypeProvider> networkTypeProviderProvider;
  public Provider<com.renmero.mobile.android.core.util.uuid.UuidProvider> uuidProviderProvider;
  public Provider<com.renmero.mobile.android.core.util.uuid.UuidProviderImpl> uuidProviderImplProvider;
  public Provider<com.renmero.mobile.android.core.service.analytics.AnalyticsSessionIdProvider> analyticsSessionIdProviderProvider;
  public Provider<com.renmero.mobile.android.network.AnalyticsSessionIdProviderImpl> analyticsSessionIdProviderImplProvider;
  public Provider<com.renmero.mobile.android.network.AnalyticsRestClient> analyticsRestClientProvider;
  public Provider<com.renmero.mobile.android.core.util.coroutines.AppCoroutinesScope> appCoroutinesScopeProvider;
  public Provider<com.renmero.mobile.android.core.util.LanguageTag> languageTagProvider;
  public Provider<com.renmero.mobile.android.core.common.analytics.CoroutinesPageViewIdHolder> coroutinesPageViewIdHolderProvider;
  public Provider<com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter> dateAndTimePresentationFormatterProvider;
  public Provider<com.renmero.mobile.android.core.util.DateAndTimePresentationFormat> dateAndTimePresentationFormatProvider;
  public Provider<com.renmero.mobile.android.core.util.DateAndTimePresentationFormatResources> dateAndTimePresentationFormatResourcesProvider;
  public Provider<com.renmero.mobile.android.core.webservices.server.ServerSettings> serverSettingsProvider;
  public Provider<com.renmero.mobile.android.network.DeviceIdentifier> deviceIdentifierProvider;
  public Provider<com.renmero.mobile.android.core.BuildProvider> buildProviderProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.contentexperiance.ContentExperienceReporter> contentExperienceReporterProvider;
  public Provider<com.renmero.mobile.android.lib.contentexperience.data.network.api.ContentExperienceRestClient> contentExperienceRestClientProvider;
  public Provider<com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEventToDtoMapperImpl> contentExperienceEventToDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers> appCoroutinesDispatchersProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.experiment.ExperimentReporter> experimentReporterProvider;
  public Provider<com.renmero.mobile.android.lib.experiment.event.ExperimentLogger> experimentLoggerProvider;
  public Provider<com.renmero.mobile.android.noop.domain.NoOpExperimentLogger> noOpExperimentLoggerProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.facebook.FacebookAnalyticsReporter> facebookAnalyticsReporterProvider;
  public Provider<com.renmero.mobile.android.lib.tracking.api.FacebookLogger> facebookLoggerProvider;
  public Provider<com.renmero.mobile.android.lib.lib.noop.NoOpFacebookLogger> noOpFacebookLoggerProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.salesforce.SalesforceAnalyticsReporter> salesforceAnalyticsReporterProvider;
  public Provider<com.renmero.mobile.android.lib.salesforce.api.SalesforceSDK> salesforceSDKProvider;
  public Provider<com.renmero.mobile.android.lib.salesforce.lib.noop.NoOpSalesforceSDKImpl> noOpSalesforceSDKImplProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.appsflyer.AppsFlyerAnalyticsReporter> appsFlyerAnalyticsReporterProvider;
  public Provider<com.renmero.mobile.android.lib.appsflyer.api.AppsFlyerLogger> appsFlyerLoggerProvider;
  public Provider<com.renmero.mobile.android.lib.appsflyer.lib.noop.NoOpAppsFlyerLogger> noOpAppsFlyerLoggerProvider;
  public Provider<retrofit2.Retrofit> retrofitProvider;
  public Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.webservices.rest.errorhandler.ErrorHandlingCallAdapterFactory> errorHandlingCallAdapterFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.webservices.rest.errorhandler.RestErrorHandler> restErrorHandlerProvider;
  public Provider<com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory> jsonConverterFactoryProvider;
  public Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.webservices.rest.result.ResultCallAdapterFactory> resultCallAdapterFactoryProvider;
  public Provider<app.server.environment.ServerSettings> environmentServerSettingsProvider;
  public Provider<app.preference.store.SessionStore> sessionStoreProvider;
  public Provider<app.preference.store.SessionStoreImpl> sessionStoreImplProvider;
  public Provider<app.feature.manager.FeatureChecker> featureCheckerProvider;
  public Provider<app.feature.manager.FeaturesRepository> managerFeaturesRepositoryProvider;
  public Provider<app.di.rx.SchedulerProvider> schedulerProviderProvider;
  public Provider<app.feature.storage.FeatureServerDao> storageFeatureServerDaoProvider;
  public Provider<com.renmero.mobile.android.feature.features_module.database.FeaturesDatabase> databaseFeaturesDatabaseProvider;
  public Provider<app.feature.storage.FeatureUserDao> storageFeatureUserDaoProvider;
  public Provider<app.delivery.util.AppVersionProvider> appVersionProviderProvider;
  public Provider<com.renmero.mobile.android.service.locale.lib.LocaleRefresher> localeRefresherProvider;
  public Provider<com.renmero.mobile.android.core.notification.NotificationTracking> notificationTrackingProvider;
  public Provider<com.renmero.mobile.android.lib.notification.api.AdobeNotification> adobeNotificationProvider;
  public Provider<com.renmero.mobile.android.lib.notification.lib.noop.NoOpNotificationImpl> noOpNotificationImplProvider;
  public Provider<com.renmero.mobile.android.core.webbrowser.WebViewCookieManager> webViewCookieManagerProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.registration.data.RegistrationRestClient> registrationRestClientProvider;
  public Provider<com.renmero.mobile.android.core.util.UriUtils> uriUtilsProvider;
  public Provider<com.renmero.mobile.android.core.util.UriParser> uriParserProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.registration.data.SsoRegistrationDetailsFactory> ssoRegistrationDetailsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.registration.data.SsoRegistrationRepository> ssoRegistrationRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoMessageProviderImpl> ssoMessageProviderImplProvider;
  public Provider<com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper> carriersTimeSlotMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter> moneyPresentationFormatterProvider;
  public Provider<app.basket.api.BasketApi> basketApiProvider;
  public Provider<app.download.receipt.OrderRestApi> orderRestApiProvider;
  public Provider<app.di.providers.VoucherRestClient> voucherRestClientProvider;
  public Provider<app.domain.mapper.OrderSummaryLineMapper> orderSummaryLineMapperProvider;
  public Provider<app.basket.mapper.BasketDtoMapper> basketDtoMapperProvider;
  public Provider<app.di.providers.VoucherConverter> voucherConverterProvider;
  public Provider<app.di.providers.VoucherRemote> voucherRemoteProvider;
  public Provider<app.checkout.loyalty.redeem.LoyaltyRestClient> loyaltyRestClientProvider;
  public Provider<app.data.loyalty.remote.LoyaltyAmountConverter> loyaltyAmountConverterProvider;
  public Provider<app.checkout.loyalty.redeem.LoyaltyRepository> loyaltyRepositoryProvider;
  public Provider<app.feature.offer.item.ProductService> productServiceProvider;
  public Provider<app.domain.mapper.ProductItemMapper> productItemMapperProvider;
  public Provider<app.domain.mapper.ProductMapperHolder> productMapperHolderProvider;
  public Provider<app.feature.offer.item.ProductItemsRepository> productItemsRepositoryProvider;
  public Provider<app.feature.offer.adapter.ProductRepository> productRepositoryProvider;
  public Provider<app.basket.presenter.BasketPresenter2> basketPresenter2Provider;
  public Provider<app.cutoff.TimerSchedulerFactory> timerSchedulerFactoryProvider;
  public Provider<app.cutoff.SchedulerFactory> schedulerFactoryProvider;
  public Provider<app.cutoff.CutoffWarningManager> cutoffWarningManagerProvider;
  public Provider<app.cutoff.WarnerTextProvider> warnerTextProviderProvider;
  public Provider<app.delivery.subscription.dto.ActiveDeliverySubscriptionApi> activeDeliverySubscriptionApiProvider;
  public Provider<java.util.Locale> localeProvider;
  public Provider<app.di.service.SystemClock2> systemClock2Provider;
  public Provider<app.di.service.Clock> clockProvider;
  public Provider<app.ui.ResourceDateFormatter> resourceDateFormatterProvider;
  public Provider<app.ui.DateFormatter> dateFormatterProvider;
  public Provider<app.ui.RelativeDateFormatter> relativeDateFormatterProvider;
  public Provider<app.browse.passes.PassRepository> passRepositoryProvider;
  public Provider<app.booking.slot.availability.rest.SlotApi> slotApiProvider;
  public Provider<app.slots.unavailable.SlotsModule> slotsModuleProvider;
  public Provider<availability.AvailabilityOverviewFetcher> availabilityOverviewFetcherProvider;
  public Provider<app.delivery.location.remote.DeliveryLocationService> deliveryLocationServiceProvider;
  public Provider<app.address.delivery.resources.ResourcesHolder> resourcesHolderProvider;
  public Provider<app.delivery.location.remote.DeliveryLocationsRemoteSource> deliveryLocationsRemoteSourceProvider;
  public Provider<app.address.factory.AddressLookupDataSource> addressLookupDataSourceProvider;
  public Provider<app.address.delivery.usecase.GetDeliveryLocations> getDeliveryLocationsProvider;
  public Provider<app.factory.details.BookedSlotMessageProvider> bookedSlotMessageProviderProvider;
  public Provider<app.card.model.DeliveryChannelPlaceholder> deliveryChannelPlaceholderProvider;
  public Provider<app.prefs.MoneyFormatter> moneyFormatterProvider;
  public Provider<app.prefs.OrderSummaryLinePresenter> orderSummaryLinePresenterProvider;
  public Provider<app.products.fop.TotalsFormatter> totalsFormatterProvider;
  public Provider<android.location.LocationManager> locationManagerProvider;
  public Provider<android.content.pm.PackageManager> packageManagerProvider;
  public Provider<app.card.binding.ClearSubscriptionUseCase> clearSubscriptionUseCaseProvider;
  public Provider<app.card.provider.channel.DeliveryChannelApi> deliveryChannelApiProvider;
  public Provider<app.card.provider.channel.DeliveryChannelRemoteClient> deliveryChannelRemoteClientProvider;
  public Provider<app.card.provider.DeliveryChannelRepository> deliveryChannelRepositoryProvider;
  public Provider<app.card.binding.GetDeliveryChannelUseCase> getDeliveryChannelUseCaseProvider;
  public Provider<com.google.firebase.perf.FirebasePerformance> firebasePerformanceProvider;
  public Provider<app.perf.PerformanceTracer> performanceTracerProvider;
  public Provider<app.card.model.DeliveryChannelViewModel> deliveryChannelViewModelProvider;
  public Provider<app.di.context.ContextHolder2> contextHolder2Provider;
  public Provider<app.browse.promotion.OfferNavigator> offerNavigatorProvider;
  public Provider<p.a.a.a.a.s.login.network.LoginRestApi> loginRestApiProvider;
  public Provider<android.content.ContentResolver> contentResolverProvider;
  public Provider<app.email.address.AndroidIdRepository> androidIdRepositoryProvider;
  public Provider<app.email.resolver.factory.GetDeviceId> getDeviceIdProvider;
  public Provider<app.ui.UrlHelper> urlHelperProvider;
  public Provider<app.di.repository.UriHolder> uriHolderProvider;
  public Provider<com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthDtoMapper> oAuthDtoMapperProvider;
  public Provider<com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthLoginResultDtoMapper> oAuthLoginResultDtoMapperProvider;
  public Provider<p.a.a.a.a.s.login.network.LoginNetworkDataSource> loginNetworkDataSourceProvider;
  public Provider<p.a.a.a.a.s.login.SsoLoginRepository> ssoLoginRepositoryProvider;
  public Provider<app.ui.CustomTabLauncher> customTabLauncherProvider;
  public Provider<app.auth.login.LoginManager> loginManagerProvider;
  public Provider<app.reauth.DeepLinkRouter> deepLinkRouterProvider;
  public Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;
  public Provider<app.analytics.firebase.FirebaseAnalyticsBridge> firebaseAnalyticsBridgeProvider;
  public Provider<app.analytics.firebase.FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;
  public Provider<java.util.Set<app.analytics.dispatch.EventHandler>> setProvider;
  public Provider<android.net.ConnectivityManager> connectivityManagerProvider;
  public Provider<app.network.ConnectivityChecker> connectivityCheckerProvider;
  public Provider<app.di.pm.RandomUuidGenerator> randomUuidGeneratorProvider;
  public Provider<app.di.pm.UuidGenerator> uuidGeneratorProvider;
  public Provider<app.network.NetworkInfoProvider> networkInfoProviderProvider;
  public Provider<app.ui.LanguageTag> uiLanguageTagProvider;
  public Provider<app.analytics.events.CommonEventDataFactory> commonEventDataFactoryProvider;
  public Provider<app.basket.presenter.BasketPresenter> basketPresenterProvider;
  public Provider<app.basket.presenter.BasketLoadingObserver> basketLoadingObserverProvider;
  public Provider<app.email.resolver.factory.ContentResolverProvider> contentResolverProviderProvider;
  public Provider<app.analytics.events.EventTracker2> eventTracker2Provider;
  public Provider<app.analytics.events.EventReporter> eventReporterProvider;
  public Provider<io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>> booleanBehaviorSubjectProvider;
  public Provider<io.reactivex.Observable<java.lang.Boolean>> booleanObservableProvider;
  public Provider<app.basket.toolbar.BasketViewModel> basketViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.basket.toolbar.BasketViewModel>> basketViewModelViewModelFactoryProvider;
  public Provider<app.basket.toolbar.ToolbarController> toolbarControllerProvider;
  public Provider<app.config.local.LocalConfigLoader> localConfigLoaderProvider;
  public Provider<app.config.remote.ConfigApi> configApiProvider;
  public Provider<app.activity.RegionChangeController> regionChangeControllerProvider;
  public Provider<com.renmero.mobile.android.feature.config.data.cache.ConfigCacheDatabase> configCacheDatabaseProvider;
  public Provider<app.config.sync.cache.ConfigCacheDao> configCacheDaoProvider;
  public Provider<app.config.sync.ConfigRepositoryImpl> configRepositoryImplProvider;
  public Provider<app.config.sync.ConfigRepository> configRepositoryProvider;
  public Provider<app.config.sync.ConfigTimeParser> configTimeParserProvider;
  public Provider<app.config.reader.ConfigReader> configReaderProvider;
  public Provider<app.config.reader.AppSettings> appSettingsProvider;
  public Provider<app.inject.UpdateDependencies> updateDependenciesProvider;
  public Provider<app.di.component.TicketClerk> ticketClerkProvider;
  public Provider<app.di.component.TicketService> ticketServiceProvider;
  public Provider<user.details.preferences.UserPreferencesDataSource> userPreferencesDataSourceProvider;
  public Provider<user.details.network.UserRestClient> userRestClientProvider;
  public Provider<user.network.mapper.UserResultDtoMapper> userResultDtoMapperProvider;
  public Provider<user.details.network.UserRestDataSource> userRestDataSourceProvider;
  public Provider<user.details.UserDetailsRepository> userDetailsRepositoryProvider;
  public Provider<user.repository.UserDetailsLoader> userDetailsLoaderProvider;
  public Provider<app.features.network.FeaturesRestClient> featuresRestClientProvider;
  public Provider<app.features.sync.handlers.FeaturesSyncDependencies> featuresSyncDependenciesProvider;
  public Provider<app.session.ServicesLoader> servicesLoaderProvider;
  public Provider<app.analytics.events.SessionIdHolder> sessionIdHolderProvider;
  public Provider<app.browse.links.CustomTabsClickListenerFactory> customTabsClickListenerFactoryProvider;
  public Provider<app.delivery.location.remote.AreaService> areaServiceProvider;
  public Provider<app.address.factory.AddressLookupRepository> addressLookupRepositoryProvider;
  public Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> deliveryLocationsViewModelProvider;
  public Provider<com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase> searchHistoryDatabaseProvider;
  public Provider<app.search.dao.SearchHistoryDao> searchHistoryDaoProvider;
  public Provider<app.search.network.SuggestionsApi> suggestionsApiProvider;
  public Provider<app.search.suggestions.SearchSuggestionsRepository> searchSuggestionsRepositoryProvider;
  public Provider<app.ui.ErrorMessageResolver> errorMessageResolverProvider;
  public Provider<app.search.entry.factory.SearchEntryViewModel> searchEntryViewModelProvider;
  public Provider<app.order.mapper.OrderMapperHelper> orderMapperHelperProvider;
  public Provider<app.domain.mapper.PaymentMethodMapper> paymentMethodMapperProvider;
  public Provider<app.order.mapper.UnderEditChecker> underEditCheckerProvider;
  public Provider<app.order.mapper.OrderInfoDtoMapper> orderInfoDtoMapperProvider;
  public Provider<app.order.mapper.PlacedOrderSummaryMapperHolder> placedOrderSummaryMapperHolderProvider;
  public Provider<app.home.mapper.PlacedOrderSummaryListMapper> placedOrderSummaryListMapperProvider;
  public Provider<app.network.convert.GsonConverterHolder> gsonConverterHolderProvider;
  public Provider<app.net.retrofit.ErrorResolver> errorResolverProvider;
  public Provider<app.domain.mapper.BannerMapperStub> bannerMapperStubProvider;
  public Provider<app.order.mapper.OrderSummaryMapper> orderSummaryMapperProvider;
  public Provider<app.order.mapper.ProductMapperHolder> mapperProductMapperHolderProvider;
  public Provider<app.download.receipt.OrderApiDependencies> orderApiDependenciesProvider;
  public Provider<order.details.repository.OrderDetailsRepository> orderDetailsRepositoryProvider;
  public Provider<app.order.usecase.PlacedOrderUseCase> placedOrderUseCaseProvider;
  public Provider<app.analytics.events2.OrderPageAttributeMapper> orderPageAttributeMapperProvider;
  public Provider<app.main.tracking.OrderDetailsPageViewTracker> orderDetailsPageViewTrackerProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.BasketRestClient> basketRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.ActiveBasketDataSource> activeBasketDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.BasketDataSource> basketDataSourceProvider;
  public Provider<com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper> orderSummaryDtoMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.data.dto.mapper.AddressDetailsDtoMapper> addressDetailsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper> externalAddressDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.mapper.CommonBasketMapperImpl> commonBasketMapperImplProvider;
  public Provider<com.renmero.mobile.core.basket.data.datasource.network.mapper.CommonBasketMapper> commonBasketMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.mapper.BasketMapperImpl> basketMapperImplProvider;
  public Provider<com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper> basketMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.CartRestClient> cartRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.ActiveCartDataSource> activeCartDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.CartDataSource> cartDataSourceProvider;
  public Provider<com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductIconDtoMapper> productIconDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.common.data.RegularMapperImpl> regularMapperImplProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.PriceMapper> priceMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.data.mapper.ReferencePriceMapperImpl> referencePriceMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.data.mapper.ProductDtoMapperImpl> productDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper> productDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.mapper.CartTotalsMapper> cartTotalsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.mapper.SummariesPerGroupMapper> summariesPerGroupMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.mapper.CartMapperImpl> cartMapperImplProvider;
  public Provider<com.renmero.mobile.core.basket.data.datasource.network.mapper.CartMapper> cartMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.repository.BasketRepository> basketRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.order.data.OrderEditRestClient> orderEditRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.model.RestrictionGroupRepositoryImpl> restrictionGroupRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.basket.domain.model.RestrictionGroupRepository> restrictionGroupRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter> loyaltyConverterProvider;
  public Provider<com.renmero.mobile.android.feature.payments.data.mapper.PaymentStatusDtoMapper> paymentStatusDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.payments.data.mapper.PaymentInfoDtoMapperImpl> paymentInfoDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.mapper.PaymentInfoDtoMapper> paymentInfoDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.voucher.data.model.VoucherConverter> modelVoucherConverterProvider;
  public Provider<com.renmero.mobile.android.feature.instalments.data.FinancingPlansMapperImpl> financingPlansMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.mapper.CheckedOutDeliveryDetailsMapperImpl> checkedOutDeliveryDetailsMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.GuaranteedProductLifeMapper> guaranteedProductLifeMapperProvider;
  public Provider<com.renmero.mobile.android.feature.browse.data.datasource.network.mapper.ProductItemMapperImpl> productItemMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper> mapperProductItemMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.UnavailableItemDtoMapperImpl> unavailableItemDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.mapper.UnavailableItemDtoMapper> unavailableItemDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.mapper.BillingAddressDtoMapperImpl> billingAddressDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.model.CheckoutMapperImpl> checkoutMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.mapper.CheckoutMapper> checkoutMapperProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.model.data.network.CheckoutRestClient> checkoutRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.model.CheckoutRepository> checkoutRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository> iCheckoutRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.local.LocalConfigurationLoader> localConfigurationLoaderProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.network.ConfigurationRestClient> configurationRestClientProvider;
  public Provider<com.renmero.mobile.android.core.device.data.SecureAndroidIdRepository> secureAndroidIdRepositoryProvider;
  public Provider<com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase> getDeviceIdUseCaseProvider;
  public Provider<com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsBridge> firebaseFirebaseAnalyticsBridgeProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockRestClient> communicationsBlockRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper.CommunicationsBlockDtoMapper> communicationsBlockDtoMapperProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockDataSource> communicationsBlockDataSourceProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.data.CommunicationsBlockRepository> communicationsBlockRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.domain.usecase.LoadCommunicationsBlockUseCase> loadCommunicationsBlockUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.data.datasource.network.FeaturesRestClient> networkFeaturesRestClientProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver.SyncFeaturesWithServerUseCaseImpl> syncFeaturesWithServerUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver.SyncFeaturesWithServerUseCase> syncFeaturesWithServerUseCaseProvider;
  public Provider<com.renmero.mobile.android.common.RegionChangeHandlerImpl> regionChangeHandlerImplProvider;
  public Provider<com.renmero.mobile.android.core.common.RegionChangeHandler> regionChangeHandlerProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.cache.ConfigCacheDatabase> cacheConfigCacheDatabaseProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.cache.ConfigCacheDao> cacheConfigCacheDaoProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.ConfigRepoImpl> configRepoImplProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.ConfigRepo> configRepoProvider;
  public Provider<com.renmero.mobile.android.lib.config.data.ConfigMapper> configMapperProvider;
  public Provider<com.renmero.mobile.android.lib.config.model.ConfigImpl> configImplProvider;
  public Provider<com.renmero.mobile.android.lib.config.model.Config> configProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.data.network.SubscriptionsRestClient> subscriptionsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.data.SubscriptionsRepositoryImpl> subscriptionsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository> subscriptionsRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl> getActiveSubscriptionUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase> getActiveSubscriptionUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.BasketManagerImpl> basketManagerImplProvider;
  public Provider<com.renmero.mobile.core.basket.data.BasketManager> basketManagerProvider;
  public Provider<app.di.presenter.BasketLimitChecker> basketLimitCheckerProvider;
  public Provider<com.renmero.mobile.android.feature.main.ui.MainViewModel> mainViewModelProvider;
  public Provider<app.ui.ResourcesIntegerProvider> resourcesIntegerProviderProvider;
  public Provider<app.ui.IntegerResourceProvider> integerResourceProviderProvider;
  public Provider<app.home.mapper.DtoMapperBase> dtoMapperBaseProvider;
  public Provider<app.slots.unavailable.SlotsFormatter> slotsFormatterProvider;
  public Provider<app.home.data.HomeSlotRemoteMappers> homeSlotRemoteMappersProvider;
  public Provider<app.home.usecase.SlotGetterUseCaseFactory> slotGetterUseCaseFactoryProvider;
  public Provider<app.order.usecase.PlacedOrdersUseCase> placedOrdersUseCaseProvider;
  public Provider<app.home.usecase.OrderUseCase> orderUseCaseProvider;
  public Provider<app.order.usecase.FailedPaymentReferencesUseCase> failedPaymentReferencesUseCaseProvider;
  public Provider<app.data.loyalty.LoyaltyApi> loyaltyApiProvider;
  public Provider<app.data.loyalty.remote.LoyaltyInfoConverter> loyaltyInfoConverterProvider;
  public Provider<app.data.loyalty.RemoteDataSource> remoteDataSourceProvider;
  public Provider<app.data.loyalty.local.LoyaltyPreferenceStore> loyaltyPreferenceStoreProvider;
  public Provider<app.loyalty.store.LoyaltyRepository> storeLoyaltyRepositoryProvider;
  public Provider<app.domain.loyalty.FetchLoyaltyUseCase> fetchLoyaltyUseCaseProvider;
  public Provider<app.home.remote.HomeBannerRestClient> homeBannerRestClientProvider;
  public Provider<app.banner.mapper.WidthRangeDtoMapper> widthRangeDtoMapperProvider;
  public Provider<app.home.mapper.SafeAreaDtoMapper> safeAreaDtoMapperProvider;
  public Provider<app.home.mapper.BannerImageDtoMappers> bannerImageDtoMappersProvider;
  public Provider<app.home.remote.HomeBannerDependencies> homeBannerDependenciesProvider;
  public Provider<app.home.data.HomeRemoteAdapter> homeRemoteAdapterProvider;
  public Provider<app.home.usecase.BannerUseCase> bannerUseCaseProvider;
  public Provider<app.email.resolver.factory.GetDeviceModel> getDeviceModelProvider;
  public Provider<app.email.client.factory.DeviceRegistrationRestClient> deviceRegistrationRestClientProvider;
  public Provider<app.email.client.factory.DeviceRegistrationRemote> deviceRegistrationRemoteProvider;
  public Provider<app.email.address.DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;
  public Provider<app.email.resolver.factory.RegisterDeviceUseCase> registerDeviceUseCaseProvider;
  public Provider<app.catalogue.dto.ScreenSizeResolver> screenSizeResolverProvider;
  public Provider<app.catalogue.browse.network.CatalogueBrowseRestClient> catalogueBrowseRestClientProvider;
  public Provider<app.domain.mapper.ProductMapperStub> productMapperStubProvider;
  public Provider<app.domain.mapper.BannerMapper> bannerMapperProvider;
  public Provider<app.browse.dto.mapper.CategoryProductsMapper> categoryProductsMapperProvider;
  public Provider<app.catalogue.browse.network.CatalogueBrowseDataSource> catalogueBrowseDataSourceProvider;
  public Provider<app.catalogue.browse.CatalogueBrowseRepository> catalogueBrowseRepositoryProvider;
  public Provider<app.browse.source.BrowseRepositoryProvider> browseRepositoryProviderProvider;
  public Provider<app.home.usecase.PreferencesUseCase> preferencesUseCaseProvider;
  public Provider<app.home.remote.FeaturedProductsRestClient> featuredProductsRestClientProvider;
  public Provider<app.home.remote.FeaturedProductsDependencies> featuredProductsDependenciesProvider;
  public Provider<app.home.data.HomeDataSource> homeDataSourceProvider;
  public Provider<app.home.usecase.HomeUseCase> homeUseCaseProvider;
  public Provider<app.favorites.network.FavoritesRestClient> favoritesRestClientProvider;
  public Provider<app.favorites.network.FavoritesNetworkDataSource> favoritesNetworkDataSourceProvider;
  public Provider<app.favorites.repository.FavoritesRepository> favoritesRepositoryProvider;
  public Provider<app.favorites.list.FavoritesSource> favoritesSourceProvider;
  public Provider<app.home.usecase.SlotGetterUseCase> slotGetterUseCaseProvider;
  public Provider<user.repository.UserRepositoryHolder> userRepositoryHolderProvider;
  public Provider<app.shopping.api.ShoppingListService> shoppingListServiceProvider;
  public Provider<app.shopping.api.service.RepresentativeProductImageMapper> representativeProductImageMapperProvider;
  public Provider<app.shopping.api.service.ShoppingListDtoMapper> shoppingListDtoMapperProvider;
  public Provider<app.factory.analytics.tracking.UnavailableItemDtoMapper> trackingUnavailableItemDtoMapperProvider;
  public Provider<app.shopping.api.service.UnavailableItemsMapper> unavailableItemsMapperProvider;
  public Provider<app.shopping.api.service.ProductItemMapper> serviceProductItemMapperProvider;
  public Provider<app.shopping.api.service.ListDtoMapper> listDtoMapperProvider;
  public Provider<app.shopping.api.ShoppingListApi> shoppingListApiProvider;
  public Provider<app.shopping.ListProductCache> listProductCacheProvider;
  public Provider<app.shopping.factories.ShoppingListsEventSource> shoppingListsEventSourceProvider;
  public Provider<app.home.HomeViewModel> homeViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.home.HomeViewModel>> homeViewModelViewModelFactoryProvider;
  public Provider<app.network.UrlResolver> urlResolverProvider;
  public Provider<app.home.OrderCardFormatter> orderCardFormatterProvider;
  public Provider<app.products.fop.ProductItemFormatter> productItemFormatterProvider;
  public Provider<com.renmero.mobile.android.feature.home.ui.HomeController> homeControllerProvider;
  public Provider<app.auth.login.RegisterDependencies> registerDependenciesProvider;
  public Provider<app.auth.ui.SsoLoginLauncher> ssoLoginLauncherProvider;
  public Provider<app.slots.unavailable.SlotsBase> slotsBaseProvider;
  public Provider<app.slots.unavailable.UnavailableItemMapperHolder> unavailableItemMapperHolderProvider;
  public Provider<app.booking.slot.availability.BookingSlotSource> bookingSlotSourceProvider;
  public Provider<app.factory.analytics.ConfirmSlotRepository> confirmSlotRepositoryProvider;
  public Provider<app.factory.cart.ConfirmSlotHolder> confirmSlotHolderProvider;
  public Provider<app.orderchanges.ui.OrderChangesViewModel> orderChangesViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.orderchanges.ui.OrderChangesViewModel>> orderChangesViewModelViewModelFactoryProvider;
  public Provider<app.orderchanges.ui.UnavailableItemFormatter> unavailableItemFormatterProvider;
  public Provider<com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesController> orderChangesControllerProvider;
  public Provider<com.renmero.mobile.android.feature.staticcontent.data.network.StaticContentRestClient> staticContentRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.data.mapper.RichTextStringToHtmlMapperImpl> richTextStringToHtmlMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.RichTextStringToHtmlMapper> richTextStringToHtmlMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.data.mapper.ShopInShopPageMapperImpl> shopInShopPageMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.ShopInShopPageMapper> shopInShopPageMapperProvider;
  public Provider<com.renmero.mobile.android.feature.staticcontent.data.network.mapper.LegalFooterTextContentMapper> legalFooterTextContentMapperProvider;
  public Provider<com.renmero.mobile.android.feature.staticcontent.data.StaticContentRepository> staticContentRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentByPageIdUseCaseImpl> getStaticContentByPageIdUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.staticcontent.domain.usecase.GetStaticContentByPageIdUseCase> getStaticContentByPageIdUseCaseProvider;
  public Provider<app.staticcontent.page.StaticContentViewModel.Factory> factoryProvider;
  public Provider<app.dynamicform.ui.DynamicFormViewModel.Factory> uiFactoryProvider;
  public Provider<app.factory.module.BookedSlotViewModel.Factory> moduleFactoryProvider;
  public Provider<p.a.a.a.a.f.e.b.injection.AvailableDaysRepositoryWrapper> availableDaysRepositoryWrapperProvider;
  public Provider<p.a.a.a.a.f.e.b.injection.SubscriptionsRepositoryWrapper> subscriptionsRepositoryWrapperProvider;
  public Provider<p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryProvider> slotBookingRepositoryProviderProvider;
  public Provider<p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryWrapper> slotBookingRepositoryWrapperProvider;
  public Provider<app.booking.slots.viewmodel.SlotBookingViewModel.Factory> viewmodelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerController> slotPickerControllerProvider;
  public Provider<app.ui.authentication.dialog.ErrorMessageProvider> errorMessageProviderProvider;
  public Provider<app.ui.authentication.dialog.ErrorUrlBuilder> errorUrlBuilderProvider;
  public Provider<app.ui.authentication.dialog.SsoLoginViewModel.Factory> dialogFactoryProvider;
  public Provider<app.web.CookieClearer> cookieClearerProvider;
  public Provider<app.ui.authentication.dialog.EmptyLoginPlaceholder> emptyLoginPlaceholderProvider;
  public Provider<user.details.network.UserDetailsRestClient> userDetailsRestClientProvider;
  public Provider<user.details.network.UserNetworkDataSourceImpl> userNetworkDataSourceImplProvider;
  public Provider<app.dynamicform.DynamicFieldLabelFormatter> dynamicFieldLabelFormatterProvider;
  public Provider<app.catalogue.browse.network.PromotionRestClient> promotionRestClientProvider;
  public Provider<app.prefs.user.CataloguePromotionService> cataloguePromotionServiceProvider;
  public Provider<app.catalogue.browse.network.PromotionMapperDependencies> promotionMapperDependenciesProvider;
  public Provider<app.browse.source.OnlineLoaderHolder> onlineLoaderHolderProvider;
  public Provider<app.favorites.usecase.FavoritesUseCase> favoritesUseCaseProvider;
  public Provider<app.favorites.usecase.ProductFavoriteUpdater> productFavoriteUpdaterProvider;
  public Provider<app.browse.promotion.OfferDetailsViewModel.OfferDetailsViewModelFactory> offerDetailsViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsEpoxyController> offerDetailsEpoxyControllerProvider;
  public Provider<app.browse.promotion.combo.ComboPromotionPresentationMapper> comboPromotionPresentationMapperProvider;
  public Provider<app.loyalty.ui.LoyaltyFormatter> loyaltyFormatterProvider;
  public Provider<app.checkout.loyalty.redeem.RedeemLoyaltyViewModel.Factory> redeemFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.confirmation.view.OrderConfirmationController> orderConfirmationControllerProvider;
  public Provider<app.checkout.confirmation.viewmodel.CheckoutSummaryControllerFactory> checkoutSummaryControllerFactoryProvider;
  public Provider<app.checkout.confirmation.viewmodel.OrderConfirmationViewModel.ViewModelFactory> viewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment.AssistedFactory> assistedFactoryProvider;
  public Provider<app.address.delivery.data.datasource.network.DeliveryAddressApi> deliveryAddressApiProvider;
  public Provider<app.address.mapper.AddressDtoMapper> addressDtoMapperProvider;
  public Provider<app.net.retrofit.BaseErrorHandler> baseErrorHandlerProvider;
  public Provider<app.address.delivery.data.datasource.network.DeliveryAddressNetworkDataSource> deliveryAddressNetworkDataSourceProvider;
  public Provider<app.address.delivery.data.datasource.AddressRemoteDataSource> addressRemoteDataSourceProvider;
  public Provider<app.address.delivery.usecase.AddressRepositoryHolder> addressRepositoryHolderProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressViewModel> addAddressViewModelProvider;
  public Provider<app.di.ViewModelFactory<com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressViewModel>> addAddressViewModelViewModelFactoryProvider;
  public Provider<app.auth.ui.AuthStatusViewModel> authStatusViewModelProvider;
  public Provider<app.store.local.preference.LocalStore> localStoreProvider;
  public Provider<app.store.local.LocalStoreRepository> localStoreRepositoryProvider;
  public Provider<app.store.domain.StoreRepository> storeRepositoryProvider;
  public Provider<app.store.domain.usecase.GetStoreIdUseCase> getStoreIdUseCaseProvider;
  public Provider<app.store.domain.usecase.UpdateStoreIdUseCase> updateStoreIdUseCaseProvider;
  public Provider<app.store.selector.ui.StoreSelectorViewModel> storeSelectorViewModelProvider;
  public Provider<app.productdetails.basket.ProductDetailsCombiner> productDetailsCombinerProvider;
  public Provider<app.productdetails.basket.ProductDetailsRepositoryHolder> productDetailsRepositoryHolderProvider;
  public Provider<app.favorites.usecase.ObserveFavoritesUseCase> observeFavoritesUseCaseProvider;
  public Provider<app.productdetails.epoxy.ProductDetailsViewModel.ViewModelFactory> epoxyViewModelFactoryProvider;
  public Provider<app.productdetails.epoxy.ProductDetailsFormatter> productDetailsFormatterProvider;
  public Provider<app.image.glide.ProductImageLoader> productImageLoaderProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsEpoxyController> productDetailsEpoxyControllerProvider;
  public Provider<app.reauth.ReauthManager> reauthManagerProvider;
  public Provider<app.shopping.factories.ShoppingListLoader> shoppingListLoaderProvider;
  public Provider<app.shopping.factories.ShoppingListReader> shoppingListReaderProvider;
  public Provider<app.shopping.factories.FavoritesUseCase> factoriesFavoritesUseCaseProvider;
  public Provider<app.shoppinglists.productbottomsheet.ProductInterestViewModel.Factory> productbottomsheetFactoryProvider;
  public Provider<app.checkout.payment.CheckoutDtoMappers> checkoutDtoMappersProvider;
  public Provider<app.checkout.payment.CheckoutApi> checkoutApiProvider;
  public Provider<app.checkout.payment.CheckoutResponseHandler> checkoutResponseHandlerProvider;
  public Provider<app.checkout.domain.usecase.CheckoutRepositoryHolder> checkoutRepositoryHolderProvider;
  public Provider<app.checkout.placeorder.CheckoutViewModel.CheckoutViewModelFactory> checkoutViewModelFactoryProvider;
  public Provider<app.checkout.wallet.WalletRestClient> walletRestClientProvider;
  public Provider<app.checkout.payment.PaymentMethodMapper> paymentPaymentMethodMapperProvider;
  public Provider<app.checkout.wallet.WalletRepository> walletRepositoryProvider;
  public Provider<app.di.presenter.WalletProvider> walletProviderProvider;
  public Provider<app.payments.di.usecase.ThreeDsCompleter> threeDsCompleterProvider;
  public Provider<app.order.usecase.PlacedOrderPaymentUseCase> placedOrderPaymentUseCaseProvider;
  public Provider<app.checkout.payment.order.PaymentViewModelFactoryImpl> paymentViewModelFactoryImplProvider;
  public Provider<app.checkout.payment.order.PaymentViewModel.Factory> orderFactoryProvider;
  public Provider<app.inject.ConfigurationRepositoryMembersInjector> configurationRepositoryMembersInjectorProvider;
  public Provider<app.inject.UpdateViewModel.Factory> injectFactoryProvider;
  public Provider<app.payment.confirmation.PaymentConfirmationViewModelFactory> paymentConfirmationViewModelFactoryProvider;
  public Provider<app.payment.confirmation.PaymentConfirmationViewModel.AssistedFactory> confirmationAssistedFactoryProvider;
  public Provider<app.queue.runner.QueueRunner> queueRunnerProvider;
  public Provider<app.di.dependency.QueueViewModel> queueViewModelProvider;
  public Provider<app.orderdetails.ui.OrderDetailsMapper.BannerData.BannerDataFactory> bannerDataFactoryProvider;
  public Provider<order.details.cards.HomeDeliveryCardView.HomeDeliveryParams.HomeDeliveryParamsFactory> homeDeliveryParamsFactoryProvider;
  public Provider<order.details.cards.MapCardView.MapCardParams.MapCardParamsFactory> mapCardParamsFactoryProvider;
  public Provider<order.details.cards.MapCardView.MapCardParams.MapAddress.MapAddressFactory> mapAddressFactoryProvider;
  public Provider<app.orderdetails.ui.OrderDetailsMapper> orderDetailsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView.Factory> orderdetailsFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.advertisement.util.BannerImageLoader> bannerImageLoaderProvider;
  public Provider<com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl> notificationPopupImplProvider;
  public Provider<com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup> notificationPopupProvider;
  public Provider<com.renmero.mobile.android.network.RequestPathBuilderImpl> requestPathBuilderImplProvider;
  public Provider<com.renmero.mobile.android.network.RequestPathBuilder> requestPathBuilderProvider;
  public Provider<com.renmero.mobile.android.util.image.ImageUrlProviderImpl> imageUrlProviderImplProvider;
  public Provider<com.renmero.mobile.android.network.ImageUrlProvider> imageUrlProviderProvider;
  public Provider<app.browse.source.BrowseRepositoryHolder> browseRepositoryHolderProvider;
  public Provider<app.browse.categories.CategoryFormatter> categoryFormatterProvider;
  public Provider<com.google.common.collect.ImmutableSet<com.renmero.mobile.android.analytics.reporters.AnalyticsReporter>> analyticsReporterImmutableSetProvider;
  public Provider<com.renmero.mobile.android.analytics.MultipleReporterAnalyticsManager> multipleReporterAnalyticsManagerProvider;
  public Provider<com.renmero.mobile.android.service.analytics.AnalyticsManager> analyticsManagerProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyUiStateMapper> changeFrequencyUiStateMapperProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.common.data.RegularsRestClient> regularsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.common.data.RegularsRepositoryImpl> regularsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.regulars.RegularsRepository> regularsRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.common.domain.usecase.UpdateRegularUseCase> updateRegularUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.analytics.RegularsAnalyticsImpl> regularsAnalyticsImplProvider;
  public Provider<com.renmero.mobile.android.lib.regulars.RegularsAnalytics> regularsAnalyticsProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyViewModel.Factory> changefrequencyFactoryProvider;
  public Provider<app.basket.model.BasketSummaryFormatter> basketSummaryFormatterProvider;
  public Provider<app.checkout.basket.removal.OrderSummaryViewModel> orderSummaryViewModelProvider;
  public Provider<app.checkout.payment.factory.PaymentMethodLabelFormatter> paymentMethodLabelFormatterProvider;
  public Provider<app.checkout.payment.factory.PaymentMethodsState.Factory> factoryFactoryProvider;
  public Provider<app.checkout.payment.factory.CheckoutSummaryReducer> checkoutSummaryReducerProvider;
  public Provider<app.activity.web.SnackbarBuilder.SnackbarBuilderFactory> snackbarBuilderFactoryProvider;
  public Provider<app.view.model.ViewDecoratorBuilderFactory> viewDecoratorBuilderFactoryProvider;
  public Provider<app.view.model.SnackbarPresenter.SnackbarFactory> snackbarFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.UnavailableItemsArgsResolver> unavailableItemsArgsResolverProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.mapper.UnavailableProductsPresentationMapper> unavailableProductsPresentationMapperProvider;
  public Provider<app.orders.ui.OrdersViewModel> ordersViewModelProvider;
  public Provider<app.loyalty.ui.LoyaltyViewModel> loyaltyViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.loyalty.ui.LoyaltyViewModel>> loyaltyViewModelViewModelFactoryProvider;
  public Provider<app.main.mobile.shop.feature.checkout.ui.vouchers.AddVoucherViewModel> addVoucherViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.main.mobile.shop.feature.checkout.ui.vouchers.AddVoucherViewModel>> addVoucherViewModelViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.core.common.analytics.PageViewIdHolder> pageViewIdHolderProvider;
  public Provider<com.renmero.mobile.android.core.GetDeviceFontSizeUseCase> getDeviceFontSizeUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures.GetEnabledFeaturesUseCaseImpl> getEnabledFeaturesUseCaseImplProvider;
  public Provider<com.renmero.mobile.core.basket.domain.usecase.GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;
  public Provider<com.renmero.mobile.android.service.analytics.mapper.BasketToPageAttributesEventMapper> basketToPageAttributesEventMapperProvider;
  public Provider<com.renmero.mobile.android.service.analytics.PageViewEventReporterHelperImpl> pageViewEventReporterHelperImplProvider;
  public Provider<com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper> pageViewEventReporterHelperProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.data.datasource.network.ExternalContactManagementUrlRestClient> externalContactManagementUrlRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.data.ExternalContactManagementRepository> externalContactManagementRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.domain.GetExternalContactManagementUrlUseCase> getExternalContactManagementUrlUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.email.data.DeviceInfoFieldsBuilder> deviceInfoFieldsBuilderProvider;
  public Provider<com.renmero.mobile.android.feature.email.data.CustomerEmailBuilder> customerEmailBuilderProvider;
  public Provider<com.renmero.mobile.android.core.util.IntentChecker> intentCheckerProvider;
  public Provider<com.renmero.mobile.android.feature.email.data.EmailIntentBuilder> emailIntentBuilderProvider;
  public Provider<com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignArgsResolver> menuCampaignArgsResolverProvider;
  public Provider<com.renmero.mobile.android.lib.payment.network.PaymentProviderRestClient> paymentProviderRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.payment.mapper.PaymentProviderDtoMapper> paymentProviderDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.network.PaymentProviderNetworkDataSource> paymentProviderNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.network.PaymentProviderRepository> paymentProviderRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.usecase.GetPaymentProvidersUseCaseImpl> getPaymentProvidersUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.usecase.GetPaymentProvidersUseCase> getPaymentProvidersUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl> getAddressFlowUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookRestClient> addressBookRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.data.PostalCodeAddressRepository> postalCodeAddressRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.data.datasource.network.AreaRestClient> areaRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.data.AreaRepositoryImpl> areaRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.data.AutocompleteRepositoryFactory> autocompleteRepositoryFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.ui.AutocompleteViewModelFactory> autocompleteViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.ui.AutoCompleteSearchAdapter> autoCompleteSearchAdapterProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksPresentationMapper> paymentChecksPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder> recyclerViewSpacingsHolderProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksController> paymentChecksControllerProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.ProductReviewRestClient> productReviewRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.SubmitProductReviewDtoMapper> submitProductReviewDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewsDtoMapper> reviewsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewTranslationDtoMapper> reviewTranslationDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewHelpfulnessDtoMapper> reviewHelpfulnessDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository> productReviewRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitProductReviewUseCase> submitProductReviewUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewMapper> writeProductReviewMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewViewModel.Factory> productreviewFactoryProvider;
  public Provider<io.reactivex.Observable<java.lang.Object>> objectObservableProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase> observeCommunicationsBlockUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalyticsMapper> communicationsBlockAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics> communicationsBlockAnalyticsProvider;
  public Provider<com.renmero.mobile.android.core.common.mapper.HexadecimalColorMapper> hexadecimalColorMapperProvider;
  public Provider<com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper> communicationsBlockPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerArgsResolver> browseContainerArgsResolverProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageFragmentArgumentsResolver> recipesHomePageFragmentArgumentsResolverProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipesRestClient> recipesRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeDetailsMapper> recipeDetailsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeItemMapper> recipeItemMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeCollectionMapper> recipeCollectionMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeCollectionDetailsMapper> recipeCollectionDetailsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipesHomePageMapper> recipesHomePageMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeSearchResultsMapper> recipeSearchResultsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.SavedRecipesMapper> savedRecipesMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.SaveAndShareOperationDoneMemoryStorageImpl> saveAndShareOperationDoneMemoryStorageImplProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.SaveAndShareOperationDoneMemoryStorage> saveAndShareOperationDoneMemoryStorageProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo> recipesRetrofitRepoProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesHomePageDetailsUseCase> getRecipesHomePageDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper> recipeItemAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.analytics.RecipeCollectionAnalyticsMapper> recipeCollectionAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageAnalyticsMapper> recipesHomePageAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.SaveOrUnSaveOperationUseCase> saveOrUnSaveOperationUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.home.DynamicSaveAndShareUpdateObserverImpl> dynamicSaveAndShareUpdateObserverImplProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.home.DynamicSaveAndShareUpdateObserver> dynamicSaveAndShareUpdateObserverProvider;
  public Provider<com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController> notificationControllerProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeAssistantButtonMinimiseStorageImpl> recipeAssistantButtonMinimiseStorageImplProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeAssistantButtonMinimiseStorage> recipeAssistantButtonMinimiseStorageProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeAssistantChatStorage> recipeAssistantChatStorageProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRestClient> recipeAssistantRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository> recipeAssistantRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantButtonStatusUseCase> recipeAssistantButtonStatusUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantSaveMinimiseStatusUseCase> recipeAssistantSaveMinimiseStatusUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate> recipeAssistantButtonViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetAllRecipeCollectionsUseCase> getAllRecipeCollectionsUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.common.toolbar.ActionBarToolbarBinder> actionBarToolbarBinderProvider;
  public Provider<com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder> toolbarWithActionBinderProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesCollectionDetailsUseCase> getRecipesCollectionDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionAnalyticsMapper> recipesCollectionAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsViewModel.Factory> collectionsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeLauncherImpl> recipeToHomeLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeNavigator> recipeToHomeNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeDetailsUseCase> getRecipeDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsAnalyticsMapper> recipeDetailsAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeUseCase> saveRecipeUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsViewModel.Factory> detailsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetSavedRecipesUseCase> getSavedRecipesUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.Factory> savedrecipesFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchDatabase> recipeSearchDatabaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryDao> recipeSearchHistoryDaoProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryRepositoryImpl> recipeSearchHistoryRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeSearchTermWhenUserLoggedInUseCase> saveRecipeSearchTermWhenUserLoggedInUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchHistoryUseCase> getRecipeSearchHistoryUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchResultsUseCase> getRecipeSearchResultsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsAnalyticsMapper> recipeSearchResultsAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel.Factory> searchFactoryProvider;
  public Provider<app.favorites.list.FavoritesContainerViewModel> favoritesContainerViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.favorites.list.FavoritesContainerViewModel>> favoritesContainerViewModelViewModelFactoryProvider;
  public Provider<app.favorites.usecase.GetFavoritesUseCase> getFavoritesUseCaseProvider;
  public Provider<app.favorites.list.FavoritesListViewModel> favoritesListViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.favorites.list.FavoritesListViewModel>> favoritesListViewModelViewModelFactoryProvider;
  public Provider<app.di.ViewModelFactory<app.auth.ui.AuthStatusViewModel>> authStatusViewModelViewModelFactoryProvider;
  public Provider<app.products.fop.ErrorMessageMapper> errorMessageMapperProvider;
  public Provider<com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRestClient> shoppingListsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.data.mapper.UnavailableItemDtoMapperImpl> mapperUnavailableItemDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.productdetail.data.mapper.UnavailableItemDtoMapper> mapperUnavailableItemDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.AddShoppingListToBasketResultMapper> addShoppingListToBasketResultMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.ShoppingListMapper> shoppingListMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.CreateShoppingListResultMapper> createShoppingListResultMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.BasicShoppingListMapper> basicShoppingListMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.ShoppingListsNetworkDataSource> shoppingListsNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.data.ShoppingListsRepositoryImpl> shoppingListsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository> shoppingListsRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.GetListsUseCase> getListsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.RefreshBasketUseCaseImpl> refreshBasketUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.AddListToBasketUseCase> addListToBasketUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.DynamicListUpdateFlowUseCaseImpl> dynamicListUpdateFlowUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.common.domain.usecase.DynamicListUpdateFlowUseCase> dynamicListUpdateFlowUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.ObserveListActionsUseCase> observeListActionsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel> shoppingListsViewModelProvider;
  public Provider<app.di.ViewModelFactory<com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel>> shoppingListsViewModelViewModelFactoryProvider;
  public Provider<app.shoppinglists.di.presenter.PriceDivider> priceDividerProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRestClient> loginRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.domain.SsoLoginDetailsFactory> ssoLoginDetailsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.data.OAuthDtoMapper> dataOAuthDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.data.OAuthLoginResultDtoMapper> dataOAuthLoginResultDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.data.LoginNetworkDataSource> dataLoginNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.core.common.ApplicationInitializer> applicationInitializerProvider;
  public Provider<com.renmero.mobile.android.feature.login.di.LoginCompleteListenerImpl> loginCompleteListenerImplProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.data.LoginCompleteListener> loginCompleteListenerProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRepositoryImpl> loginRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.core.util.urilauncher.UriLauncherImpl> uriLauncherImplProvider;
  public Provider<com.renmero.mobile.android.core.util.urilauncher.UriLauncher> uriLauncherProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist.LoginTempStatePrefsImpl> loginTempStatePrefsImplProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist.LoginTempStateStoreImpl> loginTempStateStoreImplProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist.LoginTempStateStore> loginTempStateStoreProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.LoginImpl> loginImplProvider;
  public Provider<com.renmero.mobile.android.core.common.login.Login> loginProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.registration.domain.Register> registerProvider;
  public Provider<com.renmero.mobile.android.core.util.PermissionHandler.PermissionsApiImpl> permissionsApiImplProvider;
  public Provider<com.renmero.mobile.android.core.util.PermissionHandler.PermissionsApi> permissionsApiProvider;
  public Provider<com.renmero.mobile.android.core.util.PermissionHandler> permissionHandlerProvider;
  public Provider<com.renmero.mobile.android.feature.browse.navigation.BrowseItemsLauncherImpl> browseItemsLauncherImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.navigation.BrowseItemsLauncher> browseItemsLauncherProvider;
  public Provider<com.renmero.mobile.android.feature.browse.navigation.BrowseItemsNavigator> browseItemsNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.browse.navigation.BrowseContainerLauncherImpl> browseContainerLauncherImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.navigation.BrowseContainerLauncher> browseContainerLauncherProvider;
  public Provider<com.renmero.mobile.android.feature.browse.navigation.BrowseContainerNavigator> browseContainerNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.menucampaigns.navigation.MenuCampaignLauncherImpl> menuCampaignLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.menucampaigns.navigation.MenuCampaignNavigator> menuCampaignNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.search.navigation.SearchEntryLauncherImpl> searchEntryLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.search.navigation.SearchEntryNavigator> searchEntryNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToOrderLauncherImpl> settingToOrderLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToOrderNavigator> settingToOrderNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToAccountSettingLauncherImpl> settingToAccountSettingLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToAccountSettingNavigator> settingToAccountSettingNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentLauncherImpl> settingToSwitchEnvironmentLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentNavigator> settingToSwitchEnvironmentNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptLauncherImpl> settingToDeveloperOptLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptNavigator> settingToDeveloperOptNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToFeatureFlagLauncherImpl> settingToFeatureFlagLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.SettingToFeatureFlagNavigator> settingToFeatureFlagNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.AccountSettingToManageAllNotificationsLauncherImpl> accountSettingToManageAllNotificationsLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.navigation.AccountSettingToManageAllNotificationsNavigator> accountSettingToManageAllNotificationsNavigatorProvider;
  public Provider<com.renmero.mobile.android.core.common.navigation.Navigator> navigatorProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.AuthenticationLauncherImpl> authenticationLauncherImplProvider;
  public Provider<com.renmero.mobile.android.core.common.login.AuthenticationLauncher> authenticationLauncherProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationWebViewClient.Factory> presentationFactoryProvider;
  public Provider<com.renmero.mobile.android.util.link.CataloguePromotionUriParser> cataloguePromotionUriParserProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.navigation.DeepLinkPromotionLauncher> deepLinkPromotionLauncherProvider;
  public Provider<com.google.common.collect.ImmutableSet<com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler>> fromUriNavigationHandlerImmutableSetProvider;
  public Provider<com.renmero.mobile.android.service.ExternalUriService> externalUriServiceProvider;
  public Provider<com.renmero.mobile.android.core.util.UriHandler> uriHandlerProvider;
  public Provider<com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink> launchDeepLinkProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgumentsResolver> browseCategoriesArgumentsResolverProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider> screenSizeForFeaturedProductsProviderProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper> filterGroupMapperProvider;
  public Provider<com.renmero.mobile.android.feature.browse.data.datasource.network.CatalogueBrowseRestClient> networkCatalogueBrowseRestClientProvider;
  public Provider<com.renmero.mobile.android.core.common.ui.WindowSizeProvider> windowSizeProviderProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.EventMediaPresentationMapper> eventMediaPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CatalogEventMapper> catalogEventMapperProvider;
  public Provider<com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.BreadcrumbMapper> breadcrumbMapperProvider;
  public Provider<com.renmero.mobile.android.feature.browse.data.datasource.network.mapper.CategoryProductsMapper> mapperCategoryProductsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.browse.data.datasource.network.BrowseNetworkDataSource> browseNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.browse.data.BrowseRepository> browseRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.browse.domain.usecase.GetCategoriesByIdUseCase> getCategoriesByIdUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.browse.domain.usecase.GetRootCategoriesUseCaseImpl> getRootCategoriesUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.menucampaigns.data.network.MenuCampaignsRestClient> menuCampaignsRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.menucampaigns.data.network.datasource.mapper.MenuCampaignResultMapper> menuCampaignResultMapperProvider;
  public Provider<com.renmero.mobile.android.feature.menucampaigns.data.CampaignsNetworkDataSource> campaignsNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.menucampaigns.data.MenuCampaignsRepository> menuCampaignsRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.menucampaigns.domain.usecase.GetMenuCampaignsUseCaseImpl> getMenuCampaignsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.menucampaigns.usecase.GetMenuCampaignsUseCase> getMenuCampaignsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.browse.domain.usecase.GetPromotionsCategoriesUseCase> getPromotionsCategoriesUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesPresentationMapperImpl> browseCategoriesPresentationMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesPresentationMapper> browseCategoriesPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.items.TagHistoryImpl> tagHistoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.browse.ui.items.TagHistory> tagHistoryProvider;
  public Provider<app.search.remote.SearchService> searchServiceProvider;
  public Provider<app.search.banner.mapping.BannerMapperHolder> bannerMapperHolderProvider;
  public Provider<app.search.remote.SearchDependencies> searchDependenciesProvider;
  public Provider<app.search.SearchRepository> searchRepositoryProvider;
  public Provider<app.search.module.SearchUseCase> searchUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider> navControllerProviderProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.AccountSettingsNavigator> accountSettingsNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.AppRestartNavigator> appRestartNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.BrowseCategoriesNavigator> browseCategoriesNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.DeveloperOptionsNavigator> developerOptionsNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.FeatureFlagsNavigator> featureFlagsNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.HomeNavigator> homeNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.ListDialogNavigator> listDialogNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.OrdersNavigator> ordersNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.ServerSettingsNavigator> serverSettingsNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.SwitchEnvironmentNavigator> switchEnvironmentNavigatorProvider;
  public Provider<com.renmero.mobile.android.common.navigation.navigators.WalletNavigator> walletNavigatorProvider;
  public Provider<com.google.common.collect.ImmutableSet<com.renmero.mobile.android.core.common.navigation.ChildNavigator>> childNavigatorImmutableSetProvider;
  public Provider<com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator> oldShoppingNavigatorProvider;
  public Provider<com.renmero.mobile.android.core.common.navigation.ShoppingNavigator> shoppingNavigatorProvider;
  public Provider<hu.supercluster.paperwork.Paperwork> paperworkProvider;
  public Provider<com.renmero.mobile.android.core.BuildStatistics> buildStatisticsProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.versionprovider.RealSettingsVersionProvider> realSettingsVersionProviderProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.versionprovider.SettingsVersionProvider> settingsVersionProviderProvider;
  public Provider<com.renmero.mobile.android.feature.login.data.datasource.network.LogoutRestClient> logoutRestClientProvider;
  public Provider<com.renmero.mobile.android.injection.AppLogoutListener> appLogoutListenerProvider;
  public Provider<com.renmero.mobile.android.core.LogoutListener> logoutListenerProvider;
  public Provider<com.renmero.mobile.android.common.warnings.AndroidCutoffSchedulerFactory> androidCutoffSchedulerFactoryProvider;
  public Provider<com.renmero.mobile.android.common.warnings.CutoffSchedulerFactory> cutoffSchedulerFactoryProvider;
  public Provider<com.renmero.mobile.android.common.warnings.CutoffWarner> cutoffWarnerProvider;
  public Provider<com.renmero.mobile.android.analytics.cutoff.CutoffAnalyticsPublisher> cutoffAnalyticsPublisherProvider;
  public Provider<com.renmero.mobile.android.analytics.cutoff.ICutoffAnalyticsPublisher> iCutoffAnalyticsPublisherProvider;
  public Provider<android.app.NotificationManager> notificationManagerProvider;
  public Provider<androidx.work.WorkManager> workManagerProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.CustomerPushTokenSubmissionWorkerRequestFactory> customerPushTokenSubmissionWorkerRequestFactoryProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.EnqueuesCustomerPushTokenSubmission> enqueuesCustomerPushTokenSubmissionProvider;
  public Provider<com.google.android.gms.tasks.TasksAwait> tasksAwaitProvider;
  public Provider<com.google.firebase.messaging.FirebaseMessaging> firebaseMessagingProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.GetsFirebaseMessagingToken> getsFirebaseMessagingTokenProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.SubscribesToFirebaseTopic> subscribesToFirebaseTopicProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.UnsubscribesFromFirebaseTopic> unsubscribesFromFirebaseTopicProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.InternalPushModuleApi> internalPushModuleApiProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi> iInternalPushModuleApiProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.pushservice.RemoteNotificationMessageProcessor> remoteNotificationMessageProcessorProvider;
  public Provider<com.renmero.mobile.android.service.push.PublicPushModuleApi> publicPushModuleApiProvider;
  public Provider<com.renmero.mobile.android.feature.login.data.datasource.network.dto.LogoutDto.Factory> dtoFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.StorePreferencesDataSource> storePreferencesDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.data.StoreRepositoryImpl> storeRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository> storeselectorStoreRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.usecase.RemoveStoreIdUseCase> removeStoreIdUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.ClearRecipeSearchHistoryUseCaseImpl> clearRecipeSearchHistoryUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.user.data.preference.UserPreferencesDataSource> preferenceUserPreferencesDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.user.data.network.UserRestClient> networkUserRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.user.data.network.mapper.UserResultDtoMapper> mapperUserResultDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.user.data.network.UserNetworkDataSource> userNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.service.push.IPublicPushModuleApi> iPublicPushModuleApiProvider;
  public Provider<com.renmero.mobile.android.core.notification.CustomerUpdateListener> customerUpdateListenerProvider;
  public Provider<com.renmero.mobile.android.feature.user.data.UserRepository> userRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.user.domain.usecase.IsNorvoLixAvailableUseCaseImpl> isNorvoLixAvailableUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase> isNorvoLixAvailableUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.logout.LogoutActionsImpl> logoutActionsImplProvider;
  public Provider<com.renmero.mobile.android.core.common.logout.LogoutActions> logoutActionsProvider;
  public Provider<com.renmero.mobile.android.feature.login.domain.usecase.LogoutUseCaseImpl> logoutUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.login.domain.usecase.BrowserSsoLogoutUseCaseImpl> browserSsoLogoutUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.common.domain.usecase.BrowserSsoLogoutUseCase> browserSsoLogoutUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled.IsUserFeatureTogglingEnabledUseCaseImpl> isUserFeatureTogglingEnabledUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled.IsUserFeatureTogglingEnabledUseCase> isUserFeatureTogglingEnabledUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.common.domain.usecase.UpdateStoreIdUseCase> usecaseUpdateStoreIdUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.usecase.IsSwitchEnvironmentEnabledUseCase> isSwitchEnvironmentEnabledUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsRestClient> topTabsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsDataMapper> topTabsDataMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsRemoteDataSource> topTabsRemoteDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.local.TopTabsDatabase> topTabsDatabaseProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.local.dao.TopTabsDao> topTabsDaoProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.local.TopTabLocalDataSource> topTabLocalDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.OfflineFirstTopTabsRepositoryImpl> offlineFirstTopTabsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.usecase.GetTopTabsUseCase> getTopTabsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.settings.mapper.TopTabTargetUriMapper> topTabTargetUriMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.analytics.SettingsPageEventReporter> settingsPageEventReporterProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.usecase.UpdateTopTabsUseCase> updateTopTabsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsEpoxyController> accountSettingsEpoxyControllerProvider;
  public Provider<com.renmero.mobile.android.service.analytics.WebAnalyticsRestClient> webAnalyticsRestClientProvider;
  public Provider<androidx.hilt.work.HiltWorkerFactory> hiltWorkerFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.ListNameValidator> listNameValidatorProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.CreateNewListUseCase> createNewListUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.analytics.ShoppingListAnalyticsImpl> shoppingListAnalyticsImplProvider;
  public Provider<com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics> shoppingListAnalyticsProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListViewModel.Factory> newlistFactoryProvider;
  public Provider<com.renmero.mobile.android.service.device.usecase.GetDeviceModel> usecaseGetDeviceModelProvider;
  public Provider<com.renmero.mobile.android.service.device.data.datasource.network.DeviceRegistrationRestClient> networkDeviceRegistrationRestClientProvider;
  public Provider<com.renmero.mobile.android.service.device.data.datasource.network.DeviceRegistrationNetworkDataSource> deviceRegistrationNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.service.device.data.DeviceRegistrationRepository> dataDeviceRegistrationRepositoryProvider;
  public Provider<com.renmero.mobile.android.service.device.usecase.GetRegistrationTokenFromServer> getRegistrationTokenFromServerProvider;
  public Provider<com.renmero.mobile.android.network.TokenProvider> tokenProviderProvider;
  public Provider<com.renmero.mobile.android.network.DeviceTokenHeaderSupplier> deviceTokenHeaderSupplierProvider;
  public Provider<com.renmero.mobile.android.service.ReauthenticationService> reauthenticationServiceProvider;
  public Provider<com.renmero.mobile.android.feature.login.domain.usecase.RefreshTokenUseCase> refreshTokenUseCaseProvider;
  public Provider<com.renmero.mobile.android.webservices.rest.interceptor.Reauthenticator> reauthenticatorProvider;
  public Provider<android.app.DownloadManager> downloadManagerProvider;
  public Provider<app.download.receipt.DownloadReceiptManager> downloadReceiptManagerProvider;
  public Provider<app.order.usecase.ReceiptDownloadUseCase> receiptDownloadUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.util.AlternatePronunciationString.Factory> utilFactoryProvider;
  public Provider<com.renmero.mobile.android.core.util.TaxPresentationFormatter> taxPresentationFormatterProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.mapper.BasketPresentationMapper> basketPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl> extendSlotUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter> loyaltyAmountFormatterProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromBasketUseCaseImpl> getCheckoutDetailsFromBasketUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.summarywidget.mapper.DeltasPresentationMapper> deltasPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.lib.summarywidget.datamodel.OrderSummaryLineFormatter> orderSummaryLineFormatterProvider;
  public Provider<com.renmero.mobile.android.lib.summarywidget.widget.TaxPresentationMapper> taxPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper> summaryViewPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromBasketUseCaseImpl> getSummaryWidgetContentFromBasketUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl> sendRemovalItemEventUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase> editBasketQuantityUseCaseProvider;
  public Provider<com.renmero.mobile.android.performance.FirebasePerformanceMeterImpl> firebasePerformanceMeterImplProvider;
  public Provider<com.renmero.mobile.android.core.performance.FirebasePerformanceMeter> firebasePerformanceMeterProvider;
  public Provider<com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper> analyticsProductItemMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl> getNextAvailableSlotUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.payments.data.PaymentsRestClient> paymentsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.payments.data.mapper.PlacedOrderDtoMapper> placedOrderDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.payments.data.PaymentsDataSource> paymentsDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.payments.data.repository.PaymentsRepositoryImpl> paymentsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.data.PaymentsRepository> paymentsRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.payments.update.domain.usecase.GetFailedPaymentsUseCaseImpl> getFailedPaymentsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase> getFailedPaymentsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase> refreshFailedPaymentsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl> getCartUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.advertisement.data.datasource.network.AdvertisingBannerRestClient> advertisingBannerRestClientProvider;

  public Provider<com.renmero.mobile.android.feature.advertisement.data.datasource.network.AdvertisingBannerNetworkDataSource> advertisingBannerNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.advertisement.data.repository.AdvertisingBannerRepositoryImpl> advertisingBannerRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.advertisement.domain.AdvertisingBannerRepository> advertisingBannerRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase> getAdvertisingBannersUseCaseProvider;
  public Provider<com.renmero.mobile.android.util.uri.UriAnalyticsParserImpl> uriAnalyticsParserImplProvider;
  public Provider<com.renmero.mobile.android.core.util.UriAnalyticsParser> uriAnalyticsParserProvider;
  public Provider<com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl> bannerAnalyticsReporterImplProvider;
  public Provider<kotlin.random.Random> randomProvider;
  public Provider<com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper> horizontalBannerStateMapperProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.data.AbandonedBasketNotificationIdProvider> abandonedBasketNotificationIdProviderProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.LocalNotificationEventReporter> localNotificationEventReporterProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.usecase.ReportAbandonedBasketUseCaseUseCaseImpl> reportAbandonedBasketUseCaseUseCaseImplProvider;
  public Provider<com.renmero.mobile.core.basket.domain.usecase.ReportAbandonedBasketUseCase> reportAbandonedBasketUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalyticsDelegate> basketViewModelAnalyticsDelegateProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.QuickAddRestClient> quickAddRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickAddOrderMapper> quickAddOrderMapperProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickCartResponseMapper> quickCartResponseMapperProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.QuickAddNetworkDataSource> quickAddNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.QuickAddRepository> quickAddRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase> isEligibleForQuickAddUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCartUseCaseImpl> getCheckoutDetailsFromCartUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromCartUseCaseImpl> getSummaryWidgetContentFromCartUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.domain.usecase.StartCheckoutIfEligibleUseCaseImpl> startCheckoutIfEligibleUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter> quickAddPageViewReporterProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl> emptyCartUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl> observeCartUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase> reportRegularsInTrolleyUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.util.VoiceoverIndicator> voiceoverIndicatorProvider;
  public Provider<com.renmero.mobile.android.lib.product.data.ProductUiConfigsRestClient> productUiConfigsRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.product.data.ProductUiConfigsMapper> productUiConfigsMapperProvider;
  public Provider<android.content.res.AssetManager> assetManagerProvider;
  public Provider<com.renmero.mobile.android.lib.product.data.ProductUIConfigsRepositoryImpl> productUIConfigsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.domain.repository.ProductUIConfigsRepository> productUIConfigsRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.product.domain.usecase.ObserverProductUiConfigsUseCase> observerProductUiConfigsUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate> productUIConfigsObserverDelegateProvider;
  public Provider<com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate> productImpressionReporterDelegateProvider;
  public Provider<com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver> dynamicProductUpdateObserverProvider;
  public Provider<com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate> productNotificationsDelegateProvider;
  public Provider<com.renmero.mobile.android.lib.productdetail.data.ProductItemsRestClient> productItemsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.basket.BasketViewModel.Factory> basketFactoryProvider;
  public Provider<app.browse.source.CategoryProductsPager> categoryProductsPagerProvider;
  public Provider<app.browse.category.products.BrowseItemsDependencyFactory> browseItemsDependencyFactoryProvider;
  public Provider<app.browse.category.products.ProductsViewModel.Factory> productsFactoryProvider;
  public Provider<com.renmero.mobile.android.common.ui.paging.CategoryProductsController> categoryProductsControllerProvider;
  public Provider<app.products.banner.BannerBinder> bannerBinderProvider;
  public Provider<app.address.usecase.AddAddressUseCase> addAddressUseCaseProvider;
  public Provider<app.addressbook.list.ui.AddressListViewModel> addressListViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.addressbook.list.ui.AddressListViewModel>> addressListViewModelViewModelFactoryProvider;
  public Provider<app.address.usecase.EditAddressUseCase> editAddressUseCaseProvider;
  public Provider<app.address.usecase.DeleteAddressUseCase> deleteAddressUseCaseProvider;
  public Provider<app.address.details.AddressDetailsViewModel.AddressDetailsViewModelFactory> addressDetailsViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.DeleteListUseCase> deleteListUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsViewModel.Factory> actionsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.usecase.EditListUseCase> editListUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListViewModel.Factory> shoppinglistsFactoryProvider;
  public Provider<app.contactdetails.data.remote.ContactDetailsRestClient> contactDetailsRestClientProvider;
  public Provider<app.contactdetails.data.remote.ContactDetailsRepositoryImpl> contactDetailsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.credentials.data.datasource.network.SSOChangeCredentialsRestClient> sSOChangeCredentialsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.credentials.data.mapper.SsoChangeCredentialsDtoMapper> ssoChangeCredentialsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.credentials.data.ChangeCredentialsRepository> changeCredentialsRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.credentials.domain.usecase.GetSsoChangeCredentialsDetailsUseCase> getSsoChangeCredentialsDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.contactdetails.credentials.ui.SsoChangeCredentialsViewModel> ssoChangeCredentialsViewModelProvider;
  public Provider<app.di.ViewModelFactory<com.renmero.mobile.android.feature.contactdetails.credentials.ui.SsoChangeCredentialsViewModel>> ssoChangeCredentialsViewModelViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentsUseCase> getStaticContentsUseCaseProvider;
  public Provider<app.content.usecase.GetStaticContents> getStaticContentsProvider;
  public Provider<app.settings.view.SettingsViewModel> settingsViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.settings.view.SettingsViewModel>> settingsViewModelViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationEpoxyController> customerInformationEpoxyControllerProvider;
  public Provider<app.network.RequestIdProvider> networkRequestIdProviderProvider;
  public Provider<app.delivery.util.VersionHolder> versionHolderProvider;
  public Provider<app.email.ProductInfoHelper> productInfoHelperProvider;
  public Provider<app.email.EmailDependencies> emailDependenciesProvider;
  public Provider<app.reauth.ConfirmationTracker> confirmationTrackerProvider;
  public Provider<app.email.viewmodel.SendEmailViewModel> sendEmailViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.email.viewmodel.SendEmailViewModel>> sendEmailViewModelViewModelFactoryProvider;
  public Provider<app.shopping.factories.ShoppingListCreator> shoppingListCreatorProvider;
  public Provider<app.shopping.factories.AddShoppingListToBasketUseCase> addShoppingListToBasketUseCaseProvider;
  public Provider<app.shoppinglists.detail.ShoppingListViewModel.ShoppingListViewModelFactory> shoppingListViewModelFactoryProvider;
  public Provider<app.shopping.formatting.MoneyResources> moneyResourcesProvider;
  public Provider<com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailEpoxyController> shoppingListDetailEpoxyControllerProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.domain.usecase.GetCheckoutRestrictionsUseCase> getCheckoutRestrictionsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.RemoveMultipleProductsFromBasketUseCaseImpl> removeMultipleProductsFromBasketUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository> basketPreferenceRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.split.SetBasketSplitDialogWasShownUseCaseImpl> setBasketSplitDialogWasShownUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.common.ui.SpannableProvider> spannableProviderProvider;
  public Provider<com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper> orderChangesPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.unavailableproducts.mapper.UnavailableProductsPresentationMapper> mapperUnavailableProductsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesRestClient> marketingPreferencesRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesMapper> marketingPreferencesMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.UpdatePreferencesMapper> updatePreferencesMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesDataSource> marketingPreferencesDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.settings.data.MarketingPreferencesRepositoryImpl> marketingPreferencesRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.repository.MarketingPreferencesRepository> marketingPreferencesRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.usecase.GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesUIMapper> marketingPreferencesUIMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.domain.usecase.SetMarketingPreferencesUseCase> setMarketingPreferencesUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.payment.network.PaymentWidgetRestClient> paymentWidgetRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.payment.mapper.WalletMapper> walletMapperProvider;
  public Provider<com.renmero.mobile.android.lib.payment.mapper.CardFormLocationMapper> cardFormLocationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.network.PaymentWidgetRepository> paymentWidgetRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.usecase.GetCardFormLocationUseCaseImpl> getCardFormLocationUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.usecase.GetCardFormLocationUseCase> getCardFormLocationUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.ui.payment.AddPaymentMethodViewModel.Factory> paymentFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.order.ui.shopfromorder.ShopFromOrderEpoxyController> shopFromOrderEpoxyControllerProvider;
  public Provider<app.order.usecase.GetShopFromOrdersItems> getShopFromOrdersItemsProvider;
  public Provider<app.orders.args.OrderProductsViewModel.Factory> argsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewsUseCase> getProductReviewsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewTranslationUseCase> getProductReviewTranslationUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitReviewHelpfulnessUseCase> submitReviewHelpfulnessUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.RemoveReviewHelpfulnessUseCase> removeReviewHelpfulnessUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel.Factory> productdetailsFactoryProvider;
  public Provider<com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper> errorStatePresentationMapperProvider;
  public Provider<com.renmero.mobile.android.lib.payment.network.WalletRestClient> networkWalletRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.network.WalletRepositoryImpl> walletRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.network.WalletRepository> networkWalletRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.usecase.GetWalletUseCaseImpl> getWalletUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase> getWalletUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.wallet.usecase.RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider;
  public Provider<app.payments.FailedPaymentsNavigator> failedPaymentsNavigatorProvider;
  public Provider<app.common.viewmodel.NavControllerProvider> viewmodelNavControllerProviderProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantMessagesUseCase> recipeAssistantMessagesUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantUpdateMessageUseCase> recipeAssistantUpdateMessageUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.recipeassistant.LoadingDelayHelper> loadingDelayHelperProvider;
  public Provider<com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidgetController> summaryWidgetControllerProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsUiStateMapper> addToRegularsUiStateMapperProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.common.domain.usecase.AddToRegularsUseCaseImpl> addToRegularsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.regulars.AddToRegularsUseCase> addToRegularsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsViewModel.Factory> addtoregularsFactoryProvider;
  public Provider<com.renmero.mobile.android.core.util.ErrorMessageProvider> utilErrorMessageProviderProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase> getDeliveryPassStatusUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.domain.GetAddressFormTypeUseCase> getAddressFormTypeUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassViewMapper> deliveryPassViewMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.CheckBasketMaxNumberItemsReachedUseCaseImpl> checkBasketMaxNumberItemsReachedUseCaseImplProvider;
  public Provider<com.renmero.mobile.core.basket.domain.usecase.CheckBasketMaxNumberItemsReachedUseCase> checkBasketMaxNumberItemsReachedUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactoryImpl> productCardFactoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory> productCardFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsController> shopForIngredientsControllerProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.IngredientResultsDtoMapper> ingredientResultsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.data.ShopForIngredientsRetrofitRepository> shopForIngredientsRetrofitRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.domain.usecase.GetShopForIngredientsUseCase> getShopForIngredientsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl> observeBasketQuantityUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper> analyticsProductHighlightDataMapperProvider;
  public Provider<com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsViewModel.Factory> shopforingredientsFactoryProvider;
  public Provider<com.renmero.mobile.android.common.ui.view.ProductCardViewFilterImpl> productCardViewFilterImplProvider;
  public Provider<com.renmero.mobile.android.core.common.ui.view.ProductCardViewFilter> productCardViewFilterProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerArgsResolver> browsePromotionsContainerArgsResolverProvider;
  public Provider<com.renmero.mobile.android.feature.browse.domain.usecase.GetSyntheticCategoriesUseCase> getSyntheticCategoriesUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerAnalyticsMapper> browsePromotionsContainerAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.data.PromotionRestClient> dataPromotionRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.data.mapper.AddPromotionResultDtoMapper> addPromotionResultDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.data.mapper.PromotionDtoMapper> promotionDtoMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.PercentPresentationFormatter> percentPresentationFormatterProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.data.mapper.CouponsDtoMapper> couponsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.data.PromotionRetrofitRepository> promotionRetrofitRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.domain.usecase.GetCouponsUseCase> getCouponsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.data.CouponsRepositoryImpl> couponsRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.domain.usecase.GetCouponsOnboardingStateUseCase> getCouponsOnboardingStateUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.domain.usecase.UpdateCouponsOnboardingStateUseCase> updateCouponsOnboardingStateUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsAnalyticsMapper> couponsAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.activity.SnackbarBuilder.Factory> activityFactoryProvider;
  public Provider<com.renmero.mobile.android.core.ui.ShowsSnackbar.Factory> coreFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodsDelegate.Factory> summaryFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.summary.DefaultMethodExpiredDelegate.Factory> checkoutFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodSelectedDelegate.Factory> featureFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.summary.view.DiscountCardController> discountCardControllerProvider;
  public Provider<com.renmero.mobile.android.lib.summarywidget.usecase.GetSummaryWidgetContentFromBasketUseCase> getSummaryWidgetContentFromBasketUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.domain.usecase.GetTermsAndConditionsUseCaseImpl> getTermsAndConditionsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.usecase.GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressFieldDtoMapper> addressFieldDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressCandidateMapper> addressCandidateMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.DeliveryLocationAddressDtoMapper> deliveryLocationAddressDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressFormDtoMapper> addressFormDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.errorhandler.AddressFormErrorResultDtoMapper> addressFormErrorResultDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookNetworkDataSource> addressBookNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.data.AddressBookRepository> addressBookRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository> placedOrderRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressUseCaseImpl> getBillingAddressUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.address.domain.GetBillingAddressUseCase> getBillingAddressUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.mapper.BillingAddressPresentationMapperImpl> billingAddressPresentationMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.address.mapper.BillingAddressPresentationMapper> billingAddressPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.mapper.BookedSlotPresentationMapperImpl> bookedSlotPresentationMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.mapper.BookedSlotPresentationMapper> bookedSlotPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.voucher.data.CartVouchersRestClient> cartVouchersRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.voucher.data.CartVouchersRepository> cartVouchersRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.voucher.domain.usecase.RemoveVoucherUseCaseImpl> removeVoucherUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.voucher.domain.RemoveVoucherUseCase> removeVoucherUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRestClient> loyaltyLoyaltyRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository> loyaltyLoyaltyRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.usecase.RemoveLoyaltyUseCase> removeLoyaltyUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel.Factory> androidFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions> showFinancingOptionsProvider;
  public Provider<com.renmero.mobile.android.lib.loyalty.ui.ShowLoyaltyPaymentDialog> showLoyaltyPaymentDialogProvider;
  public Provider<com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview> numberFormatterPreviewProvider;
  public Provider<com.renmero.mobile.android.lib.instalments.ui.NumberFormatter> numberFormatterProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.summary.ui.mapper.ExtendedTaCPresentationMapper> extendedTaCPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationTaskBuilder> abandonedBasketNotificationTaskBuilderProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.usecase.ShouldScheduleNotificationUseCase> shouldScheduleNotificationUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.usecase.CalculateNotificationDelayUseCase> calculateNotificationDelayUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationScheduler> abandonedBasketNotificationSchedulerProvider;
  public Provider<com.renmero.mobile.android.feature.basket.navigation.BasketIntentProvider> basketIntentProviderProvider;
  public Provider<com.renmero.mobile.android.common.navigation.NavigationIntentProviderImpl> navigationIntentProviderImplProvider;
  public Provider<com.renmero.mobile.android.core.common.navigation.NavigationIntentProvider> navigationIntentProviderProvider;
  public Provider<android.content.res.Resources> resourcesProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.SlotBookingRestClient> slotBookingRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.slot.mapper.StandardSlotSubTypeMapper> standardSlotSubTypeMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.AvailableSlotV2DtoMapper> availableSlotV2DtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.AvailabilitySlotDtoMapper> availabilitySlotDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.OnDemandDetailedPropertiesDtoMapper> onDemandDetailedPropertiesDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.AddressDtoMapper> mapperAddressDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotBookedDtoMapper> slotBookedDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.InvalidVoucherDtoMapper> invalidVoucherDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotPreBookedDtoMapper> slotPreBookedDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.NextAvailableSlotResponseDtoMapper> nextAvailableSlotResponseDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.DeliveryChannelOverviewDtoMapperImpl> deliveryChannelOverviewDtoMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotConfigurationDtoMapper> slotConfigurationDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.data.SlotBookingRepositoryImpl> slotBookingRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.data.SlotBookingRepository> slotBookingRepositoryProvider;
  public Provider<com.renmero.mobile.android.service.analytics.PushNotificationEventReporter> pushNotificationEventReporterProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.PushTokenApi> pushTokenApiProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.PushTokenRepositoryImpl> pushTokenRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.PushTokenRepository> pushTokenRepositoryProvider;
  public Provider<com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.SubmitPushTokenUseCase> submitPushTokenUseCaseProvider;
  public Provider<app.featureflags.FeatureFlagsViewModel> featureFlagsViewModelProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.BulkQuickAddRestClient> bulkQuickAddRestClientProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.BulkQuickAddResponseMapper> bulkQuickAddResponseMapperProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.BulkQuickAddErrorResponseMapper> bulkQuickAddErrorResponseMapperProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.datasource.network.BulkQuickAddNetworkDataSource> bulkQuickAddNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.data.BulkQuickAddRepository> bulkQuickAddRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.domain.usecase.GetBulkQuickAddDetailsUseCase> getBulkQuickAddDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.domain.usecase.GetEligibleOrdersUseCase> getEligibleOrdersUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.usecase.BulkQuickAddCheckoutUseCase> bulkQuickAddCheckoutUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.mapper.BulkQuickAddCartUIMapper> bulkQuickAddCartUIMapperProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.summary.BulkQuickAddPresentationMapper> bulkQuickAddPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.orders.mapper.OrdersPresentationMapper> ordersPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.service.payment.lib.noop.NoOpBraintreeLauncher> noOpBraintreeLauncherProvider;
  public Provider<com.renmero.mobile.android.service.payment.api.BraintreeLauncher> braintreeLauncherProvider;
  public Provider<com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth.LoginUriParser> loginUriParserProvider;
  public Provider<com.renmero.mobile.android.feature.user.domain.usecase.RefreshAccountDetailsUseCaseImpl> refreshAccountDetailsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.user.domain.usecase.UserServicesLoaderImpl> userServicesLoaderImplProvider;
  public Provider<com.renmero.mobile.android.core.UserServicesLoader> userServicesLoaderProvider;
  public Provider<com.renmero.mobile.android.service.analytics.RegistrationEventReporter> registrationEventReporterProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.repository.OrdersRepository> ordersRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl> getOrdersCountForLast90DaysUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.billing.usecase.AddBillingAddressUseCaseImpl> addBillingAddressUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressValidationUseCaseImpl> getBillingAddressValidationUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.domain.usecase.AddAddressUseCase> usecaseAddAddressUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter> addressPageEventReporterProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressFormUseCase> getAddressFormUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressCandidateUseCase> getAddressCandidateUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressDeliverabilityUseCase> getAddressDeliverabilityUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormViewModel.Factory> addFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.removefromregulars.usecase.RemoveFromRegularsUseCaseImpl> removeFromRegularsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.regulars.RemoveFromRegularsUseCase> removeFromRegularsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.CertificationLabelMapper> certificationLabelMapperProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.mapper.LegalBadgeMapper> legalBadgeMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.mapper.CounterStateMapper> counterStateMapperProvider;
  public Provider<com.renmero.mobile.android.lib.advertisement.ui.mapper.BannerImagePresentationMapper> bannerImagePresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.mapper.ProductDetailsViewStateMapper> productDetailsViewStateMapperProvider;
  public Provider<com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase> observeBasketQuantityUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter> productImpressionReporterProvider;
  public Provider<com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter> bannerAnalyticsReporterProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.BuyBacksDtoMapper> buyBacksDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.UnderEditMapper> underEditMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.mapper.OrderTrackingMapper> orderTrackingMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrderSummaryDtoMapper> placedOrderSummaryDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.RecentOrdersDtoMapper> recentOrdersDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.TaxesTotalsDtoMapper> taxesTotalsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.DeliveryV2DtoMapper> deliveryV2DtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrderSummaryDtoMapperV2> placedOrderSummaryDtoMapperV2Provider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.OrderSummaryDtoMapperV2> orderSummaryDtoMapperV2Provider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.RefundInfoDtoMapper> refundInfoDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.OrderDetailsDtoMapper> orderDetailsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.ExternalOrderDetailsDtoMapper> externalOrderDetailsDtoMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Factory_Impl> v2Orders_Order_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders.Order.Factory> modelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.StatusMapper> statusMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.UnderEditMessageMapper> underEditMessageMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Delivery_Factory_Impl> v2Orders_Order_Delivery_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders.Order.Delivery.Factory> domainFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Delivery_Address_Factory_Impl> v2Orders_Order_Delivery_Address_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders.Order.Delivery.Address.Factory> libFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.DeliveryMapper.AddressMapper> addressMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Delivery_Slot_Factory_Impl> v2Orders_Order_Delivery_Slot_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.V2Orders.Order.Delivery.Slot.Factory> mobileFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.DeliveryMapper.SlotMapper> slotMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.DeliveryMapper> deliveryMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper> v2OrdersMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrdersDtoMapper> placedOrdersDtoMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders_Factory_Impl> paginatedPastOrders_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders.Factory> renmeroFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.PastOrder_Factory_Impl> pastOrder_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.PastOrder.Factory> comFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.StatusMapper> mapperStatusMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.Delivery_Factory_Impl> delivery_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.Delivery.Factory> factory2Provider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.Address_Factory_Impl> address_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.Address.Factory> factory3Provider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.AddressMapper> mapperAddressMapperProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.Slot_Factory_Impl> slot_Factory_ImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.model.Slot.Factory> factory4Provider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.SlotMapper> mapperSlotMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.DeliveryMapper> mapperDeliveryMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper.OrdersMapper> ordersMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper.PaginatedOrdersMapper> paginatedOrdersMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper> paginatedPastOrderMapperProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.datasource.network.PlacedOrderNetworkDataSource> placedOrderNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.repository.PlacedOrderRepositoryImpl> placedOrderRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.repository.OrdersRepositoryImpl> ordersRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.ui.mapper.WebViewMessageMapper> webViewMessageMapperProvider;
  public Provider<com.renmero.mobile.android.lib.pharmacyform.domain.model.mapper.PharmacyProductMapper> pharmacyProductMapperProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.domain.usecase.CreateWebViewDataUseCase> createWebViewDataUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.product.domain.ProductRepository> domainProductRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.domain.usecase.GetProductDetailsUseCase> getProductDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.domain.usecase.GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.domain.usecase.GetBopFeaturedProductsUseCase> getBopFeaturedProductsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.domain.usecase.CombineRelatedWithFeaturedProductsUseCase> combineRelatedWithFeaturedProductsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.domain.usecase.GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase> getOrdersCountForLast90DaysUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.addtoregulars.ui.ShowAddToRegularsImpl> showAddToRegularsImplProvider;
  public Provider<com.renmero.mobile.android.lib.regulars.ShowAddToRegulars> showAddToRegularsProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl> productDetailActivityLauncherImplProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl> referencePriceUIMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.mapper.ReferencePriceUIMapper> referencePriceUIMapperProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog> showQuickAddDialogProvider;
  public Provider<com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction> pharmacyBadgeActionProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsNavHelper> productDetailsNavHelperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel.Factory> productDetailsViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.domain.usecase.GetPharmacyFormDataUseCaseImpl> getPharmacyFormDataUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.domain.usecase.RemovePharmacyProductFromBasketUseCaseImpl> removePharmacyProductFromBasketUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.ui.mapper.PharmacyContentMapper> pharmacyContentMapperProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.domain.analtyics.PharmacyAnalyticsEventMapper> pharmacyAnalyticsEventMapperProvider;
  public Provider<com.renmero.mobile.android.feature.pharmacyform.domain.analtyics.PharmacyPageViewReporter> pharmacyPageViewReporterProvider;
  public Provider<com.renmero.mobile.android.feature.address.search.ui.PostalCodeLookupViewModelFactory> postalCodeLookupViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.data.datasource.network.ShopInShopRestClient> shopInShopRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.data.datasource.network.ShopInShopNetworkDataSource> shopInShopNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.data.ShopInShopRepository> shopInShopRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.domain.GetShopInShopUseCase> getShopInShopUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.product.domain.usecase.GetProductAlternativesUseCase> getProductAlternativesUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate> alternativesViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate> iAlternativesViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.GetCatalogueTagCrumbTrailImpl> getCatalogueTagCrumbTrailImplProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopArgsResolver> shopInShopArgsResolverProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgsResolver> promotionFragmentArgsResolverProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.domain.usecase.GetPromotionUseCase> getPromotionUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.domain.usecase.AddPromotionToBasketUseCase> addPromotionToBasketUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.ui.PromotionAnalyticsMapper> promotionAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.common.data.datasource.network.mapper.ProductDetailsMapper> productDetailsMapperProvider;
  public Provider<com.renmero.mobile.android.common.data.datasource.network.ProductNetworkDataSource> productNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.common.data.repository.ProductRepositoryImpl> productRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.instalments.checkout.ui.FinancingOptionsViewModel.Factory> instalmentsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.usecase.ApplyArbitraryLoyaltyUseCase> applyArbitraryLoyaltyUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.loyaltypayment.PointsValidator> pointsValidatorProvider;
  public Provider<com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyAnalyticsEventMapper> loyaltyAnalyticsEventMapperProvider;
  public Provider<com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyPageViewReporter> loyaltyPageViewReporterProvider;
  public Provider<com.renmero.mobile.android.feature.product.domain.usecase.GetProductsUseCaseImpl> getProductsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.domain.usecase.GetProductsUseCase> getProductsUseCaseProvider;
  public Provider<com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriViewModel.Factory> productlistfromuriFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.product.list.ProductListUriParser> productListUriParserProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.GridCalculator> gridCalculatorProvider;
  public Provider<com.renmero.mobile.android.common.ui.mapper.ProductUiMapperImpl> productUiMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.ProductUiMapper> productUiMapperProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate> alternativesControllerDelegateProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegateImpl> composableFopControllerDelegateImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate> composableFopControllerDelegateProvider;
  public Provider<com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriEpoxyController> productListFromUriEpoxyControllerProvider;
  public Provider<com.renmero.mobile.android.common.ui.epoxy.ModelTypeResolver> modelTypeResolverProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate> alternativesFragmentDelegateProvider;
  public Provider<com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationsObserverDelegate> notificationsObserverDelegateProvider;
  public Provider<com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver> notificationsObserverProvider;
  public Provider<com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher> productDetailActivityLauncherProvider;
  public Provider<com.renmero.mobile.android.core.common.resources.ResourceMapper> resourceMapperProvider;
  public Provider<com.renmero.mobile.android.common.pharmacybadge.PharmacyBadgeResourceMapperImpl> pharmacyBadgeResourceMapperImplProvider;
  public Provider<com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper> pharmacyBadgeResourceMapperProvider;
  public Provider<com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsPresentationMapper> productDetailsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.ShowSortDialogImpl> showSortDialogImplProvider;
  public Provider<com.renmero.mobile.android.lib.filters.ui.ShowSortDialog> showSortDialogProvider;
  public Provider<com.renmero.mobile.android.ShowFilterDialogImpl> showFilterDialogImplProvider;
  public Provider<com.renmero.mobile.android.lib.filters.ui.ShowFilterDialog> showFilterDialogProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.ui.ComboPromotionPresentationMapper> uiComboPromotionPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.GridCalculator> epoxyGridCalculatorProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.epoxy.IModelTypeResolver> iModelTypeResolverProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.ui.PromotionController> promotionControllerProvider;
  public Provider<com.renmero.mobile.android.feature.promotion.ui.PromotionProgressMapper> promotionProgressMapperProvider;
  public Provider<com.renmero.mobile.android.service.analytics.util.DayTimeCalculator> dayTimeCalculatorProvider;
  public Provider<com.renmero.mobile.android.lib.config.model.FirebaseConfigProxyImpl> firebaseConfigProxyImplProvider;
  public Provider<com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStoreProxyImpl> consentedPreferencesStoreProxyImplProvider;
  public Provider<com.renmero.mobile.android.core.userconsent.ConsentedPreferencesStoreProxy> consentedPreferencesStoreProxyProvider;
  public Provider<com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl> firebaseReporterServicesImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.domain.usecase.ShouldProductImpressionBeReportedToFirebaseUseCase> shouldProductImpressionBeReportedToFirebaseUseCaseProvider;
  public Provider<com.renmero.mobile.android.analytics.reporters.firebase.FirebaseAnalyticsReporter> firebaseAnalyticsReporterProvider;
  public Provider<app.cows.data.repository.CowRestClient> cowRestClientProvider;
  public Provider<app.checkout.walk.mapper.CheckoutWalkMapper> checkoutWalkMapperProvider;
  public Provider<app.cows.data.repository.CowRepository> cowRepositoryProvider;
  public Provider<app.cows.data.CowDataSource> cowDataSourceProvider;
  public Provider<app.checkout.walk.usecase.CheckoutWalkUseCase> checkoutWalkUseCaseProvider;
  public Provider<app.checkout.basket.CheckoutWalkViewModel> checkoutWalkViewModelProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.RegexStoreSelectorUrlValidator> regexStoreSelectorUrlValidatorProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorWebViewProvider> storeSelectorWebViewProviderProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.usecase.GetStoreIdUseCaseImpl> getStoreIdUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.usecase.CheckStoreIdUseCase> checkStoreIdUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid.RetailerRegionRestClient> retailerRegionRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid.RetailerRegionNetworkDataSource> retailerRegionNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid.RetailerRegionRepositoryImpl> retailerRegionRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.RetailerRegionRepository> retailerRegionRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.usecase.regionid.IsRetailerRegionValidUseCase> isRetailerRegionValidUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.serviceloader.ReloadConfigServiceLoader> reloadConfigServiceLoaderProvider;
  public Provider<com.google.common.collect.ImmutableSet<com.renmero.mobile.android.core.util.serviceloader.ServiceLoader>> serviceLoaderImmutableSetProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.serviceloader.ChangeStoreServiceLoader> changeStoreServiceLoaderProvider;
  public Provider<com.renmero.mobile.android.feature.storeselector.domain.usecase.ChangeStoreUseCaseImpl> changeStoreUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.map.domain.GeocodedAddressMapper> geocodedAddressMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.map.data.AddAddressMapRepository> addAddressMapRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.address.map.domain.GetAddressMapDeliverabilityUseCase> getAddressMapDeliverabilityUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.util.IsPermissionGranted> isPermissionGrantedProvider;
  public Provider<com.renmero.mobile.android.feature.address.map.domain.LocationUtils> locationUtilsProvider;
  public Provider<com.renmero.mobile.android.feature.address.map.domain.GetAddressCandidateListUseCase> getAddressCandidateListUseCaseProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.GridCalculator> utilGridCalculatorProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper> componentPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopController> shopInShopControllerProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.navigation.ShowNavigationBarMenuBottomSheetImpl> showNavigationBarMenuBottomSheetImplProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.navigation.ShowShoppingListsProductBottomSheetImpl> showShoppingListsProductBottomSheetImplProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopNavigatorHelperImpl> shopInShopNavigatorHelperImplProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopNavigatorHelper> shopInShopNavigatorHelperProvider;
  public Provider<com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuArgsResolver> navigationBarMenuArgsResolverProvider;
  public Provider<app.contactdetails.data.remote.ContactDetailsUrlRestClient> contactDetailsUrlRestClientProvider;
  public Provider<app.contactdetails.data.ContactDetailsUrlRepository> contactDetailsUrlRepositoryProvider;
  public Provider<app.contactdetails.domain.GetContactDetailsUrlUseCase> getContactDetailsUrlUseCaseProvider;
  public Provider<app.contactdetails.ui.ContactDetailsViewModel> contactDetailsViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.contactdetails.ui.ContactDetailsViewModel>> contactDetailsViewModelViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.voucher.domain.usecase.AddVoucherUseCaseImpl> addVoucherUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.voucher.model.VoucherFormatter> voucherFormatterProvider;
  public Provider<com.renmero.mobile.android.lib.voucher.analytics.AnalyticsManagerVoucherReporter> analyticsManagerVoucherReporterProvider;
  public Provider<com.renmero.mobile.android.lib.voucher.analytics.VoucherReporter> voucherReporterProvider;
  public Provider<com.renmero.mobile.android.feature.missingitems.ui.MissingItemsViewModel.Factory> missingitemsFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.missingitems.ui.MissingItemsEpoxyController> missingItemsEpoxyControllerProvider;
  public Provider<com.renmero.mobile.android.feature.filters.ui.filters.FiltersUiMapper> filtersUiMapperProvider;
  public Provider<com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment.Factory> abandonedbasketFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.mainscreen.domain.GetRegularsUseCase> getRegularsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.regulars.mainscreen.domain.RemoveAllRegularsUseCase> removeAllRegularsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.deliverypass.ui.WebshopUrlFactory> webshopUrlFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.favorites.data.network.FavoritesRestClient> networkFavoritesRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.favorites.data.FavoriteStatusChangeMemoryStorageImpl> favoriteStatusChangeMemoryStorageImplProvider;
  public Provider<com.renmero.mobile.android.lib.favorites.data.FavoriteStatusChangeMemoryStorage> favoriteStatusChangeMemoryStorageProvider;
  public Provider<com.renmero.mobile.android.feature.favorites.data.network.FavoritesCategoryResultDtoMapper> favoritesCategoryResultDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.favorites.data.FavoritesRepositoryImpl> favoritesRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.favorites.domain.usecase.GetFavoriteProductsUseCase> getFavoriteProductsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.slotbookingcalendar.domain.usecase.GetCalendarAvailabilityDaysUseCase> getCalendarAvailabilityDaysUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.slotbookingcalendar.ui.model.SlotBookingCalendarDaysMapper> slotBookingCalendarDaysMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarViewModel.Factory> slotbookingcalendarFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.slotconfirmation.domain.ConfirmSlotUseCaseImpl> confirmSlotUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl> cancelSlotUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl> slotsPageEventMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.reporter.SlotReporterImpl> slotReporterImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.reporter.SlotReporter> slotReporterProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.DraftBasketRestClient> draftBasketRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.datasource.network.DraftCartRestClient> draftCartRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.DraftBasketRepositoryFactory> draftBasketRepositoryFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.basket.analytics.BasketAnalyticsHandler> basketAnalyticsHandlerProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.DraftBasketManagerFactoryImpl> draftBasketManagerFactoryImplProvider;
  public Provider<com.renmero.mobile.core.basket.data.DraftBasketManagerFactory> draftBasketManagerFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationViewModel.Factory> slotconfirmationFactoryProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.GridCalculator> coreGridCalculatorProvider;
  public Provider<com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationController> slotConfirmationControllerProvider;
  public Provider<com.renmero.mobile.android.core.common.navigation.Navigator> navigationNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl> getBookedSlotInfoTextUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.DeliveryChannelRestClient> deliveryChannelRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.deliverychannel.data.datasource.network.DeliveryChannelNetworkDataSource> deliveryChannelNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.deliverychannel.data.DeliveryChannelRepository> dataDeliveryChannelRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.deliverychannel.domain.usecase.GetDeliveryChannelUseCaseImpl> getDeliveryChannelUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.domain.usecase.GetQuickCartsUseCase> getQuickCartsUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.quickadd.domain.usecase.UpdateCartQuantityUseCase> updateCartQuantityUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.usecase.QuickAddCheckoutUseCase> quickAddCheckoutUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.usecase.Complete3DSChallengeUseCase> complete3DSChallengeUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.checkout.usecase.CompleteBraintreePaymentUseCase> completeBraintreePaymentUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.summary.QuickAddSummaryPresentationMapper> quickAddSummaryPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.confirmation.ConfirmationPresentationMapper> confirmationPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.failure.FailurePresentationMapper> failurePresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.QuickAddAnalyticsReporter> quickAddAnalyticsReporterProvider;
  public Provider<com.renmero.mobile.android.feature.quickadd.ui.mapper.QuickCartUIMapper> quickCartUIMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressIdUseCaseImpl> getBillingAddressIdUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.search.results.ui.SearchResultsArgumentResolver> searchResultsArgumentResolverProvider;
  public Provider<com.renmero.mobile.android.service.analytics.events.products.FiltersAnalytics> filtersAnalyticsProvider;
  public Provider<com.renmero.mobile.android.feature.search.suggestions.SmartSearchTrackerImpl> smartSearchTrackerImplProvider;
  public Provider<com.renmero.mobile.android.lib.search.suggestions.SmartSearchTracker> smartSearchTrackerProvider;
  public Provider<com.renmero.mobile.android.feature.search.entry.model.network.SearchSuggestionsRestClient> searchSuggestionsRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.search.suggestions.data.SearchSuggestionsRepository> dataSearchSuggestionsRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.performancemonitoring.NoOpPerformanceSDKImpl> noOpPerformanceSDKImplProvider;
  public Provider<com.renmero.mobile.android.lib.performancemonitoring.PerformanceSDK> performanceSDKProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketErrorsUseCaseImpl> observeBasketErrorsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.GetCurrentContributionUseCaseImpl> getCurrentContributionUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.mapper.ProductToOrderItemUiModelMapper> productToOrderItemUiModelMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.mapper.SlotPresentationMapper> slotPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.mapper.CheckoutGroupsMapper> checkoutGroupsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.split.ShouldShowSplitDialogUseCase> shouldShowSplitDialogUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.split.IsRegionChangeFromUserUseCase> isRegionChangeFromUserUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper> orderItemsAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.data.repository.AsyncEmptyCheckoutGroupRepository> asyncEmptyCheckoutGroupRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.split.BasketSplitPresentationMapper> basketSplitPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.mapper.NorvoLixToRemoveMapper> norvoLixToRemoveMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.split.mapper.SmartShopItemsAnalyticsMapper> smartShopItemsAnalyticsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.split.BasketSplitArgsResolver> basketSplitArgsResolverProvider;
  public Provider<app.norvolix.remote.NorvoLixApi> norvoLixApiProvider;
  public Provider<app.norvolix.remote.mapper.NorvoLixDtoMapper> norvoLixDtoMapperProvider;
  public Provider<app.norvolix.remote.NorvoLixRemote> norvoLixRemoteProvider;
  public Provider<app.norvolix.provider.NorvoLixViewModel> norvoLixViewModelProvider;
  public Provider<app.norvolix.domain.AddNorvoLixItems> addNorvoLixItemsProvider;
  public Provider<app.norvolix.ui.NorvoLixBottomSheetViewModel> norvoLixBottomSheetViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.norvolix.ui.NorvoLixBottomSheetViewModel>> norvoLixBottomSheetViewModelViewModelFactoryProvider;
  public Provider<app.norvolix.domain.ObserveNorvoLixItems> observeNorvoLixItemsProvider;
  public Provider<app.norvolix.ui.NorvoLixLoadingViewModel> norvoLixLoadingViewModelProvider;
  public Provider<app.di.ViewModelFactory<app.norvolix.ui.NorvoLixLoadingViewModel>> norvoLixLoadingViewModelViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.norvolix.data.NorvoLixRepository> norvoLixRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingViewModel.Factory> norvoLixLoadingViewModelFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.slotpicking.domain.usecase.GetSubscriptionUseCase> getSubscriptionUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl> getAvailabilitySlotsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl> bookSlotUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.analytics.AddressPageEventMapperImpl> addressPageEventMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.analytics.AddressPageEventMapper> addressPageEventMapperProvider;
  public Provider<com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorEventMapper> deliverySelectorEventMapperProvider;
  public Provider<com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter> deliverySelectorPageViewReporterProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.GetSlotsDisplayVariantUseCaseImpl> getSlotsDisplayVariantUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerViewModel.Factory> slotpickingFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerController> uiSlotPickerControllerProvider;
  public Provider<coil.ImageLoader> imageLoaderProvider;
  public Provider<com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl> isLoyaltyPaymentEnabledUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.core.featureflags.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCaseImpl> isLoyaltyEarningsEnabledUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCheckoutResultUseCase> getCheckoutDetailsFromCheckoutResultUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetSummaryWidgetContentFromCheckoutResultUseCase> getSummaryWidgetContentFromCheckoutResultUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.inappreview.data.RatingRepositoryImpl> ratingRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.inappreview.domain.RatingRepository> ratingRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.InAppReviewUseCase> inAppReviewUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.SetInAppReviewLaunchedUseCase> setInAppReviewLaunchedUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.order.ui.mapper.OrderItemsPresentationMapperImpl> orderItemsPresentationMapperImplProvider;
  public Provider<com.renmero.mobile.android.core.ui.deliverydetails.ExternalAddressPresentationMapper> externalAddressPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.core.ui.deliverydetails.CollectionInstructionsPresentationMapper> collectionInstructionsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsPresentationMapper> deliveryDetailsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.OrderConfirmationPresentationMapper> orderConfirmationPresentationMapperProvider;
  public Provider<android.content.ClipboardManager> clipboardManagerProvider;
  public Provider<com.renmero.mobile.android.core.common.domain.usecase.CopyToClipboardUseCase> copyToClipboardUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationViewModel.Factory> confirmationFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.inappreview.ui.LaunchInAppReview> launchInAppReviewProvider;
  public Provider<com.renmero.mobile.android.feature.checkout.confirmation.ui.view.OrderConfirmationController> viewOrderConfirmationControllerProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.domain.usecase.CancelOrderUseCaseImpl> cancelOrderUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.orderdetails.usecase.CancelOrderUseCase> cancelOrderUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.basket.EditOrderViewModel.Factory> factory5Provider;
  public Provider<com.renmero.mobile.android.feature.slot.mapper.NextAvailableSlotPresentationMapperImpl> nextAvailableSlotPresentationMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.mapper.NextAvailableSlotPresentationMapper> nextAvailableSlotPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.mapper.BasketItemMapper> basketItemMapperProvider;
  public Provider<com.renmero.mobile.android.common.ui.mapper.ProductItemPresentationMapperImpl> productItemPresentationMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper> productItemPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.ui.BasketEditEpoxyController> basketEditEpoxyControllerProvider;
  public Provider<com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialogImpl> showUnavailableItemsDialogImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialog> showUnavailableItemsDialogProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.ui.mapper.OrderDetailsPresentationMapper> orderDetailsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCase> isLoyaltyEarningsEnabledUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsEpoxyController> orderDetailsEpoxyControllerProvider;
  public Provider<com.renmero.mobile.android.DeliveryPassNavigatorImpl> deliveryPassNavigatorImplProvider;
  public Provider<com.renmero.mobile.android.core.common.navigation.DeliveryPassNavigator> deliveryPassNavigatorProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.GetOrderItemsUseCaseImpl> getOrderItemsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.data.datasource.network.DeliveryLocationRestClient> deliveryLocationRestClientProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.data.datasource.network.mapper.DeliveryLocationDtoMapper> deliveryLocationDtoMapperProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.data.datasource.network.DeliveryNetworkDataSource> deliveryNetworkDataSourceProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.data.DeliveryRepository> deliveryRepositoryProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.domain.usecase.SetCustomerDeliveryPropositionUseCaseImpl> setCustomerDeliveryPropositionUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.domain.SetRegionChangeFromUserUseCase> setRegionChangeFromUserUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.MainBookSlotViewModel.Factory> slotFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.slot.domain.ConfirmSlotUseCase> confirmSlotUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.mapper.OnDemandSlotsPresentationMapper> onDemandSlotsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.mapper.StandardSlotsPresentationMapper> standardSlotsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.mapper.MultiDaySlotsPresentationMapper> multiDaySlotsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate.Factory> factory6Provider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl> getDeliveryLocationsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.GetBasketDDIDUseCaseImpl> getBasketDDIDUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl> addressMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.delivery.DeliveryChannelViewModel.Factory> deliveryFactoryProvider;
  public Provider<com.renmero.mobile.android.lib.address.data.AreaRepository> areaRepositoryProvider;
  public Provider<com.renmero.mobile.android.lib.address.ui.model.CNCMapParams> cNCMapParamsProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.collection.CollectionChannelViewModel.Factory> collectionFactoryProvider;
  public Provider<com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetViewModel.Factory> factory7Provider;
  public Provider<com.renmero.mobile.android.feature.order.domain.usecase.GetOrderDetailsUseCaseImpl> getOrderDetailsUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetExternalOrderDetailsUseCase> getExternalOrderDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.ReceiptDownloadManagerImpl> receiptDownloadManagerImplProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.data.ReceiptDownloadManager> receiptDownloadManagerProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetOrderReceiptUseCase> getOrderReceiptUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.domain.mapper.OrderDetailsItemMapper> orderDetailsItemMapperProvider;
  public Provider<com.renmero.mobile.android.feature.basket.domain.usecase.IsMaxQuantityReachedUseCaseImpl> isMaxQuantityReachedUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.usecase.GetSummaryWidgetContentFromOrderDetailsUseCase> getSummaryWidgetContentFromOrderDetailsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.ui.model.config.OrderDetailsConfigImpl> orderDetailsConfigImplProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.mapper.CartUnavailableItemMapperImpl> cartUnavailableItemMapperImplProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.mapper.OrderEditResultMapperImpl> orderEditResultMapperImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.mapper.OrderEditErrorMapper> orderEditErrorMapperProvider;
  public Provider<com.renmero.mobile.android.feature.order.data.repository.OrderEditRepositoryImpl> orderEditRepositoryImplProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.usecase.StartOrderEditUseCaseImpl> startOrderEditUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.usecase.StartOrderEditUseCase> startOrderEditUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.analytics.mappers.OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.analytics.mappers.OrderDetailsAnalytics> orderDetailsAnalyticsProvider;
  public Provider<com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsViewModel.Factory> factory8Provider;
  public Provider<com.renmero.mobile.android.lib.qrcode.QrCodeGeneratorImpl> qrCodeGeneratorImplProvider;
  public Provider<com.renmero.mobile.android.lib.qrcode.QrCodeGenerator> qrCodeGeneratorProvider;
  public Provider<com.renmero.mobile.android.lib.order.domain.mapper.CardOrderStatusMapper> cardOrderStatusMapperProvider;
  public Provider<com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver> favoritesContainerResolverProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.usecase.GetPastOrdersUseCase> getPastOrdersUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.usecase.GetUpcomingOrdersUseCase> getUpcomingOrdersUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.order.domain.usecase.VerifyOrderV3UseCase> verifyOrderV3UseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.order.ui.mapper.OrderTrackingPresentationMapper> orderTrackingPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.order.ui.orders.OrdersPresentationMapper> ordersOrdersPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.core.common.analytics.ParentPageViewIdHolderImpl> parentPageViewIdHolderImplProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.mapper.BookSlotErrorsMapper> bookSlotErrorsMapperProvider;
  public Provider<com.renmero.mobile.android.feature.slot.ui.SlotSelectionViewModelDelegate> slotSelectionViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.feature.addresslist.AddressSelectViewModelDelegate> addressSelectViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierSelectorPresentationMapper> carrierSelectorPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.mapper.MethodSelectorPresentationMapper> methodSelectorPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierLayoutPresentationMapper> carrierLayoutPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.mapper.MethodLayoutPresentationMapper> methodLayoutPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetDeliveryPassUseCaseImpl> getDeliveryPassUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.subscription.domain.GetDeliveryPassUseCase> getDeliveryPassUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.slot.domain.GetAvailabilitySlotsUseCase> getAvailabilitySlotsUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.domain.usecase.GetPriceRangeForCouriersUseCase> getPriceRangeForCouriersUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.basket.domain.usecase.GetOrderItemsUseCase> getOrderItemsUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.address.domain.SetCustomerDeliveryPropositionUseCase> setCustomerDeliveryPropositionUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.order.ui.mapper.OrderItemsPresentationMapper> orderItemsPresentationMapperProvider;
  public Provider<com.renmero.mobile.android.lib.address.mapper.AddressMapper> addressAddressMapperProvider;
  public Provider<com.renmero.mobile.core.basket.domain.usecase.GetBookedSlotInfoTextUseCase> getBookedSlotInfoTextUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl> getSlotDisplayVariantUseCaseImplProvider;
  public Provider<com.renmero.mobile.android.lib.slot.redesign.GetSlotDisplayVariantUseCase> getSlotDisplayVariantUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotGroupingTypeUseCase> getSlotGroupingTypeUseCaseProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotViewModel.Factory> carriersFactoryProvider;
  public Provider<com.renmero.mobile.android.core.util.epoxy.GridCalculator> androidGridCalculatorProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.layouts.grid.SlotsGridViewModelDelegate> slotsGridViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.layouts.grid.SlotImpressionsViewModelDelegate> slotImpressionsViewModelDelegateProvider;
  public Provider<com.renmero.mobile.android.lib.slot.domain.GetSlotsDisplayVariantUseCase> getSlotsDisplayVariantUseCaseProvider;
  public Provider<com.renmero.mobile.android.lib.slot.analytics.SlotsPageEventMapper> slotsPageEventMapperProvider;
  public Provider<com.renmero.mobile.android.feature.carriers.ui.mapper.RedesignSlotPresentationMapper> redesignSlotPresentationMapperProvider;

    SingletonCImpl(ShoppingApplication application) {
      this.application = application;
      this.encryptedSharedPreferencesProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedSharedPreferencesProviderImpl(application));
      this.migrateToEncryptedPreferencesUtilProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.MigrateToEncryptedPreferencesUtil());
      this.isFeatureEnabledUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl(this.featuresRepositoryProvider.get()));
      this.featuresRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.data.FeaturesRepository(this.featureServerDaoProvider.get(), this.featureUserDaoProvider.get(), this.buildConfigProviderProvider.get(), this.featuresDataSourceProvider.get()));
      this.featuresDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.core.featureflags.data.datasource.database.FeaturesDatabase.class, "datasource_FeaturesDatabase").allowMainThreadQueries().build()); // FeaturesRepository reads the flags synchronously on the thread that constructs it
      this.featureServerDaoProvider = DoubleCheck.provider(() -> this.featuresDatabaseProvider.get().getFeatureServerDao());
      this.featureUserDaoProvider = DoubleCheck.provider(() -> this.featuresDatabaseProvider.get().getFeatureUserDao());
      this.buildConfigProviderProvider = () -> this.appBuildConfigProviderProvider.get();
      this.appBuildConfigProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.AppBuildConfigProvider(this.packageInfoProviderProvider.get()));
      this.packageInfoProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.PackageInfoProvider(application));
      this.featuresDataSourceProvider = () -> this.featuresLocalDataSourceProvider.get();
      this.featuresLocalDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.data.datasource.FeaturesLocalDataSource());
      this.gsonProvider = DoubleCheck.provider(new app.network.providers.GsonProvider(() -> this.jodaTypeAdapterFactoryProvider.get()));
      this.jodaTypeAdapterFactoryProvider = DoubleCheck.provider(() -> new app.json.adapter.JodaTypeAdapterFactory(this.referenceTypeAdapterFactoryProvider.get(), this.currencyUnitProvider.get()));
      this.referenceTypeAdapterFactoryProvider = DoubleCheck.provider(() -> new app.json.adapter.ReferenceTypeAdapterFactory());
      this.currencyUnitProvider = DoubleCheck.provider(new app.di.DefaultCurrencyFactory(() -> application));
      this.requestIdInterceptorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.RequestIdInterceptor(this.requestIdProviderProvider.get(), this.crashlyticsUtilProvider.get(), null, this.userConsentProvider.get()));
      this.requestIdProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.RequestIdProvider(this.consentedPreferencesStoreProvider.get()));
      this.consentedPreferencesStoreProvider = () -> this.consentedPreferencesImplProvider.get();
      this.consentedPreferencesImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.ConsentedPreferencesImpl(this.encryptedPreferencesProvider.get(), this.userConsentProvider.get()));
      this.encryptedPreferencesProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".userencryptedprefs", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.userConsentProvider = () -> this.noOpUserConsentProvider.get();
      this.noOpUserConsentProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.userconsent.lib.NoOpUserConsent());
      this.crashlyticsUtilProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.CrashlyticsUtil(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(), this.preferenceStoreProvider.get(), this.buildConfigProviderProvider.get()));
      this.preferenceStoreProvider = () -> this.preferencesImplProvider.get();
      this.preferencesImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.PreferencesImpl(new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".userprefs"), new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".deviceprefs"), this.encryptedPreferenceStoreProvider.get(), this.timeProviderProvider.get()));
      this.encryptedPreferenceStoreProvider = () -> this.encryptedPreferencesStoreImplProvider.get();
      this.encryptedPreferencesStoreImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferencesStoreImpl(this.isFeatureEnabledUseCaseImplProvider.get(), new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".userencryptedprefs", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".deviceprefs.encrypted", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get())));
      this.timeProviderProvider = () -> this.timeProviderImplProvider.get();
      this.timeProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.time.TimeProviderImpl());
      this.offlineFromRocketInterceptorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.webservices.utils.OfflineFromRocketInterceptor());
      this.httpHeaderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.webservices.headers.HttpHeaderModule().provideAcceptLanguageHttpHeader(this.languageTagProviderProvider.get()));
      this.languageTagProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.webservices.headers.LanguageTagProvider(this.localeProviderProvider.get()));
      this.localeProviderProvider = () -> this.localeManagerProvider.get();
      this.localeManagerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.locale.lib.LocaleManager(application.getResources()));
      this.webAnalyticsReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.webanalytics.WebAnalyticsReporter(this.eventDaoProvider.get(), this.appSchedulersProvider.get(), this.analyticsTaskBuilderProvider.get(), this.webReporterServicesImplProvider.get(), this.userConsentProvider.get()));
      this.webAnalyticsDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.service.analytics.database.WebAnalyticsDatabase.class, "WebAnalyticsDatabase").build());
      this.eventDaoProvider = DoubleCheck.provider(() -> this.webAnalyticsDatabaseProvider.get().eventDao());
      this.appSchedulersProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.rx.AppSchedulers(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), io.reactivex.schedulers.Schedulers.computation(), io.reactivex.schedulers.Schedulers.io(), io.reactivex.schedulers.Schedulers.single()));
      this.analyticsTaskBuilderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.AnalyticsTaskBuilder(androidx.work.WorkManager.getInstance(application), this.preferenceStoreProvider.get(), this.timeProviderProvider.get(), this.constraintsBuilderFactoryProvider.get(), this.oneTimeWorkRequestBuilderFactoryProvider.get()));
      this.constraintsBuilderFactoryProvider = DoubleCheck.provider(() -> new androidx.work.ConstraintsBuilderFactory());
      this.oneTimeWorkRequestBuilderFactoryProvider = DoubleCheck.provider(() -> new androidx.work.OneTimeWorkRequestBuilderFactory());
      this.webReporterServicesImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServicesImpl(this.commonEventDataProviderProvider.get(), this.gsonProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.preferenceStoreProvider.get(), this.serverSettingsProvider.get(), this.deviceIdentifierProvider.get()));
      this.commonEventDataProviderProvider = () -> this.commonEventDataProviderImplProvider.get();
      this.commonEventDataProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.CommonEventDataProviderImpl(this.networkTypeProviderProvider.get(), this.uuidProviderProvider.get(), this.timeProviderProvider.get(), this.analyticsSessionIdProviderProvider.get(), this.languageTagProvider.get(), this.coroutinesPageViewIdHolderProvider.get()));
      this.networkTypeProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.NetworkTypeProvider((android.net.ConnectivityManager) application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)));
      this.uuidProviderProvider = () -> this.uuidProviderImplProvider.get();
      this.uuidProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.uuid.UuidProviderImpl());
      this.analyticsSessionIdProviderProvider = () -> this.analyticsSessionIdProviderImplProvider.get();
      this.analyticsSessionIdProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.AnalyticsSessionIdProviderImpl(this.userConsentProvider.get(), this.preferenceStoreProvider.get(), this.analyticsRestClientProvider.get(), this.appCoroutinesScopeProvider.get()));
      this.analyticsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.network.AnalyticsRestClient.class));
      this.appCoroutinesScopeProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.coroutines.AppCoroutinesScope(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()))));
      this.languageTagProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.LanguageTag(java.util.Locale.getDefault().toLanguageTag()));
      this.coroutinesPageViewIdHolderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.analytics.CoroutinesPageViewIdHolder());
      this.dateAndTimePresentationFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter(java.util.Locale.getDefault(), this.dateAndTimePresentationFormatProvider.get(), this.timeProviderProvider.get()));
      this.dateAndTimePresentationFormatProvider = () -> this.dateAndTimePresentationFormatResourcesProvider.get();
      this.dateAndTimePresentationFormatResourcesProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.DateAndTimePresentationFormatResources(application.getResources(), this.timeProviderProvider.get()));
      this.serverSettingsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.webservices.server.ServerSettings(this.preferenceStoreProvider.get(), new java.util.ArrayList<>(java.util.Collections.singletonList(new com.renmero.mobile.android.lib.webservices.server.CustomServerEnvironment(this.preferenceStoreProvider.get())))));
      this.deviceIdentifierProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.DeviceIdentifier(application, this.buildConfigProviderProvider.get(), this.buildProviderProvider.get()));
      this.buildProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.BuildProvider());
      this.contentExperienceReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.contentexperiance.ContentExperienceReporter(this.contentExperienceRestClientProvider.get(), this.contentExperienceEventToDtoMapperImplProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.contentExperienceRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.contentexperience.data.network.api.ContentExperienceRestClient.class));
      this.contentExperienceEventToDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEventToDtoMapperImpl());
      this.appCoroutinesDispatchersProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getIO()));
      this.experimentReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.experiment.ExperimentReporter(this.experimentLoggerProvider.get()));
      this.experimentLoggerProvider = () -> this.noOpExperimentLoggerProvider.get();
      this.noOpExperimentLoggerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.noop.domain.NoOpExperimentLogger());
      this.facebookAnalyticsReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.facebook.FacebookAnalyticsReporter(this.facebookLoggerProvider.get(), this.userConsentProvider.get()));
      this.facebookLoggerProvider = () -> this.noOpFacebookLoggerProvider.get();
      this.noOpFacebookLoggerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.lib.noop.NoOpFacebookLogger());
      this.salesforceAnalyticsReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.salesforce.SalesforceAnalyticsReporter(this.salesforceSDKProvider.get(), this.userConsentProvider.get()));
      this.salesforceSDKProvider = () -> this.noOpSalesforceSDKImplProvider.get();
      this.noOpSalesforceSDKImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.salesforce.lib.noop.NoOpSalesforceSDKImpl());
      this.appsFlyerAnalyticsReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.appsflyer.AppsFlyerAnalyticsReporter(this.appsFlyerLoggerProvider.get(), this.userConsentProvider.get()));
      this.appsFlyerLoggerProvider = () -> this.noOpAppsFlyerLoggerProvider.get();
      this.noOpAppsFlyerLoggerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.appsflyer.lib.noop.NoOpAppsFlyerLogger());
      this.networkSessionStoreProvider = DoubleCheck.provider(() -> (app.network.SessionStore) new app.network.SessionStoreFactory(this.sessionStoreProvider).get());
      this.headerInterceptorProvider = DoubleCheck.provider(() -> (okhttp3.Interceptor) new app.network.InterceptorsFactory(() -> com.google.common.collect.ImmutableSet.of(new p.a.a.a.headers.ApiKeyHeaderFactory(this.environmentServerSettingsProvider).get(), new p.a.a.a.headers.BannerIdHeaderFactory(this.environmentServerSettingsProvider).get(), p.a.a.a.headers.ClientFeaturesHeaderFactory.Holder.INSTANCE.get(), new p.a.a.a.headers.CurrencyHeaderFactory(this.currencyUnitProvider).get(), new p.a.a.a.headers.DepartmentIdHeaderFactory(this.resourcesProvider).get(), new p.a.a.a.headers.StoreIdHeaderFactory(this.resourcesProvider).get(), new p.a.a.a.headers.SequenceNumberHeaderFactory(p.a.a.a.headers.SequenceCounterFactory.Holder.INSTANCE).get(), new p.a.a.a.headers.UserAgentHeaderFactory(new p.a.a.a.headers.UserAgentFormatFactory(() -> application, this.appVersionProviderProvider, this.versionHolderProvider)).get(), new p.a.a.a.headers.AccessPolicyHeaderFactory(this.environmentServerSettingsProvider).get(), new p.a.a.a.headers.AccessSignatureHeaderFactory(this.environmentServerSettingsProvider).get(), new p.a.a.a.headers.AnalyticsSessionHeaderFactory(() -> (app.network.NetworkInfoProvider) new app.network.SessionHeaderFactory(this.sessionStoreProvider).get()).get())).get());
      this.retrofitProvider = DoubleCheck.provider(() -> com.renmero.mobile.android.webservices.rest.RestModule.INSTANCE.provideRetrofit(this.environmentServerSettingsProvider.get().getCurrentUrl(), new okhttp3.OkHttpClient.Builder().addInterceptor(new com.renmero.mobile.android.lib.webservices.rest.interceptor.AdditionalHeadersInterceptor(com.google.common.collect.ImmutableSet.of(this.httpHeaderProvider.get()))).addInterceptor(this.headerInterceptorProvider.get()).addInterceptor(new com.renmero.mobile.android.feature.storeselector.data.StoreIdInterceptor(this.storeselectorStoreRepositoryProvider.get())).addInterceptor(new com.renmero.mobile.android.feature.contentexperience.data.network.interceptor.ContentExperienceUserIdInterceptor(new com.renmero.mobile.android.common.datamodel.preferences.ContentExperiencePreferenceStoreImpl(new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".deviceprefs"), this.userConsentProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), this.isFeatureEnabledUseCaseImplProvider.get())).addInterceptor(new app.auth.HeaderInjectInterceptor("Authorization", this.deviceTokenHeaderSupplierProvider.get())).addInterceptor((okhttp3.Interceptor) new app.network.SessionInterceptorFactory(this.networkSessionStoreProvider).get()).authenticator((route, response) -> this.reauthenticatorProvider.get().authenticate(route, response)).addInterceptor(this.offlineFromRocketInterceptorProvider.get()).addNetworkInterceptor(this.requestIdInterceptorProvider.get()).build(), retrofit2.converter.gson.GsonConverterFactory.create(this.gsonProvider.get()), this.rxJava2CallAdapterFactoryProvider.get(), this.errorHandlingCallAdapterFactoryProvider.get(), this.resultCallAdapterFactoryProvider.get(), this.buildConfigProviderProvider.get()));
      this.rxJava2CallAdapterFactoryProvider = DoubleCheck.provider(new app.network.providers.RxJava2CallAdapterFactoryProvider());
      this.errorHandlingCallAdapterFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.webservices.rest.errorhandler.ErrorHandlingCallAdapterFactory(this.restErrorHandlerProvider.get()));
      this.restErrorHandlerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.webservices.rest.errorhandler.RestErrorHandler(this.jsonConverterFactoryProvider.get()));
      this.jsonConverterFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory(this.gsonConverterFactoryProvider.get()));
      this.gsonConverterFactoryProvider = DoubleCheck.provider(new app.network.providers.GsonConverterFactoryProvider(() -> this.gsonProvider.get()));
      this.resultCallAdapterFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.webservices.rest.result.ResultCallAdapterFactory());
      this.environmentServerSettingsProvider = DoubleCheck.provider(() -> new app.server.environment.ServerSettings(this.sessionStoreProvider.get(), this.serverEnvironments()));
      this.sessionStoreProvider = () -> this.sessionStoreImplProvider.get();
      this.sessionStoreImplProvider = DoubleCheck.provider(() -> new app.preference.store.SessionStoreImpl(this.featureCheckerProvider.get(), (app.preference.store.PreferenceStore) new app.preference.store.UserPrefsStoreFactory(() -> application).get(), (app.preference.store.PreferenceStore) new app.preference.store.DevicePrefsFactory(() -> application).get()));
      this.featureCheckerProvider = DoubleCheck.provider(() -> new app.feature.manager.FeatureChecker(this.managerFeaturesRepositoryProvider.get()));
      this.managerFeaturesRepositoryProvider = DoubleCheck.provider(() -> new app.feature.manager.FeaturesRepository(this.schedulerProviderProvider.get(), this.storageFeatureServerDaoProvider.get(), this.storageFeatureUserDaoProvider.get(), this.appVersionProviderProvider.get()));
      this.schedulerProviderProvider = DoubleCheck.provider(() -> new app.di.rx.SchedulerProvider(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), io.reactivex.schedulers.Schedulers.computation(), io.reactivex.schedulers.Schedulers.io()));
      this.storageFeatureServerDaoProvider = DoubleCheck.provider(new app.di.FeaturesDaoFactory(() -> this.databaseFeaturesDatabaseProvider.get()));
      this.databaseFeaturesDatabaseProvider = DoubleCheck.provider(new app.di.FeaturesDatabaseFactory(() -> application));
      this.storageFeatureUserDaoProvider = DoubleCheck.provider(new app.di.FeaturesSettingsDaoFactory(() -> this.databaseFeaturesDatabaseProvider.get()));
      this.appVersionProviderProvider = DoubleCheck.provider(() -> new app.delivery.util.AppVersionProvider(application));
      this.localeRefresherProvider = () -> this.localeManagerProvider.get();
      this.notificationTrackingProvider = () -> this.adobeNotificationProvider.get();
      this.adobeNotificationProvider = () -> this.noOpNotificationImplProvider.get();
      this.noOpNotificationImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.notification.lib.noop.NoOpNotificationImpl());
      this.webViewCookieManagerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.webbrowser.WebViewCookieManager());
      this.registrationRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.authentication.sso.registration.data.RegistrationRestClient.class));
      this.uriUtilsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.UriUtils());
      this.uriParserProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.UriParser());
      this.ssoRegistrationDetailsFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.registration.data.SsoRegistrationDetailsFactory(this.uriUtilsProvider.get(), this.uriParserProvider.get()));
      this.ssoRegistrationRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.registration.data.SsoRegistrationRepository(this.registrationRestClientProvider.get(), this.ssoRegistrationDetailsFactoryProvider.get()));
      this.ssoMessageProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoMessageProviderImpl(application.getResources()));
      this.carriersTimeSlotMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper(this.timeProviderProvider.get(), application.getResources(), this.dateAndTimePresentationFormatterProvider.get()));
      this.moneyPresentationFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter(this.localeProviderProvider.get(), application.getResources(), application));
      this.basketApiProvider = DoubleCheck.provider(() -> retrofit().create(app.basket.api.BasketApi.class));
      this.orderRestApiProvider = DoubleCheck.provider(() -> retrofit().create(app.download.receipt.OrderRestApi.class));
      this.voucherRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.di.providers.VoucherRestClient.class));
      this.orderSummaryLineMapperProvider = DoubleCheck.provider(() -> new app.domain.mapper.OrderSummaryLineMapper());
      this.basketDtoMapperProvider = DoubleCheck.provider(() -> new app.basket.mapper.BasketDtoMapper(this.orderSummaryLineMapperProvider.get()));
      this.voucherConverterProvider = DoubleCheck.provider(() -> new app.di.providers.VoucherConverter());
      this.voucherRemoteProvider = DoubleCheck.provider(() -> new app.di.providers.VoucherRemote(this.gsonProvider.get(), this.voucherRestClientProvider.get(), this.basketDtoMapperProvider.get(), this.voucherConverterProvider.get()));
      this.loyaltyRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.checkout.loyalty.redeem.LoyaltyRestClient.class));
      this.loyaltyAmountConverterProvider = DoubleCheck.provider(() -> new app.data.loyalty.remote.LoyaltyAmountConverter());
      this.loyaltyRepositoryProvider = DoubleCheck.provider(() -> new app.checkout.loyalty.redeem.LoyaltyRepository(this.loyaltyRestClientProvider.get(), this.loyaltyAmountConverterProvider.get(), this.basketDtoMapperProvider.get()));
      this.productServiceProvider = DoubleCheck.provider(() -> retrofit().create(app.feature.offer.item.ProductService.class));
      this.productItemMapperProvider = DoubleCheck.provider(() -> new app.domain.mapper.ProductItemMapper());
      this.productMapperHolderProvider = DoubleCheck.provider(() -> new app.domain.mapper.ProductMapperHolder(this.productItemMapperProvider.get()));
      this.productItemsRepositoryProvider = DoubleCheck.provider(() -> new app.feature.offer.item.ProductItemsRepository(this.productServiceProvider.get(), this.productMapperHolderProvider.get(), this.productItemMapperProvider.get()));
      this.productRepositoryProvider = DoubleCheck.provider(() -> new app.feature.offer.adapter.ProductRepository(this.productItemsRepositoryProvider.get()));
      this.basketPresenter2Provider = DoubleCheck.provider(() -> new app.basket.presenter.BasketPresenter2(this.basketApiProvider.get(), this.orderRestApiProvider.get(), this.voucherRemoteProvider.get(), this.loyaltyRepositoryProvider.get(), this.sessionStoreProvider.get(), this.basketDtoMapperProvider.get(), this.schedulerProviderProvider.get(), this.productRepositoryProvider.get()));
      this.timerSchedulerFactoryProvider = DoubleCheck.provider(() -> new app.cutoff.TimerSchedulerFactory());
      this.schedulerFactoryProvider = () -> this.timerSchedulerFactoryProvider.get();
      this.cutoffWarningManagerProvider = DoubleCheck.provider(() -> new app.cutoff.CutoffWarningManager(this.basketPresenter2Provider.get(), this.schedulerProviderProvider.get(), this.schedulerFactoryProvider.get()));
      this.warnerTextProviderProvider = DoubleCheck.provider(() -> new app.cutoff.WarnerTextProvider(application.getResources()));
      this.activeDeliverySubscriptionApiProvider = DoubleCheck.provider(() -> retrofit().create(app.delivery.subscription.dto.ActiveDeliverySubscriptionApi.class));
      this.localeProvider = () -> app.di.LocaleFactory.proxyDefaultLocale();
      this.systemClock2Provider = DoubleCheck.provider(() -> new app.di.service.SystemClock2());
      this.clockProvider = () -> this.systemClock2Provider.get();
      this.resourceDateFormatterProvider = DoubleCheck.provider(() -> new app.ui.ResourceDateFormatter(application.getResources(), this.clockProvider.get()));
      this.dateFormatterProvider = () -> this.resourceDateFormatterProvider.get();
      this.relativeDateFormatterProvider = DoubleCheck.provider(() -> new app.ui.RelativeDateFormatter(this.localeProvider.get(), this.dateFormatterProvider.get(), this.clockProvider.get()));
      this.passRepositoryProvider = DoubleCheck.provider(() -> new app.browse.passes.PassRepository(this.activeDeliverySubscriptionApiProvider.get(), this.relativeDateFormatterProvider.get(), this.featureCheckerProvider.get()));
      this.slotApiProvider = DoubleCheck.provider(() -> retrofit().create(app.booking.slot.availability.rest.SlotApi.class));
      this.slotsModuleProvider = DoubleCheck.provider(() -> new app.slots.unavailable.SlotsModule());
      this.availabilityOverviewFetcherProvider = DoubleCheck.provider(() -> new availability.AvailabilityOverviewFetcher(this.slotApiProvider.get(), this.slotsModuleProvider.get()));
      this.deliveryLocationServiceProvider = DoubleCheck.provider(() -> retrofit().create(app.delivery.location.remote.DeliveryLocationService.class));
      this.resourcesHolderProvider = DoubleCheck.provider(() -> new app.address.delivery.resources.ResourcesHolder(application.getResources()));
      this.deliveryLocationsRemoteSourceProvider = DoubleCheck.provider(() -> new app.delivery.location.remote.DeliveryLocationsRemoteSource(this.deliveryLocationServiceProvider.get(), this.resourcesHolderProvider.get()));
      this.addressLookupDataSourceProvider = DoubleCheck.provider(() -> new app.address.factory.AddressLookupDataSource(this.deliveryLocationsRemoteSourceProvider.get()));
      this.getDeliveryLocationsProvider = DoubleCheck.provider(() -> new app.address.delivery.usecase.GetDeliveryLocations(this.addressLookupDataSourceProvider.get()));
      this.bookedSlotMessageProviderProvider = DoubleCheck.provider(() -> new app.factory.details.BookedSlotMessageProvider(this.basketPresenter2Provider.get(), application.getResources(), this.relativeDateFormatterProvider.get()));
      this.deliveryChannelPlaceholderProvider = DoubleCheck.provider(() -> new app.card.model.DeliveryChannelPlaceholder());
      this.moneyFormatterProvider = DoubleCheck.provider(() -> new app.prefs.MoneyFormatter(this.localeProvider.get(), application.getResources(), application));
      this.orderSummaryLinePresenterProvider = DoubleCheck.provider(() -> new app.prefs.OrderSummaryLinePresenter(this.moneyFormatterProvider.get()));
      this.totalsFormatterProvider = DoubleCheck.provider(() -> new app.products.fop.TotalsFormatter(application, this.moneyFormatterProvider.get()));
      this.locationManagerProvider = DoubleCheck.provider(() -> (android.location.LocationManager) application.getSystemService(android.content.Context.LOCATION_SERVICE));
      this.packageManagerProvider = DoubleCheck.provider(() -> application.getPackageManager());
      this.clearSubscriptionUseCaseProvider = DoubleCheck.provider(() -> new app.card.binding.ClearSubscriptionUseCase(this.passRepositoryProvider.get()));
      this.deliveryChannelApiProvider = DoubleCheck.provider(() -> retrofit().create(app.card.provider.channel.DeliveryChannelApi.class));
      this.deliveryChannelRemoteClientProvider = DoubleCheck.provider(() -> new app.card.provider.channel.DeliveryChannelRemoteClient(this.deliveryChannelApiProvider.get()));
      this.deliveryChannelRepositoryProvider = DoubleCheck.provider(() -> new app.card.provider.DeliveryChannelRepository(this.deliveryChannelRemoteClientProvider.get()));
      this.getDeliveryChannelUseCaseProvider = DoubleCheck.provider(() -> new app.card.binding.GetDeliveryChannelUseCase(this.deliveryChannelRepositoryProvider.get(), this.passRepositoryProvider.get()));
      this.firebasePerformanceProvider = DoubleCheck.provider(() -> com.google.firebase.perf.FirebasePerformance.getInstance());
      this.performanceTracerProvider = DoubleCheck.provider(() -> new app.perf.PerformanceTracer(this.firebasePerformanceProvider.get()));
      this.deliveryChannelViewModelProvider = () -> new app.card.model.DeliveryChannelViewModel(this.clearSubscriptionUseCaseProvider.get(), this.bookedSlotMessageProviderProvider.get(), this.getDeliveryChannelUseCaseProvider.get(), this.schedulerProviderProvider.get(), this.performanceTracerProvider.get());
      this.contextHolder2Provider = DoubleCheck.provider(() -> new app.di.context.ContextHolder2(application));
      this.offerNavigatorProvider = DoubleCheck.provider(() -> (app.browse.promotion.OfferNavigator) new app.browse.promotion.OfferNavigatorFactory(() -> this.contextHolder2Provider.get()).get());
      this.loginRestApiProvider = DoubleCheck.provider(() -> retrofit().create(p.a.a.a.a.s.login.network.LoginRestApi.class));
      this.contentResolverProvider = DoubleCheck.provider(() -> application.getContentResolver());
      this.androidIdRepositoryProvider = DoubleCheck.provider(() -> new app.email.address.AndroidIdRepository((String) new app.di.AndroidIdFactory(() -> this.contentResolverProvider.get()).get()));
      this.getDeviceIdProvider = DoubleCheck.provider(() -> new app.email.resolver.factory.GetDeviceId(this.androidIdRepositoryProvider.get()));
      this.urlHelperProvider = DoubleCheck.provider(() -> new app.ui.UrlHelper());
      this.uriHolderProvider = DoubleCheck.provider(() -> new app.di.repository.UriHolder(this.urlHelperProvider.get()));
      this.oAuthDtoMapperProvider = DoubleCheck.provider(() -> new com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthDtoMapper());
      this.oAuthLoginResultDtoMapperProvider = DoubleCheck.provider(() -> new com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthLoginResultDtoMapper());
      this.loginNetworkDataSourceProvider = DoubleCheck.provider(() -> new p.a.a.a.a.s.login.network.LoginNetworkDataSource(this.loginRestApiProvider.get(), this.oAuthDtoMapperProvider.get(), this.oAuthLoginResultDtoMapperProvider.get()));
      this.ssoLoginRepositoryProvider = DoubleCheck.provider(() -> new p.a.a.a.a.s.login.SsoLoginRepository(this.loginRestApiProvider.get(), this.getDeviceIdProvider.get(), this.sessionStoreProvider.get(), application, this.uriHolderProvider.get(), this.loginNetworkDataSourceProvider.get()));
      this.customTabLauncherProvider = DoubleCheck.provider(() -> new app.ui.CustomTabLauncher(application));
      this.loginManagerProvider = DoubleCheck.provider(() -> new app.auth.login.LoginManager(this.ssoLoginRepositoryProvider.get(), this.customTabLauncherProvider.get(), application.getResources()));
      this.deepLinkRouterProvider = DoubleCheck.provider(() -> new app.reauth.DeepLinkRouter(this.offerNavigatorProvider.get(), application, this.loginManagerProvider.get(), this.schedulerProviderProvider.get()));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(() -> com.google.firebase.analytics.FirebaseAnalytics.getInstance(application));
      this.firebaseAnalyticsBridgeProvider = DoubleCheck.provider(() -> new app.analytics.firebase.FirebaseAnalyticsBridge(this.firebaseAnalyticsProvider.get()));
      this.firebaseAnalyticsTrackerProvider = DoubleCheck.provider(() -> new app.analytics.firebase.FirebaseAnalyticsTracker(this.firebaseAnalyticsBridgeProvider.get(), this.environmentServerSettingsProvider.get()));
      this.setProvider = DoubleCheck.provider(() -> com.google.common.collect.ImmutableSet.of(this.firebaseAnalyticsTrackerProvider.get()));
      this.connectivityManagerProvider = DoubleCheck.provider(() -> (android.net.ConnectivityManager) application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
      this.connectivityCheckerProvider = DoubleCheck.provider(() -> new app.network.ConnectivityChecker(this.connectivityManagerProvider.get()));
      this.randomUuidGeneratorProvider = DoubleCheck.provider(() -> new app.di.pm.RandomUuidGenerator());
      this.uuidGeneratorProvider = () -> this.randomUuidGeneratorProvider.get();
      this.networkInfoProviderProvider = DoubleCheck.provider(() -> new app.network.NetworkInfoProvider(this.sessionStoreProvider.get()));
      this.uiLanguageTagProvider = DoubleCheck.provider(() -> (app.ui.LanguageTag) new app.di.LanguageTagFactory(() -> application.getResources()).get());
      this.commonEventDataFactoryProvider = DoubleCheck.provider(() -> new app.analytics.events.CommonEventDataFactory(this.connectivityCheckerProvider.get(), this.uuidGeneratorProvider.get(), this.clockProvider.get(), this.networkInfoProviderProvider.get(), this.uiLanguageTagProvider.get()));
      this.basketPresenterProvider = DoubleCheck.provider(() -> new app.basket.presenter.BasketPresenter(this.basketPresenter2Provider.get(), this.schedulerProviderProvider.get()));
      this.basketLoadingObserverProvider = DoubleCheck.provider(() -> new app.basket.presenter.BasketLoadingObserver(this.basketPresenterProvider.get()));
      this.contentResolverProviderProvider = DoubleCheck.provider(() -> new app.email.resolver.factory.ContentResolverProvider(this.contentResolverProvider.get()));
      this.eventTracker2Provider = DoubleCheck.provider(() -> new app.analytics.events.EventTracker2(this.setProvider.get(), this.commonEventDataFactoryProvider.get(), this.featureCheckerProvider.get(), this.sessionStoreProvider.get(), this.basketLoadingObserverProvider.get(), this.contentResolverProviderProvider.get()));
      this.eventReporterProvider = () -> this.eventTracker2Provider.get();
      this.booleanBehaviorSubjectProvider = DoubleCheck.provider(() -> io.reactivex.subjects.BehaviorSubject.createDefault(true));
      this.booleanObservableProvider = DoubleCheck.provider(() -> (io.reactivex.Observable<java.lang.Boolean>) this.booleanBehaviorSubjectProvider.get());
      this.basketViewModelProvider = () -> new app.basket.toolbar.BasketViewModel(this.basketPresenter2Provider.get(), this.schedulerProviderProvider.get(), this.sessionStoreProvider.get(), this.moneyFormatterProvider.get(), application.getResources(), this.relativeDateFormatterProvider.get(), this.booleanObservableProvider.get());
      this.basketViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.basketViewModelProvider));
      this.toolbarControllerProvider = DoubleCheck.provider(() -> new app.basket.toolbar.ToolbarController(this.booleanBehaviorSubjectProvider.get(), this.basketViewModelViewModelFactoryProvider.get()));
      this.localConfigLoaderProvider = () -> new app.configuration.ConfigurationReaderFactory(() -> application.getResources(), () -> this.gsonProvider.get()).get();
      this.configApiProvider = DoubleCheck.provider(() -> retrofit().create(app.config.remote.ConfigApi.class));
      this.regionChangeControllerProvider = DoubleCheck.provider(() -> new app.activity.RegionChangeController(this.sessionStoreProvider.get(), this.firebaseAnalyticsBridgeProvider.get(), application, this.basketPresenter2Provider.get()));
      this.configCacheDatabaseProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.config.data.cache.ConfigCacheDatabase) new app.di.ConfigCacheDatabaseFactory(() -> application).get());
      this.configCacheDaoProvider = DoubleCheck.provider(() -> this.configCacheDatabaseProvider.get().configCacheDao());
      this.configRepositoryImplProvider = DoubleCheck.provider(() -> new app.config.sync.ConfigRepositoryImpl(this.localConfigLoaderProvider.get(), this.schedulerProviderProvider.get(), this.configApiProvider.get(), this.getDeviceIdProvider.get(), this.regionChangeControllerProvider.get(), this.configCacheDaoProvider.get()));
      this.configRepositoryProvider = () -> this.configRepositoryImplProvider.get();
      this.configTimeParserProvider = DoubleCheck.provider(() -> new app.config.sync.ConfigTimeParser(this.configRepositoryProvider.get()));
      this.configReaderProvider = DoubleCheck.provider(() -> new app.config.reader.ConfigReader(this.configTimeParserProvider.get()));
      this.appSettingsProvider = () -> this.configReaderProvider.get();
      this.updateDependenciesProvider = DoubleCheck.provider(() -> new app.inject.UpdateDependencies(this.appSettingsProvider.get(), this.appVersionProviderProvider.get()));
      this.ticketClerkProvider = DoubleCheck.provider(() -> new app.di.component.TicketClerk(this.sessionStoreProvider.get(), this.clockProvider.get(), this.appSettingsProvider.get()));
      this.ticketServiceProvider = () -> this.ticketClerkProvider.get();
      this.userPreferencesDataSourceProvider = DoubleCheck.provider(() -> new user.details.preferences.UserPreferencesDataSource(this.sessionStoreProvider.get()));
      this.userRestClientProvider = DoubleCheck.provider(() -> retrofit().create(user.details.network.UserRestClient.class));
      this.userResultDtoMapperProvider = DoubleCheck.provider(() -> new user.network.mapper.UserResultDtoMapper());
      this.userRestDataSourceProvider = DoubleCheck.provider(() -> new user.details.network.UserRestDataSource(this.userRestClientProvider.get(), this.userResultDtoMapperProvider.get(), this.eventReporterProvider.get()));
      this.userDetailsRepositoryProvider = DoubleCheck.provider(() -> new user.details.UserDetailsRepository(this.schedulerProviderProvider.get(), this.userPreferencesDataSourceProvider.get(), this.userRestDataSourceProvider.get()));
      this.userDetailsLoaderProvider = DoubleCheck.provider(() -> new user.repository.UserDetailsLoader(this.userDetailsRepositoryProvider.get()));
      this.featuresRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.features.network.FeaturesRestClient.class));
      this.featuresSyncDependenciesProvider = DoubleCheck.provider(() -> new app.features.sync.handlers.FeaturesSyncDependencies(this.getDeviceIdProvider.get(), this.featuresRestClientProvider.get(), this.schedulerProviderProvider.get(), this.managerFeaturesRepositoryProvider.get()));
      this.servicesLoaderProvider = DoubleCheck.provider(() -> new app.session.ServicesLoader(this.sessionStoreProvider.get(), this.configRepositoryProvider.get(), this.basketPresenter2Provider.get(), this.userDetailsLoaderProvider.get(), this.featuresSyncDependenciesProvider.get()));
      this.sessionIdHolderProvider = DoubleCheck.provider(() -> new app.analytics.events.SessionIdHolder(this.networkInfoProviderProvider.get()));
      this.customTabsClickListenerFactoryProvider = DoubleCheck.provider(() -> new app.browse.links.CustomTabsClickListenerFactory(this.eventReporterProvider, this.sessionStoreProvider, this.sessionIdHolderProvider));
      this.areaServiceProvider = DoubleCheck.provider(() -> retrofit().create(app.delivery.location.remote.AreaService.class));
      this.addressLookupRepositoryProvider = DoubleCheck.provider(() -> new app.address.factory.AddressLookupRepository(this.areaServiceProvider.get()));
      this.deliveryLocationsViewModelProvider = () -> new app.address.clickandcollect.ui.DeliveryLocationsViewModel(this.getDeliveryLocationsProvider.get(), this.passRepositoryProvider.get(), this.addressLookupRepositoryProvider.get(), this.schedulerProviderProvider.get(), this.sessionStoreProvider.get(), application.getResources(), this.bookedSlotMessageProviderProvider.get(), this.appSettingsProvider.get());
      this.searchHistoryDatabaseProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase) new app.di.SearchHistoryDatabaseFactory(() -> application).get());
      this.searchHistoryDaoProvider = DoubleCheck.provider(() -> this.searchHistoryDatabaseProvider.get().searchHistoryDao());
      this.suggestionsApiProvider = DoubleCheck.provider(() -> retrofit().create(app.search.network.SuggestionsApi.class));
      this.searchSuggestionsRepositoryProvider = () -> (app.search.suggestions.SearchSuggestionsRepository) new app.search.di.SearchRepositoryFactory(() -> this.searchHistoryDaoProvider.get(), () -> this.suggestionsApiProvider.get(), () -> this.appSettingsProvider.get(), () -> this.schedulerProviderProvider.get()).get();
      this.errorMessageResolverProvider = DoubleCheck.provider(() -> new app.ui.ErrorMessageResolver(application.getResources()));
      this.searchEntryViewModelProvider = () -> new app.search.entry.factory.SearchEntryViewModel(this.schedulerProviderProvider.get(), this.searchSuggestionsRepositoryProvider.get(), this.errorMessageResolverProvider.get(), this.sessionStoreProvider.get(), this.performanceTracerProvider.get());
      this.orderMapperHelperProvider = DoubleCheck.provider(() -> new app.order.mapper.OrderMapperHelper());
      this.paymentMethodMapperProvider = DoubleCheck.provider(() -> new app.domain.mapper.PaymentMethodMapper(application.getResources()));
      this.underEditCheckerProvider = DoubleCheck.provider(() -> new app.order.mapper.UnderEditChecker(this.basketPresenter2Provider.get()));
      this.orderInfoDtoMapperProvider = DoubleCheck.provider(() -> new app.order.mapper.OrderInfoDtoMapper(this.orderMapperHelperProvider.get(), this.paymentMethodMapperProvider.get(), this.underEditCheckerProvider.get()));
      this.placedOrderSummaryMapperHolderProvider = DoubleCheck.provider(() -> new app.order.mapper.PlacedOrderSummaryMapperHolder(this.orderInfoDtoMapperProvider.get()));
      this.placedOrderSummaryListMapperProvider = DoubleCheck.provider(() -> new app.home.mapper.PlacedOrderSummaryListMapper(this.orderInfoDtoMapperProvider.get()));
      this.gsonConverterHolderProvider = DoubleCheck.provider(() -> new app.network.convert.GsonConverterHolder(this.gsonConverterFactoryProvider.get()));
      this.errorResolverProvider = DoubleCheck.provider(() -> new app.net.retrofit.ErrorResolver(this.gsonConverterHolderProvider.get()));
      this.bannerMapperStubProvider = DoubleCheck.provider(() -> new app.domain.mapper.BannerMapperStub());
      this.orderSummaryMapperProvider = DoubleCheck.provider(() -> new app.order.mapper.OrderSummaryMapper(this.productItemMapperProvider.get(), this.bannerMapperStubProvider.get(), this.orderInfoDtoMapperProvider.get(), this.orderSummaryLineMapperProvider.get()));
      this.mapperProductMapperHolderProvider = DoubleCheck.provider(() -> new app.order.mapper.ProductMapperHolder(this.productItemMapperProvider.get()));
      this.orderApiDependenciesProvider = DoubleCheck.provider(() -> new app.download.receipt.OrderApiDependencies(this.orderRestApiProvider.get(), this.placedOrderSummaryMapperHolderProvider.get(), this.placedOrderSummaryListMapperProvider.get(), this.errorResolverProvider.get(), this.gsonProvider.get(), this.orderSummaryMapperProvider.get(), this.mapperProductMapperHolderProvider.get()));
      this.orderDetailsRepositoryProvider = DoubleCheck.provider(() -> new order.details.repository.OrderDetailsRepository(this.orderApiDependenciesProvider.get()));
      this.placedOrderUseCaseProvider = DoubleCheck.provider(() -> new app.order.usecase.PlacedOrderUseCase(this.orderDetailsRepositoryProvider.get()));
      this.orderPageAttributeMapperProvider = DoubleCheck.provider(() -> new app.analytics.events2.OrderPageAttributeMapper(this.placedOrderUseCaseProvider.get(), this.schedulerProviderProvider.get()));
      this.orderDetailsPageViewTrackerProvider = DoubleCheck.provider(() -> new app.main.tracking.OrderDetailsPageViewTracker(this.eventReporterProvider.get(), this.orderPageAttributeMapperProvider.get()));
      this.basketRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.basket.data.datasource.network.BasketRestClient.class));
      this.activeBasketDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.datasource.network.ActiveBasketDataSource(this.basketRestClientProvider.get()));
      this.basketDataSourceProvider = () -> this.activeBasketDataSourceProvider.get();
      this.orderSummaryDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper());
      this.addressDetailsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.data.dto.mapper.AddressDetailsDtoMapper());
      this.externalAddressDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper(this.addressDetailsDtoMapperProvider.get()));
      this.commonBasketMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.mapper.CommonBasketMapperImpl(com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper.INSTANCE, com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper.INSTANCE, com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper.INSTANCE, this.externalAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.commonBasketMapperProvider = () -> this.commonBasketMapperImplProvider.get();
      this.basketMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.mapper.BasketMapperImpl(this.orderSummaryDtoMapperProvider.get(), this.commonBasketMapperProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper.INSTANCE));
      this.basketMapperProvider = () -> this.basketMapperImplProvider.get();
      this.cartRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.basket.data.datasource.network.CartRestClient.class));
      this.activeCartDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.datasource.network.ActiveCartDataSource(this.cartRestClientProvider.get()));
      this.cartDataSourceProvider = () -> this.activeCartDataSourceProvider.get();
      this.productIconDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductIconDtoMapper());
      this.regularMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.common.data.RegularMapperImpl());
      this.isFeatureEnabledUseCaseProvider = () -> this.isFeatureEnabledUseCaseImplProvider.get();
      this.priceMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.PriceMapper(this.isFeatureEnabledUseCaseProvider.get()));
      this.referencePriceMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.data.mapper.ReferencePriceMapperImpl());
      this.productDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.data.mapper.ProductDtoMapperImpl(com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper.INSTANCE, this.productIconDtoMapperProvider.get(), this.regularMapperImplProvider.get(), this.priceMapperProvider.get(), this.referencePriceMapperImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.productDtoMapperProvider = () -> this.productDtoMapperImplProvider.get();
      this.cartTotalsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.mapper.CartTotalsMapper());
      this.summariesPerGroupMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.mapper.SummariesPerGroupMapper(this.orderSummaryDtoMapperProvider.get(), this.cartTotalsMapperProvider.get()));
      this.cartMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.mapper.CartMapperImpl(this.orderSummaryDtoMapperProvider.get(), this.commonBasketMapperImplProvider.get(), this.productDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper.INSTANCE, com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper.INSTANCE, com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE, this.cartTotalsMapperProvider.get(), this.summariesPerGroupMapperProvider.get()));
      this.cartMapperProvider = () -> this.cartMapperImplProvider.get();
      this.basketRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.repository.BasketRepository(this.basketDataSourceProvider.get(), this.basketMapperProvider.get(), this.cartDataSourceProvider.get(), this.cartMapperProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.orderEditRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.order.data.OrderEditRestClient.class));
      this.restrictionGroupRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.model.RestrictionGroupRepositoryImpl());
      this.restrictionGroupRepositoryProvider = () -> this.restrictionGroupRepositoryImplProvider.get();
      this.loyaltyConverterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter(com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper.INSTANCE));
      this.paymentStatusDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.payments.data.mapper.PaymentStatusDtoMapper());
      this.paymentInfoDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.payments.data.mapper.PaymentInfoDtoMapperImpl(application.getResources(), this.paymentStatusDtoMapperProvider.get()));
      this.paymentInfoDtoMapperProvider = () -> this.paymentInfoDtoMapperImplProvider.get();
      this.modelVoucherConverterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.voucher.data.model.VoucherConverter());
      this.financingPlansMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.instalments.data.FinancingPlansMapperImpl());
      this.checkedOutDeliveryDetailsMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.mapper.CheckedOutDeliveryDetailsMapperImpl(com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper.INSTANCE, this.externalAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.guaranteedProductLifeMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.GuaranteedProductLifeMapper());
      this.productItemMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.data.datasource.network.mapper.ProductItemMapperImpl(this.priceMapperProvider.get(), this.referencePriceMapperImplProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper.INSTANCE, this.guaranteedProductLifeMapperProvider.get(), this.regularMapperImplProvider.get(), this.productIconDtoMapperProvider.get()));
      this.mapperProductItemMapperProvider = () -> this.productItemMapperImplProvider.get();
      this.unavailableItemDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.UnavailableItemDtoMapperImpl(this.mapperProductItemMapperProvider.get()));
      this.unavailableItemDtoMapperProvider = () -> this.unavailableItemDtoMapperImplProvider.get();
      this.billingAddressDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.mapper.BillingAddressDtoMapperImpl());
      this.checkoutMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.model.CheckoutMapperImpl(this.loyaltyConverterProvider.get(), this.paymentInfoDtoMapperProvider.get(), this.modelVoucherConverterProvider.get(), this.orderSummaryDtoMapperProvider.get(), this.commonBasketMapperProvider.get(), this.financingPlansMapperImplProvider.get(), this.checkedOutDeliveryDetailsMapperImplProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper.INSTANCE, this.unavailableItemDtoMapperProvider.get(), this.billingAddressDtoMapperImplProvider.get(), this.mapperProductItemMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.checkoutMapperProvider = () -> this.checkoutMapperImplProvider.get();
      this.checkoutRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.checkout.model.data.network.CheckoutRestClient.class));
      this.checkoutRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.model.CheckoutRepository(this.checkoutMapperProvider.get(), this.checkoutRestClientProvider.get(), this.crashlyticsUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.iCheckoutRepositoryProvider = () -> this.checkoutRepositoryProvider.get();
      this.localConfigurationLoaderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.config.data.local.LocalConfigurationLoader(application.getResources().openRawResource(com.morrisons.atm.mobile.android.R.raw.configuration), this.gsonProvider.get()));
      this.configurationRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.config.data.network.ConfigurationRestClient.class));
      this.secureAndroidIdRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.device.data.SecureAndroidIdRepository((String) new app.di.AndroidIdFactory(() -> this.contentResolverProvider.get()).get()));
      this.getDeviceIdUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase(this.secureAndroidIdRepositoryProvider.get()));
      this.firebaseFirebaseAnalyticsBridgeProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsBridge(this.firebaseAnalyticsProvider.get()));
      this.communicationsBlockRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockRestClient.class));
      this.communicationsBlockDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper.CommunicationsBlockDtoMapper(this.uriParserProvider.get()));
      this.communicationsBlockDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockDataSource(this.communicationsBlockRestClientProvider.get(), this.communicationsBlockDtoMapperProvider.get()));
      this.communicationsBlockRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.data.CommunicationsBlockRepository(this.appSchedulersProvider.get(), this.communicationsBlockDataSourceProvider.get()));
      this.loadCommunicationsBlockUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.domain.usecase.LoadCommunicationsBlockUseCase(this.communicationsBlockRepositoryProvider.get()));
      this.networkFeaturesRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.core.featureflags.data.datasource.network.FeaturesRestClient.class));
      this.syncFeaturesWithServerUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver.SyncFeaturesWithServerUseCaseImpl(this.getDeviceIdUseCaseProvider.get(), this.networkFeaturesRestClientProvider.get(), this.appSchedulersProvider.get(), this.featuresRepositoryProvider.get()));
      this.syncFeaturesWithServerUseCaseProvider = () -> this.syncFeaturesWithServerUseCaseImplProvider.get();
      this.regionChangeHandlerImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.RegionChangeHandlerImpl(this.preferenceStoreProvider.get(), this.firebaseFirebaseAnalyticsBridgeProvider.get(), this.loadCommunicationsBlockUseCaseProvider.get(), application, this.syncFeaturesWithServerUseCaseProvider.get()));
      this.regionChangeHandlerProvider = () -> this.regionChangeHandlerImplProvider.get();
      this.cacheConfigCacheDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.lib.config.data.cache.ConfigCacheDatabase.class, "config-cache").build());
      this.cacheConfigCacheDaoProvider = DoubleCheck.provider(() -> this.cacheConfigCacheDatabaseProvider.get().configCacheDao());
      this.configRepoImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.config.data.ConfigRepoImpl(this.localConfigurationLoaderProvider.get(), this.appSchedulersProvider.get(), this.configurationRestClientProvider.get(), this.getDeviceIdUseCaseProvider.get(), this.regionChangeHandlerProvider.get(), this.cacheConfigCacheDaoProvider.get()));
      this.configRepoProvider = () -> this.configRepoImplProvider.get();
      this.configMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.config.data.ConfigMapper(this.configRepoProvider.get()));
      this.configImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.config.model.ConfigImpl(this.configMapperProvider.get()));
      this.configProvider = () -> this.configImplProvider.get();
      this.subscriptionsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.subscriptions.data.network.SubscriptionsRestClient.class));
      this.subscriptionsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.subscriptions.data.SubscriptionsRepositoryImpl(this.subscriptionsRestClientProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.subscriptionsRepositoryProvider = () -> this.subscriptionsRepositoryImplProvider.get();
      this.getActiveSubscriptionUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl(this.subscriptionsRepositoryProvider.get(), this.preferenceStoreProvider.get()));
      this.getActiveSubscriptionUseCaseProvider = () -> this.getActiveSubscriptionUseCaseImplProvider.get();
      this.basketManagerImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.BasketManagerImpl(this.basketRepositoryProvider.get(), this.orderEditRestClientProvider.get(), this.appSchedulersProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.restrictionGroupRepositoryProvider.get(), this.restrictionGroupRepositoryProvider.get(), this.iCheckoutRepositoryProvider.get(), this.configProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.getActiveSubscriptionUseCaseProvider.get()));
      this.basketManagerProvider = () -> this.basketManagerImplProvider.get();
      this.basketLimitCheckerProvider = DoubleCheck.provider(() -> new app.di.presenter.BasketLimitChecker(this.basketManagerProvider.get(), this.appSettingsProvider.get()));
      this.mainViewModelProvider = () -> new com.renmero.mobile.android.feature.main.ui.MainViewModel(this.eventReporterProvider.get(), this.loginManagerProvider.get());
      this.resourcesIntegerProviderProvider = DoubleCheck.provider(() -> new app.ui.ResourcesIntegerProvider(application.getResources()));
      this.integerResourceProviderProvider = () -> this.resourcesIntegerProviderProvider.get();
      this.dtoMapperBaseProvider = DoubleCheck.provider(() -> new app.home.mapper.DtoMapperBase());
      this.slotsFormatterProvider = DoubleCheck.provider(() -> new app.slots.unavailable.SlotsFormatter());
      this.homeSlotRemoteMappersProvider = DoubleCheck.provider(() -> new app.home.data.HomeSlotRemoteMappers(this.slotApiProvider.get(), this.dtoMapperBaseProvider.get(), this.slotsFormatterProvider.get()));
      this.slotGetterUseCaseFactoryProvider = DoubleCheck.provider(() -> new app.home.usecase.SlotGetterUseCaseFactory(this.homeSlotRemoteMappersProvider.get()));
      this.placedOrdersUseCaseProvider = DoubleCheck.provider(() -> new app.order.usecase.PlacedOrdersUseCase(this.orderDetailsRepositoryProvider.get()));
      this.orderUseCaseProvider = DoubleCheck.provider(() -> new app.home.usecase.OrderUseCase(this.orderDetailsRepositoryProvider.get()));
      this.failedPaymentReferencesUseCaseProvider = DoubleCheck.provider(() -> new app.order.usecase.FailedPaymentReferencesUseCase(this.orderDetailsRepositoryProvider.get()));
      this.loyaltyApiProvider = DoubleCheck.provider(() -> retrofit().create(app.data.loyalty.LoyaltyApi.class));
      this.loyaltyInfoConverterProvider = DoubleCheck.provider(() -> new app.data.loyalty.remote.LoyaltyInfoConverter());
      this.remoteDataSourceProvider = DoubleCheck.provider(() -> new app.data.loyalty.RemoteDataSource(this.loyaltyApiProvider.get(), this.loyaltyInfoConverterProvider.get()));
      this.loyaltyPreferenceStoreProvider = DoubleCheck.provider(() -> new app.data.loyalty.local.LoyaltyPreferenceStore(this.sessionStoreProvider.get()));
      this.storeLoyaltyRepositoryProvider = DoubleCheck.provider(() -> new app.loyalty.store.LoyaltyRepository(this.remoteDataSourceProvider.get(), this.loyaltyPreferenceStoreProvider.get()));
      this.fetchLoyaltyUseCaseProvider = DoubleCheck.provider(() -> new app.domain.loyalty.FetchLoyaltyUseCase(this.storeLoyaltyRepositoryProvider.get()));
      this.homeBannerRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.home.remote.HomeBannerRestClient.class));
      this.widthRangeDtoMapperProvider = DoubleCheck.provider(() -> new app.banner.mapper.WidthRangeDtoMapper());
      this.safeAreaDtoMapperProvider = DoubleCheck.provider(() -> new app.home.mapper.SafeAreaDtoMapper());
      this.bannerImageDtoMappersProvider = DoubleCheck.provider(() -> new app.home.mapper.BannerImageDtoMappers(this.widthRangeDtoMapperProvider.get(), this.safeAreaDtoMapperProvider.get()));
      this.homeBannerDependenciesProvider = DoubleCheck.provider(() -> new app.home.remote.HomeBannerDependencies(this.homeBannerRestClientProvider.get(), this.bannerImageDtoMappersProvider.get()));
      this.homeRemoteAdapterProvider = DoubleCheck.provider(() -> new app.home.data.HomeRemoteAdapter(this.homeBannerDependenciesProvider.get()));
      this.bannerUseCaseProvider = DoubleCheck.provider(() -> new app.home.usecase.BannerUseCase(this.homeRemoteAdapterProvider.get()));
      this.getDeviceModelProvider = DoubleCheck.provider(() -> new app.email.resolver.factory.GetDeviceModel());
      this.deviceRegistrationRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.email.client.factory.DeviceRegistrationRestClient.class));
      this.deviceRegistrationRemoteProvider = DoubleCheck.provider(() -> new app.email.client.factory.DeviceRegistrationRemote(this.deviceRegistrationRestClientProvider.get()));
      this.deviceRegistrationRepositoryProvider = DoubleCheck.provider(() -> new app.email.address.DeviceRegistrationRepository(this.getDeviceIdProvider.get(), this.getDeviceModelProvider.get(), this.deviceRegistrationRemoteProvider.get()));
      this.registerDeviceUseCaseProvider = DoubleCheck.provider(() -> new app.email.resolver.factory.RegisterDeviceUseCase(this.deviceRegistrationRepositoryProvider.get()));
      this.screenSizeResolverProvider = DoubleCheck.provider(() -> new app.catalogue.dto.ScreenSizeResolver(application));
      this.catalogueBrowseRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.catalogue.browse.network.CatalogueBrowseRestClient.class));
      this.productMapperStubProvider = DoubleCheck.provider(() -> new app.domain.mapper.ProductMapperStub());
      this.bannerMapperProvider = DoubleCheck.provider(() -> new app.domain.mapper.BannerMapper());
      this.categoryProductsMapperProvider = DoubleCheck.provider(() -> new app.browse.dto.mapper.CategoryProductsMapper(this.productMapperStubProvider.get(), this.bannerMapperProvider.get()));
      this.catalogueBrowseDataSourceProvider = DoubleCheck.provider(() -> new app.catalogue.browse.network.CatalogueBrowseDataSource(this.catalogueBrowseRestClientProvider.get(), this.categoryProductsMapperProvider.get(), this.screenSizeResolverProvider.get()));
      this.catalogueBrowseRepositoryProvider = DoubleCheck.provider(() -> new app.catalogue.browse.CatalogueBrowseRepository(this.screenSizeResolverProvider.get(), this.catalogueBrowseDataSourceProvider.get()));
      this.browseRepositoryProviderProvider = DoubleCheck.provider(() -> new app.browse.source.BrowseRepositoryProvider(this.catalogueBrowseRepositoryProvider.get()));
      this.preferencesUseCaseProvider = DoubleCheck.provider(() -> new app.home.usecase.PreferencesUseCase(this.sessionStoreProvider.get()));
      this.featuredProductsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.home.remote.FeaturedProductsRestClient.class));
      this.featuredProductsDependenciesProvider = DoubleCheck.provider(() -> new app.home.remote.FeaturedProductsDependencies(this.featuredProductsRestClientProvider.get(), this.productItemMapperProvider.get()));
      this.homeDataSourceProvider = DoubleCheck.provider(() -> new app.home.data.HomeDataSource(this.featuredProductsDependenciesProvider.get()));
      this.homeUseCaseProvider = DoubleCheck.provider(() -> new app.home.usecase.HomeUseCase(this.homeDataSourceProvider.get()));
      this.favoritesRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.favorites.network.FavoritesRestClient.class));
      this.favoritesNetworkDataSourceProvider = DoubleCheck.provider(() -> new app.favorites.network.FavoritesNetworkDataSource(this.favoritesRestClientProvider.get(), this.categoryProductsMapperProvider.get()));
      this.favoritesRepositoryProvider = DoubleCheck.provider(() -> new app.favorites.repository.FavoritesRepository(this.schedulerProviderProvider.get(), this.favoritesNetworkDataSourceProvider.get()));
      this.favoritesSourceProvider = DoubleCheck.provider(() -> new app.favorites.list.FavoritesSource(this.favoritesRepositoryProvider.get()));
      this.slotGetterUseCaseProvider = DoubleCheck.provider(() -> new app.home.usecase.SlotGetterUseCase(this.homeSlotRemoteMappersProvider.get()));
      this.userRepositoryHolderProvider = DoubleCheck.provider(() -> new user.repository.UserRepositoryHolder(this.userDetailsRepositoryProvider.get()));
      this.shoppingListServiceProvider = DoubleCheck.provider(() -> retrofit().create(app.shopping.api.ShoppingListService.class));
      this.representativeProductImageMapperProvider = DoubleCheck.provider(() -> new app.shopping.api.service.RepresentativeProductImageMapper());
      this.shoppingListDtoMapperProvider = DoubleCheck.provider(() -> new app.shopping.api.service.ShoppingListDtoMapper(this.representativeProductImageMapperProvider.get(), this.productItemMapperProvider.get()));
      this.trackingUnavailableItemDtoMapperProvider = DoubleCheck.provider(() -> new app.factory.analytics.tracking.UnavailableItemDtoMapper(this.productItemMapperProvider.get()));
      this.unavailableItemsMapperProvider = DoubleCheck.provider(() -> new app.shopping.api.service.UnavailableItemsMapper(this.trackingUnavailableItemDtoMapperProvider.get()));
      this.serviceProductItemMapperProvider = DoubleCheck.provider(() -> new app.shopping.api.service.ProductItemMapper());
      this.listDtoMapperProvider = DoubleCheck.provider(() -> new app.shopping.api.service.ListDtoMapper());
      this.shoppingListApiProvider = DoubleCheck.provider(() -> new app.shopping.api.ShoppingListApi(this.shoppingListServiceProvider.get(), this.shoppingListDtoMapperProvider.get(), this.unavailableItemsMapperProvider.get(), this.shoppingListDtoMapperProvider.get(), this.serviceProductItemMapperProvider.get(), this.listDtoMapperProvider.get()));
      this.listProductCacheProvider = DoubleCheck.provider(() -> new app.shopping.ListProductCache(this.shoppingListApiProvider.get()));
      this.shoppingListsEventSourceProvider = DoubleCheck.provider(() -> new app.shopping.factories.ShoppingListsEventSource(this.listProductCacheProvider.get()));
      this.homeViewModelProvider = () -> new app.home.HomeViewModel(this.clockProvider.get(), this.basketPresenter2Provider.get(), this.sessionStoreProvider.get(), this.schedulerProviderProvider.get(), this.featureCheckerProvider.get(), this.integerResourceProviderProvider.get(), this.eventReporterProvider.get(), application.getResources(), this.slotGetterUseCaseFactoryProvider.get(), this.placedOrdersUseCaseProvider.get(), this.orderUseCaseProvider.get(), this.failedPaymentReferencesUseCaseProvider.get(), this.fetchLoyaltyUseCaseProvider.get(), this.bannerUseCaseProvider.get(), new com.renmero.mobile.android.service.device.usecase.ObserveDeviceRegistrationFailed(this.dataDeviceRegistrationRepositoryProvider.get()), this.browseRepositoryProviderProvider.get(), this.preferencesUseCaseProvider.get(), this.homeUseCaseProvider.get(), this.favoritesSourceProvider.get(), this.slotGetterUseCaseProvider.get(), this.userDetailsLoaderProvider.get(), this.userRepositoryHolderProvider.get(), this.shoppingListsEventSourceProvider.get());
      this.homeViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.homeViewModelProvider));
      this.urlResolverProvider = DoubleCheck.provider(() -> new app.network.UrlResolver(this.environmentServerSettingsProvider.get()));
      this.orderCardFormatterProvider = DoubleCheck.provider(() -> new app.home.OrderCardFormatter(application, this.urlResolverProvider.get(), this.moneyFormatterProvider.get(), this.relativeDateFormatterProvider.get()));
      this.productItemFormatterProvider = DoubleCheck.provider(() -> new app.products.fop.ProductItemFormatter(application, this.moneyFormatterProvider.get(), this.urlResolverProvider.get(), this.relativeDateFormatterProvider.get()));
      this.homeControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.home.ui.HomeController(this.orderCardFormatterProvider.get(), this.productItemFormatterProvider.get(), this.featureCheckerProvider.get()));
      this.registerDependenciesProvider = DoubleCheck.provider(() -> new app.auth.login.RegisterDependencies(this.ssoLoginRepositoryProvider.get(), this.customTabLauncherProvider.get(), application.getResources()));
      this.ssoLoginLauncherProvider = DoubleCheck.provider(() -> new app.auth.ui.SsoLoginLauncher(this.featureCheckerProvider.get(), this.loginManagerProvider.get(), this.registerDependenciesProvider.get(), this.schedulerProviderProvider.get()));
      this.slotsBaseProvider = DoubleCheck.provider(() -> new app.slots.unavailable.SlotsBase());
      this.unavailableItemMapperHolderProvider = DoubleCheck.provider(() -> new app.slots.unavailable.UnavailableItemMapperHolder(this.trackingUnavailableItemDtoMapperProvider.get()));
      this.bookingSlotSourceProvider = DoubleCheck.provider(() -> new app.booking.slot.availability.BookingSlotSource(this.slotApiProvider.get(), this.slotsBaseProvider.get(), this.unavailableItemMapperHolderProvider.get()));
      this.confirmSlotRepositoryProvider = DoubleCheck.provider(() -> new app.factory.analytics.ConfirmSlotRepository(this.slotApiProvider.get()));
      this.confirmSlotHolderProvider = DoubleCheck.provider(() -> new app.factory.cart.ConfirmSlotHolder(this.confirmSlotRepositoryProvider.get()));
      this.orderChangesViewModelProvider = () -> new app.orderchanges.ui.OrderChangesViewModel(this.bookingSlotSourceProvider.get(), this.confirmSlotHolderProvider.get(), this.schedulerProviderProvider.get(), application.getResources(), this.eventReporterProvider.get(), this.regionChangeControllerProvider.get(), this.basketPresenter2Provider.get());
      this.orderChangesViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.orderChangesViewModelProvider));
      this.unavailableItemFormatterProvider = DoubleCheck.provider(() -> new app.orderchanges.ui.UnavailableItemFormatter(application, this.moneyFormatterProvider.get(), application.getResources(), this.relativeDateFormatterProvider.get(), this.urlResolverProvider.get()));
      this.orderChangesControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesController(this.unavailableItemFormatterProvider.get()));
      this.staticContentRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.staticcontent.data.network.StaticContentRestClient.class));
      this.richTextStringToHtmlMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.data.mapper.RichTextStringToHtmlMapperImpl());
      this.richTextStringToHtmlMapperProvider = () -> this.richTextStringToHtmlMapperImplProvider.get();
      this.shopInShopPageMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.data.mapper.ShopInShopPageMapperImpl(this.mapperProductItemMapperProvider.get(), this.richTextStringToHtmlMapperProvider.get()));
      this.shopInShopPageMapperProvider = () -> this.shopInShopPageMapperImplProvider.get();
      this.legalFooterTextContentMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.staticcontent.data.network.mapper.LegalFooterTextContentMapper(this.richTextStringToHtmlMapperProvider.get(), application.getResources()));
      this.staticContentRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.staticcontent.data.StaticContentRepository(this.staticContentRestClientProvider.get(), com.renmero.mobile.android.feature.staticcontent.data.network.mapper.StaticContentDtoMapper.INSTANCE, this.shopInShopPageMapperProvider.get(), this.legalFooterTextContentMapperProvider.get()));
      this.getStaticContentByPageIdUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentByPageIdUseCaseImpl(this.staticContentRepositoryProvider.get()));
      this.getStaticContentByPageIdUseCaseProvider = () -> this.getStaticContentByPageIdUseCaseImplProvider.get();
      this.factoryProvider = DoubleCheck.provider(() -> (app.staticcontent.page.StaticContentViewModel.Factory) (p0, p1) -> new app.staticcontent.page.StaticContentViewModel(p0, p1, this.schedulerProviderProvider.get(), this.getStaticContentByPageIdUseCaseProvider.get()));
      this.uiFactoryProvider = DoubleCheck.provider(() -> (app.dynamicform.ui.DynamicFormViewModel.Factory) (p0) -> new app.dynamicform.ui.DynamicFormViewModel(this.schedulerProviderProvider.get(), p0, this.errorMessageResolverProvider.get()));
      this.moduleFactoryProvider = DoubleCheck.provider(() -> (app.factory.module.BookedSlotViewModel.Factory) (p0) -> new app.factory.module.BookedSlotViewModel(p0, this.moneyFormatterProvider.get(), this.relativeDateFormatterProvider.get(), application.getResources(), this.basketPresenter2Provider.get(), this.performanceTracerProvider.get(), this.eventReporterProvider.get()));
      this.availableDaysRepositoryWrapperProvider = DoubleCheck.provider(() -> new p.a.a.a.a.f.e.b.injection.AvailableDaysRepositoryWrapper(this.availabilityOverviewFetcherProvider.get()));
      this.subscriptionsRepositoryWrapperProvider = DoubleCheck.provider(() -> new p.a.a.a.a.f.e.b.injection.SubscriptionsRepositoryWrapper(this.passRepositoryProvider.get()));
      this.slotBookingRepositoryProviderProvider = DoubleCheck.provider(() -> new p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryProvider(this.bookingSlotSourceProvider.get()));
      this.slotBookingRepositoryWrapperProvider = DoubleCheck.provider(() -> new p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryWrapper(this.bookingSlotSourceProvider.get()));
      this.viewmodelFactoryProvider = DoubleCheck.provider(() -> (app.booking.slots.viewmodel.SlotBookingViewModel.Factory) (p0, p1, p2) -> new app.booking.slots.viewmodel.SlotBookingViewModel(this.availableDaysRepositoryWrapperProvider.get(), this.subscriptionsRepositoryWrapperProvider.get(), this.slotBookingRepositoryProviderProvider.get(), this.slotBookingRepositoryWrapperProvider.get(), this.appSettingsProvider.get(), this.schedulerProviderProvider.get(), p0, p1, p2, this.regionChangeControllerProvider.get(), this.eventReporterProvider.get(), this.relativeDateFormatterProvider.get(), application.getResources(), this.bookedSlotMessageProviderProvider.get()));
      this.slotPickerControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerController(this.moneyFormatterProvider.get(), this.clockProvider.get(), this.relativeDateFormatterProvider.get(), application.getResources()));
      this.errorMessageProviderProvider = DoubleCheck.provider(() -> new app.ui.authentication.dialog.ErrorMessageProvider(application.getResources()));
      this.errorUrlBuilderProvider = DoubleCheck.provider(() -> new app.ui.authentication.dialog.ErrorUrlBuilder());
      this.dialogFactoryProvider = DoubleCheck.provider(() -> (app.ui.authentication.dialog.SsoLoginViewModel.Factory) (p0, p1) -> new app.ui.authentication.dialog.SsoLoginViewModel(this.ssoLoginRepositoryProvider.get(), this.schedulerProviderProvider.get(), this.errorMessageProviderProvider.get(), this.getDeviceIdProvider.get(), p0, this.errorUrlBuilderProvider.get(), p1));
      this.cookieClearerProvider = DoubleCheck.provider(() -> new app.web.CookieClearer());
      this.emptyLoginPlaceholderProvider = DoubleCheck.provider(() -> new app.ui.authentication.dialog.EmptyLoginPlaceholder());
      this.userDetailsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(user.details.network.UserDetailsRestClient.class));
      this.userNetworkDataSourceImplProvider = DoubleCheck.provider(() -> new user.details.network.UserNetworkDataSourceImpl(this.userDetailsRestClientProvider.get()));
      this.dynamicFieldLabelFormatterProvider = DoubleCheck.provider(() -> new app.dynamicform.DynamicFieldLabelFormatter(application));
      this.promotionRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.catalogue.browse.network.PromotionRestClient.class));
      this.cataloguePromotionServiceProvider = DoubleCheck.provider(() -> new app.prefs.user.CataloguePromotionService(this.basketPresenter2Provider.get(), this.productItemMapperProvider.get()));
      this.promotionMapperDependenciesProvider = DoubleCheck.provider(() -> new app.catalogue.browse.network.PromotionMapperDependencies(this.promotionRestClientProvider.get(), this.appSettingsProvider.get(), this.cataloguePromotionServiceProvider.get()));
      this.onlineLoaderHolderProvider = DoubleCheck.provider(() -> new app.browse.source.OnlineLoaderHolder(this.promotionMapperDependenciesProvider.get()));
      this.favoritesUseCaseProvider = DoubleCheck.provider(() -> new app.favorites.usecase.FavoritesUseCase(this.favoritesRepositoryProvider.get()));
      this.productFavoriteUpdaterProvider = DoubleCheck.provider(() -> new app.favorites.usecase.ProductFavoriteUpdater(this.favoritesRepositoryProvider.get()));
      this.offerDetailsViewModelFactoryProvider = DoubleCheck.provider(() -> (app.browse.promotion.OfferDetailsViewModel.OfferDetailsViewModelFactory) (p0) -> new app.browse.promotion.OfferDetailsViewModel(this.onlineLoaderHolderProvider.get(), this.schedulerProviderProvider.get(), p0, this.basketPresenter2Provider.get(), this.sessionStoreProvider.get(), this.favoritesUseCaseProvider.get(), this.productFavoriteUpdaterProvider.get(), this.eventReporterProvider.get(), application.getResources(), this.shoppingListsEventSourceProvider.get()));
      this.offerDetailsEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsEpoxyController(this.productItemFormatterProvider.get()));
      this.comboPromotionPresentationMapperProvider = DoubleCheck.provider(() -> new app.browse.promotion.combo.ComboPromotionPresentationMapper());
      this.loyaltyFormatterProvider = DoubleCheck.provider(() -> new app.loyalty.ui.LoyaltyFormatter(this.moneyFormatterProvider.get(), application.getResources(), this.localeProvider.get()));
      this.redeemFactoryProvider = DoubleCheck.provider(() -> (app.checkout.loyalty.redeem.RedeemLoyaltyViewModel.Factory) (p0) -> new app.checkout.loyalty.redeem.RedeemLoyaltyViewModel(this.basketPresenter2Provider.get(), this.schedulerProviderProvider.get(), this.errorMessageResolverProvider.get(), this.loyaltyFormatterProvider.get(), application.getResources(), this.eventReporterProvider.get(), p0, this.loyaltyRepositoryProvider.get()));
      this.orderConfirmationControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.ui.confirmation.view.OrderConfirmationController(this.orderSummaryLinePresenterProvider.get(), this.totalsFormatterProvider.get(), application.getResources()));
      this.checkoutSummaryControllerFactoryProvider = DoubleCheck.provider(() -> new app.checkout.confirmation.viewmodel.CheckoutSummaryControllerFactory(this.relativeDateFormatterProvider, this.moneyFormatterProvider, this.loyaltyFormatterProvider, this.sessionStoreProvider, this.featureCheckerProvider, this.schedulerProviderProvider, this.basketPresenter2Provider, this.performanceTracerProvider, this.eventReporterProvider));
      this.viewModelFactoryProvider = () -> this.checkoutSummaryControllerFactoryProvider.get();
      this.assistedFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment.AssistedFactory) () -> new com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment());
      this.deliveryAddressApiProvider = DoubleCheck.provider(() -> ((retrofit2.Retrofit) new app.network.providers.ErrorHandlingRetrofitProvider(() -> retrofit().baseUrl().toString(), () -> (okhttp3.OkHttpClient) retrofit().callFactory(), () -> this.gsonConverterFactoryProvider.get(), () -> new app.net.retrofit.ErrorCallAdapterFactory(this.errorResolverProvider.get()), () -> new app.net.retrofit.RxErrorCallAdapterFactory(this.rxJava2CallAdapterFactoryProvider.get(), this.errorResolverProvider.get()), this.rxJava2CallAdapterFactoryProvider).get()).create(app.address.delivery.data.datasource.network.DeliveryAddressApi.class));
      this.addressDtoMapperProvider = DoubleCheck.provider(() -> new app.address.mapper.AddressDtoMapper());
      this.baseErrorHandlerProvider = DoubleCheck.provider(() -> new app.net.retrofit.BaseErrorHandler());
      this.deliveryAddressNetworkDataSourceProvider = DoubleCheck.provider(() -> new app.address.delivery.data.datasource.network.DeliveryAddressNetworkDataSource(this.deliveryAddressApiProvider.get(), this.addressDtoMapperProvider.get(), this.baseErrorHandlerProvider.get()));
      this.addressRemoteDataSourceProvider = DoubleCheck.provider(() -> new app.address.delivery.data.datasource.AddressRemoteDataSource(this.deliveryAddressNetworkDataSourceProvider.get()));
      this.addressRepositoryHolderProvider = DoubleCheck.provider(() -> new app.address.delivery.usecase.AddressRepositoryHolder(this.addressRemoteDataSourceProvider.get()));
      this.addAddressViewModelProvider = () -> new com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressViewModel(this.schedulerProviderProvider.get(), application.getResources(), this.addressRepositoryHolderProvider.get(), this.baseErrorHandlerProvider.get(), this.loginManagerProvider.get());
      this.addAddressViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.addAddressViewModelProvider));
      this.authStatusViewModelProvider = () -> new app.auth.ui.AuthStatusViewModel(this.sessionStoreProvider.get());
      this.localStoreProvider = DoubleCheck.provider(() -> new app.store.local.preference.LocalStore(this.sessionStoreProvider.get()));
      this.localStoreRepositoryProvider = DoubleCheck.provider(() -> new app.store.local.LocalStoreRepository(this.localStoreProvider.get()));
      this.storeRepositoryProvider = () -> this.localStoreRepositoryProvider.get();
      this.getStoreIdUseCaseProvider = DoubleCheck.provider(() -> new app.store.domain.usecase.GetStoreIdUseCase(this.storeRepositoryProvider.get()));
      this.updateStoreIdUseCaseProvider = DoubleCheck.provider(() -> new app.store.domain.usecase.UpdateStoreIdUseCase(this.storeRepositoryProvider.get()));
      this.storeSelectorViewModelProvider = () -> new app.store.selector.ui.StoreSelectorViewModel(this.getStoreIdUseCaseProvider.get(), this.updateStoreIdUseCaseProvider.get());
      this.productDetailsCombinerProvider = DoubleCheck.provider(() -> new app.productdetails.basket.ProductDetailsCombiner());
      this.productDetailsRepositoryHolderProvider = DoubleCheck.provider(() -> new app.productdetails.basket.ProductDetailsRepositoryHolder(this.productRepositoryProvider.get()));
      this.observeFavoritesUseCaseProvider = DoubleCheck.provider(() -> new app.favorites.usecase.ObserveFavoritesUseCase(this.favoritesRepositoryProvider.get()));
      this.epoxyViewModelFactoryProvider = DoubleCheck.provider(() -> (app.productdetails.epoxy.ProductDetailsViewModel.ViewModelFactory) (p0, p1, p2) -> new app.productdetails.epoxy.ProductDetailsViewModel(this.schedulerProviderProvider.get(), this.basketPresenter2Provider.get(), this.sessionStoreProvider.get(), this.appSettingsProvider.get(), p0, p1, this.eventReporterProvider.get(), this.productDetailsCombinerProvider.get(), this.productDetailsRepositoryHolderProvider.get(), this.observeFavoritesUseCaseProvider.get(), p2, this.favoritesUseCaseProvider.get(), this.shoppingListsEventSourceProvider.get()));
      this.productDetailsFormatterProvider = DoubleCheck.provider(() -> new app.productdetails.epoxy.ProductDetailsFormatter(application.getResources(), this.moneyFormatterProvider.get(), this.relativeDateFormatterProvider.get(), application, this.sessionStoreProvider.get()));
      this.productImageLoaderProvider = DoubleCheck.provider(() -> new app.image.glide.ProductImageLoader(this.urlResolverProvider.get()));
      this.productDetailsEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsEpoxyController(application, this.productDetailsFormatterProvider.get(), this.productImageLoaderProvider.get(), this.featureCheckerProvider.get()));
      this.reauthManagerProvider = DoubleCheck.provider(() -> new app.reauth.ReauthManager(application));
      this.shoppingListLoaderProvider = DoubleCheck.provider(() -> new app.shopping.factories.ShoppingListLoader(this.listProductCacheProvider.get()));
      this.shoppingListReaderProvider = DoubleCheck.provider(() -> new app.shopping.factories.ShoppingListReader(this.listProductCacheProvider.get()));
      this.factoriesFavoritesUseCaseProvider = DoubleCheck.provider(() -> new app.shopping.factories.FavoritesUseCase(this.favoritesRepositoryProvider.get()));
      this.productbottomsheetFactoryProvider = DoubleCheck.provider(() -> (app.shoppinglists.productbottomsheet.ProductInterestViewModel.Factory) (p0, p1) -> new app.shoppinglists.productbottomsheet.ProductInterestViewModel(p0, p1, application.getResources(), this.sessionStoreProvider.get(), this.shoppingListLoaderProvider.get(), this.shoppingListReaderProvider.get(), this.factoriesFavoritesUseCaseProvider.get(), this.schedulerProviderProvider.get(), this.eventReporterProvider.get()));
      this.checkoutDtoMappersProvider = DoubleCheck.provider(() -> new app.checkout.payment.CheckoutDtoMappers(this.loyaltyAmountConverterProvider.get(), this.paymentMethodMapperProvider.get(), this.voucherConverterProvider.get(), this.orderSummaryLineMapperProvider.get()));
      this.checkoutApiProvider = DoubleCheck.provider(() -> retrofit().create(app.checkout.payment.CheckoutApi.class));
      this.checkoutResponseHandlerProvider = DoubleCheck.provider(() -> new app.checkout.payment.CheckoutResponseHandler(this.gsonProvider.get(), this.checkoutDtoMappersProvider.get(), this.checkoutApiProvider.get(), this.errorResolverProvider.get()));
      this.checkoutRepositoryHolderProvider = DoubleCheck.provider(() -> new app.checkout.domain.usecase.CheckoutRepositoryHolder(this.checkoutResponseHandlerProvider.get()));
      this.checkoutViewModelFactoryProvider = DoubleCheck.provider(() -> (app.checkout.placeorder.CheckoutViewModel.CheckoutViewModelFactory) (p0, p1) -> new app.checkout.placeorder.CheckoutViewModel(this.checkoutResponseHandlerProvider.get(), this.schedulerProviderProvider.get(), application.getResources(), this.eventReporterProvider.get(), this.urlHelperProvider.get(), this.basketPresenter2Provider.get(), p0, p1, this.checkoutRepositoryHolderProvider.get(), this.performanceTracerProvider.get()));
      this.walletRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.checkout.wallet.WalletRestClient.class));
      this.paymentPaymentMethodMapperProvider = DoubleCheck.provider(() -> new app.checkout.payment.PaymentMethodMapper(application.getResources()));
      this.walletRepositoryProvider = DoubleCheck.provider(() -> new app.checkout.wallet.WalletRepository(this.walletRestClientProvider.get(), this.paymentPaymentMethodMapperProvider.get()));
      this.walletProviderProvider = DoubleCheck.provider(() -> new app.di.presenter.WalletProvider(this.walletRepositoryProvider.get()));
      this.threeDsCompleterProvider = DoubleCheck.provider(() -> new app.payments.di.usecase.ThreeDsCompleter(this.orderDetailsRepositoryProvider.get(), this.checkoutResponseHandlerProvider.get()));
      this.placedOrderPaymentUseCaseProvider = DoubleCheck.provider(() -> new app.order.usecase.PlacedOrderPaymentUseCase(this.orderDetailsRepositoryProvider.get()));
      this.paymentViewModelFactoryImplProvider = DoubleCheck.provider(() -> new app.checkout.payment.order.PaymentViewModelFactoryImpl(this.walletProviderProvider, this.schedulerProviderProvider, (javax.inject.Provider<android.content.res.Resources>) () -> application.getResources(), this.relativeDateFormatterProvider, this.moneyFormatterProvider, this.eventReporterProvider, this.urlHelperProvider, this.threeDsCompleterProvider, this.placedOrderUseCaseProvider, this.placedOrderPaymentUseCaseProvider));
      this.orderFactoryProvider = () -> this.paymentViewModelFactoryImplProvider.get();
      this.configurationRepositoryMembersInjectorProvider = DoubleCheck.provider(() -> new app.inject.ConfigurationRepositoryMembersInjector(this.appSettingsProvider));
      this.injectFactoryProvider = () -> this.configurationRepositoryMembersInjectorProvider.get();
      this.paymentConfirmationViewModelFactoryProvider = DoubleCheck.provider(() -> new app.payment.confirmation.PaymentConfirmationViewModelFactory((javax.inject.Provider<android.content.res.Resources>) () -> application.getResources(), this.sessionStoreProvider, this.schedulerProviderProvider, this.failedPaymentReferencesUseCaseProvider, this.eventReporterProvider));
      this.confirmationAssistedFactoryProvider = () -> this.paymentConfirmationViewModelFactoryProvider.get();
      this.queueRunnerProvider = () -> (app.queue.runner.QueueRunner) new app.di.provider.ContextConfigFactory(() -> application, () -> this.appSettingsProvider.get(), () -> this.uiLanguageTagProvider.get()).get();
      this.queueViewModelProvider = () -> new app.di.dependency.QueueViewModel(this.ticketServiceProvider.get(), this.queueRunnerProvider.get());
      this.bannerDataFactoryProvider = DoubleCheck.provider(() -> (app.orderdetails.ui.OrderDetailsMapper.BannerData.BannerDataFactory) (p0, p1) -> new app.orderdetails.ui.OrderDetailsMapper.BannerData(p0, p1));
      this.homeDeliveryParamsFactoryProvider = DoubleCheck.provider(() -> (order.details.cards.HomeDeliveryCardView.HomeDeliveryParams.HomeDeliveryParamsFactory) (p0, p1, p2) -> new order.details.cards.HomeDeliveryCardView.HomeDeliveryParams(p0, p1, p2));
      this.mapCardParamsFactoryProvider = DoubleCheck.provider(() -> (order.details.cards.MapCardView.MapCardParams.MapCardParamsFactory) (p0, p1, p2, p3, p4) -> new order.details.cards.MapCardView.MapCardParams(p0, p1, p2, p3, p4));
      this.mapAddressFactoryProvider = DoubleCheck.provider(() -> (order.details.cards.MapCardView.MapCardParams.MapAddress.MapAddressFactory) (p0, p1) -> new order.details.cards.MapCardView.MapCardParams.MapAddress(p0, p1));
      this.orderDetailsMapperProvider = DoubleCheck.provider(() -> new app.orderdetails.ui.OrderDetailsMapper(this.relativeDateFormatterProvider.get(), this.moneyFormatterProvider.get(), this.featureCheckerProvider.get(), application, this.bannerDataFactoryProvider.get(), this.homeDeliveryParamsFactoryProvider.get(), this.mapCardParamsFactoryProvider.get(), this.mapAddressFactoryProvider.get()));
      this.orderdetailsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView.Factory) (p0) -> new com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView(p0));
      this.bannerImageLoaderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.advertisement.util.BannerImageLoader());
      this.notificationPopupImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl(this.deviceIdentifierProvider.get()));
      this.notificationPopupProvider = () -> this.notificationPopupImplProvider.get();
      this.requestPathBuilderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.RequestPathBuilderImpl(this.serverSettingsProvider.get()));
      this.requestPathBuilderProvider = () -> this.requestPathBuilderImplProvider.get();
      this.imageUrlProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.util.image.ImageUrlProviderImpl(this.requestPathBuilderProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.imageUrlProviderProvider = () -> this.imageUrlProviderImplProvider.get();
      this.browseRepositoryHolderProvider = DoubleCheck.provider(() -> new app.browse.source.BrowseRepositoryHolder(this.catalogueBrowseRepositoryProvider.get()));
      this.categoryFormatterProvider = DoubleCheck.provider(() -> new app.browse.categories.CategoryFormatter(application, this.urlResolverProvider.get()));
      this.analyticsReporterImmutableSetProvider = DoubleCheck.provider(() -> com.google.common.collect.ImmutableSet.of(this.webAnalyticsReporterProvider.get(), this.contentExperienceReporterProvider.get(), this.experimentReporterProvider.get(), this.facebookAnalyticsReporterProvider.get(), this.salesforceAnalyticsReporterProvider.get(), this.appsFlyerAnalyticsReporterProvider.get(), this.firebaseAnalyticsReporterProvider.get()));
      this.multipleReporterAnalyticsManagerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.MultipleReporterAnalyticsManager(this.analyticsReporterImmutableSetProvider.get(), this.commonEventDataProviderProvider.get(), this.analyticsSessionIdProviderProvider.get(), this.uuidProviderProvider.get()));
      this.analyticsManagerProvider = () -> this.multipleReporterAnalyticsManagerProvider.get();
      this.changeFrequencyUiStateMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyUiStateMapper());
      this.regularsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.regulars.common.data.RegularsRestClient.class));
      this.regularsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.common.data.RegularsRepositoryImpl(this.regularMapperImplProvider.get(), this.mapperProductItemMapperProvider.get(), this.regularsRestClientProvider.get()));
      this.regularsRepositoryProvider = () -> this.regularsRepositoryImplProvider.get();
      this.updateRegularUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.common.domain.usecase.UpdateRegularUseCase(this.regularsRepositoryProvider.get()));
      this.regularsAnalyticsImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.analytics.RegularsAnalyticsImpl(this.analyticsManagerProvider.get()));
      this.regularsAnalyticsProvider = () -> this.regularsAnalyticsImplProvider.get();
      this.changefrequencyFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyViewModel.Factory) (p0, p1, p2) -> new com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyViewModel(p0, p2, p1, this.changeFrequencyUiStateMapperProvider.get(), com.renmero.mobile.android.feature.regulars.common.ui.model.RegularUiMapper.INSTANCE, this.appCoroutinesDispatchersProvider.get(), this.updateRegularUseCaseProvider.get(), application.getResources(), this.regularsAnalyticsProvider.get()));
      this.basketSummaryFormatterProvider = DoubleCheck.provider(() -> new app.basket.model.BasketSummaryFormatter(this.moneyFormatterProvider.get(), this.loyaltyFormatterProvider.get(), this.relativeDateFormatterProvider.get(), application.getResources()));
      this.orderSummaryViewModelProvider = () -> new app.checkout.basket.removal.OrderSummaryViewModel(this.basketPresenter2Provider.get(), this.basketSummaryFormatterProvider.get(), this.eventReporterProvider.get(), this.schedulerProviderProvider.get(), this.sessionStoreProvider.get(), this.appSettingsProvider.get(), application.getResources(), this.featureCheckerProvider.get(), this.walletProviderProvider.get(), this.performanceTracerProvider.get());
      this.paymentMethodLabelFormatterProvider = DoubleCheck.provider(() -> new app.checkout.payment.factory.PaymentMethodLabelFormatter(application.getResources()));
      this.factoryFactoryProvider = DoubleCheck.provider(() -> (app.checkout.payment.factory.PaymentMethodsState.Factory) (p0, p1, p2, p3) -> new app.checkout.payment.factory.PaymentMethodsState(this.featureCheckerProvider.get(), p0, p1, p2, p3));
      this.checkoutSummaryReducerProvider = DoubleCheck.provider(() -> new app.checkout.payment.factory.CheckoutSummaryReducer(this.factoryFactoryProvider.get()));
      this.snackbarBuilderFactoryProvider = DoubleCheck.provider(() -> (app.activity.web.SnackbarBuilder.SnackbarBuilderFactory) (p0) -> new app.activity.web.SnackbarBuilder(p0));
      this.viewDecoratorBuilderFactoryProvider = DoubleCheck.provider(() -> new app.view.model.ViewDecoratorBuilderFactory(this.snackbarBuilderFactoryProvider));
      this.snackbarFactoryProvider = () -> this.viewDecoratorBuilderFactoryProvider.get();
      this.unavailableItemsArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.UnavailableItemsArgsResolver());
      this.unavailableProductsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.mapper.UnavailableProductsPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.imageUrlProviderProvider.get()));
      this.ordersViewModelProvider = () -> new app.orders.ui.OrdersViewModel(this.schedulerProviderProvider.get(), this.featureCheckerProvider.get(), application.getResources(), this.placedOrdersUseCaseProvider.get(), this.basketPresenter2Provider.get(), this.loginManagerProvider.get(), this.eventReporterProvider.get());
      this.loyaltyViewModelProvider = () -> new app.loyalty.ui.LoyaltyViewModel(this.fetchLoyaltyUseCaseProvider.get(), this.schedulerProviderProvider.get());
      this.loyaltyViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.loyaltyViewModelProvider));
      this.addVoucherViewModelProvider = () -> new app.main.mobile.shop.feature.checkout.ui.vouchers.AddVoucherViewModel(this.basketPresenter2Provider.get(), this.schedulerProviderProvider.get(), this.errorMessageResolverProvider.get());
      this.addVoucherViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.addVoucherViewModelProvider));
      this.pageViewIdHolderProvider = () -> this.coroutinesPageViewIdHolderProvider.get();
      this.getDeviceFontSizeUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.GetDeviceFontSizeUseCase(this.contentResolverProvider.get()));
      this.getEnabledFeaturesUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures.GetEnabledFeaturesUseCaseImpl(this.featuresRepositoryProvider.get()));
      this.getCurrentBasketUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.core.basket.domain.usecase.GetCurrentBasketUseCase(this.preferenceStoreProvider.get(), this.basketManagerProvider.get()));
      this.basketToPageAttributesEventMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.mapper.BasketToPageAttributesEventMapper(this.isFeatureEnabledUseCaseImplProvider.get()));
      this.pageViewEventReporterHelperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.PageViewEventReporterHelperImpl(this.pageViewIdHolderProvider.get(), this.getDeviceFontSizeUseCaseProvider.get(), this.getEnabledFeaturesUseCaseImplProvider.get(), this.getCurrentBasketUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.basketToPageAttributesEventMapperProvider.get()));
      this.pageViewEventReporterHelperProvider = () -> this.pageViewEventReporterHelperImplProvider.get();
      this.externalContactManagementUrlRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.contactdetails.data.datasource.network.ExternalContactManagementUrlRestClient.class));
      this.externalContactManagementRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.contactdetails.data.ExternalContactManagementRepository(this.externalContactManagementUrlRestClientProvider.get()));
      this.getExternalContactManagementUrlUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.contactdetails.domain.GetExternalContactManagementUrlUseCase(this.externalContactManagementRepositoryProvider.get()));
      this.deviceInfoFieldsBuilderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.email.data.DeviceInfoFieldsBuilder(this.consentedPreferencesStoreProvider.get(), application.getResources(), this.buildConfigProviderProvider.get(), this.buildProviderProvider.get(), this.userConsentProvider.get()));
      this.customerEmailBuilderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.email.data.CustomerEmailBuilder(application.getResources(), this.deviceInfoFieldsBuilderProvider.get(), this.configProvider.get()));
      this.intentCheckerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.IntentChecker(application));
      this.emailIntentBuilderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.email.data.EmailIntentBuilder(this.uriParserProvider.get()));
      this.menuCampaignArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignArgsResolver());
      this.paymentProviderRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.payment.network.PaymentProviderRestClient.class));
      this.paymentProviderDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.payment.mapper.PaymentProviderDtoMapper());
      this.paymentProviderNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.network.PaymentProviderNetworkDataSource(this.paymentProviderRestClientProvider.get(), this.paymentProviderDtoMapperProvider.get()));
      this.paymentProviderRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.network.PaymentProviderRepository(this.paymentProviderNetworkDataSourceProvider.get()));
      this.getPaymentProvidersUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.usecase.GetPaymentProvidersUseCaseImpl(this.paymentProviderRepositoryProvider.get()));
      this.getPaymentProvidersUseCaseProvider = () -> this.getPaymentProvidersUseCaseImplProvider.get();
      this.getAddressFlowUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get()));
      this.addressBookRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookRestClient.class));
      this.postalCodeAddressRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.data.PostalCodeAddressRepository(this.addressBookRestClientProvider.get()));
      this.areaRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.address.delivery.data.datasource.network.AreaRestClient.class));
      this.areaRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.data.AreaRepositoryImpl(this.areaRestClientProvider.get()));
      this.autocompleteRepositoryFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.data.AutocompleteRepositoryFactory(this.postalCodeAddressRepositoryProvider, this.areaRepositoryImplProvider));
      this.autocompleteViewModelFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.ui.AutocompleteViewModelFactory(this.appSchedulersProvider.get(), application.getResources(), this.isFeatureEnabledUseCaseProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.configProvider.get(), this.analyticsManagerProvider.get(), this.getAddressFlowUseCaseImplProvider.get(), this.autocompleteRepositoryFactoryProvider.get()));
      this.autoCompleteSearchAdapterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.ui.AutoCompleteSearchAdapter(application.getResources(), this.getAddressFlowUseCaseImplProvider.get()));
      this.paymentChecksPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get()));
      this.recyclerViewSpacingsHolderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder());
      this.paymentChecksControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksController(this.paymentChecksPresentationMapperProvider.get(), application.getResources(), this.recyclerViewSpacingsHolderProvider.get()));
      this.productReviewRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.ProductReviewRestClient.class));
      this.submitProductReviewDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.SubmitProductReviewDtoMapper());
      this.reviewsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewsDtoMapper());
      this.reviewTranslationDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewTranslationDtoMapper());
      this.reviewHelpfulnessDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewHelpfulnessDtoMapper());
      this.productReviewRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository(this.productReviewRestClientProvider.get(), this.submitProductReviewDtoMapperProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.reviewsDtoMapperProvider.get(), this.reviewTranslationDtoMapperProvider.get(), this.reviewHelpfulnessDtoMapperProvider.get()));
      this.submitProductReviewUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitProductReviewUseCase(this.productReviewRepositoryProvider.get()));
      this.writeProductReviewMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewMapper(application.getResources()));
      this.productreviewFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewViewModel(this.configProvider.get(), p0, this.submitProductReviewUseCaseProvider.get(), this.writeProductReviewMapperProvider.get(), this.pageViewEventReporterHelperProvider.get()));
      this.objectObservableProvider = DoubleCheck.provider(() -> (io.reactivex.Observable<java.lang.Object>) (io.reactivex.Observable) this.booleanObservableProvider.get());
      this.observeCommunicationsBlockUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase(this.communicationsBlockRepositoryProvider.get(), this.loadCommunicationsBlockUseCaseProvider.get(), this.objectObservableProvider.get()));
      this.communicationsBlockAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalyticsMapper());
      this.communicationsBlockAnalyticsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics(this.observeCommunicationsBlockUseCaseProvider.get(), this.communicationsBlockAnalyticsMapperProvider.get(), this.analyticsManagerProvider.get(), this.crashlyticsUtilProvider.get()));
      this.hexadecimalColorMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.mapper.HexadecimalColorMapper(application));
      this.communicationsBlockPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper(application, this.hexadecimalColorMapperProvider.get()));
      this.browseContainerArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerArgsResolver());
      this.recipesHomePageFragmentArgumentsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageFragmentArgumentsResolver());
      this.recipesRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.recipes.data.RecipesRestClient.class));
      this.recipeDetailsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeDetailsMapper());
      this.recipeItemMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeItemMapper());
      this.recipeCollectionMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeCollectionMapper());
      this.recipeCollectionDetailsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeCollectionDetailsMapper(this.recipeItemMapperProvider.get(), this.recipeCollectionMapperProvider.get()));
      this.recipesHomePageMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipesHomePageMapper(this.recipeItemMapperProvider.get(), this.recipeCollectionMapperProvider.get()));
      this.recipeSearchResultsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeSearchResultsMapper(this.recipeItemMapperProvider.get()));
      this.savedRecipesMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.SavedRecipesMapper(this.recipeItemMapperProvider.get()));
      this.saveAndShareOperationDoneMemoryStorageImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.SaveAndShareOperationDoneMemoryStorageImpl());
      this.saveAndShareOperationDoneMemoryStorageProvider = () -> this.saveAndShareOperationDoneMemoryStorageImplProvider.get();
      this.recipesRetrofitRepoProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo(this.recipesRestClientProvider.get(), this.recipeDetailsMapperProvider.get(), this.recipeCollectionDetailsMapperProvider.get(), this.recipesHomePageMapperProvider.get(), this.recipeSearchResultsMapperProvider.get(), this.savedRecipesMapperProvider.get(), this.saveAndShareOperationDoneMemoryStorageProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getRecipesHomePageDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesHomePageDetailsUseCase(this.recipesRetrofitRepoProvider.get()));
      this.recipeItemAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper());
      this.recipeCollectionAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.analytics.RecipeCollectionAnalyticsMapper());
      this.recipesHomePageAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageAnalyticsMapper(this.recipeItemAnalyticsMapperProvider.get(), this.recipeCollectionAnalyticsMapperProvider.get()));
      this.saveOrUnSaveOperationUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.SaveOrUnSaveOperationUseCase(this.recipesRetrofitRepoProvider.get()));
      this.dynamicSaveAndShareUpdateObserverImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.home.DynamicSaveAndShareUpdateObserverImpl(this.saveOrUnSaveOperationUseCaseProvider.get()));
      this.dynamicSaveAndShareUpdateObserverProvider = () -> this.dynamicSaveAndShareUpdateObserverImplProvider.get();
      this.notificationControllerProvider = () -> new com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController();
      this.recipeAssistantButtonMinimiseStorageImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeAssistantButtonMinimiseStorageImpl());
      this.recipeAssistantButtonMinimiseStorageProvider = () -> this.recipeAssistantButtonMinimiseStorageImplProvider.get();
      this.recipeAssistantChatStorageProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeAssistantChatStorage(this.timeProviderProvider.get()));
      this.recipeAssistantRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRestClient.class));
      this.recipeAssistantRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository(this.recipeAssistantButtonMinimiseStorageProvider.get(), this.recipeAssistantChatStorageProvider.get(), com.renmero.mobile.android.feature.recipes.data.ChatHistoryDtoMapper.INSTANCE, this.recipeAssistantRestClientProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.recipeAssistantButtonStatusUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantButtonStatusUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.recipeAssistantRepositoryProvider.get()));
      this.recipeAssistantSaveMinimiseStatusUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantSaveMinimiseStatusUseCase(this.recipeAssistantRepositoryProvider.get()));
      this.recipeAssistantButtonViewModelDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate(this.recipeAssistantButtonStatusUseCaseProvider.get(), this.recipeAssistantSaveMinimiseStatusUseCaseProvider.get()));
      this.getAllRecipeCollectionsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetAllRecipeCollectionsUseCase(this.recipesRetrofitRepoProvider.get()));
      this.actionBarToolbarBinderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.toolbar.ActionBarToolbarBinder());
      this.toolbarWithActionBinderProvider = () -> this.actionBarToolbarBinderProvider.get();
      this.getRecipesCollectionDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesCollectionDetailsUseCase(this.recipesRetrofitRepoProvider.get()));
      this.recipesCollectionAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionAnalyticsMapper(this.recipeItemAnalyticsMapperProvider.get()));
      this.collectionsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsViewModel(p0, this.getRecipesCollectionDetailsUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.recipesCollectionAnalyticsMapperProvider.get(), this.recipeAssistantButtonViewModelDelegateProvider.get()));
      this.recipeToHomeLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeLauncherImpl());
      this.recipeToHomeNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeNavigator(this.recipeToHomeLauncherImplProvider.get()));
      this.getRecipeDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeDetailsUseCase(this.recipesRetrofitRepoProvider.get()));
      this.recipeDetailsAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsAnalyticsMapper());
      this.saveRecipeUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeUseCase(this.recipesRetrofitRepoProvider.get(), this.preferenceStoreProvider.get()));
      this.detailsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsViewModel(p0, p1, this.getRecipeDetailsUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.recipeDetailsAnalyticsMapperProvider.get(), this.saveRecipeUseCaseProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), application.getResources(), this.notificationControllerProvider.get(), this.recipeAssistantButtonViewModelDelegateProvider.get()));
      this.getSavedRecipesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetSavedRecipesUseCase(this.recipesRetrofitRepoProvider.get()));
      this.savedrecipesFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.Factory) () -> new com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel(this.getSavedRecipesUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.recipeItemAnalyticsMapperProvider.get(), this.dynamicSaveAndShareUpdateObserverProvider.get(), this.recipeAssistantButtonViewModelDelegateProvider.get()));
      this.recipeSearchDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchDatabase.class, "recipe-search").build());
      this.recipeSearchHistoryDaoProvider = DoubleCheck.provider(() -> this.recipeSearchDatabaseProvider.get().getRecipeSearchHistoryDao());
      this.recipeSearchHistoryRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryRepositoryImpl(this.recipeSearchHistoryDaoProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.saveRecipeSearchTermWhenUserLoggedInUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeSearchTermWhenUserLoggedInUseCase(this.recipeSearchHistoryRepositoryImplProvider.get(), this.preferenceStoreProvider.get()));
      this.getRecipeSearchHistoryUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchHistoryUseCase(this.recipeSearchHistoryRepositoryImplProvider.get()));
      this.getRecipeSearchResultsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchResultsUseCase(this.recipesRetrofitRepoProvider.get()));
      this.recipeSearchResultsAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsAnalyticsMapper(this.recipeItemAnalyticsMapperProvider.get()));
      this.searchFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel(p0, p1, this.getRecipeSearchResultsUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.recipeSearchResultsAnalyticsMapperProvider.get(), this.recipeAssistantButtonViewModelDelegateProvider.get()));
      this.favoritesContainerViewModelProvider = () -> new app.favorites.list.FavoritesContainerViewModel(this.eventReporterProvider.get());
      this.favoritesContainerViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.favoritesContainerViewModelProvider));
      this.getFavoritesUseCaseProvider = DoubleCheck.provider(() -> new app.favorites.usecase.GetFavoritesUseCase(this.favoritesRepositoryProvider.get()));
      this.favoritesListViewModelProvider = () -> new app.favorites.list.FavoritesListViewModel(application.getResources(), this.schedulerProviderProvider.get(), this.basketPresenter2Provider.get(), this.eventReporterProvider.get(), this.loginManagerProvider.get(), this.featureCheckerProvider.get(), this.getFavoritesUseCaseProvider.get(), this.favoritesSourceProvider.get(), this.userRepositoryHolderProvider.get(), this.shoppingListsEventSourceProvider.get());
      this.favoritesListViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.favoritesListViewModelProvider));
      this.authStatusViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.authStatusViewModelProvider));
      this.errorMessageMapperProvider = DoubleCheck.provider(() -> new app.products.fop.ErrorMessageMapper(application));
      this.shoppingListsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRestClient.class));
      this.mapperUnavailableItemDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.data.mapper.UnavailableItemDtoMapperImpl(this.productDtoMapperProvider.get()));
      this.mapperUnavailableItemDtoMapperProvider = () -> this.mapperUnavailableItemDtoMapperImplProvider.get();
      this.addShoppingListToBasketResultMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.AddShoppingListToBasketResultMapper(this.trackingUnavailableItemDtoMapperProvider.get()));
      this.shoppingListMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.ShoppingListMapper(this.productDtoMapperProvider.get()));
      this.createShoppingListResultMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.CreateShoppingListResultMapper());
      this.basicShoppingListMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.BasicShoppingListMapper());
      this.shoppingListsNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.ShoppingListsNetworkDataSource(this.shoppingListsRestClientProvider.get(), this.addShoppingListToBasketResultMapperProvider.get(), this.shoppingListMapperProvider.get(), this.createShoppingListResultMapperProvider.get(), this.basicShoppingListMapperProvider.get()));
      this.shoppingListsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.data.ShoppingListsRepositoryImpl(this.shoppingListsNetworkDataSourceProvider.get()));
      this.shoppingListsRepositoryProvider = () -> this.shoppingListsRepositoryImplProvider.get();
      this.getListsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.GetListsUseCase(this.shoppingListsRepositoryProvider.get()));
      this.refreshBasketUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.RefreshBasketUseCaseImpl(this.basketManagerProvider.get()));
      this.addListToBasketUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.AddListToBasketUseCase(this.shoppingListsRepositoryProvider.get(), this.refreshBasketUseCaseImplProvider.get()));
      this.dynamicListUpdateFlowUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.DynamicListUpdateFlowUseCaseImpl(this.shoppingListsRepositoryProvider.get()));
      this.dynamicListUpdateFlowUseCaseProvider = () -> this.dynamicListUpdateFlowUseCaseImplProvider.get();
      this.observeListActionsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.ObserveListActionsUseCase(this.shoppingListsRepositoryProvider.get()));
      this.shoppingListsViewModelProvider = () -> new com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel(this.analyticsManagerProvider.get(), this.getListsUseCaseProvider.get(), this.addListToBasketUseCaseProvider.get(), application.getResources(), this.dynamicListUpdateFlowUseCaseProvider.get(), this.observeListActionsUseCaseProvider.get());
      this.shoppingListsViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.shoppingListsViewModelProvider));
      this.priceDividerProvider = DoubleCheck.provider(() -> new app.shoppinglists.di.presenter.PriceDivider(application, application.getResources(), this.moneyFormatterProvider.get(), this.urlResolverProvider.get()));
      this.loginRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRestClient.class));
      this.ssoLoginDetailsFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.domain.SsoLoginDetailsFactory(this.uriUtilsProvider.get()));
      this.dataOAuthDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.data.OAuthDtoMapper());
      this.dataOAuthLoginResultDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.data.OAuthLoginResultDtoMapper());
      this.dataLoginNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.data.LoginNetworkDataSource(this.loginRestClientProvider.get(), this.dataOAuthDtoMapperProvider.get(), this.dataOAuthLoginResultDtoMapperProvider.get()));
      this.applicationInitializerProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.core.common.ApplicationInitializer) application);
      this.loginCompleteListenerImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.login.di.LoginCompleteListenerImpl(this.applicationInitializerProvider.get()));
      this.loginCompleteListenerProvider = () -> this.loginCompleteListenerImplProvider.get();
      this.loginRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRepositoryImpl(this.loginRestClientProvider.get(), this.getDeviceIdUseCaseProvider.get(), this.preferenceStoreProvider.get(), this.encryptedPreferenceStoreProvider.get(), this.ssoLoginDetailsFactoryProvider.get(), this.dataLoginNetworkDataSourceProvider.get(), this.loginCompleteListenerProvider.get()));
      this.uriLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.urilauncher.UriLauncherImpl(application));
      this.uriLauncherProvider = () -> this.uriLauncherImplProvider.get();
      this.loginTempStatePrefsImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist.LoginTempStatePrefsImpl(application));
      this.loginTempStateStoreImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist.LoginTempStateStoreImpl(this.loginTempStatePrefsImplProvider.get(), this.timeProviderProvider.get()));
      this.loginTempStateStoreProvider = () -> this.loginTempStateStoreImplProvider.get();
      this.loginImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.LoginImpl(this.loginRepositoryImplProvider.get(), this.uriLauncherProvider.get(), application.getResources(), this.analyticsManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.loginTempStateStoreProvider.get(), this.uriUtilsProvider.get()));
      this.loginProvider = () -> this.loginImplProvider.get();
      this.registerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.registration.domain.Register(this.loginRepositoryImplProvider.get(), this.uriLauncherProvider.get(), application.getResources(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.permissionsApiImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.PermissionHandler.PermissionsApiImpl());
      this.permissionsApiProvider = () -> this.permissionsApiImplProvider.get();
      this.permissionHandlerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.PermissionHandler(this.permissionsApiProvider.get()));
      this.browseItemsLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.navigation.BrowseItemsLauncherImpl());
      this.browseItemsLauncherProvider = () -> this.browseItemsLauncherImplProvider.get();
      this.browseItemsNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.navigation.BrowseItemsNavigator(this.browseItemsLauncherProvider.get()));
      this.browseContainerLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.navigation.BrowseContainerLauncherImpl());
      this.browseContainerLauncherProvider = () -> this.browseContainerLauncherImplProvider.get();
      this.browseContainerNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.navigation.BrowseContainerNavigator(this.browseContainerLauncherProvider.get()));
      this.menuCampaignLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.menucampaigns.navigation.MenuCampaignLauncherImpl());
      this.menuCampaignNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.menucampaigns.navigation.MenuCampaignNavigator(this.menuCampaignLauncherImplProvider.get()));
      this.searchEntryLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.search.navigation.SearchEntryLauncherImpl());
      this.searchEntryNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.search.navigation.SearchEntryNavigator(this.searchEntryLauncherImplProvider.get()));
      this.settingToOrderLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToOrderLauncherImpl());
      this.settingToOrderNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToOrderNavigator(this.settingToOrderLauncherImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.settingToAccountSettingLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToAccountSettingLauncherImpl());
      this.settingToAccountSettingNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToAccountSettingNavigator(this.settingToAccountSettingLauncherImplProvider.get()));
      this.settingToSwitchEnvironmentLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentLauncherImpl());
      this.settingToSwitchEnvironmentNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentNavigator(this.settingToSwitchEnvironmentLauncherImplProvider.get()));
      this.settingToDeveloperOptLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptLauncherImpl());
      this.settingToDeveloperOptNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptNavigator(this.settingToDeveloperOptLauncherImplProvider.get()));
      this.settingToFeatureFlagLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToFeatureFlagLauncherImpl());
      this.settingToFeatureFlagNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.SettingToFeatureFlagNavigator(this.settingToFeatureFlagLauncherImplProvider.get()));
      this.accountSettingToManageAllNotificationsLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.AccountSettingToManageAllNotificationsLauncherImpl());
      this.accountSettingToManageAllNotificationsNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.navigation.AccountSettingToManageAllNotificationsNavigator(this.accountSettingToManageAllNotificationsLauncherImplProvider.get()));
      this.navigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.navigation.ShoppingNavigator(com.google.common.collect.ImmutableMap.<Class<?>, com.renmero.mobile.android.core.common.navigation.Navigator>builder().put(com.renmero.mobile.android.lib.browse.navigation.BrowseItemsRoute.class, this.browseItemsNavigatorProvider.get()).put(com.renmero.mobile.android.lib.browse.navigation.BrowseContainerRoute.class, this.browseContainerNavigatorProvider.get()).put(com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignRoute.class, this.menuCampaignNavigatorProvider.get()).put(com.renmero.mobile.android.lib.search.navigation.SearchEntryRoute.class, this.searchEntryNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.SettingToOrderRoute.class, this.settingToOrderNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.SettingToAccountSettingRoute.class, this.settingToAccountSettingNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentRoute.class, this.settingToSwitchEnvironmentNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptRoute.class, this.settingToDeveloperOptNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.SettingToFeatureFlagRoute.class, this.settingToFeatureFlagNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.AccountSettingToManageAllNotificationsRoute.class, this.accountSettingToManageAllNotificationsNavigatorProvider.get()).put(com.renmero.mobile.android.feature.settings.navigation.ManageAllNotificationsToMarketingPreferencesRoute.class, new com.renmero.mobile.android.feature.settings.navigation.ManageAllNotificationsToMarketingPreferencesNavigator(new com.renmero.mobile.android.feature.settings.navigation.ManageAllNotificationsToMarketingPreferencesLauncherImpl())).put(com.renmero.mobile.android.lib.user.navigation.UserDetailsToBookRoute.class, new com.renmero.mobile.android.feature.user.navigation.CheckUserDetailsToBookNavigator(new com.renmero.mobile.android.feature.user.navigation.CheckUserDetailsToBookLauncherImpl())).put(com.renmero.mobile.android.lib.staticcontent.domain.navigation.CustomerInformationListNavigationRoute.class, new com.renmero.mobile.android.feature.staticcontent.navigation.CustomerInformationNavigator(new com.renmero.mobile.android.feature.staticcontent.navigation.CustomerInformationListActivityLauncher())).put(com.renmero.mobile.android.lib.subscription.navigation.DeliveryPassSettingsRoute.class, new com.renmero.mobile.android.feature.subscriptions.navigation.DeliveryPassSettingsNavigator(new com.renmero.mobile.android.feature.subscriptions.navigation.DeliveryPassSettingsActivityLauncher())).put(com.renmero.mobile.android.lib.address.navigation.AutocompleteAddressRoute.class, new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.AutocompleteAddressNavigator(new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.AutocompleteAddressLauncher())).put(com.renmero.mobile.android.lib.basket.domain.navigation.BasketRoute.class, new com.renmero.mobile.android.feature.basket.navigation.BasketNavigator(new com.renmero.mobile.android.feature.basket.navigation.BasketLauncherImpl(new com.renmero.mobile.android.feature.basket.navigation.BasketIntentProvider()))).put(com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerRoute.class, new com.renmero.mobile.android.feature.browse.navigation.BrowsePromotionsContainerNavigator(new com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerLauncherImpl())).put(com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailRoute.class, new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailNavigator(new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl(this.isFeatureEnabledUseCaseImplProvider.get()))).put(com.renmero.mobile.android.feature.recipes.navigation.ShopForIngredientsToProductDetailsRoute.class, new com.renmero.mobile.android.feature.recipes.navigation.ShopForIngredientsToProductDetailsNavigator(new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl(this.isFeatureEnabledUseCaseImplProvider.get()))).put(com.renmero.mobile.android.feature.recipes.navigation.ShopForIngredientsToPromotionNavigatorRoute.class, new com.renmero.mobile.android.feature.recipes.navigation.ShopForIngredientsToPromotionNavigator(new com.renmero.mobile.android.feature.promotion.navigation.PromotionActivityLauncherImpl())).put(com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveRoute.class, new com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveNavigator(new com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveActivityLauncher())).put(com.renmero.mobile.android.lib.quickadd.navigation.BulkQuickAddBottomSheetRoute.class, new com.renmero.mobile.android.feature.quickadd.ui.navigation.BulkQuickAddBottomSheetNavigator(new com.renmero.mobile.android.feature.basket.navigation.BulkQuickAddBottomSheetFragmentLauncherImpl())).put(com.renmero.mobile.android.lib.address.navigation.UniversalAddressRoute.class, new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.UniversalAddressNavigator(new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.UniversalAddressLauncher())).put(com.renmero.mobile.android.lib.pharmacyform.navigation.PharmacyFormRoute.class, new com.renmero.mobile.android.feature.pharmacyform.di.navigation.PharmacyFormNavigator()).put(com.renmero.mobile.android.lib.promotion.navigation.PromotionRoute.class, new com.renmero.mobile.android.feature.promotion.navigation.PromotionNavigator(new com.renmero.mobile.android.feature.promotion.navigation.PromotionFragmentLauncherImpl())).put(com.renmero.mobile.android.lib.address.navigation.BillingAddressRoute.class, new com.renmero.mobile.android.feature.address.billing.navigation.BillingAddressNavigator(application)).put(com.renmero.mobile.android.lib.address.navigation.PostalCodeLookupAddressRoute.class, new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.PostalCodeLookupAddressNavigator(new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.PostalCodeLookupAddressLauncher())).put(com.renmero.mobile.android.lib.address.navigation.AddAddressRoute.class, new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.AddAddressNavigator()).put(com.renmero.mobile.android.lib.address.navigation.MapAddressRoute.class, new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.MapAddressNavigator(new com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation.MapAddressLauncher())).put(com.renmero.mobile.android.lib.cow.navigation.CheckoutWalkRoute.class, new com.renmero.mobile.android.feature.cow.navigation.CheckoutWalkNavigator(new com.renmero.mobile.android.feature.cow.navigation.CheckoutWalkLauncher())).put(com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductRoute.class, new com.renmero.mobile.android.feature.shoppinglists.navigation.FragmentToShoppingListsProductNavigator(new com.renmero.mobile.android.feature.shoppinglists.navigation.FragmentToShoppingListsProductLauncher())).put(com.renmero.mobile.android.lib.shoppinglists.navigation.ActivityToShoppingListsProductRoute.class, new com.renmero.mobile.android.feature.shoppinglists.navigation.ActivityToShoppingListsProductNavigator(new com.renmero.mobile.android.feature.shoppinglists.navigation.ActivityToShoppingListsProductLauncher())).put(com.renmero.mobile.android.lib.browse.navigation.BrowseToPromotionRoute.class, new com.renmero.mobile.android.feature.browse.navigation.BrowseToPromotionNavigator(new com.renmero.mobile.android.feature.promotion.navigation.PromotionActivityLauncherImpl())).put(com.renmero.mobile.android.lib.missingitems.navigation.MissingItemsFragmentNavigationRoute.class, new com.renmero.mobile.android.feature.missingitems.navigation.MissingItemsNavigator(new com.renmero.mobile.android.feature.missingitems.navigation.MissingItemsFragmentLauncher())).put(com.renmero.mobile.android.feature.missingitems.navigation.MissingItemsBasketRoute.class, new com.renmero.mobile.android.feature.missingitems.navigation.MissingItemsToBasketNavigator(new com.renmero.mobile.android.feature.basket.navigation.BasketLauncherImpl(new com.renmero.mobile.android.feature.basket.navigation.BasketIntentProvider()))).put(com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogRoute.class, new com.renmero.mobile.android.feature.orderdetails.navigation.EditOrderDialogNavigator(new com.renmero.mobile.android.feature.order.navigator.EditOrderDialogLauncherImpl())).put(com.renmero.mobile.android.lib.orderdetails.navigation.AddItemsFromTrolleyDialogRoute.class, new com.renmero.mobile.android.feature.orderdetails.navigation.AddItemsFromTrolleyNavigator(new com.renmero.mobile.android.feature.order.navigator.AddItemsFromTrolleyLauncherImpl())).put(com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationRoute.class, new com.renmero.mobile.android.feature.slotconfirmation.navigation.SlotConfirmationNavigator(new com.renmero.mobile.android.feature.booking.navigation.SlotConfirmationLauncherImpl())).put(com.renmero.mobile.android.lib.slot.deliverychannel.navigation.DeliveryChannelRoute.class, new com.renmero.mobile.android.feature.deliverychannel.navigation.DeliveryChannelNavigator(new com.renmero.mobile.android.feature.deliverychannel.navigation.DeliveryChannelLauncher())).put(com.renmero.mobile.android.lib.address.navigation.ClickAndCollectAddressRoute.class, new com.renmero.mobile.android.feature.address.navigation.ClickAndCollectAddressNavigator(new com.renmero.mobile.android.feature.address.navigation.ClickAndCollectAddressLauncher())).put(com.renmero.mobile.android.lib.address.navigation.DeliveryAddressRoute.class, new com.renmero.mobile.android.feature.address.navigation.DeliveryAddressNavigator(new com.renmero.mobile.android.feature.address.navigation.DeliveryAddressLauncher())).put(com.renmero.mobile.android.lib.home.navigation.HomeFragmentRoute.class, new com.renmero.mobile.android.feature.home.navigation.HomeFragmentNavigator(new com.renmero.mobile.android.feature.home.navigation.HomeFragmentLauncherImpl())).put(com.renmero.mobile.android.lib.slot.navigation.BookSlotRoute.class, new com.renmero.mobile.android.feature.slot.navigation.BookSlotNavigator(new com.renmero.mobile.android.feature.slot.navigation.BookSlotLauncher())).put(com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentRoute.class, new com.renmero.mobile.android.feature.payments.navigation.UpdateFailedPaymentNavigator(new com.renmero.mobile.android.feature.payments.navigation.UpdateFailedPaymentActivityForResultLauncher())).put(com.renmero.mobile.android.lib.checkout.navigation.CheckoutSummaryRoute.class, new com.renmero.mobile.android.feature.checkout.navigation.CheckoutSummaryNavigator(new com.renmero.mobile.android.feature.checkout.navigation.CheckoutSummaryLauncher())).put(com.renmero.mobile.android.lib.order.navigation.OrderListRoute.class, new com.renmero.mobile.android.feature.order.navigation.OrderListNavigator(new com.renmero.mobile.android.feature.order.navigator.OrderListLauncherImpl())).put(com.renmero.mobile.android.lib.orderdetails.navigation.OrderDetailsToProductDetailsRoute.class, new com.renmero.mobile.android.feature.orderdetails.navigation.OrderDetailsToProductDetailsNavigator(new com.renmero.mobile.android.feature.order.navigator.OrderDetailsToProductDetailsLauncherImpl(this.basketManagerProvider.get(), new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl(this.isFeatureEnabledUseCaseImplProvider.get())))).put(com.renmero.mobile.android.lib.promotion.navigation.CouponsToHomeRoute.class, new com.renmero.mobile.android.feature.promotion.navigation.CouponsToHomeNavigator(new com.renmero.mobile.android.feature.promotion.navigation.CouponToHomeLauncherImpl())).put(com.renmero.mobile.android.feature.order.navigation.OrderToOrderDetailRoute.class, new com.renmero.mobile.android.feature.order.navigation.OrderToOrderDetailsNavigator(new com.renmero.mobile.android.feature.order.navigator.OrderDetailsFragmentLauncherImpl())).put(com.renmero.mobile.android.feature.order.navigation.OrdersToAuthenticationRoute.class, new com.renmero.mobile.android.feature.order.navigation.OrdersToAuthenticationNavigator(new com.renmero.mobile.android.feature.login.navigation.AuthenticationFragmentLauncherImpl())).build()));
      this.authenticationLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.AuthenticationLauncherImpl(this.isFeatureEnabledUseCaseImplProvider.get(), this.loginProvider.get(), this.registerProvider.get(), this.appSchedulersProvider.get(), this.appCoroutinesDispatchersProvider.get(), application, this.permissionHandlerProvider.get(), this.navigatorProvider.get(), this.preferenceStoreProvider.get()));
      this.authenticationLauncherProvider = () -> this.authenticationLauncherImplProvider.get();
      this.presentationFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationWebViewClient.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationWebViewClient(p0, p1, this.uriParserProvider.get()));
      this.cataloguePromotionUriParserProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.util.link.CataloguePromotionUriParser(application));
      this.deepLinkPromotionLauncherProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.navigation.DeepLinkPromotionLauncher(this.cataloguePromotionUriParserProvider.get()));
      this.fromUriNavigationHandlerImmutableSetProvider = DoubleCheck.provider(() -> com.google.common.collect.ImmutableSet.<com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler>of(new com.renmero.mobile.android.common.navigation.RecipesHomeUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.RecipeUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.RecipesCollectionUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.AllRecipeCollectionUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.SavedRecipesUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.ShopForIngredientsUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.injection.AppModule_SearchResultsAppNavigationHandlerFactory().get(), new com.renmero.mobile.android.injection.AppModule_CategoriesUriNavigationHandlerFactory().get(), new com.renmero.mobile.android.common.navigation.BrowseItemsFromUriNavigationHandler(), new com.renmero.mobile.android.common.navigation.ProductListFromUriNavigationHandler(new com.renmero.mobile.android.feature.product.list.ProductListUriParser(this.crashlyticsUtilProvider.get())), new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailsFromUriNavigationHandler(new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl(this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailsUriParser()), new com.renmero.mobile.android.common.navigation.CustomerInformationDetailFromUriNavigationHandler(new com.renmero.mobile.android.injection.AppModule_RegexFactoryFactory().get(), new com.renmero.mobile.android.common.navigation.UriMatcherFactory()), new com.renmero.mobile.android.common.navigation.CouponsFragmentUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.CouponDetailsUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.navigation.OffersUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory()), new com.renmero.mobile.android.common.navigation.PromotionsFromUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory()), new com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopFromUriNavigationHandler(new com.renmero.mobile.android.core.util.text.RegexFactory(), new com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopNavigator(new com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopLauncherImpl())), new com.renmero.mobile.android.common.navigation.OrderDetailsFromUriNavigationHandler(new com.renmero.mobile.android.common.navigation.UriMatcherFactory(), new com.renmero.mobile.android.core.util.text.RegexFactory(), com.renmero.mobile.android.core.common.reference.OrderReference.CREATOR, new com.renmero.mobile.android.feature.order.ui.orders.OrdersFragmentArgsFactory(), new com.renmero.mobile.android.feature.main.ui.LaunchNavigateIntent())));
      this.externalUriServiceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.ExternalUriService(this.deepLinkPromotionLauncherProvider.get(), this.navigatorProvider.get(), application.getResources(), this.loginProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.fromUriNavigationHandlerImmutableSetProvider.get(), this.uriLauncherProvider.get()));
      this.uriHandlerProvider = () -> this.externalUriServiceProvider.get();
      this.launchDeepLinkProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink(this.uriHandlerProvider.get()));
      this.browseCategoriesArgumentsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgumentsResolver(this.gsonProvider.get(), this.crashlyticsUtilProvider.get()));
      this.screenSizeForFeaturedProductsProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider(application));
      this.filterGroupMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper());
      this.networkCatalogueBrowseRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.browse.data.datasource.network.CatalogueBrowseRestClient.class));
      this.windowSizeProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.ui.WindowSizeProvider(application));
      this.eventMediaPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.EventMediaPresentationMapper(this.windowSizeProviderProvider.get()));
      this.catalogEventMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CatalogEventMapper(this.eventMediaPresentationMapperProvider.get()));
      this.breadcrumbMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.BreadcrumbMapper());
      this.mapperCategoryProductsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.data.datasource.network.mapper.CategoryProductsMapper(this.mapperProductItemMapperProvider.get(), com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CategoryMapper.INSTANCE, this.catalogEventMapperProvider.get(), this.shopInShopPageMapperProvider.get(), this.filterGroupMapperProvider.get(), com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper.INSTANCE, this.breadcrumbMapperProvider.get()));
      this.browseNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.data.datasource.network.BrowseNetworkDataSource(this.filterGroupMapperProvider.get(), this.networkCatalogueBrowseRestClientProvider.get(), this.screenSizeForFeaturedProductsProviderProvider.get(), com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CategoryMapper.INSTANCE, this.mapperCategoryProductsMapperProvider.get()));
      this.browseRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.data.BrowseRepository(this.screenSizeForFeaturedProductsProviderProvider.get(), this.browseNetworkDataSourceProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getCategoriesByIdUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.domain.usecase.GetCategoriesByIdUseCase(this.browseRepositoryProvider.get()));
      this.getRootCategoriesUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.domain.usecase.GetRootCategoriesUseCaseImpl(this.browseRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), application.getResources()));
      this.menuCampaignsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.menucampaigns.data.network.MenuCampaignsRestClient.class));
      this.menuCampaignResultMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.menucampaigns.data.network.datasource.mapper.MenuCampaignResultMapper());
      this.campaignsNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.menucampaigns.data.CampaignsNetworkDataSource(this.menuCampaignsRestClientProvider.get(), this.menuCampaignResultMapperProvider.get()));
      this.menuCampaignsRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.menucampaigns.data.MenuCampaignsRepository(this.campaignsNetworkDataSourceProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getMenuCampaignsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.menucampaigns.domain.usecase.GetMenuCampaignsUseCaseImpl(this.menuCampaignsRepositoryProvider.get()));
      this.getMenuCampaignsUseCaseProvider = () -> this.getMenuCampaignsUseCaseImplProvider.get();
      this.getPromotionsCategoriesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.domain.usecase.GetPromotionsCategoriesUseCase(this.browseRepositoryProvider.get()));
      this.browseCategoriesPresentationMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesPresentationMapperImpl(application, this.imageUrlProviderProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.browseCategoriesPresentationMapperProvider = () -> this.browseCategoriesPresentationMapperImplProvider.get();
      this.tagHistoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.items.TagHistoryImpl());
      this.tagHistoryProvider = () -> this.tagHistoryImplProvider.get();
      this.searchServiceProvider = DoubleCheck.provider(() -> retrofit().create(app.search.remote.SearchService.class));
      this.bannerMapperHolderProvider = DoubleCheck.provider(() -> new app.search.banner.mapping.BannerMapperHolder(this.bannerMapperProvider.get()));
      this.searchDependenciesProvider = DoubleCheck.provider(() -> new app.search.remote.SearchDependencies(this.searchServiceProvider.get(), this.bannerMapperHolderProvider.get(), this.screenSizeResolverProvider.get()));
      this.searchRepositoryProvider = DoubleCheck.provider(() -> new app.search.SearchRepository(this.searchDependenciesProvider.get()));
      this.searchUseCaseProvider = DoubleCheck.provider(() -> new app.search.module.SearchUseCase(this.searchRepositoryProvider.get()));
      this.navControllerProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider());
      this.accountSettingsNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.AccountSettingsNavigator(this.navControllerProviderProvider.get()));
      this.appRestartNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.AppRestartNavigator());
      this.browseCategoriesNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.BrowseCategoriesNavigator(this.navControllerProviderProvider.get()));
      this.developerOptionsNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.DeveloperOptionsNavigator(this.navControllerProviderProvider.get()));
      this.featureFlagsNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.FeatureFlagsNavigator(this.navControllerProviderProvider.get()));
      this.homeNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.HomeNavigator(this.navControllerProviderProvider.get()));
      this.listDialogNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.ListDialogNavigator(this.navControllerProviderProvider.get()));
      this.ordersNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.OrdersNavigator(this.navControllerProviderProvider.get()));
      this.serverSettingsNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.ServerSettingsNavigator(this.navControllerProviderProvider.get()));
      this.switchEnvironmentNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.SwitchEnvironmentNavigator(this.navControllerProviderProvider.get()));
      this.walletNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.navigators.WalletNavigator(this.navControllerProviderProvider.get()));
      this.childNavigatorImmutableSetProvider = DoubleCheck.provider(() -> com.google.common.collect.ImmutableSet.of(this.accountSettingsNavigatorProvider.get(), this.appRestartNavigatorProvider.get(), this.browseCategoriesNavigatorProvider.get(), new com.renmero.mobile.android.common.navigation.navigators.AddressListNavigator(), new com.renmero.mobile.android.common.navigation.navigators.ContactDetailsNavigator(), this.developerOptionsNavigatorProvider.get(), this.featureFlagsNavigatorProvider.get(), this.homeNavigatorProvider.get(), this.listDialogNavigatorProvider.get(), new com.renmero.mobile.android.common.navigation.navigators.LoyaltyPointsNavigator(), new com.renmero.mobile.android.common.navigation.navigators.ExternalContactManagementNavigator(), this.ordersNavigatorProvider.get(), this.serverSettingsNavigatorProvider.get(), new com.renmero.mobile.android.common.navigation.navigators.StoreSelectorNavigator(this.navControllerProviderProvider.get()), this.switchEnvironmentNavigatorProvider.get(), this.walletNavigatorProvider.get()));
      this.oldShoppingNavigatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator(this.childNavigatorImmutableSetProvider.get()));
      this.shoppingNavigatorProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.core.common.navigation.ShoppingNavigator) this.navigatorProvider.get());
      this.paperworkProvider = DoubleCheck.provider(() -> new hu.supercluster.paperwork.Paperwork(application));
      this.buildStatisticsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.BuildStatistics(this.paperworkProvider.get()));
      this.realSettingsVersionProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.domain.versionprovider.RealSettingsVersionProvider(this.buildConfigProviderProvider.get(), this.buildStatisticsProvider.get(), application.getResources()));
      this.settingsVersionProviderProvider = () -> this.realSettingsVersionProviderProvider.get();
      this.logoutRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.login.data.datasource.network.LogoutRestClient.class));
      this.appLogoutListenerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.injection.AppLogoutListener(this.applicationInitializerProvider.get()));
      this.logoutListenerProvider = () -> this.appLogoutListenerProvider.get();
      this.androidCutoffSchedulerFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.warnings.AndroidCutoffSchedulerFactory(this.appCoroutinesDispatchersProvider.get()));
      this.cutoffSchedulerFactoryProvider = () -> this.androidCutoffSchedulerFactoryProvider.get();
      this.cutoffWarnerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.warnings.CutoffWarner(this.basketManagerProvider.get(), this.appSchedulersProvider.get(), this.cutoffSchedulerFactoryProvider.get()));
      this.cutoffAnalyticsPublisherProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.cutoff.CutoffAnalyticsPublisher(this.basketManagerProvider.get(), this.appSchedulersProvider.get(), this.cutoffSchedulerFactoryProvider.get()));
      this.iCutoffAnalyticsPublisherProvider = () -> this.cutoffAnalyticsPublisherProvider.get();
      this.notificationManagerProvider = DoubleCheck.provider(() -> (android.app.NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
      this.workManagerProvider = DoubleCheck.provider(() -> androidx.work.WorkManager.getInstance(application));
      this.customerPushTokenSubmissionWorkerRequestFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.CustomerPushTokenSubmissionWorkerRequestFactory(this.oneTimeWorkRequestBuilderFactoryProvider.get(), this.constraintsBuilderFactoryProvider.get()));
      this.enqueuesCustomerPushTokenSubmissionProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.EnqueuesCustomerPushTokenSubmission(this.workManagerProvider.get(), this.customerPushTokenSubmissionWorkerRequestFactoryProvider.get()));
      this.tasksAwaitProvider = DoubleCheck.provider(() -> new com.google.android.gms.tasks.TasksAwait());
      this.firebaseMessagingProvider = DoubleCheck.provider(() -> com.google.firebase.messaging.FirebaseMessaging.getInstance());
      this.getsFirebaseMessagingTokenProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.GetsFirebaseMessagingToken(this.tasksAwaitProvider.get(), this.firebaseMessagingProvider.get()));
      this.subscribesToFirebaseTopicProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.SubscribesToFirebaseTopic(this.tasksAwaitProvider.get(), this.firebaseMessagingProvider.get()));
      this.unsubscribesFromFirebaseTopicProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.UnsubscribesFromFirebaseTopic(this.tasksAwaitProvider.get(), this.firebaseMessagingProvider.get()));
      this.internalPushModuleApiProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.InternalPushModuleApi(dagger.internal.DoubleCheck.lazy(this.enqueuesCustomerPushTokenSubmissionProvider), dagger.internal.DoubleCheck.lazy(this.getsFirebaseMessagingTokenProvider), dagger.internal.DoubleCheck.lazy(this.subscribesToFirebaseTopicProvider), dagger.internal.DoubleCheck.lazy(this.unsubscribesFromFirebaseTopicProvider)));
      this.iInternalPushModuleApiProvider = () -> this.internalPushModuleApiProvider.get();
      this.remoteNotificationMessageProcessorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.pushservice.RemoteNotificationMessageProcessor(application, this.notificationManagerProvider.get(), this.uuidProviderProvider.get(), new android.app.NotificationBuilderFactory(), DoubleCheck.lazy((Provider<android.app.NotificationChannelFactory>) android.app.NotificationChannelFactory::new), new com.renmero.mobile.android.service.push.internal.pushservice.NotificationDataHandlerProxy(this.iInternalPushModuleApiProvider.get()), this.hexadecimalColorMapperProvider.get(), new com.renmero.mobile.android.service.push.internal.IntentProvider()));
      this.publicPushModuleApiProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.PublicPushModuleApi(this.iInternalPushModuleApiProvider.get()));
      this.dtoFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.login.data.datasource.network.dto.LogoutDto.Factory) pushToken -> new com.renmero.mobile.android.feature.login.data.datasource.network.dto.LogoutDto(pushToken));
      this.storePreferencesDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.StorePreferencesDataSource(this.preferenceStoreProvider.get()));
      this.storeRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.data.StoreRepositoryImpl(this.storePreferencesDataSourceProvider.get()));
      this.storeselectorStoreRepositoryProvider = () -> this.storeRepositoryImplProvider.get();
      this.removeStoreIdUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.usecase.RemoveStoreIdUseCase(this.storeselectorStoreRepositoryProvider.get()));
      this.clearRecipeSearchHistoryUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.ClearRecipeSearchHistoryUseCaseImpl(this.recipeSearchHistoryRepositoryImplProvider.get()));
      this.preferenceUserPreferencesDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.data.preference.UserPreferencesDataSource(this.consentedPreferencesStoreProvider.get(), this.preferenceStoreProvider.get()));
      this.networkUserRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.user.data.network.UserRestClient.class));
      this.mapperUserResultDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.data.network.mapper.UserResultDtoMapper());
      this.userNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.data.network.UserNetworkDataSource(this.networkUserRestClientProvider.get(), this.mapperUserResultDtoMapperProvider.get(), this.analyticsManagerProvider.get(), this.firebaseFirebaseAnalyticsBridgeProvider.get()));
      this.iPublicPushModuleApiProvider = () -> this.publicPushModuleApiProvider.get();
      this.customerUpdateListenerProvider = () -> this.noOpSalesforceSDKImplProvider.get();
      this.userRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.data.UserRepository(this.appSchedulersProvider.get(), this.preferenceUserPreferencesDataSourceProvider.get(), this.userNetworkDataSourceProvider.get(), this.iPublicPushModuleApiProvider.get(), this.appCoroutinesScopeProvider.get(), this.notificationTrackingProvider.get(), this.customerUpdateListenerProvider.get()));
      this.isNorvoLixAvailableUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.domain.usecase.IsNorvoLixAvailableUseCaseImpl(this.userRepositoryProvider.get()));
      this.isNorvoLixAvailableUseCaseProvider = () -> this.isNorvoLixAvailableUseCaseImplProvider.get();
      this.logoutActionsImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.logout.LogoutActionsImpl(this.logoutRestClientProvider.get(), this.appSchedulersProvider.get(), this.getDeviceIdUseCaseProvider.get(), this.crashlyticsUtilProvider.get(), this.preferenceStoreProvider.get(), this.encryptedPreferenceStoreProvider.get(), this.logoutListenerProvider.get(), com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat.INSTANCE, this.basketManagerProvider.get(), this.cutoffWarnerProvider.get(), this.iCutoffAnalyticsPublisherProvider.get(), this.notificationManagerProvider.get(), this.publicPushModuleApiProvider.get(), this.dtoFactoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.removeStoreIdUseCaseProvider.get(), this.clearRecipeSearchHistoryUseCaseImplProvider.get(), this.analyticsManagerProvider.get(), this.isNorvoLixAvailableUseCaseProvider.get()));
      this.logoutActionsProvider = () -> this.logoutActionsImplProvider.get();
      this.logoutUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.login.domain.usecase.LogoutUseCaseImpl(this.logoutActionsProvider.get(), this.basketManagerProvider.get()));
      this.browserSsoLogoutUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.login.domain.usecase.BrowserSsoLogoutUseCaseImpl(application, this.uriParserProvider.get(), this.uriLauncherProvider.get(), this.logoutActionsProvider.get()));
      this.browserSsoLogoutUseCaseProvider = () -> this.browserSsoLogoutUseCaseImplProvider.get();
      this.isUserFeatureTogglingEnabledUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled.IsUserFeatureTogglingEnabledUseCaseImpl(this.featuresRepositoryProvider.get()));
      this.isUserFeatureTogglingEnabledUseCaseProvider = () -> this.isUserFeatureTogglingEnabledUseCaseImplProvider.get();
      this.usecaseUpdateStoreIdUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.domain.usecase.UpdateStoreIdUseCase(this.storeselectorStoreRepositoryProvider.get()));
      this.isSwitchEnvironmentEnabledUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.domain.usecase.IsSwitchEnvironmentEnabledUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.serverSettingsProvider.get()));
      this.topTabsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsRestClient.class));
      this.topTabsDataMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsDataMapper());
      this.topTabsRemoteDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsRemoteDataSource(this.topTabsRestClientProvider.get(), this.topTabsDataMapperProvider.get()));
      this.topTabsDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.feature.settings.data.datasource.local.TopTabsDatabase.class, "top_tabs").build());
      this.topTabsDaoProvider = DoubleCheck.provider(() -> this.topTabsDatabaseProvider.get().topTabsDao());
      this.topTabLocalDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.datasource.local.TopTabLocalDataSource(this.topTabsDaoProvider.get(), this.topTabsDataMapperProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.offlineFirstTopTabsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.OfflineFirstTopTabsRepositoryImpl(this.topTabsRemoteDataSourceProvider.get(), this.topTabLocalDataSourceProvider.get()));
      this.getTopTabsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.domain.usecase.GetTopTabsUseCase(this.offlineFirstTopTabsRepositoryImplProvider.get()));
      this.topTabTargetUriMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.mapper.TopTabTargetUriMapper(application.getResources()));
      this.settingsPageEventReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.analytics.SettingsPageEventReporter(this.pageViewEventReporterHelperProvider.get(), this.analyticsManagerProvider.get()));
      this.updateTopTabsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.domain.usecase.UpdateTopTabsUseCase(this.offlineFirstTopTabsRepositoryImplProvider.get()));
      this.accountSettingsEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsEpoxyController(this.isFeatureEnabledUseCaseProvider.get(), application.getResources()));
      this.webAnalyticsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.service.analytics.WebAnalyticsRestClient.class));
      this.hiltWorkerFactoryProvider = DoubleCheck.provider(() -> new androidx.hilt.work.HiltWorkerFactory(com.google.common.collect.ImmutableMap.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of("com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationWorker", () -> (androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>) new SwitchingProvider(this, 1).get(), "com.renmero.mobile.android.service.analytics.work.WebAnalyticsWorker", () -> (context, params) -> new com.renmero.mobile.android.service.analytics.work.WebAnalyticsWorker(context, params, this.eventDaoProvider.get(), this.webAnalyticsRestClientProvider.get(), this.crashlyticsUtilProvider.get(), this.preferenceStoreProvider.get(), this.timeProviderProvider.get()))));
      this.listNameValidatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.ListNameValidator(this.configProvider.get()));
      this.createNewListUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.CreateNewListUseCase(this.listNameValidatorProvider.get(), this.shoppingListsRepositoryProvider.get(), this.configProvider.get()));
      this.shoppingListAnalyticsImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.analytics.ShoppingListAnalyticsImpl(this.analyticsManagerProvider.get()));
      this.shoppingListAnalyticsProvider = () -> this.shoppingListAnalyticsImplProvider.get();
      this.newlistFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListViewModel(p0, p1, application.getResources(), this.createNewListUseCaseProvider.get(), this.shoppingListAnalyticsProvider.get()));
      this.usecaseGetDeviceModelProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.device.usecase.GetDeviceModel());
      this.networkDeviceRegistrationRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.service.device.data.datasource.network.DeviceRegistrationRestClient.class));
      this.deviceRegistrationNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.device.data.datasource.network.DeviceRegistrationNetworkDataSource(this.networkDeviceRegistrationRestClientProvider.get()));
      this.dataDeviceRegistrationRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.device.data.DeviceRegistrationRepository(this.getDeviceIdUseCaseProvider.get(), this.usecaseGetDeviceModelProvider.get(), this.deviceRegistrationNetworkDataSourceProvider.get()));
      this.getRegistrationTokenFromServerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.device.usecase.GetRegistrationTokenFromServer(this.dataDeviceRegistrationRepositoryProvider.get()));
      this.tokenProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.TokenProvider(this.encryptedPreferenceStoreProvider.get(), dagger.internal.DoubleCheck.lazy(this.getRegistrationTokenFromServerProvider)));
      this.deviceTokenHeaderSupplierProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.network.DeviceTokenHeaderSupplier(this.tokenProviderProvider.get()));
      this.reauthenticationServiceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.ReauthenticationService(application));
      this.refreshTokenUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.login.domain.usecase.RefreshTokenUseCase(this.loginRepositoryImplProvider.get()));
      this.reauthenticatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.webservices.rest.interceptor.Reauthenticator(this.preferenceStoreProvider.get(), this.encryptedPreferenceStoreProvider.get(), this.reauthenticationServiceProvider.get(), this.timeProviderProvider.get(), this.logoutListenerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.refreshTokenUseCaseProvider.get()));
      this.downloadManagerProvider = DoubleCheck.provider(() -> (android.app.DownloadManager) application.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
      this.downloadReceiptManagerProvider = DoubleCheck.provider(() -> new app.download.receipt.DownloadReceiptManager(application, this.downloadManagerProvider.get(), this.environmentServerSettingsProvider.get(), this.sessionStoreProvider.get()));
      this.receiptDownloadUseCaseProvider = DoubleCheck.provider(() -> new app.order.usecase.ReceiptDownloadUseCase(this.downloadReceiptManagerProvider.get()));
      this.utilFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.core.util.AlternatePronunciationString.Factory) com.renmero.mobile.android.core.util.AlternatePronunciationString::new);
      this.taxPresentationFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.TaxPresentationFormatter(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.utilFactoryProvider.get()));
      this.basketPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.mapper.BasketPresentationMapper(application.getResources(), this.taxPresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get()));
      this.extendSlotUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl(this.slotBookingRepositoryProvider.get()));
      this.loyaltyAmountFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter(this.moneyPresentationFormatterProvider.get(), application.getResources(), this.localeProviderProvider.get()));
      this.getCheckoutDetailsFromBasketUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromBasketUseCaseImpl(this.moneyPresentationFormatterProvider.get(), this.loyaltyAmountFormatterProvider.get()));
      this.deltasPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.summarywidget.mapper.DeltasPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get()));
      this.orderSummaryLineFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.summarywidget.datamodel.OrderSummaryLineFormatter(this.moneyPresentationFormatterProvider.get()));
      this.taxPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.summarywidget.widget.TaxPresentationMapper(application, this.moneyPresentationFormatterProvider.get()));
      this.summaryViewPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper(this.taxPresentationFormatterProvider.get(), this.orderSummaryLineFormatterProvider.get(), this.taxPresentationMapperProvider.get(), this.moneyPresentationFormatterProvider.get(), application.getResources()));
      this.getSummaryWidgetContentFromBasketUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromBasketUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get(), this.deltasPresentationMapperProvider.get(), this.summaryViewPresentationMapperProvider.get(), this.taxPresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get(), application.getResources()));
      this.sendRemovalItemEventUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl(this.analyticsManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.editBasketQuantityUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase(this.basketManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.firebasePerformanceMeterImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.performance.FirebasePerformanceMeterImpl(this.firebasePerformanceProvider.get()));
      this.firebasePerformanceMeterProvider = () -> this.firebasePerformanceMeterImplProvider.get();
      this.analyticsProductItemMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper(com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase.INSTANCE));
      this.getNextAvailableSlotUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl(this.slotBookingRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.paymentsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.payments.data.PaymentsRestClient.class));
      this.placedOrderDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.payments.data.mapper.PlacedOrderDtoMapper());
      this.paymentsDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.payments.data.PaymentsDataSource(this.paymentsRestClientProvider.get(), this.placedOrderDtoMapperProvider.get()));
      this.paymentsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.payments.data.repository.PaymentsRepositoryImpl(this.paymentsDataSourceProvider.get()));
      this.paymentsRepositoryProvider = () -> this.paymentsRepositoryImplProvider.get();
      this.getFailedPaymentsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.payments.update.domain.usecase.GetFailedPaymentsUseCaseImpl(this.paymentsRepositoryProvider.get()));
      this.getFailedPaymentsUseCaseProvider = () -> this.getFailedPaymentsUseCaseImplProvider.get();
      this.refreshFailedPaymentsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.getFailedPaymentsUseCaseProvider.get(), application.getResources()));
      this.getCartUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl(this.basketManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.advertisingBannerRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.advertisement.data.datasource.network.AdvertisingBannerRestClient.class));
      this.advertisingBannerNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.advertisement.data.datasource.network.AdvertisingBannerNetworkDataSource(this.advertisingBannerRestClientProvider.get(), new com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper.AdvertsDtoMapper(this.gsonProvider.get(), new com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper.ProductsAdBannerDtoMapper(), this.isFeatureEnabledUseCaseImplProvider.get(), new com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper.ResponsiveAdBannerDtoMapper(), new com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper.RecipeAdBannerDtoMapper())));
      this.advertisingBannerRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.advertisement.data.repository.AdvertisingBannerRepositoryImpl(this.advertisingBannerNetworkDataSourceProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.advertisingBannerRepositoryProvider = () -> this.advertisingBannerRepositoryImplProvider.get();
      this.getAdvertisingBannersUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase(this.advertisingBannerRepositoryProvider.get()));
      this.uriAnalyticsParserImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.util.uri.UriAnalyticsParserImpl(application.getResources(), this.uriParserProvider.get()));
      this.uriAnalyticsParserProvider = () -> this.uriAnalyticsParserImplProvider.get();
      this.bannerAnalyticsReporterImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl(this.analyticsManagerProvider.get(), this.uriAnalyticsParserProvider.get()));
      this.randomProvider = DoubleCheck.provider(() -> kotlin.random.Random.Default);
      this.horizontalBannerStateMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper(this.randomProvider.get()));
      this.abandonedBasketNotificationIdProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.data.AbandonedBasketNotificationIdProvider(this.uuidProviderProvider.get(), this.preferenceStoreProvider.get()));
      this.localNotificationEventReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.LocalNotificationEventReporter(this.analyticsManagerProvider.get(), this.basketManagerProvider.get(), this.getDeviceIdUseCaseProvider.get(), this.abandonedBasketNotificationIdProviderProvider.get(), this.deviceIdentifierProvider.get()));
      this.reportAbandonedBasketUseCaseUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.usecase.ReportAbandonedBasketUseCaseUseCaseImpl(this.localNotificationEventReporterProvider.get()));
      this.reportAbandonedBasketUseCaseProvider = () -> this.reportAbandonedBasketUseCaseUseCaseImplProvider.get();
      this.basketViewModelAnalyticsDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalyticsDelegate(this.analyticsManagerProvider.get(), this.reportAbandonedBasketUseCaseProvider.get(), this.analyticsProductItemMapperProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.quickAddRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.quickadd.data.datasource.network.QuickAddRestClient.class));
      this.quickAddOrderMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickAddOrderMapper());
      this.quickCartResponseMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickCartResponseMapper(this.quickAddOrderMapperProvider.get()));
      this.quickAddNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.datasource.network.QuickAddNetworkDataSource(this.quickAddRestClientProvider.get(), this.quickCartResponseMapperProvider.get(), com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickCartErrorResponseMapper.INSTANCE, this.quickAddOrderMapperProvider.get()));
      this.quickAddRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.QuickAddRepository(this.quickAddNetworkDataSourceProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.isEligibleForQuickAddUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase(this.quickAddRepositoryProvider.get(), this.preferenceStoreProvider.get()));
      this.getCheckoutDetailsFromCartUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCartUseCaseImpl(this.moneyPresentationFormatterProvider.get(), this.loyaltyAmountFormatterProvider.get()));
      this.getSummaryWidgetContentFromCartUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromCartUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get(), this.summaryViewPresentationMapperProvider.get(), this.taxPresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get(), application.getResources()));
      this.startCheckoutIfEligibleUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.domain.usecase.StartCheckoutIfEligibleUseCaseImpl(this.checkoutRepositoryProvider.get(), this.basketManagerProvider.get(), this.paymentsRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.quickAddPageViewReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter(this.pageViewEventReporterHelperProvider.get()));
      this.emptyCartUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get(), this.basketRepositoryProvider.get(), this.basketManagerProvider.get()));
      this.observeCartUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl(this.basketManagerProvider.get()));
      this.reportRegularsInTrolleyUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase(this.regularsAnalyticsProvider.get()));
      this.voiceoverIndicatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.VoiceoverIndicator(application));
      this.productUiConfigsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.product.data.ProductUiConfigsRestClient.class));
      this.productUiConfigsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.data.ProductUiConfigsMapper());
      this.assetManagerProvider = DoubleCheck.provider(() -> application.getAssets());
      this.productUIConfigsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.data.ProductUIConfigsRepositoryImpl(this.appCoroutinesDispatchersProvider.get(), this.productUiConfigsRestClientProvider.get(), this.productUiConfigsMapperProvider.get(), this.assetManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.productUIConfigsRepositoryProvider = () -> this.productUIConfigsRepositoryImplProvider.get();
      this.observerProductUiConfigsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.domain.usecase.ObserverProductUiConfigsUseCase(this.productUIConfigsRepositoryProvider.get()));
      this.productUIConfigsObserverDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate(this.observerProductUiConfigsUseCaseProvider.get()));
      this.productImpressionReporterDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate(this.analyticsManagerProvider.get(), this.configProvider.get()));
      this.dynamicProductUpdateObserverProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver) (scope, callbacks) -> java.util.Objects.requireNonNull(callbacks));
      this.productNotificationsDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate(application.getResources()));
      this.productItemsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.productdetail.data.ProductItemsRestClient.class));
      this.basketFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.basket.BasketViewModel.Factory) (p0, p1, p2, p3, p4, p5) -> new com.renmero.mobile.android.feature.basket.BasketViewModel(p0, p1, p2, p3, p4, p5, this.appSchedulersProvider.get(), application.getResources(), this.isFeatureEnabledUseCaseImplProvider.get(), this.basketPresentationMapperProvider.get(), this.extendSlotUseCaseImplProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.loginProvider.get(), this.basketManagerProvider.get(), this.isNorvoLixAvailableUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.getCheckoutDetailsFromBasketUseCaseImplProvider.get(), this.getSummaryWidgetContentFromBasketUseCaseImplProvider.get(), this.sendRemovalItemEventUseCaseImplProvider.get(), this.editBasketQuantityUseCaseProvider.get(), this.firebasePerformanceMeterProvider.get(), this.analyticsProductItemMapperProvider.get(), this.getNextAvailableSlotUseCaseImplProvider.get(), this.getFailedPaymentsUseCaseProvider.get(), this.refreshFailedPaymentsUseCaseProvider.get(), this.getCartUseCaseImplProvider.get(), this.getAdvertisingBannersUseCaseProvider.get(), this.bannerAnalyticsReporterImplProvider.get(), this.uriParserProvider.get(), this.horizontalBannerStateMapperProvider.get(), this.basketViewModelAnalyticsDelegateProvider.get(), this.isEligibleForQuickAddUseCaseProvider.get(), this.getCheckoutDetailsFromCartUseCaseImplProvider.get(), this.getSummaryWidgetContentFromCartUseCaseImplProvider.get(), this.startCheckoutIfEligibleUseCaseImplProvider.get(), this.quickAddPageViewReporterProvider.get(), this.emptyCartUseCaseImplProvider.get(), this.observeCartUseCaseImplProvider.get(), this.reportRegularsInTrolleyUseCaseProvider.get(), this.preferenceStoreProvider.get(), this.voiceoverIndicatorProvider.get(), this.productUIConfigsObserverDelegateProvider.get(), this.productImpressionReporterDelegateProvider.get(), this.dynamicProductUpdateObserverProvider.get(), this.productNotificationsDelegateProvider.get(), this.notificationControllerProvider.get(), this.regularsAnalyticsProvider.get(), this.productItemsRestClientProvider.get(), this.productDtoMapperImplProvider.get()));
      this.categoryProductsPagerProvider = DoubleCheck.provider(() -> new app.browse.source.CategoryProductsPager(this.catalogueBrowseRepositoryProvider.get()));
      this.browseItemsDependencyFactoryProvider = DoubleCheck.provider(() -> new app.browse.category.products.BrowseItemsDependencyFactory(this.eventReporterProvider, (javax.inject.Provider<android.content.res.Resources>) () -> application.getResources(), this.basketPresenter2Provider, this.schedulerProviderProvider, this.categoryProductsPagerProvider, this.sessionStoreProvider, this.favoritesSourceProvider, this.shoppingListsEventSourceProvider));
      this.productsFactoryProvider = () -> this.browseItemsDependencyFactoryProvider.get();
      this.categoryProductsControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.ui.paging.CategoryProductsController(this.errorMessageMapperProvider.get(), this.productItemFormatterProvider.get()));
      this.bannerBinderProvider = DoubleCheck.provider(() -> new app.products.banner.BannerBinder());
      this.addAddressUseCaseProvider = DoubleCheck.provider(() -> new app.address.usecase.AddAddressUseCase(this.addressRemoteDataSourceProvider.get()));
      this.addressListViewModelProvider = () -> new app.addressbook.list.ui.AddressListViewModel(this.schedulerProviderProvider.get(), this.appSettingsProvider.get(), this.addAddressUseCaseProvider.get(), this.sessionStoreProvider.get());
      this.addressListViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.addressListViewModelProvider));
      this.editAddressUseCaseProvider = DoubleCheck.provider(() -> new app.address.usecase.EditAddressUseCase(this.addressRemoteDataSourceProvider.get()));
      this.deleteAddressUseCaseProvider = DoubleCheck.provider(() -> new app.address.usecase.DeleteAddressUseCase(this.addressRemoteDataSourceProvider.get()));
      this.addressDetailsViewModelFactoryProvider = DoubleCheck.provider(() -> (app.address.details.AddressDetailsViewModel.AddressDetailsViewModelFactory) (p0) -> new app.address.details.AddressDetailsViewModel(p0, this.sessionStoreProvider.get(), this.schedulerProviderProvider.get(), this.editAddressUseCaseProvider.get(), this.deleteAddressUseCaseProvider.get()));
      this.deleteListUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.DeleteListUseCase(this.shoppingListsRepositoryProvider.get()));
      this.actionsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsViewModel(p0, p1, this.deleteListUseCaseProvider.get(), application.getResources(), this.analyticsManagerProvider.get(), this.shoppingListAnalyticsProvider.get()));
      this.editListUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.usecase.EditListUseCase(this.listNameValidatorProvider.get(), this.shoppingListsRepositoryProvider.get()));
      this.shoppinglistsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListViewModel(p0, p1, application.getResources(), this.editListUseCaseProvider.get(), this.analyticsManagerProvider.get()));
      this.contactDetailsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.contactdetails.data.remote.ContactDetailsRestClient.class));
      this.contactDetailsRepositoryImplProvider = DoubleCheck.provider(() -> new app.contactdetails.data.remote.ContactDetailsRepositoryImpl(this.contactDetailsRestClientProvider.get()));
      this.sSOChangeCredentialsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.contactdetails.credentials.data.datasource.network.SSOChangeCredentialsRestClient.class));
      this.ssoChangeCredentialsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.contactdetails.credentials.data.mapper.SsoChangeCredentialsDtoMapper(this.uriUtilsProvider.get(), this.uriParserProvider.get()));
      this.changeCredentialsRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.contactdetails.credentials.data.ChangeCredentialsRepository(this.sSOChangeCredentialsRestClientProvider.get(), this.ssoChangeCredentialsDtoMapperProvider.get()));
      this.getSsoChangeCredentialsDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.contactdetails.credentials.domain.usecase.GetSsoChangeCredentialsDetailsUseCase(this.changeCredentialsRepositoryProvider.get()));
      this.ssoChangeCredentialsViewModelProvider = () -> new com.renmero.mobile.android.feature.contactdetails.credentials.ui.SsoChangeCredentialsViewModel(this.appSchedulersProvider.get(), this.getSsoChangeCredentialsDetailsUseCaseProvider.get(), this.ssoMessageProviderImplProvider.get(), this.pageViewEventReporterHelperProvider.get());
      this.ssoChangeCredentialsViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.ssoChangeCredentialsViewModelProvider));
      this.getStaticContentsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentsUseCase(this.staticContentRepositoryProvider.get()));
      this.getStaticContentsProvider = () -> this.getStaticContentsUseCaseProvider.get();
      this.settingsViewModelProvider = () -> new app.settings.view.SettingsViewModel(this.schedulerProviderProvider.get(), this.getStaticContentsProvider.get(), this.appSettingsProvider.get());
      this.settingsViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.settingsViewModelProvider));
      this.customerInformationEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationEpoxyController(application));
      this.networkRequestIdProviderProvider = DoubleCheck.provider(() -> new app.network.RequestIdProvider(this.sessionStoreProvider.get()));
      this.versionHolderProvider = DoubleCheck.provider(() -> new app.delivery.util.VersionHolder());
      this.productInfoHelperProvider = DoubleCheck.provider(() -> new app.email.ProductInfoHelper(this.sessionStoreProvider.get(), application.getResources(), this.appVersionProviderProvider.get(), this.getDeviceIdProvider.get(), this.networkRequestIdProviderProvider.get(), this.versionHolderProvider.get()));
      this.emailDependenciesProvider = DoubleCheck.provider(() -> new app.email.EmailDependencies(application.getResources(), this.productInfoHelperProvider.get(), this.appSettingsProvider.get()));
      this.confirmationTrackerProvider = DoubleCheck.provider(() -> new app.reauth.ConfirmationTracker());
      this.sendEmailViewModelProvider = new app.email.viewmodel.ViewModelFactory(this.emailDependenciesProvider, this.confirmationTrackerProvider, this.eventReporterProvider);
      this.sendEmailViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.sendEmailViewModelProvider));
      this.shoppingListCreatorProvider = DoubleCheck.provider(() -> new app.shopping.factories.ShoppingListCreator(this.listProductCacheProvider.get()));
      this.addShoppingListToBasketUseCaseProvider = DoubleCheck.provider(() -> new app.shopping.factories.AddShoppingListToBasketUseCase(this.listProductCacheProvider.get(), this.basketPresenter2Provider.get()));
      this.shoppingListViewModelFactoryProvider = DoubleCheck.provider(() -> (app.shoppinglists.detail.ShoppingListViewModel.ShoppingListViewModelFactory) (p0) -> new app.shoppinglists.detail.ShoppingListViewModel(p0, this.shoppingListCreatorProvider.get(), this.addShoppingListToBasketUseCaseProvider.get(), this.schedulerProviderProvider.get(), application.getResources(), this.eventReporterProvider.get(), this.basketPresenter2Provider.get(), this.favoritesSourceProvider.get(), this.shoppingListsEventSourceProvider.get()));
      this.moneyResourcesProvider = DoubleCheck.provider(() -> new app.shopping.formatting.MoneyResources(application.getResources(), this.moneyFormatterProvider.get()));
      this.shoppingListDetailEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailEpoxyController(this.moneyResourcesProvider.get(), this.productItemFormatterProvider.get()));
      this.getCheckoutRestrictionsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.domain.usecase.GetCheckoutRestrictionsUseCase(this.checkoutRepositoryProvider.get()));
      this.removeMultipleProductsFromBasketUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.RemoveMultipleProductsFromBasketUseCaseImpl(this.basketManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.basketPreferenceRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository(this.preferenceStoreProvider.get()));
      this.setBasketSplitDialogWasShownUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.split.SetBasketSplitDialogWasShownUseCaseImpl(this.basketPreferenceRepositoryProvider.get()));
      this.spannableProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.ui.SpannableProvider(application));
      this.orderChangesPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.imageUrlProviderProvider.get(), this.spannableProviderProvider.get(), this.carriersTimeSlotMapperProvider.get()));
      this.mapperUnavailableProductsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.unavailableproducts.mapper.UnavailableProductsPresentationMapper(this.moneyPresentationFormatterProvider.get(), this.orderChangesPresentationMapperProvider.get()));
      this.marketingPreferencesRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesRestClient.class));
      this.marketingPreferencesMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesMapper());
      this.updatePreferencesMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.datasource.network.UpdatePreferencesMapper());
      this.marketingPreferencesDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesDataSource(this.marketingPreferencesRestClientProvider.get(), this.marketingPreferencesMapperProvider.get(), this.updatePreferencesMapperProvider.get()));
      this.marketingPreferencesRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.data.MarketingPreferencesRepositoryImpl(this.marketingPreferencesDataSourceProvider.get()));
      this.marketingPreferencesRepositoryProvider = () -> this.marketingPreferencesRepositoryImplProvider.get();
      this.getMarketingPreferencesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.domain.usecase.GetMarketingPreferencesUseCase(this.marketingPreferencesRepositoryProvider.get()));
      this.marketingPreferencesUIMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesUIMapper());
      this.setMarketingPreferencesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.settings.domain.usecase.SetMarketingPreferencesUseCase(this.marketingPreferencesRepositoryProvider.get()));
      this.paymentWidgetRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.payment.network.PaymentWidgetRestClient.class));
      this.walletMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.payment.mapper.WalletMapper(application.getResources()));
      this.cardFormLocationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.payment.mapper.CardFormLocationMapper());
      this.paymentWidgetRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.network.PaymentWidgetRepository(this.paymentWidgetRestClientProvider.get(), this.walletMapperProvider.get(), this.cardFormLocationMapperProvider.get()));
      this.getCardFormLocationUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.usecase.GetCardFormLocationUseCaseImpl(this.paymentWidgetRepositoryProvider.get()));
      this.getCardFormLocationUseCaseProvider = () -> this.getCardFormLocationUseCaseImplProvider.get();
      this.paymentFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.wallet.ui.payment.AddPaymentMethodViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.wallet.ui.payment.AddPaymentMethodViewModel(this.appCoroutinesDispatchersProvider.get(), application.getResources(), this.paymentWidgetRepositoryProvider.get(), com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat.INSTANCE, p0, this.getCardFormLocationUseCaseProvider.get(), this.pageViewEventReporterHelperProvider.get()));
      this.shopFromOrderEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.ui.shopfromorder.ShopFromOrderEpoxyController(this.orderDetailsMapperProvider.get(), this.productItemFormatterProvider.get()));
      this.getShopFromOrdersItemsProvider = DoubleCheck.provider(() -> new app.order.usecase.GetShopFromOrdersItems(this.orderDetailsRepositoryProvider.get()));
      this.argsFactoryProvider = DoubleCheck.provider(() -> (app.orders.args.OrderProductsViewModel.Factory) (p0) -> new app.orders.args.OrderProductsViewModel(p0, this.schedulerProviderProvider.get(), this.basketPresenter2Provider.get(), this.getShopFromOrdersItemsProvider.get(), this.eventReporterProvider.get()));
      this.getProductReviewsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewsUseCase(this.productReviewRepositoryProvider.get()));
      this.getProductReviewTranslationUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewTranslationUseCase(this.productReviewRepositoryProvider.get()));
      this.submitReviewHelpfulnessUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitReviewHelpfulnessUseCase(this.productReviewRepositoryProvider.get()));
      this.removeReviewHelpfulnessUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.RemoveReviewHelpfulnessUseCase(this.productReviewRepositoryProvider.get()));
      this.productdetailsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel(p0, this.getProductReviewsUseCaseProvider.get(), this.getProductReviewTranslationUseCaseProvider.get(), this.submitReviewHelpfulnessUseCaseProvider.get(), this.removeReviewHelpfulnessUseCaseProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.analyticsManagerProvider.get(), this.localeProviderProvider.get(), this.preferenceStoreProvider.get()));
      this.errorStatePresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper(application));
      this.networkWalletRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.payment.network.WalletRestClient.class));
      this.walletRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.network.WalletRepositoryImpl(this.networkWalletRestClientProvider.get(), this.walletMapperProvider.get()));
      this.networkWalletRepositoryProvider = () -> this.walletRepositoryImplProvider.get();
      this.getWalletUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.usecase.GetWalletUseCaseImpl(this.networkWalletRepositoryProvider.get()));
      this.getWalletUseCaseProvider = () -> this.getWalletUseCaseImplProvider.get();
      this.removePaymentMethodUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.wallet.usecase.RemovePaymentMethodUseCase(this.networkWalletRepositoryProvider.get()));
      this.failedPaymentsNavigatorProvider = DoubleCheck.provider(() -> new app.payments.FailedPaymentsNavigator(this.eventReporterProvider));
      this.viewmodelNavControllerProviderProvider = DoubleCheck.provider(() -> new app.common.viewmodel.NavControllerProvider());
      this.recipeAssistantMessagesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantMessagesUseCase(this.recipeAssistantRepositoryProvider.get()));
      this.recipeAssistantUpdateMessageUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantUpdateMessageUseCase(this.recipeAssistantRepositoryProvider.get()));
      this.loadingDelayHelperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.recipeassistant.LoadingDelayHelper());
      this.summaryWidgetControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidgetController(this.orderSummaryLineFormatterProvider.get(), this.taxPresentationMapperProvider.get(), application.getResources()));
      this.addToRegularsUiStateMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsUiStateMapper(application.getResources(), this.imageUrlProviderProvider.get(), this.moneyPresentationFormatterProvider.get()));
      this.addToRegularsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.common.domain.usecase.AddToRegularsUseCaseImpl(this.regularsRepositoryProvider.get()));
      this.addToRegularsUseCaseProvider = () -> this.addToRegularsUseCaseImplProvider.get();
      this.addtoregularsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsViewModel.Factory) (p0, p1, p2) -> new com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsViewModel(p0, p2, p1, this.addToRegularsUiStateMapperProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.addToRegularsUseCaseProvider.get(), com.renmero.mobile.android.feature.regulars.common.ui.model.RegularUiMapper.INSTANCE, application.getResources(), this.regularsAnalyticsProvider.get()));
      this.utilErrorMessageProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.ErrorMessageProvider(application.getResources()));
      this.getDeliveryPassStatusUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase(this.subscriptionsRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), application.getResources(), this.moneyPresentationFormatterProvider.get(), this.utilErrorMessageProviderProvider.get()));
      this.getAddressFormTypeUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.subscriptions.domain.GetAddressFormTypeUseCase(this.getAddressFlowUseCaseImplProvider.get()));
      this.deliveryPassViewMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassViewMapper());
      this.checkBasketMaxNumberItemsReachedUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.CheckBasketMaxNumberItemsReachedUseCaseImpl(this.basketManagerProvider.get(), this.configProvider.get()));
      this.checkBasketMaxNumberItemsReachedUseCaseProvider = () -> this.checkBasketMaxNumberItemsReachedUseCaseImplProvider.get();
      this.productCardFactoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactoryImpl());
      this.productCardFactoryProvider = () -> this.productCardFactoryImplProvider.get();
      this.shopForIngredientsControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsController(this.productCardFactoryProvider.get(), application.getResources()));
      this.ingredientResultsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.IngredientResultsDtoMapper(this.mapperProductItemMapperProvider.get()));
      this.shopForIngredientsRetrofitRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.data.ShopForIngredientsRetrofitRepository(this.recipesRestClientProvider.get(), this.ingredientResultsDtoMapperProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getShopForIngredientsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.recipes.domain.usecase.GetShopForIngredientsUseCase(this.shopForIngredientsRetrofitRepositoryProvider.get()));
      this.observeBasketQuantityUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl(this.basketManagerProvider.get()));
      this.analyticsProductHighlightDataMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper());
      this.shopforingredientsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsViewModel(p0, this.getShopForIngredientsUseCaseProvider.get(), this.basketManagerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.analyticsManagerProvider.get(), this.dynamicProductUpdateObserverProvider.get(), this.observeBasketQuantityUseCaseImplProvider.get(), this.preferenceStoreProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.isEligibleForQuickAddUseCaseProvider.get(), this.analyticsProductHighlightDataMapperProvider.get(), this.productImpressionReporterDelegateProvider.get(), this.productUIConfigsObserverDelegateProvider.get(), this.recipeAssistantButtonViewModelDelegateProvider.get()));
      this.productCardViewFilterImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.ui.view.ProductCardViewFilterImpl());
      this.productCardViewFilterProvider = () -> this.productCardViewFilterImplProvider.get();
      this.browsePromotionsContainerArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerArgsResolver());
      this.getSyntheticCategoriesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.domain.usecase.GetSyntheticCategoriesUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), application.getResources()));
      this.browsePromotionsContainerAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerAnalyticsMapper());
      this.dataPromotionRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.promotion.data.PromotionRestClient.class));
      this.addPromotionResultDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.data.mapper.AddPromotionResultDtoMapper(this.basketMapperProvider.get(), this.cartMapperProvider.get(), this.productDtoMapperProvider.get()));
      this.promotionDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.data.mapper.PromotionDtoMapper(this.productDtoMapperProvider.get(), com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper.INSTANCE));
      this.percentPresentationFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.datamodel.PercentPresentationFormatter(this.localeProviderProvider.get()));
      this.couponsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.data.mapper.CouponsDtoMapper(this.dateAndTimePresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get(), this.imageUrlProviderProvider.get(), application.getResources(), this.percentPresentationFormatterProvider.get()));
      this.promotionRetrofitRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.data.PromotionRetrofitRepository(this.dataPromotionRestClientProvider.get(), this.addPromotionResultDtoMapperProvider.get(), this.promotionDtoMapperProvider.get(), this.couponsDtoMapperProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getCouponsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.domain.usecase.GetCouponsUseCase(this.promotionRetrofitRepositoryProvider.get()));
      this.couponsRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.data.CouponsRepositoryImpl(this.preferenceStoreProvider.get()));
      this.getCouponsOnboardingStateUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.domain.usecase.GetCouponsOnboardingStateUseCase(this.couponsRepositoryImplProvider.get()));
      this.updateCouponsOnboardingStateUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.domain.usecase.UpdateCouponsOnboardingStateUseCase(this.couponsRepositoryImplProvider.get()));
      this.couponsAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsAnalyticsMapper());
      this.activityFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.core.common.activity.SnackbarBuilder.Factory) (p0) -> new com.renmero.mobile.android.core.common.activity.SnackbarBuilder(p0));
      this.coreFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.core.ui.ShowsSnackbar.Factory) (p0, p1) -> new com.renmero.mobile.android.core.ui.ShowsSnackbar(p0, this.activityFactoryProvider.get(), p1));
      this.summaryFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodsDelegate.Factory) (p0, p1, p2) -> new com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodsDelegate(p0, this.coreFactoryProvider.get(), p1, p2));
      this.checkoutFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.checkout.ui.summary.DefaultMethodExpiredDelegate.Factory) (p0, p1, p2) -> new com.renmero.mobile.android.feature.checkout.ui.summary.DefaultMethodExpiredDelegate(p0, this.coreFactoryProvider.get(), p1, p2));
      this.featureFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodSelectedDelegate.Factory) (p0, p1, p2) -> new com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodSelectedDelegate(p0, this.coreFactoryProvider.get(), p1, p2));
      this.discountCardControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.ui.summary.view.DiscountCardController(application.getResources(), this.paymentChecksPresentationMapperProvider.get()));
      this.getSummaryWidgetContentFromBasketUseCaseProvider = () -> this.getSummaryWidgetContentFromBasketUseCaseImplProvider.get();
      this.getTermsAndConditionsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.domain.usecase.GetTermsAndConditionsUseCaseImpl(this.configProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.checkoutRepositoryProvider.get()));
      this.getTermsAndConditionsUseCaseProvider = () -> this.getTermsAndConditionsUseCaseImplProvider.get();
      this.addressFieldDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressFieldDtoMapper());
      this.addressCandidateMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressCandidateMapper());
      this.deliveryLocationAddressDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.DeliveryLocationAddressDtoMapper());
      this.addressFormDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressFormDtoMapper(application.getResources()));
      this.addressFormErrorResultDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.datasource.network.errorhandler.AddressFormErrorResultDtoMapper());
      this.addressBookNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookNetworkDataSource(this.addressBookRestClientProvider.get(), this.deliveryLocationAddressDtoMapperProvider.get(), this.addressFormDtoMapperProvider.get(), this.addressFormErrorResultDtoMapperProvider.get(), this.billingAddressDtoMapperImplProvider.get()));
      this.addressBookRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.data.AddressBookRepository(this.addressFieldDtoMapperProvider.get(), this.addressCandidateMapperProvider.get(), this.addressBookNetworkDataSourceProvider.get()));
      this.getBillingAddressUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressUseCaseImpl(this.addressBookRepositoryProvider.get(), this.placedOrderRepositoryProvider.get()));
      this.getBillingAddressUseCaseProvider = () -> this.getBillingAddressUseCaseImplProvider.get();
      this.billingAddressPresentationMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.mapper.BillingAddressPresentationMapperImpl(application.getResources()));
      this.billingAddressPresentationMapperProvider = () -> this.billingAddressPresentationMapperImplProvider.get();
      this.bookedSlotPresentationMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.mapper.BookedSlotPresentationMapperImpl(application, this.dateAndTimePresentationFormatterProvider.get(), this.utilFactoryProvider.get()));
      this.bookedSlotPresentationMapperProvider = () -> this.bookedSlotPresentationMapperImplProvider.get();
      this.cartVouchersRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.voucher.data.CartVouchersRestClient.class));
      this.cartVouchersRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.voucher.data.CartVouchersRepository(this.cartVouchersRestClientProvider.get(), this.modelVoucherConverterProvider.get(), this.checkoutMapperProvider.get()));
      this.removeVoucherUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.voucher.domain.usecase.RemoveVoucherUseCaseImpl(this.cartVouchersRepositoryProvider.get(), this.basketManagerProvider.get()));
      this.removeVoucherUseCaseProvider = () -> this.removeVoucherUseCaseImplProvider.get();
      this.loyaltyLoyaltyRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRestClient.class));
      this.loyaltyLoyaltyRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository(this.loyaltyLoyaltyRestClientProvider.get(), this.loyaltyConverterProvider.get(), this.basketMapperProvider.get(), this.checkoutMapperProvider.get()));
      this.removeLoyaltyUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.usecase.RemoveLoyaltyUseCase(this.basketManagerProvider.get(), this.loyaltyLoyaltyRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.androidFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel(p0, this.basketManagerProvider.get(), this.analyticsManagerProvider.get(), application.getResources(), this.isFeatureEnabledUseCaseProvider.get(), this.getSummaryWidgetContentFromBasketUseCaseProvider.get(), this.getTermsAndConditionsUseCaseProvider.get(), this.getBillingAddressUseCaseProvider.get(), this.billingAddressPresentationMapperProvider.get(), this.bookedSlotPresentationMapperProvider.get(), this.firebasePerformanceMeterProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.removeVoucherUseCaseImplProvider.get(), this.removeLoyaltyUseCaseProvider.get(), this.preferenceStoreProvider.get(), new com.renmero.mobile.android.feature.loyalty.domain.LoyaltyFormatterImpl(this.loyaltyAmountFormatterProvider.get()), new com.renmero.mobile.android.feature.checkout.usecase.GetConvertibleLoyaltyUseCase(this.loyaltyLoyaltyRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.feature.instalments.domain.usecase.GetPaymentOptionsUseCaseImpl(this.configProvider.get(), this.checkoutRepositoryProvider.get()), this.checkoutRepositoryProvider.get(), this.getWalletUseCaseProvider.get(), this.walletProviderProvider.get(), new com.renmero.mobile.android.feature.slot.domain.GetSlotBookingFlowUseCaseImpl(this.slotBookingRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController(), new com.renmero.mobile.android.feature.checkout.ui.CheckoutErrorPresentationMapperImpl(), new com.renmero.mobile.android.feature.instalments.domain.usecase.GetPaymentMethodGroupsUseCaseImpl(new com.renmero.mobile.android.feature.instalments.data.FinancingPlansRepositoryImpl(retrofit().create(com.renmero.mobile.android.lib.instalments.data.FinancingPlansRestClient.class), this.financingPlansMapperImplProvider.get())), this.voucherReporterProvider.get(), new com.renmero.mobile.android.feature.basket.domain.usecase.GetProductsForBasketItemsUseCaseImpl(this.domainProductRepositoryProvider.get(), this.appCoroutinesDispatchersProvider.get()), this.orderItemsPresentationMapperImplProvider.get()));
      this.showFinancingOptionsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.instalments.checkout.ui.ShowFinancingOptionsImpl());
      this.showLoyaltyPaymentDialogProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.loyaltypayment.ui.ShowLoyaltyPaymentDialogImpl());
      this.numberFormatterPreviewProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview());
      this.numberFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterImpl(this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.percentPresentationFormatterProvider.get()));
      this.extendedTaCPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.summary.ui.mapper.ExtendedTaCPresentationMapper(application.getResources()));
      this.abandonedBasketNotificationTaskBuilderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationTaskBuilder(this.workManagerProvider.get()));
      this.shouldScheduleNotificationUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.usecase.ShouldScheduleNotificationUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.userConsentProvider.get(), this.basketManagerProvider.get(), this.preferenceStoreProvider.get(), this.configProvider.get()));
      this.calculateNotificationDelayUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.usecase.CalculateNotificationDelayUseCase(this.preferenceStoreProvider.get(), this.timeProviderProvider.get(), this.configProvider.get()));
      this.abandonedBasketNotificationSchedulerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationScheduler(this.abandonedBasketNotificationTaskBuilderProvider.get(), this.shouldScheduleNotificationUseCaseProvider.get(), this.calculateNotificationDelayUseCaseProvider.get(), this.localNotificationEventReporterProvider.get()));
      this.basketIntentProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.navigation.BasketIntentProvider());
      this.navigationIntentProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.navigation.NavigationIntentProviderImpl(application, this.basketIntentProviderProvider.get()));
      this.navigationIntentProviderProvider = () -> this.navigationIntentProviderImplProvider.get();
      this.resourcesProvider = () -> application.getResources();
      this.slotBookingRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.slot.data.SlotBookingRestClient.class));
      this.standardSlotSubTypeMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.mapper.StandardSlotSubTypeMapper());
      this.availableSlotV2DtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.AvailableSlotV2DtoMapper(com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper.INSTANCE, com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper.INSTANCE, this.standardSlotSubTypeMapperProvider.get()));
      this.availabilitySlotDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.AvailabilitySlotDtoMapper(this.availableSlotV2DtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.onDemandDetailedPropertiesDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.OnDemandDetailedPropertiesDtoMapper());
      this.mapperAddressDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.AddressDtoMapper());
      this.slotBookedDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotBookedDtoMapper(this.onDemandDetailedPropertiesDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper.INSTANCE, this.mapperAddressDtoMapperProvider.get(), this.externalAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.invalidVoucherDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.InvalidVoucherDtoMapper());
      this.slotPreBookedDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotPreBookedDtoMapper(this.slotBookedDtoMapperProvider.get(), this.unavailableItemDtoMapperProvider.get(), this.invalidVoucherDtoMapperProvider.get()));
      this.nextAvailableSlotResponseDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.NextAvailableSlotResponseDtoMapper(this.mapperAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper.INSTANCE, com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper.INSTANCE));
      this.deliveryChannelOverviewDtoMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.DeliveryChannelOverviewDtoMapperImpl());
      this.slotConfigurationDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotConfigurationDtoMapper(this.deliveryChannelOverviewDtoMapperImplProvider.get()));
      this.slotBookingRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.data.SlotBookingRepositoryImpl(this.appCoroutinesDispatchersProvider.get(), this.slotBookingRestClientProvider.get(), this.availabilitySlotDtoMapperProvider.get(), this.slotPreBookedDtoMapperProvider.get(), this.nextAvailableSlotResponseDtoMapperProvider.get(), this.slotConfigurationDtoMapperProvider.get(), this.configProvider.get()));
      this.slotBookingRepositoryProvider = () -> this.slotBookingRepositoryImplProvider.get();
      this.pushNotificationEventReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.PushNotificationEventReporter(this.analyticsManagerProvider.get(), this.getDeviceIdUseCaseProvider.get(), this.deviceIdentifierProvider.get()));
      this.pushTokenApiProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.PushTokenApi.class));
      this.pushTokenRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.PushTokenRepositoryImpl(this.pushTokenApiProvider.get()));
      this.pushTokenRepositoryProvider = () -> this.pushTokenRepositoryImplProvider.get();
      this.submitPushTokenUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.SubmitPushTokenUseCase(this.pushTokenRepositoryProvider.get(), this.encryptedPreferenceStoreProvider.get(), this.preferenceStoreProvider.get()));
      this.featureFlagsViewModelProvider = () -> new app.featureflags.FeatureFlagsViewModel(this.schedulerProviderProvider.get(), this.managerFeaturesRepositoryProvider.get());
      this.bulkQuickAddRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.quickadd.data.datasource.network.BulkQuickAddRestClient.class));
      this.bulkQuickAddResponseMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.BulkQuickAddResponseMapper(this.quickAddOrderMapperProvider.get()));
      this.bulkQuickAddErrorResponseMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.BulkQuickAddErrorResponseMapper());
      this.bulkQuickAddNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.datasource.network.BulkQuickAddNetworkDataSource(this.bulkQuickAddRestClientProvider.get(), this.bulkQuickAddResponseMapperProvider.get(), this.bulkQuickAddErrorResponseMapperProvider.get()));
      this.bulkQuickAddRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.data.BulkQuickAddRepository(this.bulkQuickAddNetworkDataSourceProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getBulkQuickAddDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.domain.usecase.GetBulkQuickAddDetailsUseCase(this.bulkQuickAddRepositoryProvider.get()));
      this.getEligibleOrdersUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.domain.usecase.GetEligibleOrdersUseCase(this.quickAddRepositoryProvider.get()));
      this.bulkQuickAddCheckoutUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.quickadd.BulkQuickAddCheckoutUseCaseImpl(this.checkoutRepositoryProvider.get()));
      this.bulkQuickAddCartUIMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.mapper.BulkQuickAddCartUIMapper());
      this.bulkQuickAddPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.summary.BulkQuickAddPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.imageUrlProviderProvider.get()));
      this.ordersPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.orders.mapper.OrdersPresentationMapper(application.getResources(), this.dateAndTimePresentationFormatterProvider.get()));
      this.noOpBraintreeLauncherProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.payment.lib.noop.NoOpBraintreeLauncher(this.crashlyticsUtilProvider.get()));
      this.braintreeLauncherProvider = () -> this.noOpBraintreeLauncherProvider.get();
      this.loginUriParserProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth.LoginUriParser());
      this.refreshAccountDetailsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.domain.usecase.RefreshAccountDetailsUseCaseImpl(this.userRepositoryProvider.get()));
      this.userServicesLoaderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.user.domain.usecase.UserServicesLoaderImpl(this.preferenceStoreProvider.get(), this.configRepoProvider.get(), this.basketManagerProvider.get(), this.refreshAccountDetailsUseCaseImplProvider.get(), this.syncFeaturesWithServerUseCaseProvider.get()));
      this.userServicesLoaderProvider = () -> this.userServicesLoaderImplProvider.get();
      this.registrationEventReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.RegistrationEventReporter(this.analyticsManagerProvider.get()));
      this.getOrdersCountForLast90DaysUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl(this.ordersRepositoryProvider.get(), this.preferenceStoreProvider.get()));
      this.addBillingAddressUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.billing.usecase.AddBillingAddressUseCaseImpl(this.addressBookRepositoryProvider.get()));
      this.getBillingAddressValidationUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressValidationUseCaseImpl(this.configProvider.get()));
      this.usecaseAddAddressUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.domain.usecase.AddAddressUseCase(this.addressBookRepositoryProvider.get()));
      this.addressPageEventReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter(this.pageViewEventReporterHelperProvider.get(), this.analyticsManagerProvider.get()));
      this.getAddressFormUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressFormUseCase(this.addressBookRepositoryProvider.get()));
      this.getAddressCandidateUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressCandidateUseCase(this.addressBookRepositoryProvider.get()));
      this.getAddressDeliverabilityUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressDeliverabilityUseCase(this.addressBookRepositoryProvider.get()));
      this.addFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormViewModel(p0, this.getAddressFormUseCaseProvider.get(), this.getAddressCandidateUseCaseProvider.get(), this.getAddressDeliverabilityUseCaseProvider.get(), application.getResources(), this.pageViewEventReporterHelperProvider.get(), this.addressPageEventReporterProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.removeFromRegularsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.removefromregulars.usecase.RemoveFromRegularsUseCaseImpl(this.regularsRepositoryProvider.get(), this.regularsAnalyticsProvider.get()));
      this.removeFromRegularsUseCaseProvider = () -> this.removeFromRegularsUseCaseImplProvider.get();
      this.certificationLabelMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.CertificationLabelMapper());
      this.legalBadgeMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.mapper.LegalBadgeMapper());
      this.counterStateMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.mapper.CounterStateMapper());
      this.bannerImagePresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.advertisement.ui.mapper.BannerImagePresentationMapper(this.windowSizeProviderProvider.get()));
      this.productDetailsViewStateMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.mapper.ProductDetailsViewStateMapper(this.isFeatureEnabledUseCaseImplProvider.get(), this.certificationLabelMapperProvider.get(), this.legalBadgeMapperProvider.get(), this.basketManagerProvider.get(), this.counterStateMapperProvider.get(), com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase.INSTANCE, this.horizontalBannerStateMapperProvider.get(), this.bannerImagePresentationMapperProvider.get(), this.observerProductUiConfigsUseCaseProvider.get()));
      this.observeBasketQuantityUseCaseProvider = () -> this.observeBasketQuantityUseCaseImplProvider.get();
      this.productImpressionReporterProvider = () -> this.productImpressionReporterDelegateProvider.get();
      this.bannerAnalyticsReporterProvider = () -> this.bannerAnalyticsReporterImplProvider.get();
      this.buyBacksDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.BuyBacksDtoMapper());
      this.underEditMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.UnderEditMapper(this.basketManagerProvider.get()));
      this.orderTrackingMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.mapper.OrderTrackingMapper());
      this.placedOrderSummaryDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrderSummaryDtoMapper(this.buyBacksDtoMapperProvider.get(), this.paymentInfoDtoMapperProvider.get(), this.underEditMapperProvider.get(), this.orderTrackingMapperProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper.INSTANCE, this.externalAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.recentOrdersDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.RecentOrdersDtoMapper(this.placedOrderSummaryDtoMapperProvider.get()));
      this.taxesTotalsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.TaxesTotalsDtoMapper());
      this.deliveryV2DtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.DeliveryV2DtoMapper(com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE, this.externalAddressDtoMapperProvider.get()));
      this.placedOrderSummaryDtoMapperV2Provider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrderSummaryDtoMapperV2(this.buyBacksDtoMapperProvider.get(), this.paymentInfoDtoMapperProvider.get(), this.underEditMapperProvider.get(), this.orderTrackingMapperProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper.INSTANCE, this.deliveryV2DtoMapperProvider.get()));
      this.orderSummaryDtoMapperV2Provider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.OrderSummaryDtoMapperV2());
      this.refundInfoDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.RefundInfoDtoMapper());
      this.orderDetailsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.OrderDetailsDtoMapper(this.mapperProductItemMapperProvider.get(), this.taxesTotalsDtoMapperProvider.get(), this.placedOrderSummaryDtoMapperV2Provider.get(), this.orderSummaryDtoMapperV2Provider.get(), this.refundInfoDtoMapperProvider.get(), this.loyaltyAmountFormatterProvider.get(), this.billingAddressDtoMapperImplProvider.get()));
      this.externalOrderDetailsDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.ExternalOrderDetailsDtoMapper(this.productDtoMapperProvider.get(), this.taxesTotalsDtoMapperProvider.get(), this.placedOrderSummaryDtoMapperProvider.get(), this.orderSummaryDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper.INSTANCE));
      this.v2Orders_Order_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Factory_Impl());
      this.modelFactoryProvider = () -> this.v2Orders_Order_Factory_ImplProvider.get();
      this.statusMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.StatusMapper());
      this.underEditMessageMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.UnderEditMessageMapper());
      this.v2Orders_Order_Delivery_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Delivery_Factory_Impl());
      this.domainFactoryProvider = () -> this.v2Orders_Order_Delivery_Factory_ImplProvider.get();
      this.v2Orders_Order_Delivery_Address_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Delivery_Address_Factory_Impl());
      this.libFactoryProvider = () -> this.v2Orders_Order_Delivery_Address_Factory_ImplProvider.get();
      this.addressMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.DeliveryMapper.AddressMapper(this.libFactoryProvider.get()));
      this.v2Orders_Order_Delivery_Slot_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.V2Orders_Order_Delivery_Slot_Factory_Impl());
      this.mobileFactoryProvider = () -> this.v2Orders_Order_Delivery_Slot_Factory_ImplProvider.get();
      this.slotMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.DeliveryMapper.SlotMapper(this.mobileFactoryProvider.get()));
      this.deliveryMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper.DeliveryMapper(this.domainFactoryProvider.get(), this.addressMapperProvider.get(), this.slotMapperProvider.get(), this.externalAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.v2OrdersMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper(this.modelFactoryProvider.get(), this.statusMapperProvider.get(), this.underEditMessageMapperProvider.get(), this.deliveryMapperProvider.get(), this.orderTrackingMapperProvider.get()));
      this.placedOrdersDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrdersDtoMapper(this.v2OrdersMapperProvider.get()));
      this.paginatedPastOrders_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders_Factory_Impl());
      this.renmeroFactoryProvider = () -> this.paginatedPastOrders_Factory_ImplProvider.get();
      this.pastOrder_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.PastOrder_Factory_Impl());
      this.comFactoryProvider = () -> this.pastOrder_Factory_ImplProvider.get();
      this.mapperStatusMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.StatusMapper());
      this.delivery_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.Delivery_Factory_Impl());
      this.factory2Provider = () -> this.delivery_Factory_ImplProvider.get();
      this.address_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.Address_Factory_Impl());
      this.factory3Provider = () -> this.address_Factory_ImplProvider.get();
      this.mapperAddressMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.AddressMapper(this.factory3Provider.get()));
      this.slot_Factory_ImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.model.Slot_Factory_Impl());
      this.factory4Provider = () -> this.slot_Factory_ImplProvider.get();
      this.mapperSlotMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.SlotMapper(this.factory4Provider.get()));
      this.mapperDeliveryMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.DeliveryMapper(this.factory2Provider.get(), this.mapperAddressMapperProvider.get(), this.mapperSlotMapperProvider.get(), this.externalAddressDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper.INSTANCE));
      this.ordersMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper.OrdersMapper(this.comFactoryProvider.get(), this.mapperStatusMapperProvider.get(), this.mapperDeliveryMapperProvider.get()));
      this.paginatedOrdersMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper.PaginatedOrdersMapper(this.ordersMapperProvider.get()));
      this.paginatedPastOrderMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper(this.renmeroFactoryProvider.get(), this.paginatedOrdersMapperProvider.get()));
      this.placedOrderNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.datasource.network.PlacedOrderNetworkDataSource(this.orderEditRestClientProvider.get(), this.recentOrdersDtoMapperProvider.get(), this.orderDetailsDtoMapperProvider.get(), this.externalOrderDetailsDtoMapperProvider.get(), this.placedOrdersDtoMapperProvider.get(), this.v2OrdersMapperProvider.get(), this.paginatedPastOrderMapperProvider.get(), this.statusMapperProvider.get()));
      this.placedOrderRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.repository.PlacedOrderRepositoryImpl(this.placedOrderNetworkDataSourceProvider.get()));
      this.placedOrderRepositoryProvider = () -> this.placedOrderRepositoryImplProvider.get();
      this.ordersRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.repository.OrdersRepositoryImpl(this.placedOrderNetworkDataSourceProvider.get()));
      this.ordersRepositoryProvider = () -> this.ordersRepositoryImplProvider.get();
      this.webViewMessageMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.ui.mapper.WebViewMessageMapper(this.gsonProvider.get()));
      this.pharmacyProductMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.pharmacyform.domain.model.mapper.PharmacyProductMapper());
      this.createWebViewDataUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.domain.usecase.CreateWebViewDataUseCase(this.gsonProvider.get(), this.pharmacyProductMapperProvider.get()));
      this.getPharmacyFormDataUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.domain.usecase.GetPharmacyFormDataUseCaseImpl(this.basketManagerProvider.get(), this.domainProductRepositoryProvider.get(), this.consentedPreferencesStoreProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.removePharmacyProductFromBasketUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.domain.usecase.RemovePharmacyProductFromBasketUseCaseImpl(this.basketManagerProvider.get()));
      this.pharmacyContentMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.ui.mapper.PharmacyContentMapper(application.getResources()));
      this.pharmacyAnalyticsEventMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.domain.analtyics.PharmacyAnalyticsEventMapper());
      this.pharmacyPageViewReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.pharmacyform.domain.analtyics.PharmacyPageViewReporter(this.pageViewEventReporterHelperProvider.get(), this.pharmacyAnalyticsEventMapperProvider.get()));
      this.postalCodeLookupViewModelFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.search.ui.PostalCodeLookupViewModelFactory(this.appSchedulersProvider.get(), application.getResources(), this.postalCodeAddressRepositoryProvider.get(), this.configProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.analyticsManagerProvider.get(), this.addressPageEventReporterProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.getAddressFlowUseCaseImplProvider.get()));
      this.shopInShopRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.shopinshop.data.datasource.network.ShopInShopRestClient.class));
      this.shopInShopNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.data.datasource.network.ShopInShopNetworkDataSource(this.shopInShopRestClientProvider.get(), this.screenSizeForFeaturedProductsProviderProvider.get(), this.shopInShopPageMapperProvider.get()));
      this.shopInShopRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.data.ShopInShopRepository(this.shopInShopNetworkDataSourceProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getShopInShopUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.domain.GetShopInShopUseCase(this.shopInShopRepositoryProvider.get()));
      this.getProductAlternativesUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.domain.usecase.GetProductAlternativesUseCase(this.domainProductRepositoryProvider.get()));
      this.alternativesViewModelDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate(this.getProductAlternativesUseCaseProvider.get(), this.basketManagerProvider.get()));
      this.iAlternativesViewModelDelegateProvider = () -> this.alternativesViewModelDelegateProvider.get();
      this.getCatalogueTagCrumbTrailImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.GetCatalogueTagCrumbTrailImpl(this.tagHistoryProvider.get()));
      this.shopInShopArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopArgsResolver());
      this.promotionFragmentArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgsResolver());
      this.getPromotionUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.domain.usecase.GetPromotionUseCase(this.promotionRetrofitRepositoryProvider.get(), this.configProvider.get()));
      this.addPromotionToBasketUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.domain.usecase.AddPromotionToBasketUseCase(this.basketManagerProvider.get(), this.promotionRetrofitRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.promotionAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.ui.PromotionAnalyticsMapper());
      this.productDetailsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.data.datasource.network.mapper.ProductDetailsMapper(this.productDtoMapperProvider.get(), com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper.INSTANCE, this.isFeatureEnabledUseCaseImplProvider.get()));
      this.productNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.data.datasource.network.ProductNetworkDataSource(this.productItemsRestClientProvider.get(), this.productDetailsMapperProvider.get(), this.productDtoMapperProvider.get(), this.mapperProductItemMapperProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.productRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.data.repository.ProductRepositoryImpl(this.productNetworkDataSourceProvider.get()));
      this.domainProductRepositoryProvider = () -> this.productRepositoryImplProvider.get();
      this.getProductDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.domain.usecase.GetProductDetailsUseCase(this.domainProductRepositoryProvider.get()));
      this.getRelatedProductsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.domain.usecase.GetRelatedProductsUseCase(this.domainProductRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.getBopFeaturedProductsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.domain.usecase.GetBopFeaturedProductsUseCase(this.domainProductRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.combineRelatedWithFeaturedProductsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.domain.usecase.CombineRelatedWithFeaturedProductsUseCase());
      this.getSimilarProductsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.domain.usecase.GetSimilarProductsUseCase(this.domainProductRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.getOrdersCountForLast90DaysUseCaseProvider = () -> this.getOrdersCountForLast90DaysUseCaseImplProvider.get();
      this.showAddToRegularsImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.addtoregulars.ui.ShowAddToRegularsImpl());
      this.showAddToRegularsProvider = () -> this.showAddToRegularsImplProvider.get();
      this.productDetailActivityLauncherImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl(this.isFeatureEnabledUseCaseImplProvider.get()));
      this.referencePriceUIMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.mapper.ReferencePriceUIMapperImpl(this.moneyPresentationFormatterProvider.get(), this.isFeatureEnabledUseCaseProvider.get()));
      this.referencePriceUIMapperProvider = () -> this.referencePriceUIMapperImplProvider.get();
      this.showQuickAddDialogProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.ShowQuickAddDialogImpl());
      this.pharmacyBadgeActionProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.pharmacybadge.PharmacyBadgeActionImpl(this.configProvider.get(), this.analyticsManagerProvider.get(), this.externalUriServiceProvider.get()));
      this.productDetailsNavHelperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsNavHelperImpl(this.navigatorProvider.get(), this.authenticationLauncherImplProvider.get(), this.showAddToRegularsProvider.get(), this.externalUriServiceProvider.get(), application.getResources(), this.showQuickAddDialogProvider.get(), this.productDetailActivityLauncherImplProvider.get(), this.pharmacyBadgeActionProvider.get()));
      this.productDetailsViewModelFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel.Factory) (p0, p1, p2, p3, p4, p5) -> new com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel(p0, p1, p2, p3, p4, p5, application.getResources(), this.notificationControllerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.removeFromRegularsUseCaseProvider.get(), this.regularsAnalyticsProvider.get(), this.basketManagerProvider.get(), this.productDetailsViewStateMapperProvider.get(), this.observeBasketQuantityUseCaseProvider.get(), this.observeCommunicationsBlockUseCaseProvider.get(), this.communicationsBlockPresentationMapperProvider.get(), this.productImpressionReporterProvider.get(), this.bannerAnalyticsReporterProvider.get(), this.getProductDetailsUseCaseProvider.get(), this.isEligibleForQuickAddUseCaseProvider.get(), this.getRelatedProductsUseCaseProvider.get(), this.getBopFeaturedProductsUseCaseProvider.get(), this.combineRelatedWithFeaturedProductsUseCaseProvider.get(), this.getSimilarProductsUseCaseProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.timeProviderProvider.get(), this.analyticsManagerProvider.get(), this.getOrdersCountForLast90DaysUseCaseProvider.get(), this.getActiveSubscriptionUseCaseProvider.get(), this.consentedPreferencesStoreProvider.get(), com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase.INSTANCE, this.productDetailsNavHelperProvider.get(), this.referencePriceUIMapperProvider.get(), this.imageUrlProviderProvider.get(), this.sessionStoreProvider.get(), this.productUiMapperProvider.get(), this.favoritesRepositoryProvider.get(), new com.renmero.mobile.android.feature.productdetails.domain.usecase.GetFinancingPlansForBopUseCase(new com.renmero.mobile.android.feature.instalments.data.FinancingPlansRepositoryImpl(retrofit().create(com.renmero.mobile.android.lib.instalments.data.FinancingPlansRestClient.class), this.financingPlansMapperImplProvider.get()), this.isFeatureEnabledUseCaseImplProvider.get())));
      this.instalmentsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.instalments.checkout.ui.FinancingOptionsViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.instalments.checkout.ui.FinancingOptionsViewModel(p0, p1));
      this.applyArbitraryLoyaltyUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.usecase.ApplyArbitraryLoyaltyUseCase(this.loyaltyLoyaltyRepositoryProvider.get(), this.basketManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.pointsValidatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.loyaltypayment.PointsValidator());
      this.loyaltyAnalyticsEventMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyAnalyticsEventMapper());
      this.loyaltyPageViewReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyPageViewReporter(this.pageViewEventReporterHelperProvider.get(), this.loyaltyAnalyticsEventMapperProvider.get(), application.getResources()));
      this.getProductsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.product.domain.usecase.GetProductsUseCaseImpl(this.domainProductRepositoryProvider.get()));
      this.getProductsUseCaseProvider = () -> this.getProductsUseCaseImplProvider.get();
      this.productlistfromuriFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriViewModel.Factory) (p0) -> new com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriViewModel(p0, this.basketManagerProvider.get(), this.getProductsUseCaseProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.iAlternativesViewModelDelegateProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.preferenceStoreProvider.get(), this.productUIConfigsObserverDelegateProvider.get(), this.analyticsManagerProvider.get(), this.observeBasketQuantityUseCaseImplProvider.get(), this.productImpressionReporterProvider.get(), this.dynamicProductUpdateObserverProvider.get(), this.productNotificationsDelegateProvider.get(), this.notificationControllerProvider.get()));
      this.productListUriParserProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.product.list.ProductListUriParser(this.crashlyticsUtilProvider.get()));
      this.gridCalculatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.GridCalculatorImpl(application, java.util.Set.of(com.renmero.mobile.android.core.util.epoxy.Fop.INSTANCE, com.renmero.mobile.android.core.util.epoxy.ProductListAboveGrid.INSTANCE)));
      this.productUiMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.ui.mapper.ProductUiMapperImpl(application, this.imageUrlProviderProvider.get(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get(), this.legalBadgeMapperProvider.get(), this.referencePriceUIMapperImplProvider.get(), this.counterStateMapperProvider.get(), com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase.INSTANCE, this.preferenceStoreProvider.get()));
      this.productUiMapperProvider = () -> this.productUiMapperImplProvider.get();
      this.alternativesControllerDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate(this.productCardFactoryProvider.get(), com.renmero.mobile.android.lib.product.ui.GetAlternativeProductsIndex.INSTANCE, this.productUiMapperProvider.get()));
      this.composableFopControllerDelegateImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegateImpl(this.productUiMapperProvider.get(), com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper.INSTANCE));
      this.composableFopControllerDelegateProvider = () -> this.composableFopControllerDelegateImplProvider.get();
      this.productListFromUriEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriEpoxyController(this.gridCalculatorProvider.get(), this.recyclerViewSpacingsHolderProvider.get(), application, this.productCardFactoryProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), this.alternativesControllerDelegateProvider.get(), this.composableFopControllerDelegateProvider.get()));
      this.modelTypeResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.ui.epoxy.ModelTypeResolver());
      this.alternativesFragmentDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate(this.modelTypeResolverProvider.get()));
      this.notificationsObserverDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationsObserverDelegate(this.notificationPopupImplProvider.get()));
      this.notificationsObserverProvider = () -> this.notificationsObserverDelegateProvider.get();
      this.productDetailActivityLauncherProvider = () -> this.productDetailActivityLauncherImplProvider.get();
      this.resourceMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.resources.ResourceMapper(application));
      this.pharmacyBadgeResourceMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.pharmacybadge.PharmacyBadgeResourceMapperImpl(this.resourceMapperProvider.get(), this.pharmacyBadgeActionProvider.get()));
      this.pharmacyBadgeResourceMapperProvider = () -> this.pharmacyBadgeResourceMapperImplProvider.get();
      this.productDetailsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsPresentationMapper(application, application.getResources(), this.moneyPresentationFormatterProvider.get(), this.preferenceStoreProvider.get(), this.resourceMapperProvider.get(), this.referencePriceUIMapperImplProvider.get()));
      this.showSortDialogImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.ShowSortDialogImpl());
      this.showSortDialogProvider = () -> this.showSortDialogImplProvider.get();
      this.showFilterDialogImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.ShowFilterDialogImpl(this.isFeatureEnabledUseCaseImplProvider.get()));
      this.showFilterDialogProvider = () -> this.showFilterDialogImplProvider.get();
      this.uiComboPromotionPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.ui.ComboPromotionPresentationMapper(application.getResources()));
      this.epoxyGridCalculatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.GridCalculatorImpl(application, java.util.Set.of(com.renmero.mobile.android.core.util.epoxy.Fop.INSTANCE, com.renmero.mobile.android.core.util.epoxy.ProductListAboveGrid.INSTANCE)));
      this.iModelTypeResolverProvider = () -> this.modelTypeResolverProvider.get();
      this.promotionControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.ui.PromotionController(this.uiComboPromotionPresentationMapperProvider.get(), this.pharmacyBadgeResourceMapperProvider.get(), application, this.epoxyGridCalculatorProvider.get(), this.productCardFactoryProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), this.alternativesControllerDelegateProvider.get(), this.iModelTypeResolverProvider.get(), this.composableFopControllerDelegateProvider.get()));
      this.promotionProgressMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.promotion.ui.PromotionProgressMapper());
      this.dayTimeCalculatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.util.DayTimeCalculator(this.timeProviderProvider.get(), this.appSettingsProvider.get().getNoonDeliveryTime(), this.appSettingsProvider.get().getEveningDeliveryTime()));
      this.firebaseConfigProxyImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.config.model.FirebaseConfigProxyImpl(this.configProvider.get()));
      this.consentedPreferencesStoreProxyImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStoreProxyImpl(this.consentedPreferencesStoreProvider.get()));
      this.consentedPreferencesStoreProxyProvider = () -> this.consentedPreferencesStoreProxyImplProvider.get();
      this.firebaseReporterServicesImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl(this.dayTimeCalculatorProvider.get(), this.firebaseConfigProxyImplProvider.get(), this.consentedPreferencesStoreProxyProvider.get()));
      this.shouldProductImpressionBeReportedToFirebaseUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.product.domain.usecase.ShouldProductImpressionBeReportedToFirebaseUseCase(this.isFeatureEnabledUseCaseImplProvider.get()));
      this.firebaseAnalyticsReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.analytics.reporters.firebase.FirebaseAnalyticsReporter(this.firebaseFirebaseAnalyticsBridgeProvider.get(), this.environmentServerSettingsProvider.get(), this.networkTypeProviderProvider.get(), this.commonEventDataProviderProvider.get(), this.deviceIdentifierProvider.get(), this.preferenceStoreProvider.get(), this.firebaseReporterServicesImplProvider.get(), this.configProvider.get(), this.shouldProductImpressionBeReportedToFirebaseUseCaseProvider.get()));
      this.cowRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.cows.data.repository.CowRestClient.class));
      this.checkoutWalkMapperProvider = DoubleCheck.provider(() -> new app.checkout.walk.mapper.CheckoutWalkMapper(this.productItemMapperProvider.get()));
      this.cowRepositoryProvider = DoubleCheck.provider(() -> new app.cows.data.repository.CowRepository(this.cowRestClientProvider.get(), this.checkoutWalkMapperProvider.get()));
      this.cowDataSourceProvider = DoubleCheck.provider(() -> new app.cows.data.CowDataSource(this.cowRepositoryProvider.get()));
      this.checkoutWalkUseCaseProvider = DoubleCheck.provider(() -> new app.checkout.walk.usecase.CheckoutWalkUseCase(this.cowDataSourceProvider.get()));
      this.checkoutWalkViewModelProvider = () -> new app.checkout.basket.CheckoutWalkViewModel(this.checkoutWalkUseCaseProvider.get(), this.basketPresenter2Provider.get(), this.basketSummaryFormatterProvider.get(), this.schedulerProviderProvider.get(), application.getResources(), this.eventReporterProvider.get());
      this.regexStoreSelectorUrlValidatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.RegexStoreSelectorUrlValidator("^(https://)(www\\.grocer\\.example)/handla/\\?(?:.*&)?storeId=([^&#]+)", "^https://www\\.grocer\\.example/(?!handla/)"));
      this.storeSelectorWebViewProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorWebViewProvider(application.getResources(), this.regexStoreSelectorUrlValidatorProvider.get()));
      this.getStoreIdUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.usecase.GetStoreIdUseCaseImpl(this.storeselectorStoreRepositoryProvider.get()));
      this.checkStoreIdUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.usecase.CheckStoreIdUseCase(this.getStoreIdUseCaseImplProvider.get()));
      this.retailerRegionRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid.RetailerRegionRestClient.class));
      this.retailerRegionNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid.RetailerRegionNetworkDataSource(this.retailerRegionRestClientProvider.get()));
      this.retailerRegionRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid.RetailerRegionRepositoryImpl(this.retailerRegionNetworkDataSourceProvider.get()));
      this.retailerRegionRepositoryProvider = () -> this.retailerRegionRepositoryImplProvider.get();
      this.isRetailerRegionValidUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.usecase.regionid.IsRetailerRegionValidUseCase(this.retailerRegionRepositoryProvider.get()));
      this.reloadConfigServiceLoaderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.serviceloader.ReloadConfigServiceLoader(this.configRepoProvider.get()));
      this.serviceLoaderImmutableSetProvider = DoubleCheck.provider(() -> com.google.common.collect.ImmutableSet.<com.renmero.mobile.android.core.util.serviceloader.ServiceLoader>of(this.reloadConfigServiceLoaderProvider.get()));
      this.changeStoreServiceLoaderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.serviceloader.ChangeStoreServiceLoader(this.serviceLoaderImmutableSetProvider.get()));
      this.changeStoreUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.storeselector.domain.usecase.ChangeStoreUseCaseImpl(this.getStoreIdUseCaseImplProvider.get(), this.usecaseUpdateStoreIdUseCaseProvider.get(), this.isRetailerRegionValidUseCaseProvider.get(), this.changeStoreServiceLoaderProvider.get()));
      this.geocodedAddressMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.map.domain.GeocodedAddressMapper(this.languageTagProvider.get()));
      this.addAddressMapRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.map.data.AddAddressMapRepository(this.geocodedAddressMapperProvider.get(), this.addressBookNetworkDataSourceProvider.get(), this.configProvider.get()));
      this.getAddressMapDeliverabilityUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.map.domain.GetAddressMapDeliverabilityUseCase(this.addAddressMapRepositoryProvider.get()));
      this.isPermissionGrantedProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.IsPermissionGranted(application, this.permissionHandlerProvider.get()));
      this.locationUtilsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.map.domain.LocationUtils());
      this.getAddressCandidateListUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.map.domain.GetAddressCandidateListUseCase(this.addAddressMapRepositoryProvider.get()));
      this.utilGridCalculatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.GridCalculatorImpl(application, java.util.Set.of(com.renmero.mobile.android.core.util.epoxy.Fop.INSTANCE, com.renmero.mobile.android.core.util.epoxy.ProductListAboveGrid.INSTANCE)));
      this.componentPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper(application, this.windowSizeProviderProvider.get()));
      this.shopInShopControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopController(this.utilGridCalculatorProvider.get(), this.recyclerViewSpacingsHolderProvider.get(), application, this.productCardFactoryProvider.get(), this.componentPresentationMapperProvider.get(), this.alternativesControllerDelegateProvider.get(), this.composableFopControllerDelegateProvider.get()));
      this.showNavigationBarMenuBottomSheetImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.navigation.ShowNavigationBarMenuBottomSheetImpl());
      this.showShoppingListsProductBottomSheetImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.navigation.ShowShoppingListsProductBottomSheetImpl());
      this.shopInShopNavigatorHelperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.navigation.ShopInShopNavigatorHelperImpl(this.navigatorProvider.get(), this.uriHandlerProvider.get(), this.showNavigationBarMenuBottomSheetImplProvider.get(), this.showShoppingListsProductBottomSheetImplProvider.get(), this.showQuickAddDialogProvider.get()));
      this.shopInShopNavigatorHelperProvider = () -> this.shopInShopNavigatorHelperImplProvider.get();
      this.navigationBarMenuArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuArgsResolver());
      this.contactDetailsUrlRestClientProvider = DoubleCheck.provider(() -> retrofit().create(app.contactdetails.data.remote.ContactDetailsUrlRestClient.class));
      this.contactDetailsUrlRepositoryProvider = DoubleCheck.provider(() -> new app.contactdetails.data.ContactDetailsUrlRepository(this.contactDetailsUrlRestClientProvider.get()));
      this.getContactDetailsUrlUseCaseProvider = DoubleCheck.provider(() -> new app.contactdetails.domain.GetContactDetailsUrlUseCase(this.contactDetailsUrlRepositoryProvider.get()));
      this.contactDetailsViewModelProvider = () -> new app.contactdetails.ui.ContactDetailsViewModel(this.getContactDetailsUrlUseCaseProvider.get(), this.eventReporterProvider.get(), this.schedulerProviderProvider.get());
      this.contactDetailsViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.contactDetailsViewModelProvider));
      this.addVoucherUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.voucher.domain.usecase.AddVoucherUseCaseImpl(this.cartVouchersRepositoryProvider.get(), this.basketManagerProvider.get()));
      this.voucherFormatterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.voucher.model.VoucherFormatter(application.getResources(), this.moneyPresentationFormatterProvider.get()));
      this.analyticsManagerVoucherReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.voucher.analytics.AnalyticsManagerVoucherReporter(this.voucherFormatterProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.analyticsManagerProvider.get()));
      this.voucherReporterProvider = () -> this.analyticsManagerVoucherReporterProvider.get();
      this.missingitemsFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.missingitems.ui.MissingItemsViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.missingitems.ui.MissingItemsViewModel(p0, this.productImpressionReporterDelegateProvider.get()));
      this.missingItemsEpoxyControllerProvider = () -> new com.renmero.mobile.android.feature.missingitems.ui.MissingItemsEpoxyController(application.getResources(), this.orderChangesPresentationMapperProvider.get(), com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper.INSTANCE);
      this.filtersUiMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.filters.ui.filters.FiltersUiMapper());
      this.abandonedbasketFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment.Factory) () -> new com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment());
      this.getRegularsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.mainscreen.domain.GetRegularsUseCase(this.regularsRepositoryProvider.get()));
      this.removeAllRegularsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.regulars.mainscreen.domain.RemoveAllRegularsUseCase(this.regularsRepositoryProvider.get()));
      this.webshopUrlFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.deliverypass.ui.WebshopUrlFactory(this.analyticsSessionIdProviderProvider.get()));
      this.networkFavoritesRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.favorites.data.network.FavoritesRestClient.class));
      this.favoriteStatusChangeMemoryStorageImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.favorites.data.FavoriteStatusChangeMemoryStorageImpl());
      this.favoriteStatusChangeMemoryStorageProvider = () -> this.favoriteStatusChangeMemoryStorageImplProvider.get();
      this.favoritesCategoryResultDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.favorites.data.network.FavoritesCategoryResultDtoMapper(this.mapperProductItemMapperProvider.get(), com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper.INSTANCE, this.filterGroupMapperProvider.get()));
      this.favoritesRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.favorites.data.FavoritesRepositoryImpl(this.networkFavoritesRestClientProvider.get(), this.favoriteStatusChangeMemoryStorageProvider.get(), this.filterGroupMapperProvider.get(), this.favoritesCategoryResultDtoMapperProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getFavoriteProductsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.favorites.domain.usecase.GetFavoriteProductsUseCase(this.favoritesRepositoryImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.getCalendarAvailabilityDaysUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slotbookingcalendar.domain.usecase.GetCalendarAvailabilityDaysUseCase(this.slotBookingRepositoryProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.slotBookingCalendarDaysMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slotbookingcalendar.ui.model.SlotBookingCalendarDaysMapper(this.timeProviderProvider.get()));
      this.slotbookingcalendarFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarViewModel(this.getCalendarAvailabilityDaysUseCaseProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.slotBookingCalendarDaysMapperProvider.get(), p0, p1));
      this.confirmSlotUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slotconfirmation.domain.ConfirmSlotUseCaseImpl(this.slotBookingRepositoryProvider.get()));
      this.cancelSlotUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl(this.slotBookingRepositoryProvider.get()));
      this.slotsPageEventMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl());
      this.slotReporterImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.reporter.SlotReporterImpl(this.analyticsManagerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.slotsPageEventMapperImplProvider.get(), this.getCurrentBasketUseCaseProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.slotReporterProvider = () -> this.slotReporterImplProvider.get();
      this.draftBasketRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.basket.data.datasource.network.DraftBasketRestClient.class));
      this.draftCartRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.basket.data.datasource.network.DraftCartRestClient.class));
      this.draftBasketRepositoryFactoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.DraftBasketRepositoryFactory(this.draftBasketRestClientProvider.get(), this.draftCartRestClientProvider.get(), this.basketMapperProvider.get(), this.cartMapperProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.basketAnalyticsHandlerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.analytics.BasketAnalyticsHandler(this.analyticsManagerProvider, this.consentedPreferencesStoreProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.analyticsProductItemMapperProvider.get()));
      this.draftBasketManagerFactoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.DraftBasketManagerFactoryImpl(this.draftBasketRepositoryFactoryProvider.get(), this.orderEditRestClientProvider.get(), this.appSchedulersProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.domainProductRepositoryProvider.get(), this.restrictionGroupRepositoryProvider.get(), this.restrictionGroupRepositoryProvider.get(), this.basketAnalyticsHandlerProvider.get(), this.configProvider.get(), this.iCheckoutRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.getActiveSubscriptionUseCaseProvider.get()));
      this.draftBasketManagerFactoryProvider = () -> this.draftBasketManagerFactoryImplProvider.get();
      this.slotconfirmationFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationViewModel(p0, this.analyticsManagerProvider.get(), this.confirmSlotUseCaseImplProvider.get(), this.cancelSlotUseCaseImplProvider.get(), application.getResources(), this.slotReporterProvider.get(), this.regionChangeHandlerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.orderChangesPresentationMapperProvider.get(), this.checkoutRepositoryProvider.get(), this.observeBasketQuantityUseCaseImplProvider.get(), this.draftBasketManagerFactoryProvider.get(), this.getProductAlternativesUseCaseProvider.get(), this.productImpressionReporterDelegateProvider.get(), this.productUIConfigsObserverDelegateProvider.get(), this.dynamicProductUpdateObserverProvider.get(), this.productNotificationsDelegateProvider.get(), this.notificationControllerProvider.get()));
      this.coreGridCalculatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.GridCalculatorImpl(application, java.util.Set.of(com.renmero.mobile.android.core.util.epoxy.Fop.INSTANCE, com.renmero.mobile.android.core.util.epoxy.ProductListAboveGrid.INSTANCE)));
      this.slotConfirmationControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationController(this.orderChangesPresentationMapperProvider.get(), this.productCardFactoryProvider.get(), this.recyclerViewSpacingsHolderProvider.get(), application, this.coreGridCalculatorProvider.get(), this.pharmacyBadgeResourceMapperProvider.get(), this.alternativesControllerDelegateProvider.get(), this.composableFopControllerDelegateProvider.get()));
      this.navigationNavigatorProvider = DoubleCheck.provider(() -> this.navigatorProvider.get());
      this.getBookedSlotInfoTextUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl(this.basketManagerProvider.get(), application.getResources(), this.dateAndTimePresentationFormatterProvider.get(), this.utilFactoryProvider.get(), this.carriersTimeSlotMapperProvider.get()));
      this.deliveryChannelRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.DeliveryChannelRestClient.class));
      this.deliveryChannelNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.deliverychannel.data.datasource.network.DeliveryChannelNetworkDataSource(this.deliveryChannelRestClientProvider.get(), this.deliveryChannelOverviewDtoMapperImplProvider.get()));
      this.dataDeliveryChannelRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.deliverychannel.data.DeliveryChannelRepository(this.deliveryChannelNetworkDataSourceProvider.get()));
      this.getDeliveryChannelUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.deliverychannel.domain.usecase.GetDeliveryChannelUseCaseImpl(this.dataDeliveryChannelRepositoryProvider.get(), this.subscriptionsRepositoryProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.getQuickCartsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.domain.usecase.GetQuickCartsUseCase(this.quickAddRepositoryProvider.get()));
      this.updateCartQuantityUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.quickadd.domain.usecase.UpdateCartQuantityUseCase(this.quickAddRepositoryProvider.get()));
      this.quickAddCheckoutUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.checkout.usecase.QuickAddCheckoutUseCase(this.checkoutRepositoryProvider.get()));
      this.complete3DSChallengeUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.checkout.usecase.Complete3DSChallengeUseCase(this.checkoutRepositoryProvider.get()));
      this.completeBraintreePaymentUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.checkout.usecase.CompleteBraintreePaymentUseCase(this.checkoutRepositoryProvider.get()));
      this.quickAddSummaryPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.summary.QuickAddSummaryPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.imageUrlProviderProvider.get()));
      this.confirmationPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.confirmation.ConfirmationPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.imageUrlProviderProvider.get()));
      this.failurePresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.failure.FailurePresentationMapper(application.getResources(), this.imageUrlProviderProvider.get(), this.moneyPresentationFormatterProvider.get()));
      this.quickAddAnalyticsReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.QuickAddAnalyticsReporter(this.analyticsProductItemMapperProvider.get(), this.consentedPreferencesStoreProvider.get(), this.analyticsManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.timeProviderProvider.get(), this.getOrdersCountForLast90DaysUseCaseImplProvider.get()));
      this.quickCartUIMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.quickadd.ui.mapper.QuickCartUIMapper());
      this.getBillingAddressIdUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressIdUseCaseImpl(this.addressBookRepositoryProvider.get(), this.isFeatureEnabledUseCaseProvider.get()));
      this.searchResultsArgumentResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.search.results.ui.SearchResultsArgumentResolver());
      this.filtersAnalyticsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.analytics.events.products.FiltersAnalytics());
      this.smartSearchTrackerImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.search.suggestions.SmartSearchTrackerImpl(this.timeProviderProvider.get(), this.configProvider.get()));
      this.smartSearchTrackerProvider = () -> this.smartSearchTrackerImplProvider.get();
      this.searchSuggestionsRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.search.entry.model.network.SearchSuggestionsRestClient.class));
      this.dataSearchSuggestionsRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.search.suggestions.data.SearchSuggestionsRepository(this.searchSuggestionsRestClientProvider.get()));
      this.noOpPerformanceSDKImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.performancemonitoring.NoOpPerformanceSDKImpl());
      this.performanceSDKProvider = () -> this.noOpPerformanceSDKImplProvider.get();
      this.observeBasketErrorsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketErrorsUseCaseImpl(this.basketManagerProvider.get(), this.appSchedulersProvider.get()));
      this.getCurrentContributionUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.GetCurrentContributionUseCaseImpl(this.basketManagerProvider.get()));
      this.productToOrderItemUiModelMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.mapper.ProductToOrderItemUiModelMapper(this.imageUrlProviderProvider.get(), application.getResources()));
      this.slotPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.mapper.SlotPresentationMapper(application, this.dateAndTimePresentationFormatterProvider.get(), this.carriersTimeSlotMapperProvider.get()));
      this.checkoutGroupsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.mapper.CheckoutGroupsMapper(this.getSummaryWidgetContentFromCartUseCaseImplProvider.get(), this.moneyPresentationFormatterProvider.get(), this.productUiMapperProvider.get(), this.productToOrderItemUiModelMapperProvider.get(), this.slotPresentationMapperProvider.get(), application.getResources()));
      this.shouldShowSplitDialogUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.split.ShouldShowSplitDialogUseCase(this.basketPreferenceRepositoryProvider.get(), this.checkoutGroupsMapperProvider.get()));
      this.isRegionChangeFromUserUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.split.IsRegionChangeFromUserUseCase(this.basketPreferenceRepositoryProvider.get()));
      this.orderItemsAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper());
      this.asyncEmptyCheckoutGroupRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.data.repository.AsyncEmptyCheckoutGroupRepository());
      this.basketSplitPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.split.BasketSplitPresentationMapper());
      this.norvoLixToRemoveMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.mapper.NorvoLixToRemoveMapper());
      this.smartShopItemsAnalyticsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.split.mapper.SmartShopItemsAnalyticsMapper());
      this.basketSplitArgsResolverProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.split.BasketSplitArgsResolver());
      this.norvoLixApiProvider = DoubleCheck.provider(() -> retrofit().create(app.norvolix.remote.NorvoLixApi.class));
      this.norvoLixDtoMapperProvider = DoubleCheck.provider(() -> new app.norvolix.remote.mapper.NorvoLixDtoMapper());
      this.norvoLixRemoteProvider = DoubleCheck.provider(() -> new app.norvolix.remote.NorvoLixRemote(this.norvoLixApiProvider.get(), this.norvoLixDtoMapperProvider.get()));
      this.norvoLixViewModelProvider = DoubleCheck.provider(() -> new app.norvolix.provider.NorvoLixViewModel(this.schedulerProviderProvider.get(), this.norvoLixRemoteProvider.get()));
      this.addNorvoLixItemsProvider = DoubleCheck.provider(() -> new app.norvolix.domain.AddNorvoLixItems(this.norvoLixViewModelProvider.get()));
      this.norvoLixBottomSheetViewModelProvider = () -> new app.norvolix.ui.NorvoLixBottomSheetViewModel(this.addNorvoLixItemsProvider.get(), this.eventReporterProvider.get());
      this.norvoLixBottomSheetViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.norvoLixBottomSheetViewModelProvider));
      this.observeNorvoLixItemsProvider = DoubleCheck.provider(() -> new app.norvolix.domain.ObserveNorvoLixItems(this.norvoLixViewModelProvider.get()));
      this.norvoLixLoadingViewModelProvider = () -> new app.norvolix.ui.NorvoLixLoadingViewModel(this.schedulerProviderProvider.get(), this.observeNorvoLixItemsProvider.get());
      this.norvoLixLoadingViewModelViewModelFactoryProvider = DoubleCheck.provider(() -> new app.di.ViewModelFactory<>(this.norvoLixLoadingViewModelProvider));
      this.norvoLixRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.norvolix.data.NorvoLixRepository(new com.renmero.mobile.android.feature.norvolix.data.datasource.network.NorvoLixNetworkDataSource(retrofit().create(com.renmero.mobile.android.feature.norvolix.data.datasource.network.NorvoLixRestClient.class), new com.renmero.mobile.android.feature.norvolix.data.datasource.network.mapper.AddNorvoLixDtoMapper())));
      this.norvoLixLoadingViewModelFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingViewModel(this.appSchedulersProvider.get(), new com.renmero.mobile.android.feature.norvolix.domain.usecase.ObserveNorvoLixItemsUseCase(this.norvoLixRepositoryProvider.get()), new com.renmero.mobile.android.feature.norvolix.domain.usecase.AddNorvoLixItemsUseCase(this.norvoLixRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), p0));
      this.getSubscriptionUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slotpicking.domain.usecase.GetSubscriptionUseCase(this.subscriptionsRepositoryProvider.get()));
      this.getAvailabilitySlotsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl(this.slotBookingRepositoryProvider.get()));
      this.bookSlotUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl(this.slotBookingRepositoryProvider.get()));
      this.addressPageEventMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.analytics.AddressPageEventMapperImpl());
      this.addressPageEventMapperProvider = () -> this.addressPageEventMapperImplProvider.get();
      this.deliverySelectorEventMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorEventMapper());
      this.deliverySelectorPageViewReporterProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter(this.pageViewEventReporterHelperProvider.get(), this.deliverySelectorEventMapperProvider.get()));
      this.getSlotsDisplayVariantUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.GetSlotsDisplayVariantUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get()));
      this.slotpickingFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerViewModel.Factory) (p0, p1, p2, p3) -> new com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerViewModel(this.getSubscriptionUseCaseProvider.get(), this.getAvailabilitySlotsUseCaseImplProvider.get(), this.bookSlotUseCaseImplProvider.get(), this.configProvider.get(), this.appSchedulersProvider.get(), p0, p2, p3, p1, this.regionChangeHandlerProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), application.getResources(), this.slotReporterProvider.get(), this.getBookedSlotInfoTextUseCaseImplProvider.get(), this.basketManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.slotsPageEventMapperImplProvider.get(), this.addressPageEventMapperProvider.get(), this.deliverySelectorPageViewReporterProvider.get(), this.utilFactoryProvider.get(), this.getSlotsDisplayVariantUseCaseImplProvider.get(), this.moneyPresentationFormatterProvider.get(), this.analyticsManagerProvider.get()));
      this.uiSlotPickerControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerController(this.moneyPresentationFormatterProvider.get(), this.timeProviderProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), application.getResources()));
      this.imageLoaderProvider = DoubleCheck.provider(() -> coil.Coil.imageLoader(application));
      this.isLoyaltyPaymentEnabledUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl(this.preferenceStoreProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.isLoyaltyEarningsEnabledUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCaseImpl(this.preferenceStoreProvider.get(), this.isFeatureEnabledUseCaseProvider.get()));
      this.getCheckoutDetailsFromCheckoutResultUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCheckoutResultUseCase(this.moneyPresentationFormatterProvider.get(), this.loyaltyAmountFormatterProvider.get(), this.isLoyaltyEarningsEnabledUseCaseImplProvider.get()));
      this.getSummaryWidgetContentFromCheckoutResultUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetSummaryWidgetContentFromCheckoutResultUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get(), this.summaryViewPresentationMapperProvider.get(), this.taxPresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get(), application.getResources()));
      this.ratingRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.inappreview.data.RatingRepositoryImpl(this.preferenceStoreProvider.get(), this.timeProviderProvider.get()));
      this.ratingRepositoryProvider = () -> this.ratingRepositoryImplProvider.get();
      this.inAppReviewUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.InAppReviewUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.placedOrderRepositoryProvider.get(), this.ratingRepositoryProvider.get()));
      this.setInAppReviewLaunchedUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.SetInAppReviewLaunchedUseCase(this.ratingRepositoryProvider.get()));
      this.orderItemsPresentationMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.ui.mapper.OrderItemsPresentationMapperImpl(this.imageUrlProviderProvider.get(), application.getResources()));
      this.externalAddressPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.ui.deliverydetails.ExternalAddressPresentationMapper(application.getResources()));
      this.collectionInstructionsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.ui.deliverydetails.CollectionInstructionsPresentationMapper(application.getResources()));
      this.deliveryDetailsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsPresentationMapper(application.getResources(), this.dateAndTimePresentationFormatterProvider.get(), this.carriersTimeSlotMapperProvider.get(), this.externalAddressPresentationMapperProvider.get(), this.collectionInstructionsPresentationMapperProvider.get()));
      this.orderConfirmationPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.OrderConfirmationPresentationMapper(application.getResources(), this.dateAndTimePresentationFormatterProvider.get(), this.loyaltyAmountFormatterProvider.get(), this.deliveryDetailsPresentationMapperProvider.get()));
      this.clipboardManagerProvider = DoubleCheck.provider(() -> (android.content.ClipboardManager) application.getSystemService(android.content.Context.CLIPBOARD_SERVICE));
      this.copyToClipboardUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.domain.usecase.CopyToClipboardUseCase(this.clipboardManagerProvider.get()));
      this.confirmationFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel.CheckoutOrderConfirmationViewModel(this.preferenceStoreProvider.get(), this.isLoyaltyPaymentEnabledUseCaseImplProvider.get(), this.getCheckoutDetailsFromCheckoutResultUseCaseProvider.get(), this.getSummaryWidgetContentFromCheckoutResultUseCaseProvider.get(), p0, p1, this.appSchedulersProvider.get(), this.basketManagerProvider.get(), this.firebasePerformanceMeterProvider.get(), this.inAppReviewUseCaseProvider.get(), this.setInAppReviewLaunchedUseCaseProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.moneyPresentationFormatterProvider.get(), this.orderItemsPresentationMapperImplProvider.get(), this.orderConfirmationPresentationMapperProvider.get(), this.utilFactoryProvider.get(), application.getResources(), this.copyToClipboardUseCaseProvider.get(), this.orderItemsAnalyticsMapperProvider.get(), this.billingAddressPresentationMapperImplProvider.get(), this.horizontalBannerStateMapperProvider.get(), this.bannerAnalyticsReporterImplProvider.get(), this.uriParserProvider.get(), this.getAdvertisingBannersUseCaseProvider.get(), this.basketPresenter2Provider.get()));
      this.launchInAppReviewProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.inappreview.ui.LaunchInAppReview(application));
      this.viewOrderConfirmationControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.checkout.confirmation.ui.view.OrderConfirmationController(application.getResources(), this.isFeatureEnabledUseCaseProvider.get()));
      this.cancelOrderUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.domain.usecase.CancelOrderUseCaseImpl(this.placedOrderRepositoryProvider.get()));
      this.cancelOrderUseCaseProvider = () -> this.cancelOrderUseCaseImplProvider.get();
      this.factory5Provider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.basket.EditOrderViewModel.Factory) (p0, p1, p2, p3, p4) -> new com.renmero.mobile.android.feature.basket.EditOrderViewModel(p0, p1, p2, p3, p4, this.appSchedulersProvider.get(), application.getResources(), this.isFeatureEnabledUseCaseImplProvider.get(), this.basketPresentationMapperProvider.get(), this.extendSlotUseCaseImplProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.loginProvider.get(), this.basketManagerProvider.get(), this.isNorvoLixAvailableUseCaseProvider.get(), this.analyticsManagerProvider.get(), this.getCheckoutDetailsFromBasketUseCaseImplProvider.get(), this.getSummaryWidgetContentFromBasketUseCaseImplProvider.get(), this.sendRemovalItemEventUseCaseImplProvider.get(), this.editBasketQuantityUseCaseProvider.get(), this.firebasePerformanceMeterProvider.get(), this.analyticsProductItemMapperProvider.get(), this.getNextAvailableSlotUseCaseImplProvider.get(), this.getFailedPaymentsUseCaseProvider.get(), this.refreshFailedPaymentsUseCaseProvider.get(), this.getCartUseCaseImplProvider.get(), this.getAdvertisingBannersUseCaseProvider.get(), this.bannerAnalyticsReporterImplProvider.get(), this.uriParserProvider.get(), this.horizontalBannerStateMapperProvider.get(), this.basketViewModelAnalyticsDelegateProvider.get(), this.isEligibleForQuickAddUseCaseProvider.get(), this.getCheckoutDetailsFromCartUseCaseImplProvider.get(), this.getSummaryWidgetContentFromCartUseCaseImplProvider.get(), this.startCheckoutIfEligibleUseCaseImplProvider.get(), this.quickAddPageViewReporterProvider.get(), this.emptyCartUseCaseImplProvider.get(), this.observeCartUseCaseImplProvider.get(), this.reportRegularsInTrolleyUseCaseProvider.get(), this.preferenceStoreProvider.get(), this.voiceoverIndicatorProvider.get(), this.productUIConfigsObserverDelegateProvider.get(), this.productImpressionReporterDelegateProvider.get(), this.dynamicProductUpdateObserverProvider.get(), this.productNotificationsDelegateProvider.get(), this.notificationControllerProvider.get(), this.regularsAnalyticsProvider.get(), this.productItemsRestClientProvider.get(), this.productDtoMapperImplProvider.get(), this.cancelOrderUseCaseProvider.get()));
      this.nextAvailableSlotPresentationMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.mapper.NextAvailableSlotPresentationMapperImpl(application, this.dateAndTimePresentationFormatterProvider.get(), this.utilFactoryProvider.get()));
      this.nextAvailableSlotPresentationMapperProvider = () -> this.nextAvailableSlotPresentationMapperImplProvider.get();
      this.basketItemMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.mapper.BasketItemMapper(application, application.getResources()));
      this.productItemPresentationMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.ui.mapper.ProductItemPresentationMapperImpl(application, this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.imageUrlProviderProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.legalBadgeMapperProvider.get(), this.referencePriceUIMapperImplProvider.get(), com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase.INSTANCE));
      this.productItemPresentationMapperProvider = () -> this.productItemPresentationMapperImplProvider.get();
      this.basketEditEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.ui.BasketEditEpoxyController(this.pharmacyBadgeResourceMapperProvider.get(), this.bookedSlotPresentationMapperProvider.get(), this.nextAvailableSlotPresentationMapperProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), application, this.basketItemMapperProvider.get(), this.productItemPresentationMapperProvider.get(), com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper.INSTANCE, this.productCardFactoryProvider.get(), this.composableFopControllerDelegateProvider.get()));
      this.showUnavailableItemsDialogImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialogImpl());
      this.showUnavailableItemsDialogProvider = () -> this.showUnavailableItemsDialogImplProvider.get();
      this.orderDetailsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.ui.mapper.OrderDetailsPresentationMapper(application, this.dateAndTimePresentationFormatterProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), this.carriersTimeSlotMapperProvider.get(), this.collectionInstructionsPresentationMapperProvider.get(), new com.renmero.mobile.android.RefundCardModelFactory(), (p0, p1, p2, p3, p4, p5, p6) -> new com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsHomeDeliveryCardView.Model(p0, p1, p2, p3, p4, p5, p6), (p0, p1, p2, p3, p4, p5) -> new com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView.Model(p0, p1, p2, p3, p4, p5), (p0, p1) -> new com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView.Model.MapAddress(p0, p1)));
      this.isLoyaltyEarningsEnabledUseCaseProvider = () -> this.isLoyaltyEarningsEnabledUseCaseImplProvider.get();
      this.orderDetailsEpoxyControllerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsEpoxyController(application, this.orderDetailsPresentationMapperProvider.get(), this.loyaltyAmountFormatterProvider.get(), this.isLoyaltyEarningsEnabledUseCaseProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), this.pharmacyBadgeResourceMapperProvider.get(), this.productCardFactoryProvider.get(), this.alternativesControllerDelegateProvider.get(), this.billingAddressPresentationMapperProvider.get(), this.composableFopControllerDelegateProvider.get()));
      this.deliveryPassNavigatorImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.DeliveryPassNavigatorImpl());
      this.deliveryPassNavigatorProvider = () -> this.deliveryPassNavigatorImplProvider.get();
      this.getOrderItemsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.GetOrderItemsUseCaseImpl(this.basketManagerProvider.get(), this.domainProductRepositoryProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.deliveryLocationRestClientProvider = DoubleCheck.provider(() -> retrofit().create(com.renmero.mobile.android.feature.address.delivery.data.datasource.network.DeliveryLocationRestClient.class));
      this.deliveryLocationDtoMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.data.datasource.network.mapper.DeliveryLocationDtoMapper(application.getResources()));
      this.deliveryNetworkDataSourceProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.data.datasource.network.DeliveryNetworkDataSource(this.deliveryLocationRestClientProvider.get(), this.deliveryLocationDtoMapperProvider.get()));
      this.deliveryRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.data.DeliveryRepository(this.deliveryNetworkDataSourceProvider.get()));
      this.setCustomerDeliveryPropositionUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.domain.usecase.SetCustomerDeliveryPropositionUseCaseImpl(this.deliveryRepositoryProvider.get()));
      this.setRegionChangeFromUserUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.domain.SetRegionChangeFromUserUseCase(this.preferenceStoreProvider.get()));
      this.slotFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slot.ui.MainBookSlotViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.slot.ui.MainBookSlotViewModel(this.clearSubscriptionUseCaseProvider.get(), this.getBookedSlotInfoTextUseCaseImplProvider.get(), this.getDeliveryChannelUseCaseImplProvider.get(), this.getAdvertisingBannersUseCaseProvider.get(), this.uriParserProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.firebasePerformanceMeterProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.basketManagerProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), application.getResources(), this.getOrderItemsUseCaseImplProvider.get(), this.orderItemsPresentationMapperImplProvider.get(), this.setCustomerDeliveryPropositionUseCaseImplProvider.get(), this.addressPageEventMapperProvider.get(), this.setRegionChangeFromUserUseCaseProvider.get(), p0, this.orderItemsAnalyticsMapperProvider.get(), this.bannerAnalyticsReporterImplProvider.get(), this.analyticsManagerProvider.get(), this.horizontalBannerStateMapperProvider.get()));
      this.confirmSlotUseCaseProvider = () -> this.confirmSlotUseCaseImplProvider.get();
      this.onDemandSlotsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.ui.mapper.OnDemandSlotsPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get()));
      this.standardSlotsPresentationMapperProvider = () -> new com.renmero.mobile.android.feature.slot.ui.mapper.StandardSlotsPresentationMapper(this.configProvider.get().getSlotDaysAhead(), new com.renmero.mobile.android.feature.slotpicking.ui.mapper.SlotsToSectionsMapperImpl(this.configProvider.get().getDeliveryWindowStart(), this.configProvider.get().getOrderCutOffTime()), new com.renmero.mobile.android.feature.slotpicking.ui.mapper.SectionsToTimeRowsMapperImpl(this.configProvider.get().getSlotDaysAhead(), this.dateAndTimePresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get(), this.utilFactoryProvider.get(), application.getResources()), this.timeProviderProvider.get());
      this.multiDaySlotsPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.ui.mapper.MultiDaySlotsPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get()));
      this.factory6Provider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate.Factory) (p0, p1, p2) -> new com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate(p0, p1, p2, this.appCoroutinesDispatchersProvider.get(), this.getAvailabilitySlotsUseCaseImplProvider.get(), this.bookSlotUseCaseImplProvider.get(), this.regionChangeHandlerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.setRegionChangeFromUserUseCaseProvider.get(), this.slotReporterProvider.get(), application.getResources(), this.confirmSlotUseCaseProvider.get(), this.cancelSlotUseCaseImplProvider.get(), this.slotsPageEventMapperImplProvider.get(), this.deliverySelectorPageViewReporterProvider.get(), this.onDemandSlotsPresentationMapperProvider.get(), this.standardSlotsPresentationMapperProvider.get(), this.multiDaySlotsPresentationMapperProvider.get(), this.getSlotsDisplayVariantUseCaseImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get()));
      this.getDeliveryLocationsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl(this.deliveryRepositoryProvider.get()));
      this.getBasketDDIDUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.GetBasketDDIDUseCaseImpl(this.basketRepositoryProvider.get(), this.basketManagerProvider.get()));
      this.addressMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl());
      this.deliveryFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slot.ui.delivery.DeliveryChannelViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.slot.ui.delivery.DeliveryChannelViewModel(p0, this.getDeliveryLocationsUseCaseImplProvider.get(), this.getBasketDDIDUseCaseImplProvider.get(), this.configProvider.get(), this.deliverySelectorPageViewReporterProvider.get(), this.getAddressFlowUseCaseImplProvider.get(), this.addressMapperImplProvider.get()));
      this.areaRepositoryProvider = () -> this.areaRepositoryImplProvider.get();
      this.cNCMapParamsProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.address.ui.model.CNCMapParams());
      this.collectionFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.slot.ui.collection.CollectionChannelViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.slot.ui.collection.CollectionChannelViewModel(p0, this.getDeliveryLocationsUseCaseImplProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.areaRepositoryProvider.get(), this.cNCMapParamsProvider.get(), application.getResources(), this.getBasketDDIDUseCaseImplProvider.get(), this.deliverySelectorPageViewReporterProvider.get(), this.addressMapperImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.configProvider.get()));
      this.factory7Provider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetViewModel.Factory) (p0) -> new com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetViewModel(p0, this.numberFormatterProvider.get(), this.configProvider.get()));
      this.getOrderDetailsUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.usecase.GetOrderDetailsUseCaseImpl(this.placedOrderRepositoryProvider.get()));
      this.getExternalOrderDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetExternalOrderDetailsUseCase(this.placedOrderRepositoryProvider.get()));
      this.receiptDownloadManagerImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.data.ReceiptDownloadManagerImpl(application, this.downloadManagerProvider.get(), this.receiptServerSettings(), this.encryptedPreferenceStoreProvider.get()));
      this.receiptDownloadManagerProvider = () -> this.receiptDownloadManagerImplProvider.get();
      this.getOrderReceiptUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetOrderReceiptUseCase(this.receiptDownloadManagerProvider.get()));
      this.orderDetailsItemMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.domain.mapper.OrderDetailsItemMapper());
      this.isMaxQuantityReachedUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.basket.domain.usecase.IsMaxQuantityReachedUseCaseImpl(this.restrictionGroupRepositoryProvider.get()));
      this.getSummaryWidgetContentFromOrderDetailsUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.usecase.GetSummaryWidgetContentFromOrderDetailsUseCase(this.isFeatureEnabledUseCaseImplProvider.get(), this.summaryViewPresentationMapperProvider.get(), this.taxPresentationFormatterProvider.get(), this.moneyPresentationFormatterProvider.get(), application.getResources()));
      this.orderDetailsConfigImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.ui.model.config.OrderDetailsConfigImpl());
      this.cartUnavailableItemMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.mapper.CartUnavailableItemMapperImpl(this.productDtoMapperProvider.get()));
      this.orderEditResultMapperImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.mapper.OrderEditResultMapperImpl(this.cartUnavailableItemMapperImplProvider.get()));
      this.orderEditErrorMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.mapper.OrderEditErrorMapper());
      this.orderEditRepositoryImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.data.repository.OrderEditRepositoryImpl(this.orderEditRestClientProvider.get(), this.orderEditResultMapperImplProvider.get(), this.orderEditErrorMapperProvider.get()));
      this.startOrderEditUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.usecase.StartOrderEditUseCaseImpl(this.basketManagerProvider.get(), this.orderEditRepositoryImplProvider.get()));
      this.startOrderEditUseCaseProvider = () -> this.startOrderEditUseCaseImplProvider.get();
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.orderdetails.analytics.mappers.OrderDetailsAnalyticsImpl(this.analyticsManagerProvider.get(), this.orderDetailsItemMapperProvider.get(), this.analyticsProductItemMapperProvider.get(), this.timeProviderProvider.get(), this.consentedPreferencesStoreProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.getOrdersCountForLast90DaysUseCaseImplProvider.get(), this.getActiveSubscriptionUseCaseImplProvider.get(), this.pageViewEventReporterHelperProvider.get()));
      this.orderDetailsAnalyticsProvider = () -> this.orderDetailsAnalyticsImplProvider.get();
      this.factory8Provider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsViewModel.Factory) (p0, p1) -> new com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsViewModel(p0, p1, application.getResources(), this.appSchedulersProvider.get(), this.basketManagerProvider.get(), this.cancelOrderUseCaseProvider.get(), this.getOrderDetailsUseCaseImplProvider.get(), this.getExternalOrderDetailsUseCaseProvider.get(), this.getOrderReceiptUseCaseProvider.get(), this.preferenceStoreProvider.get(), this.orderDetailsItemMapperProvider.get(), this.copyToClipboardUseCaseProvider.get(), this.isMaxQuantityReachedUseCaseImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.isEligibleForQuickAddUseCaseProvider.get(), this.getSummaryWidgetContentFromOrderDetailsUseCaseProvider.get(), this.orderDetailsConfigImplProvider.get(), this.alternativesViewModelDelegateProvider.get(), this.quickAddPageViewReporterProvider.get(), this.utilFactoryProvider.get(), this.configProvider.get(), this.isLoyaltyPaymentEnabledUseCaseImplProvider.get(), this.observeBasketQuantityUseCaseImplProvider.get(), this.analyticsProductHighlightDataMapperProvider.get(), this.startOrderEditUseCaseProvider.get(), this.productImpressionReporterDelegateProvider.get(), this.productUIConfigsObserverDelegateProvider.get(), this.dynamicProductUpdateObserverProvider.get(), this.productNotificationsDelegateProvider.get(), this.notificationControllerProvider.get(), this.orderDetailsAnalyticsProvider.get()));
      this.qrCodeGeneratorImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.qrcode.QrCodeGeneratorImpl(application, this.appCoroutinesDispatchersProvider.get()));
      this.qrCodeGeneratorProvider = () -> this.qrCodeGeneratorImplProvider.get();
      this.cardOrderStatusMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.lib.order.domain.mapper.CardOrderStatusMapper());
      this.favoritesContainerResolverProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver) fragment -> null);
      this.getPastOrdersUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.usecase.GetPastOrdersUseCase(this.placedOrderRepositoryProvider.get()));
      this.getUpcomingOrdersUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.usecase.GetUpcomingOrdersUseCase(this.placedOrderRepositoryProvider.get()));
      this.verifyOrderV3UseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.domain.usecase.VerifyOrderV3UseCase(this.getStoreIdUseCaseImplProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get(), this.changeStoreUseCaseImplProvider.get()));
      this.orderTrackingPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.ui.mapper.OrderTrackingPresentationMapper(application.getResources(), this.dateAndTimePresentationFormatterProvider.get()));
      this.ordersOrdersPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.order.ui.orders.OrdersPresentationMapper(application.getResources(), this.isFeatureEnabledUseCaseImplProvider.get(), this.moneyPresentationFormatterProvider.get(), this.dateAndTimePresentationFormatterProvider.get(), this.orderTrackingPresentationMapperProvider.get(), this.errorStatePresentationMapperProvider.get(), this.cardOrderStatusMapperProvider.get(), this.carriersTimeSlotMapperProvider.get()));
      this.parentPageViewIdHolderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.common.analytics.ParentPageViewIdHolderImpl());
      this.bookSlotErrorsMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.ui.mapper.BookSlotErrorsMapper(application.getResources()));
      this.slotSelectionViewModelDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.ui.SlotSelectionViewModelDelegate(this.cancelSlotUseCaseImplProvider.get(), this.bookSlotUseCaseImplProvider.get(), this.confirmSlotUseCaseProvider.get(), this.setRegionChangeFromUserUseCaseProvider.get(), this.regionChangeHandlerProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.slotReporterProvider.get(), this.bookSlotErrorsMapperProvider.get()));
      this.addressSelectViewModelDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.addresslist.AddressSelectViewModelDelegate(this.getDeliveryLocationsUseCaseImplProvider.get(), this.getBasketDDIDUseCaseImplProvider.get(), this.addressMapperImplProvider.get(), this.areaRepositoryProvider.get(), this.deliverySelectorPageViewReporterProvider.get(), this.configProvider.get(), this.appCoroutinesDispatchersProvider.get()));
      this.carrierSelectorPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierSelectorPresentationMapper(application.getResources(), this.moneyPresentationFormatterProvider.get()));
      this.methodSelectorPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.mapper.MethodSelectorPresentationMapper());
      this.carrierLayoutPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierLayoutPresentationMapper());
      this.methodLayoutPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.mapper.MethodLayoutPresentationMapper());
      this.getDeliveryPassUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetDeliveryPassUseCaseImpl(this.subscriptionsRepositoryProvider.get()));
      this.getDeliveryPassUseCaseProvider = () -> this.getDeliveryPassUseCaseImplProvider.get();
      this.getAvailabilitySlotsUseCaseProvider = () -> this.getAvailabilitySlotsUseCaseImplProvider.get();
      this.getPriceRangeForCouriersUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.domain.usecase.GetPriceRangeForCouriersUseCase());
      this.getOrderItemsUseCaseProvider = () -> this.getOrderItemsUseCaseImplProvider.get();
      this.setCustomerDeliveryPropositionUseCaseProvider = () -> this.setCustomerDeliveryPropositionUseCaseImplProvider.get();
      this.orderItemsPresentationMapperProvider = () -> this.orderItemsPresentationMapperImplProvider.get();
      this.addressAddressMapperProvider = () -> this.addressMapperImplProvider.get();
      this.getBookedSlotInfoTextUseCaseProvider = () -> this.getBookedSlotInfoTextUseCaseImplProvider.get();
      this.getSlotDisplayVariantUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl(this.isFeatureEnabledUseCaseImplProvider.get()));
      this.getSlotDisplayVariantUseCaseProvider = () -> this.getSlotDisplayVariantUseCaseImplProvider.get();
      this.getSlotGroupingTypeUseCaseProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotGroupingTypeUseCase());
      this.carriersFactoryProvider = DoubleCheck.provider(() -> (com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotViewModel.Factory) (p0, p1, p2, p3, p4) -> new com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotViewModel(p1, p0, p2, p3, p4, this.slotSelectionViewModelDelegateProvider.get(), this.addressSelectViewModelDelegateProvider.get(), this.carrierSelectorPresentationMapperProvider.get(), this.methodSelectorPresentationMapperProvider.get(), this.carrierLayoutPresentationMapperProvider.get(), this.methodLayoutPresentationMapperProvider.get(), this.deliverySelectorPageViewReporterProvider.get(), this.getDeliveryPassUseCaseProvider.get(), this.getAvailabilitySlotsUseCaseProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), this.getPriceRangeForCouriersUseCaseProvider.get(), this.getOrderItemsUseCaseProvider.get(), this.setCustomerDeliveryPropositionUseCaseProvider.get(), this.setRegionChangeFromUserUseCaseProvider.get(), this.orderItemsPresentationMapperProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.orderItemsAnalyticsMapperProvider.get(), this.addressAddressMapperProvider.get(), this.addressPageEventMapperProvider.get(), this.basketManagerProvider.get(), this.appCoroutinesDispatchersProvider.get(), application.getResources(), this.analyticsManagerProvider.get(), this.getBookedSlotInfoTextUseCaseProvider.get(), this.getSlotDisplayVariantUseCaseProvider.get(), this.getSlotGroupingTypeUseCaseProvider.get()));
      this.androidGridCalculatorProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.epoxy.GridCalculatorImpl(application, java.util.Set.of(com.renmero.mobile.android.core.util.epoxy.CarrierDeliveryCard.INSTANCE)));
      this.slotsGridViewModelDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.layouts.grid.SlotsGridViewModelDelegate(this.configProvider.get(), this.appCoroutinesDispatchersProvider.get(), this.standardSlotsPresentationMapperProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.slotImpressionsViewModelDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.layouts.grid.SlotImpressionsViewModelDelegate(this.slotsPageEventMapperImplProvider.get(), this.pageViewEventReporterHelperProvider.get(), this.slotReporterProvider.get(), this.analyticsManagerProvider.get()));
      this.getSlotsDisplayVariantUseCaseProvider = () -> this.getSlotsDisplayVariantUseCaseImplProvider.get();
      this.slotsPageEventMapperProvider = () -> this.slotsPageEventMapperImplProvider.get();
      this.redesignSlotPresentationMapperProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.carriers.ui.mapper.RedesignSlotPresentationMapper());
    }

    public retrofit2.Retrofit retrofit() {
      return retrofitProvider.get();
    }

    /**
     * The server environments the server setting chooses from: the bundled list
     * (res/raw/servers.json, its default first) and the custom machine, whose address the setting
     * stores.
     */
    public java.util.List<app.server.environment.ServerEnvironment> serverEnvironments() {
      java.util.List<app.server.environment.ServerEnvironment> environments = new java.util.ArrayList<>(
          new app.server.environment.EnvironmentParser(application.getResources().openRawResource(com.morrisons.atm.mobile.android.R.raw.servers), gsonProvider.get()).getEnvironments());
      environments.add(new app.server.environment.CustomServerEnvironment(sessionStoreProvider.get()));
      return environments;
    }

    /**
     * The receipt's server: the server setting's current environment (res/raw/servers.json or the custom machine),
     * in the newer ServerEnvironment's form, so that the receipt comes from the server the app talks to.
     */
    com.renmero.mobile.android.core.webservices.server.ServerSettings receiptServerSettings() {
      return new com.renmero.mobile.android.core.webservices.server.ServerSettings(this.preferenceStoreProvider.get(), new java.util.ArrayList<>(java.util.Collections.singletonList(new com.renmero.mobile.android.core.webservices.server.ServerEnvironment() {
        private app.server.environment.ServerEnvironment current() { return environmentServerSettingsProvider.get().getCurrentEnvironment(); }
        @Override public String getName() { return current().getName(); }
        @Override public String getHost() { return current().getApiKey() == null ? "" : current().getApiKey(); }
        @Override public String getDescription() { return current().getRetailerBannerName(); }
        @Override public String getDisplayName() { return current().getBannerId(); }
        @Override public String getAlias() { return current().getRetailerBannerId(); }
        @Override public boolean isDefault() { return true; }
        @Override public boolean isProduction() { return false; }
        @Override public String getUrl() { return current().getUrl(); }
        @Override public void setUrl(String url) { current().setUrl(url); }
        @Override public boolean isCustom() { return current().getSupportsUrlOverride(); }
        @Override public java.net.URI getUri() { return current().getUri(); }
      })));
    }

    /**
     * No module contributes the flag that turns Hilt's fragment getContext fix off, so the fix is on.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
    }

    /** The push service's entry point (PushService resolves it through EarlyEntryPoints on each message). */
    @Override
    public com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi getPushModuleApi() {
      return iInternalPushModuleApiProvider.get();
    }

    @Override
    public com.renmero.mobile.android.service.push.internal.pushservice.RemoteNotificationMessageProcessor getMessageProcessor() {
      return remoteNotificationMessageProcessorProvider.get();
    }

    @Override
    public com.renmero.mobile.android.core.notification.NotificationTracking getNotificationTracking() {
      return notificationTrackingProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(this);
    }

    @Override
    public void injectLocaleAwareBroadcastReceiver(com.renmero.mobile.android.service.locale.lib.LocaleAwareBroadcastReceiver instance) {
      instance.localeRefresher = this.localeRefresherProvider.get();
    }

    @Override
    public void injectNotificationDismissedReceiver(com.renmero.mobile.android.service.push.NotificationDismissedReceiver instance) {
      instance.adobeNotification = this.notificationTrackingProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.abandonedbasket.NotificationDismissedReceiver instance) {
      instance.localNotificationEventReporter = this.localNotificationEventReporterProvider.get();
    }

    /**
     * Builds the singleton-scoped SwitchingProvider_N pieces by their id.
     */
    public static final class SwitchingProvider implements Provider<Object> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 1: return new DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_1(this);
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  public static final class ActivityRetainedCImpl implements dagger.hilt.internal.GeneratedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SavedStateHandleHolder savedStateHandleHolder;

    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandleHolder = savedStateHandleHolder;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class ActivityCImpl implements dagger.hilt.internal.GeneratedComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, com.renmero.mobile.android.common.error.FatalErrorActivity_GeneratedInjector, com.renmero.mobile.android.core.webbrowser.WebBrowserActivity_GeneratedInjector, com.renmero.mobile.android.lib.config.ui.ConfigLoadErrorActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore.UniversalAddressLearnMoreActivity_GeneratedInjector, com.renmero.mobile.android.feature.booking.ui.SlotHostActivity_GeneratedInjector, com.renmero.mobile.android.lib.payment.ui.Payment3DSActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity_GeneratedInjector, com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsActivity_GeneratedInjector, com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationActivity_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageNotificationsActivity_GeneratedInjector, com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LogoutDeeplinkHandlerActivity_GeneratedInjector, com.renmero.mobile.android.feature.main.ui.MainActivity_GeneratedInjector, com.renmero.mobile.android.feature.wallet.ui.payment.AddPaymentMethodActivity_GeneratedInjector, com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsActivity_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsActivity_GeneratedInjector, com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity_GeneratedInjector, com.renmero.mobile.android.lib.notificationsincentive.NotificationsIncentiveActivity_GeneratedInjector, com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LoginDeepLinkHandlerActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation.UniversalAddressConfirmationActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.book.ui.universaladdress.error.UniversalAddressNotFoundActivity_GeneratedInjector, com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.search.ui.PostalCodeLookupActivity_GeneratedInjector, com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsComposeActivity_GeneratedInjector, com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity_GeneratedInjector, com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorActivity_GeneratedInjector, com.renmero.mobile.android.feature.address.map.ui.AddAddressMapActivity_GeneratedInjector, com.renmero.mobile.android.feature.deliverypass.ui.DeliveryPassActivity_GeneratedInjector, com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarActivity_GeneratedInjector, com.renmero.mobile.android.feature.deliverychannel.ui.DeliveryChannelActivity_GeneratedInjector, com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerActivity_GeneratedInjector, com.renmero.mobile.android.feature.checkout.confirmation.ui.view.CheckoutOrderConfirmationActivity_GeneratedInjector, com.renmero.mobile.android.feature.slot.ui.BookSlotActivity_GeneratedInjector, com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotActivity_GeneratedInjector
  {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public final Activity activity;

    public Provider<com.renmero.mobile.android.feature.slot.LocationServiceDelegate> locationServiceDelegateProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
      this.locationServiceDelegateProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.feature.slot.LocationServiceDelegate(activity, singletonCImpl.locationManagerProvider.get(), singletonCImpl.permissionHandlerProvider.get(), singletonCImpl.preferenceStoreProvider.get()));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      // Hand-written: the assisted view model of the Compose product details (its factory is in the assisted map).
      keys.put(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel.class, true);
      // Hand-written: the assisted view model of the add items from the trolley dialog (its factory is in the assisted map).
      keys.put(com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyViewModel.class, true);

      keys.put(com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.simple.SimpleSlotViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel.ReservationDialogViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.basket.ui.viewmodel.UnavailableItemsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.booking.ui.SlotHostViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.email.ui.SendEmailViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageNotificationsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderListViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.SettingsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageAllNotificationsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.wallet.ui.WalletViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.checkout.summary.ui.ExtendedTaCViewModel.class, true);
      keys.put(com.renmero.mobile.android.lib.notificationsincentive.NotificationsIncentiveViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LoginDeepLinkHandlerViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.address.billing.ui.BillingAddressViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation.UniversalAddressConfirmationViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.promotion.ui.PromotionViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.loyaltypayment.viewmodel.LoyaltyPaymentBottomSheetViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapAdjustmentViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapManualFormViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapCandidateListViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapConfirmationViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.voucher.ui.AddVoucherViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.filters.ui.categories.FilterCategoryViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.filters.ui.filters.FopFilteringViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.filters.ui.fuufilters.FiltersViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.settings.ui.developer.server.ServerSettingsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.favorites.ui.FavoritesViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.deliverychannel.ui.DeliveryChannelViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.search.results.ui.SearchResultsViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.basket.ui.split.BasketSplitViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.order.ui.ordersv2.OrderV2ViewModel.class, true);
      keys.put(com.renmero.mobile.android.lib.auth.AuthenticationViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.address.CollectionAddressListViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.RedesignSlotViewModel.class, true);
      return Collections.unmodifiableMap(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public void injectFatalErrorActivity(com.renmero.mobile.android.common.error.FatalErrorActivity instance) {
      instance.crashlyticsUtil = singletonCImpl.crashlyticsUtilProvider.get();
    }

    @Override
    public void injectWebBrowserActivity(com.renmero.mobile.android.core.webbrowser.WebBrowserActivity instance) {
      instance.webViewCookieManager = singletonCImpl.webViewCookieManagerProvider.get();
    }

    @Override
    public void injectConfigLoadErrorActivity(com.renmero.mobile.android.lib.config.ui.ConfigLoadErrorActivity instance) {
      instance.buildConfigProvider = singletonCImpl.buildConfigProviderProvider.get();
    }

    @Override
    public void injectLearnMoreActivity(com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore.UniversalAddressLearnMoreActivity instance) {
    }

    @Override
    public void injectSlotHostActivity(com.renmero.mobile.android.feature.booking.ui.SlotHostActivity instance) {
    }

    @Override
    public void inject(com.renmero.mobile.android.lib.payment.ui.Payment3DSActivity instance) {
      instance.uriParser = singletonCImpl.uriParserProvider.get();
    }

    @Override
    public void injectAutocompleteSearchActivity(com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity instance) {
      instance.viewModelFactory = singletonCImpl.autocompleteViewModelFactoryProvider.get();
      instance.autoCompleteSearchAdapter = singletonCImpl.autoCompleteSearchAdapterProvider.get();
      instance.repositoryFactory = singletonCImpl.autocompleteRepositoryFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksActivity instance) {
      instance.controller = singletonCImpl.paymentChecksControllerProvider.get();
      instance.pageViewEventReporterHelper = singletonCImpl.pageViewEventReporterHelperProvider.get();
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
    }

    // Hand-written: showSortDialog stays unset (its ShowSortDialogImpl is not in the build); the screen sorts the reviews
    // through the reviews view model.
    @Override
    public void inject(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsComposeActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.productdetailsFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.collectionsFactoryProvider.get();
      instance.recipeToHomeNavigator = singletonCImpl.recipeToHomeNavigatorProvider.get();
    }

    @Override
    public void injectActivity(com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.detailsFactoryProvider.get();
      instance.recipeToHomeNavigator = singletonCImpl.recipeToHomeNavigatorProvider.get();
      instance.loginLauncher = singletonCImpl.ssoLoginLauncherProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.savedrecipesFactoryProvider.get();
      instance.recipeToHomeNavigator = singletonCImpl.recipeToHomeNavigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.searchFactoryProvider.get();
    }

    @Override
    public void injectSsoRegistrationActivity(com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.loginLauncher = singletonCImpl.authenticationLauncherProvider.get();
      instance.webViewClientFactory = singletonCImpl.presentationFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageNotificationsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LogoutDeeplinkHandlerActivity instance) {
      instance.preferenceStore = singletonCImpl.preferenceStoreProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.main.ui.MainActivity instance) {
    }

    @Override
    public void injectAddPaymentMethodActivity(com.renmero.mobile.android.feature.wallet.ui.payment.AddPaymentMethodActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.paymentFactoryProvider.get();
      instance.uriParser = singletonCImpl.uriParserProvider.get();
      instance.externalUriService = singletonCImpl.uriHandlerProvider.get();
      instance.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public void injectActivity(com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.controller = singletonCImpl.shopForIngredientsControllerProvider.get();
      instance.viewModelFactory = singletonCImpl.shopforingredientsFactoryProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.showQuickAddDialog = singletonCImpl.showQuickAddDialogProvider.get();
      instance.productCardViewFilter = singletonCImpl.productCardViewFilterProvider.get();
      instance.analyticsProductHighlightDataMapper = singletonCImpl.analyticsProductHighlightDataMapperProvider.get();
      instance.preferenceStore = singletonCImpl.preferenceStoreProvider.get();
      instance.loginLauncher = singletonCImpl.authenticationLauncherProvider.get();
    }

    @Override
    public void injectDeliveryPassSettingsActivity(com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
    }

    @Override
    public void injectCheckoutSummaryActivity(com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.noPaymentMethodsDelegateFactory = singletonCImpl.summaryFactoryProvider.get();
      instance.defaultMethodExpiredDelegateFactory = singletonCImpl.checkoutFactoryProvider.get();
      instance.noPaymentMethodSelectedDelegateFactory = singletonCImpl.featureFactoryProvider.get();
      instance.showsSnackbarFactory = singletonCImpl.coreFactoryProvider.get();
      instance.discountCardControllerProvider = singletonCImpl.discountCardControllerProvider;
      instance.viewModelFactory = singletonCImpl.androidFactoryProvider.get();
      instance.showFinancingOptions = singletonCImpl.showFinancingOptionsProvider.get();
      instance.showLoyaltyPaymentDialog = singletonCImpl.showLoyaltyPaymentDialogProvider.get();
      instance.shoppingNavigator = singletonCImpl.navigatorProvider.get();
      instance.uriLauncher = singletonCImpl.uriLauncherProvider.get();
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
      instance.toolbarWithActionBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.numberFormatter = singletonCImpl.numberFormatterProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.lib.notificationsincentive.NotificationsIncentiveActivity instance) {
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.permissionHandler = singletonCImpl.permissionHandlerProvider.get();
      instance.pageViewEventReporterHelper = singletonCImpl.pageViewEventReporterHelperProvider.get();
      instance.pushNotificationEventReporter = singletonCImpl.pushNotificationEventReporterProvider.get();
      instance.consentedPreferencesStore = singletonCImpl.consentedPreferencesStoreProvider.get();
      instance.preferenceStore = singletonCImpl.preferenceStoreProvider.get();
      instance.salesforceSDK = singletonCImpl.customerUpdateListenerProvider.get();
    }

    @Override
    public void injectUniversalAddressFormActivity(com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormActivity instance) {
      instance.viewModelFactory = singletonCImpl.addFactoryProvider.get();
    }

    @Override
    public void injectUniversalAddressConfirmationActivity(com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation.UniversalAddressConfirmationActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
    }

    @Override
    public void injectNotFoundActivity(com.renmero.mobile.android.feature.address.book.ui.universaladdress.error.UniversalAddressNotFoundActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.pageViewEventReporterHelper = singletonCImpl.pageViewEventReporterHelperProvider.get();
      instance.config = singletonCImpl.configProvider.get();
    }

    @Override
    public void injectPostalCodeLookupActivity(com.renmero.mobile.android.feature.address.search.ui.PostalCodeLookupActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.postalCodeLookupViewModelFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.productlistfromuriFactoryProvider.get();
      instance.productListUriParser = singletonCImpl.productListUriParserProvider.get();
      instance.controller = singletonCImpl.productListFromUriEpoxyControllerProvider.get();
      instance.alternativesFragmentDelegate = singletonCImpl.alternativesFragmentDelegateProvider.get();
      instance.loginLauncher = singletonCImpl.authenticationLauncherProvider.get();
      instance.notificationsObserver = singletonCImpl.notificationsObserverProvider.get();
      instance.productDetailsActivityLauncher = singletonCImpl.productDetailActivityLauncherProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
    }

    @Override
    public void injectActivity(com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorActivity instance) {
      instance.webViewProvider = singletonCImpl.storeSelectorWebViewProviderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.preferenceStore = singletonCImpl.preferenceStoreProvider.get();
    }

    @Override
    public void injectDeliveryPassActivity(com.renmero.mobile.android.feature.deliverypass.ui.DeliveryPassActivity instance) {
      instance.webViewCookieManager = singletonCImpl.webViewCookieManagerProvider.get();
      instance.webshopUrlFactory = singletonCImpl.webshopUrlFactoryProvider.get();
      instance.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
      instance.subscriptionsRepository = singletonCImpl.subscriptionsRepositoryProvider.get();
    }

    @Override
    public void injectSlotBookingCalendarActivity(com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.slotbookingcalendarFactoryProvider.get();
    }

    @Override
    public void injectDeliveryChannelActivity(com.renmero.mobile.android.feature.deliverychannel.ui.DeliveryChannelActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.shoppingNavigator = singletonCImpl.navigationNavigatorProvider.get();
      instance.gridCalculator = singletonCImpl.gridCalculatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerActivity instance) {
      instance.viewModelFactory = singletonCImpl.slotpickingFactoryProvider.get();
      instance.slotPickerController = singletonCImpl.uiSlotPickerControllerProvider.get();
      instance.config = singletonCImpl.configProvider.get();
      instance.deliveryPassBannerClickListener = singletonCImpl.customTabsClickListenerFactoryProvider.get();
      instance.oldShoppingNavigator = singletonCImpl.oldShoppingNavigatorProvider.get();
      instance.shoppingNavigator = singletonCImpl.shoppingNavigatorProvider.get();
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
    }

    @Override
    public void injectActivity(com.renmero.mobile.android.feature.checkout.confirmation.ui.view.CheckoutOrderConfirmationActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.confirmationFactoryProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.permissionHandler = singletonCImpl.permissionHandlerProvider.get();
      instance.uriLauncher = singletonCImpl.uriLauncherProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.launchInAppReview = singletonCImpl.launchInAppReviewProvider.get();
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
      instance.launchDeepLink = singletonCImpl.launchDeepLinkProvider.get();
      instance.controller = singletonCImpl.viewOrderConfirmationControllerProvider.get();
    }

    @Override
    public void injectActivity(com.renmero.mobile.android.feature.slot.ui.BookSlotActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.uriHandler = singletonCImpl.uriHandlerProvider.get();
      instance.oldShoppingNavigator = singletonCImpl.oldShoppingNavigatorProvider.get();
      instance.deliveryPassNavigator = singletonCImpl.deliveryPassNavigatorProvider.get();
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
      instance.locationServiceDelegate = this.locationServiceDelegateProvider.get();
      instance.gridCalculator = singletonCImpl.gridCalculatorProvider.get();
      instance.mainBookSlotViewModelFactory = singletonCImpl.slotFactoryProvider.get();
      instance.slotBookingViewModelDelegateFactory = singletonCImpl.factory6Provider.get();
      instance.deliveryChannelViewModelFactory = singletonCImpl.deliveryFactoryProvider.get();
      instance.collectionChannelViewModelFactory = singletonCImpl.collectionFactoryProvider.get();
      instance.shoppingNavigator = singletonCImpl.navigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotActivity instance) {
      instance.toolbarBinder = singletonCImpl.toolbarWithActionBinderProvider.get();
      instance.viewModelFactory = singletonCImpl.carriersFactoryProvider.get();
      instance.gridCalculator = singletonCImpl.gridCalculatorProvider.get();
      instance.carrierCardGridCalculator = singletonCImpl.androidGridCalculatorProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
      instance.locationServiceDelegate = this.locationServiceDelegateProvider.get();
      instance.uriHandler = singletonCImpl.uriHandlerProvider.get();
      instance.deliveryPassNavigator = singletonCImpl.deliveryPassNavigatorProvider.get();
      instance.oldShoppingNavigator = singletonCImpl.oldShoppingNavigatorProvider.get();
    }

    /**
     * Builds the activity-scoped SwitchingProvider_N pieces by their id.
     */
    public static final class SwitchingProvider implements Provider<Object> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class FragmentCImpl implements dagger.hilt.internal.GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, com.renmero.mobile.android.feature.address.billing.ui.BillingAddressBottomSheetDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.checkout.summary.ui.ReservationBottomSheetDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImageDetailFragment_GeneratedInjector, com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsBottomSheetDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.voucher.ui.AddVoucherDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet_GeneratedInjector, com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyFragment_GeneratedInjector, com.renmero.mobile.android.feature.basket.ui.UnavailableItemsDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageFragment_GeneratedInjector, com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragment_GeneratedInjector, com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignsFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.SettingsFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsFragment_GeneratedInjector, com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.basket.ui.BasketFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageAllNotificationsFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesFragment_GeneratedInjector, com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsFragment_GeneratedInjector, com.renmero.mobile.android.feature.wallet.ui.WalletFragment_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerBottomSheetDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.switchenvironment.SwitchEnvironmentFragment_GeneratedInjector, com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsFragment_GeneratedInjector, com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerFragment_GeneratedInjector, com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.checkout.summary.ui.ExtendedTaCDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyWebViewDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyDeleteConfirmationDialog_GeneratedInjector, com.renmero.mobile.android.feature.loyaltypayment.ui.LoyaltyPaymentBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.instalments.checkout.ui.FinancingOptionsFragment_GeneratedInjector, com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsFragment_GeneratedInjector, com.renmero.mobile.android.feature.filters.ui.sort.FopSortingBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.promotion.ui.PromotionFragment_GeneratedInjector, com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorFragment_GeneratedInjector, com.renmero.mobile.android.feature.address.map.ui.AddAddressMapManualFormFragment_GeneratedInjector, com.renmero.mobile.android.feature.address.map.ui.AddAddressMapCandidateListFragment_GeneratedInjector, com.renmero.mobile.android.feature.address.map.ui.AddAddressMapConfirmationFragment_GeneratedInjector, com.renmero.mobile.android.feature.address.map.ui.AddAddressMapAdjustmentFragment_GeneratedInjector, com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopFragment_GeneratedInjector, com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.missingitems.ui.MissingItemsFragment_GeneratedInjector, com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.orderdetails.ui.OutOfStockProductsWontBeAddedDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.filters.ui.categories.FilterCategoryBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.filters.ui.filters.FopFilteringBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.filters.ui.fuufilters.FiltersBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.developer.server.ServerSettingsFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.developer.server.test.ServerTestDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.settings.ui.developer.push.PushNotificationTestingDialogFragment_GeneratedInjector, com.renmero.mobile.android.feature.favorites.ui.compose.FavoritesComposeFragment_GeneratedInjector, com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationFragment_GeneratedInjector, com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.basket.ui.split.BasketSplitFragment_GeneratedInjector, com.renmero.mobile.android.feature.basket.ui.EditOrderFragment_GeneratedInjector, com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetFragment_GeneratedInjector, com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsFragment_GeneratedInjector, com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabFragment_GeneratedInjector, com.renmero.mobile.android.feature.order.ui.ordersv2.OrdersFragmentV2_GeneratedInjector
  {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public final Fragment fragment;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, this);
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.address.billing.ui.BillingAddressBottomSheetDialogFragment instance) {
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImageDetailFragment instance) {
      instance.imageUrlProvider = singletonCImpl.imageUrlProviderProvider.get();
    }

    @Override
    public void injectUnavailableProductsBottomSheetDialogFragment(com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsBottomSheetDialogFragment instance) {
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
    }

    @Override
    public void injectAddVoucherDialogFragment(com.renmero.mobile.android.feature.voucher.ui.AddVoucherDialogFragment instance) {
    }

    @Override
    public void injectPaymentProviderBottomSheet(com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet instance) {
      instance.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyFragment instance) {
      instance.viewModelFactory = singletonCImpl.changefrequencyFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewBottomSheetFragment instance) {
      instance.viewModelFactory = singletonCImpl.productreviewFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragment instance) {
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.launchDeepLink = singletonCImpl.launchDeepLinkProvider.get();
      instance.externalUriService = singletonCImpl.externalUriServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignsFragment instance) {
      instance.deeplinkLauncher = singletonCImpl.launchDeepLinkProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.SettingsFragment instance) {
      instance.oldNavigator = singletonCImpl.oldShoppingNavigatorProvider.get();
      instance.shoppingNavigator = singletonCImpl.shoppingNavigatorProvider.get();
      instance.loginLauncher = singletonCImpl.authenticationLauncherProvider.get();
      instance.authenticationLauncher = singletonCImpl.authenticationLauncherProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.settingsVersion = singletonCImpl.settingsVersionProviderProvider.get();
      instance.uriHandler = singletonCImpl.uriHandlerProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsFragment instance) {
      instance.navigator = singletonCImpl.oldShoppingNavigatorProvider.get();
      instance.shoppingNavigator = singletonCImpl.shoppingNavigatorProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.controllerProvider = singletonCImpl.accountSettingsEpoxyControllerProvider;
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListDialogFragment instance) {
      instance.viewModelFactory = singletonCImpl.newlistFactoryProvider.get();
    }

    @Override
    public void injectBasketFragment(com.renmero.mobile.android.feature.basket.ui.BasketFragment instance) {
      instance.viewModelFactory = singletonCImpl.basketFactoryProvider.get();
      instance.navigator = singletonCImpl.shoppingNavigatorProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseImplProvider.get();
    }

    @Override
    public void injectAbandonedBasketConfigDialogFragment(com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment instance) {
      instance.preferences = singletonCImpl.preferenceStoreProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageAllNotificationsFragment instance) {
      instance.shoppingNavigator = singletonCImpl.shoppingNavigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesFragment instance) {
      instance.uriLauncher = singletonCImpl.uriLauncherProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsFragment instance) {
      instance.viewModelFactory = singletonCImpl.productdetailsFactoryProvider.get();
    }

    @Override
    public void injectWalletFragment(com.renmero.mobile.android.feature.wallet.ui.WalletFragment instance) {
      instance.errorStatePresentationMapper = singletonCImpl.errorStatePresentationMapperProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.switchenvironment.SwitchEnvironmentFragment instance) {
      instance.navigator = singletonCImpl.oldShoppingNavigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsFragment instance) {
      instance.viewModelFactory = singletonCImpl.addtoregularsFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.checkout.summary.ui.ExtendedTaCDialogFragment instance) {
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetFragment instance) {
      instance.braintreeLauncher = singletonCImpl.braintreeLauncherProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyWebViewDialogFragment instance) {
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
      instance.messageMapper = singletonCImpl.webViewMessageMapperProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyDeleteConfirmationDialog instance) {
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.loyaltypayment.ui.LoyaltyPaymentBottomSheetFragment instance) {
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
    }

    @Override
    public void injectFinancingOptionsFragment(com.renmero.mobile.android.feature.instalments.checkout.ui.FinancingOptionsFragment instance) {
      instance.viewModelFactory = singletonCImpl.instalmentsFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsFragment instance) {
      instance.isFeatureEnabledUseCase = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.productCardFactory = singletonCImpl.productCardFactoryProvider.get();
      instance.communicationsBlockPresentationMapper = singletonCImpl.communicationsBlockPresentationMapperProvider.get();
      instance.pharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
      instance.pharmacyBadgeResourceMapper = singletonCImpl.pharmacyBadgeResourceMapperProvider.get();
      instance.presentationMapper = singletonCImpl.productDetailsPresentationMapperProvider.get();
      instance.bannerImagePresentationMapper = singletonCImpl.bannerImagePresentationMapperProvider.get();
      instance.sortDialog = singletonCImpl.showSortDialogProvider.get();
      instance.imageUrlProvider = singletonCImpl.imageUrlProviderProvider.get();
      instance.reviewsViewModelFactory = singletonCImpl.productdetailsFactoryProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.promotion.ui.PromotionFragment instance) {
      instance.productCardViewFilter = singletonCImpl.productCardViewFilterProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.controller = singletonCImpl.promotionControllerProvider.get();
      instance.promotionProgressMapper = singletonCImpl.promotionProgressMapperProvider.get();
      instance.navControllerProvider = singletonCImpl.navControllerProviderProvider.get();
      instance.shoppingNavigator = singletonCImpl.shoppingNavigatorProvider.get();
      instance.showSortDialog = singletonCImpl.showSortDialogProvider.get();
      instance.alternativesFragmentDelegate = singletonCImpl.alternativesFragmentDelegateProvider.get();
      instance.notificationsObserver = singletonCImpl.notificationsObserverProvider.get();
      instance.loginLauncher = singletonCImpl.authenticationLauncherProvider.get();
      instance.pharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
    }

    @Override
    public void injectFragment(com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorFragment instance) {
      instance.authenticationViewModel = singletonCImpl.authStatusViewModelProvider.get();
      instance.oldNavigator = singletonCImpl.oldShoppingNavigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapManualFormFragment instance) {
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapCandidateListFragment instance) {
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapConfirmationFragment instance) {
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapAdjustmentFragment instance) {
      instance.permissionHandler = singletonCImpl.permissionHandlerProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopFragment instance) {
      instance.productCardViewFilter = singletonCImpl.productCardViewFilterProvider.get();
      instance.controllerProvider = singletonCImpl.shopInShopControllerProvider;
      instance.alternativesFragmentDelegate = singletonCImpl.alternativesFragmentDelegateProvider.get();
      instance.pharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
      instance.navigatorHelper = singletonCImpl.shopInShopNavigatorHelperProvider.get();
      instance.navControllerProvider = singletonCImpl.navControllerProviderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.missingitems.ui.MissingItemsFragment instance) {
      instance.viewModelFactory = singletonCImpl.missingitemsFactoryProvider.get();
      instance.controllerProvider = singletonCImpl.missingItemsEpoxyControllerProvider;
      instance.shoppingNavigator = singletonCImpl.shoppingNavigatorProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.orderdetails.ui.OutOfStockProductsWontBeAddedDialogFragment instance) {
      // Hand-written: the order details fragment module's dialog builder (its generated factory names a class declared nowhere).
      instance.alertDialogBuilderFactory = (android.content.Context context) -> new androidx.appcompat.app.AlertDialog.Builder(context);
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsFragment instance) {
      instance.shoppingNavigator = singletonCImpl.oldShoppingNavigatorProvider.get();
      instance.schedulers = singletonCImpl.appSchedulersProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.abandonedBasketConfigDialogFactory = singletonCImpl.abandonedbasketFactoryProvider.get();
      instance.pushModuleApi = singletonCImpl.publicPushModuleApiProvider.get();
    }

    @Override
    public void injectServerSettingsFragment(com.renmero.mobile.android.feature.settings.ui.developer.server.ServerSettingsFragment instance) {
      instance.navigator = singletonCImpl.oldShoppingNavigatorProvider.get();
    }

    @Override
    public void injectServerTestDialogFragment(com.renmero.mobile.android.feature.settings.ui.developer.server.test.ServerTestDialogFragment instance) {
      // The root ServerTestViewModelFactory builds the assisted view model (its generated _Factory_Impl has no body).
      instance.viewModelFactory = new ServerTestViewModelFactory(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, this, 0));
    }

    @Override
    public void injectPushNotificationTestingDialogFragment(com.renmero.mobile.android.feature.settings.ui.developer.push.PushNotificationTestingDialogFragment instance) {
      instance.preferenceStore = singletonCImpl.preferenceStoreProvider.get();
      instance.appSchedulers = singletonCImpl.appSchedulersProvider.get();
      instance.pushModuleApi = singletonCImpl.publicPushModuleApiProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationFragment instance) {
      instance.factory = singletonCImpl.slotconfirmationFactoryProvider.get();
      instance.controller = singletonCImpl.slotConfirmationControllerProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.pharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
      instance.alternativesFragmentDelegate = singletonCImpl.alternativesFragmentDelegateProvider.get();
      instance.notificationsObserver = singletonCImpl.notificationsObserverProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetFragment instance) {
      instance.navigator = singletonCImpl.navigatorProvider.get();
    }

    @Override
    public void injectFragment(com.renmero.mobile.android.feature.basket.ui.split.BasketSplitFragment instance) {
      instance.notificationPopup = singletonCImpl.notificationPopupProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.onPharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
      instance.uriHandler = singletonCImpl.uriHandlerProvider.get();
      instance.uriLauncher = singletonCImpl.uriLauncherProvider.get();
      instance.authViewModelFactory = singletonCImpl.authStatusViewModelViewModelFactoryProvider.get();
    }

    @Override
    public void injectEditOrderFragment(com.renmero.mobile.android.feature.basket.ui.EditOrderFragment instance) {
      instance.navigator = singletonCImpl.shoppingNavigatorProvider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseImplProvider.get();
      instance.pharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
      instance.uriLauncher = singletonCImpl.uriLauncherProvider.get();
      instance.viewModelFactory = singletonCImpl.factory5Provider.get();
      instance.controller = singletonCImpl.basketEditEpoxyControllerProvider.get();
      instance.showUnavailableItemsDialog = singletonCImpl.showUnavailableItemsDialogProvider.get();
    }

    @Override
    public void injectProductDetailsPaymentInstalmentsBottomSheetFragment(com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetFragment instance) {
      instance.viewModelFactory = singletonCImpl.factory7Provider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsFragment instance) {
      instance.productCardViewFilter = singletonCImpl.productCardViewFilterProvider.get();
      instance.factory = singletonCImpl.factory8Provider.get();
      instance.isFeatureEnabled = singletonCImpl.isFeatureEnabledUseCaseProvider.get();
      instance.orderDetailsHeaderMapper = singletonCImpl.orderDetailsPresentationMapperProvider.get();
      instance.basketManager = singletonCImpl.basketManagerProvider.get();
      instance.controllerProvider = singletonCImpl.orderDetailsEpoxyControllerProvider;
      instance.alternativesFragmentDelegate = singletonCImpl.alternativesFragmentDelegateProvider.get();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      instance.qrCodeGenerator = singletonCImpl.qrCodeGeneratorProvider.get();
      instance.snackbarFactory = singletonCImpl.coreFactoryProvider.get();
      instance.showQuickAddDialog = singletonCImpl.showQuickAddDialogProvider.get();
      instance.cardOrderStatusMapper = singletonCImpl.cardOrderStatusMapperProvider.get();
      instance.notificationsObserver = singletonCImpl.notificationsObserverProvider.get();
      instance.uriLauncher = singletonCImpl.uriLauncherProvider.get();
      instance.orderDetailsMapper = singletonCImpl.orderDetailsPresentationMapperProvider.get();
      instance.pharmacyBadgeAction = singletonCImpl.pharmacyBadgeActionProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabFragment instance) {
      instance.favoritesContainerResolver = singletonCImpl.favoritesContainerResolverProvider.get();
      instance.networkTypeProvider = singletonCImpl.networkTypeProviderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.order.ui.ordersv2.OrdersFragmentV2 instance) {
      instance.navigator = singletonCImpl.navigatorProvider.get();
    }

    /**
     * Builds the fragment-scoped SwitchingProvider_N pieces by their id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final FragmentCImpl fragmentCImpl;

      public final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      return new ViewWithFragmentCImpl(singletonCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class ViewWithFragmentCImpl implements dagger.hilt.internal.GeneratedComponent, ViewWithFragmentComponent
  {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final View view;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public ViewComponent build() {
      return new ViewCImpl(singletonCImpl, activityCImpl, view);
    }
  }

  public static final class ViewCImpl implements dagger.hilt.internal.GeneratedComponent, ViewComponent, com.renmero.mobile.android.common.ui.view.ConfigurableProductCardView_GeneratedInjector, com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsImagePager_GeneratedInjector, com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget_GeneratedInjector, com.renmero.mobile.core.basket.presentation.SmallCounter_GeneratedInjector, com.renmero.mobile.android.lib.shopinshop.ui.ContentfulRichTextEpoxyView_GeneratedInjector, com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy.AdBannerEpoxyView_GeneratedInjector, com.renmero.mobile.android.lib.toptabs.view.TopTabListItem_GeneratedInjector, com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy.BannerXView_GeneratedInjector, com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.HorizontalBannerEpoxyViewModel_GeneratedInjector
  {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public final View view;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
    }

    @Override
    public void injectConfigurableProductCardView(com.renmero.mobile.android.common.ui.view.ConfigurableProductCardView instance) {
      instance.bannerImageLoader = singletonCImpl.bannerImageLoaderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsImagePager instance) {
      instance.imageUrlProvider = singletonCImpl.imageUrlProviderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget instance) {
      instance.summaryController = singletonCImpl.summaryWidgetControllerProvider.get();
    }

    @Override
    public void injectSmallCounter(com.renmero.mobile.core.basket.presentation.SmallCounter instance) {
      instance.preferenceStore = singletonCImpl.preferenceStoreProvider.get();
      instance.checkBasketMaxNumberItemsReached = singletonCImpl.checkBasketMaxNumberItemsReachedUseCaseProvider.get();
    }

    @Override
    public void injectAdBannerEpoxyView(com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy.AdBannerEpoxyView instance) {
      instance.bannerImageLoader = singletonCImpl.bannerImageLoaderProvider.get();
    }

    @Override
    public void inject(com.renmero.mobile.android.lib.toptabs.view.TopTabListItem instance) {
      instance.imageLoader = singletonCImpl.imageLoaderProvider.get();
      instance.appCoroutinesScope = singletonCImpl.appCoroutinesScopeProvider.get();
    }

    @Override
    public void injectBannerXView(com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy.BannerXView instance) {
      instance.appCoroutinesScope = singletonCImpl.appCoroutinesScopeProvider.get();
      instance.imageLoader = singletonCImpl.imageLoaderProvider.get();
    }

    @Override
    public void injectHorizontalBannerEpoxyViewModel(com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.HorizontalBannerEpoxyViewModel instance) {
      instance.bannerImageLoader = singletonCImpl.bannerImageLoaderProvider.get();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  public static final class ViewModelCImpl implements dagger.hilt.internal.GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();

      map.put(com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationViewModel.class, () -> new com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationViewModel(singletonCImpl.ssoRegistrationRepositoryProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.ssoMessageProviderImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewModel.class, () -> new com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewModel());
      map.put(com.renmero.mobile.android.feature.carriers.ui.layouts.simple.SimpleSlotViewModel.class, () -> new com.renmero.mobile.android.feature.carriers.ui.layouts.simple.SimpleSlotViewModel(singletonCImpl.carriersTimeSlotMapperProvider.get(), singletonCImpl.moneyPresentationFormatterProvider.get(), singletonCImpl.application.getResources()));
      map.put(com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel.ReservationDialogViewModel.class, () -> new com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel.ReservationDialogViewModel(singletonCImpl.preferenceStoreProvider.get(), savedStateHandle));
      map.put(com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogViewModel.class, () -> new com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogViewModel(singletonCImpl.preferenceStoreProvider.get()));
      map.put(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabViewModel.class, () -> new com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabViewModel(singletonCImpl.analyticsManagerProvider.get()));
      map.put(com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsViewModel(singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.analyticsManagerProvider.get()));
      map.put(com.renmero.mobile.android.feature.basket.ui.viewmodel.UnavailableItemsViewModel.class, () -> new com.renmero.mobile.android.feature.basket.ui.viewmodel.UnavailableItemsViewModel(singletonCImpl.unavailableItemsArgsResolverProvider.get(), singletonCImpl.unavailableProductsPresentationMapperProvider.get(), savedStateHandle));
      map.put(com.renmero.mobile.android.feature.booking.ui.SlotHostViewModel.class, () -> new com.renmero.mobile.android.feature.booking.ui.SlotHostViewModel(singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementViewModel.class, () -> new com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementViewModel(singletonCImpl.getExternalContactManagementUrlUseCaseProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.email.ui.SendEmailViewModel.class, () -> new com.renmero.mobile.android.feature.email.ui.SendEmailViewModel(singletonCImpl.customerEmailBuilderProvider.get(), singletonCImpl.intentCheckerProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.emailIntentBuilderProvider.get()));
      map.put(com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignViewModel.class, () -> new com.renmero.mobile.android.feature.menucampaigns.ui.MenuCampaignViewModel(singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.uriParserProvider.get(), savedStateHandle, singletonCImpl.menuCampaignArgsResolverProvider.get()));
      map.put(com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageNotificationsViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageNotificationsViewModel(singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderListViewModel.class, () -> new com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderListViewModel(singletonCImpl.application.getResources(), singletonCImpl.getPaymentProvidersUseCaseProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.analyticsManagerProvider.get()));
      map.put(com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.class, () -> new com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel(singletonCImpl.communicationsBlockAnalyticsProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.communicationsBlockPresentationMapperProvider.get(), singletonCImpl.observeCommunicationsBlockUseCaseProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), savedStateHandle, singletonCImpl.browseContainerArgsResolverProvider.get()));
      map.put(com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageViewModel.class, () -> new com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageViewModel(savedStateHandle, singletonCImpl.recipesHomePageFragmentArgumentsResolverProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.getRecipesHomePageDetailsUseCaseProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.recipesHomePageAnalyticsMapperProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.dynamicSaveAndShareUpdateObserverProvider.get(), singletonCImpl.notificationControllerProvider.get(), singletonCImpl.recipeAssistantButtonViewModelDelegateProvider.get()));
      map.put(com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsViewModel.class, () -> new com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsViewModel(singletonCImpl.getAllRecipeCollectionsUseCaseProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.recipeCollectionAnalyticsMapperProvider.get(), singletonCImpl.recipeAssistantButtonViewModelDelegateProvider.get()));
      map.put(com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsViewModel.class, () -> new com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsViewModel(singletonCImpl.saveRecipeSearchTermWhenUserLoggedInUseCaseProvider.get(), singletonCImpl.getRecipeSearchHistoryUseCaseProvider.get()));
      map.put(com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesViewModel.class, () -> new com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesViewModel(savedStateHandle, singletonCImpl.browseCategoriesArgumentsResolverProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.getCategoriesByIdUseCaseProvider.get(), singletonCImpl.getRootCategoriesUseCaseImplProvider.get(), singletonCImpl.getMenuCampaignsUseCaseProvider.get(), singletonCImpl.getPromotionsCategoriesUseCaseProvider.get(), singletonCImpl.observeCommunicationsBlockUseCaseProvider.get(), singletonCImpl.communicationsBlockPresentationMapperProvider.get(), singletonCImpl.browseCategoriesPresentationMapperProvider.get(), singletonCImpl.navigatorProvider.get(), singletonCImpl.launchDeepLinkProvider.get(), singletonCImpl.tagHistoryProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.communicationsBlockAnalyticsProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.settings.ui.SettingsViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.SettingsViewModel(singletonCImpl.logoutUseCaseImplProvider.get(), singletonCImpl.browserSsoLogoutUseCaseProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.buildConfigProviderProvider.get(), singletonCImpl.isUserFeatureTogglingEnabledUseCaseProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.moneyPresentationFormatterProvider.get(), singletonCImpl.firebaseFirebaseAnalyticsBridgeProvider.get(), singletonCImpl.usecaseUpdateStoreIdUseCaseProvider.get(), singletonCImpl.isSwitchEnvironmentEnabledUseCaseProvider.get(), singletonCImpl.getTopTabsUseCaseProvider.get(), singletonCImpl.topTabTargetUriMapperProvider.get(), singletonCImpl.settingsPageEventReporterProvider.get(), singletonCImpl.updateTopTabsUseCaseProvider.get(), singletonCImpl.analyticsManagerProvider.get()));
      map.put(com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsViewModel.class, () -> new com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsViewModel(singletonCImpl.getCheckoutRestrictionsUseCaseProvider.get(), singletonCImpl.removeMultipleProductsFromBasketUseCaseImplProvider.get(), singletonCImpl.setBasketSplitDialogWasShownUseCaseImplProvider.get(), singletonCImpl.mapperUnavailableProductsPresentationMapperProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), savedStateHandle));
      map.put(com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageAllNotificationsViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageAllNotificationsViewModel(singletonCImpl.getMarketingPreferencesUseCaseProvider.get(), singletonCImpl.marketingPreferencesUIMapperProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.managenotifications.MarketingPreferencesViewModel(singletonCImpl.setMarketingPreferencesUseCaseProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerViewModel.class, () -> new com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerViewModel(singletonCImpl.notificationControllerProvider.get(), singletonCImpl.configProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.wallet.ui.WalletViewModel.class, () -> new com.renmero.mobile.android.feature.wallet.ui.WalletViewModel(singletonCImpl.getWalletUseCaseProvider.get(), singletonCImpl.removePaymentMethodUseCaseProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.application.getResources()));
      map.put(com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantViewModel.class, () -> new com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantViewModel(singletonCImpl.recipeAssistantMessagesUseCaseProvider.get(), singletonCImpl.recipeAssistantUpdateMessageUseCaseProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.loadingDelayHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsViewModel.class, () -> new com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsViewModel(singletonCImpl.getDeliveryPassStatusUseCaseProvider.get(), singletonCImpl.getAddressFormTypeUseCaseProvider.get(), singletonCImpl.clearSubscriptionUseCaseProvider.get(), singletonCImpl.deliveryPassViewMapperProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerViewModel.class, () -> new com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerViewModel(savedStateHandle, singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.browsePromotionsContainerArgsResolverProvider.get(), singletonCImpl.getSyntheticCategoriesUseCaseProvider.get(), singletonCImpl.observeCommunicationsBlockUseCaseProvider.get(), singletonCImpl.externalUriServiceProvider.get(), singletonCImpl.launchDeepLinkProvider.get(), singletonCImpl.navigatorProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.browsePromotionsContainerAnalyticsMapperProvider.get(), singletonCImpl.communicationsBlockAnalyticsProvider.get(), singletonCImpl.communicationsBlockPresentationMapperProvider.get()));
      map.put(com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsViewModel.class, () -> new com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsViewModel(singletonCImpl.navigatorProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.getCouponsUseCaseProvider.get(), singletonCImpl.getCouponsOnboardingStateUseCaseProvider.get(), singletonCImpl.updateCouponsOnboardingStateUseCaseProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.couponsAnalyticsMapperProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.loginProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingViewModel.class, () -> new com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingViewModel(singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.couponsAnalyticsMapperProvider.get()));
      map.put(com.renmero.mobile.android.feature.checkout.summary.ui.ExtendedTaCViewModel.class, () -> new com.renmero.mobile.android.feature.checkout.summary.ui.ExtendedTaCViewModel(singletonCImpl.extendedTaCPresentationMapperProvider.get(), savedStateHandle));
      map.put(com.renmero.mobile.android.lib.notificationsincentive.NotificationsIncentiveViewModel.class, () -> new com.renmero.mobile.android.lib.notificationsincentive.NotificationsIncentiveViewModel(singletonCImpl.submitPushTokenUseCaseProvider.get(), singletonCImpl.iInternalPushModuleApiProvider.get(), singletonCImpl.preferenceStoreProvider.get()));
      map.put(com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetViewModel.class, () -> new com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetViewModel(singletonCImpl.getBulkQuickAddDetailsUseCaseProvider.get(), singletonCImpl.getEligibleOrdersUseCaseProvider.get(), singletonCImpl.bulkQuickAddCheckoutUseCaseProvider.get(), singletonCImpl.bulkQuickAddCartUIMapperProvider.get(), singletonCImpl.bulkQuickAddPresentationMapperProvider.get(), singletonCImpl.ordersPresentationMapperProvider.get(), singletonCImpl.application.getResources(), savedStateHandle));
      map.put(com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LoginDeepLinkHandlerViewModel.class, () -> new com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LoginDeepLinkHandlerViewModel(singletonCImpl.loginUriParserProvider.get(), singletonCImpl.loginProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.userServicesLoaderProvider.get(), singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.registrationEventReporterProvider.get(), singletonCImpl.getOrdersCountForLast90DaysUseCaseImplProvider.get(), singletonCImpl.getActiveSubscriptionUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.address.billing.ui.BillingAddressViewModel.class, () -> new com.renmero.mobile.android.feature.address.billing.ui.BillingAddressViewModel(singletonCImpl.billingAddressPresentationMapperImplProvider.get(), singletonCImpl.addBillingAddressUseCaseImplProvider.get(), singletonCImpl.getBillingAddressValidationUseCaseImplProvider.get(), savedStateHandle));
      map.put(com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation.UniversalAddressConfirmationViewModel.class, () -> new com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation.UniversalAddressConfirmationViewModel(singletonCImpl.application.getResources(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.usecaseAddAddressUseCaseProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.addressPageEventReporterProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyViewModel.class, () -> new com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyViewModel(singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.createWebViewDataUseCaseProvider.get(), singletonCImpl.getPharmacyFormDataUseCaseImplProvider.get(), singletonCImpl.removePharmacyProductFromBasketUseCaseImplProvider.get(), singletonCImpl.sendRemovalItemEventUseCaseImplProvider.get(), singletonCImpl.pharmacyContentMapperProvider.get(), singletonCImpl.pharmacyPageViewReporterProvider.get()));
      map.put(com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopViewModel.class, () -> new com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopViewModel(singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.basketManagerProvider.get(), singletonCImpl.getShopInShopUseCaseProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.isEligibleForQuickAddUseCaseProvider.get(), singletonCImpl.iAlternativesViewModelDelegateProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.quickAddPageViewReporterProvider.get(), singletonCImpl.observeBasketQuantityUseCaseImplProvider.get(), singletonCImpl.analyticsProductHighlightDataMapperProvider.get(), singletonCImpl.getCatalogueTagCrumbTrailImplProvider.get(), singletonCImpl.shopInShopArgsResolverProvider.get(), singletonCImpl.productImpressionReporterDelegateProvider.get(), singletonCImpl.productUIConfigsObserverDelegateProvider.get(), singletonCImpl.dynamicProductUpdateObserverProvider.get(), singletonCImpl.productNotificationsDelegateProvider.get(), singletonCImpl.notificationControllerProvider.get(), savedStateHandle));
      map.put(com.renmero.mobile.android.feature.promotion.ui.PromotionViewModel.class, () -> new com.renmero.mobile.android.feature.promotion.ui.PromotionViewModel(savedStateHandle, singletonCImpl.promotionFragmentArgsResolverProvider.get(), singletonCImpl.getPromotionUseCaseProvider.get(), singletonCImpl.addPromotionToBasketUseCaseProvider.get(), singletonCImpl.basketManagerProvider.get(), singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.promotionAnalyticsMapperProvider.get(), singletonCImpl.alternativesViewModelDelegateProvider.get(), singletonCImpl.observeBasketQuantityUseCaseImplProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.isEligibleForQuickAddUseCaseProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.getAdvertisingBannersUseCaseProvider.get(), singletonCImpl.quickAddPageViewReporterProvider.get(), singletonCImpl.analyticsProductHighlightDataMapperProvider.get(), singletonCImpl.launchDeepLinkProvider.get(), singletonCImpl.bannerAnalyticsReporterImplProvider.get(), singletonCImpl.horizontalBannerStateMapperProvider.get(), singletonCImpl.productImpressionReporterDelegateProvider.get(), singletonCImpl.productNotificationsDelegateProvider.get(), singletonCImpl.productUIConfigsObserverDelegateProvider.get(), singletonCImpl.dynamicProductUpdateObserverProvider.get(), singletonCImpl.notificationControllerProvider.get()));
      map.put(com.renmero.mobile.android.feature.loyaltypayment.viewmodel.LoyaltyPaymentBottomSheetViewModel.class, () -> new com.renmero.mobile.android.feature.loyaltypayment.viewmodel.LoyaltyPaymentBottomSheetViewModel(savedStateHandle, singletonCImpl.loyaltyAmountFormatterProvider.get(), singletonCImpl.moneyPresentationFormatterProvider.get(), singletonCImpl.applyArbitraryLoyaltyUseCaseProvider.get(), singletonCImpl.pointsValidatorProvider.get(), singletonCImpl.loyaltyPageViewReporterProvider.get()));
      map.put(com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorViewModel.class, () -> new com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorViewModel(singletonCImpl.checkStoreIdUseCaseProvider.get(), singletonCImpl.changeStoreUseCaseImplProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get()));
      map.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapAdjustmentViewModel.class, () -> new com.renmero.mobile.android.feature.address.map.ui.AddAddressMapAdjustmentViewModel(singletonCImpl.getAddressMapDeliverabilityUseCaseProvider.get(), singletonCImpl.addressPageEventReporterProvider.get(), singletonCImpl.isPermissionGrantedProvider.get(), singletonCImpl.locationUtilsProvider.get()));
      map.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapManualFormViewModel.class, () -> new com.renmero.mobile.android.feature.address.map.ui.AddAddressMapManualFormViewModel(singletonCImpl.getAddressFormUseCaseProvider.get(), singletonCImpl.getAddressCandidateListUseCaseProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.addressPageEventReporterProvider.get()));
      map.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapCandidateListViewModel.class, () -> new com.renmero.mobile.android.feature.address.map.ui.AddAddressMapCandidateListViewModel(singletonCImpl.getAddressMapDeliverabilityUseCaseProvider.get(), singletonCImpl.addressPageEventReporterProvider.get()));
      map.put(com.renmero.mobile.android.feature.address.map.ui.AddAddressMapConfirmationViewModel.class, () -> new com.renmero.mobile.android.feature.address.map.ui.AddAddressMapConfirmationViewModel(singletonCImpl.application.getResources(), new com.renmero.mobile.android.feature.address.map.domain.AddAddressMapUseCase(singletonCImpl.addAddressMapRepositoryProvider.get()), singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.addressPageEventReporterProvider.get(), singletonCImpl.configProvider.get()));
      map.put(com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuViewModel.class, () -> new com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuViewModel(savedStateHandle, singletonCImpl.navigationBarMenuArgsResolverProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.uriHandlerProvider.get()));
      map.put(com.renmero.mobile.android.feature.voucher.ui.AddVoucherViewModel.class, () -> new com.renmero.mobile.android.feature.voucher.ui.AddVoucherViewModel(singletonCImpl.addVoucherUseCaseImplProvider.get(), singletonCImpl.utilErrorMessageProviderProvider.get(), singletonCImpl.voucherReporterProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.analyticsManagerProvider.get()));
      map.put(com.renmero.mobile.android.feature.filters.ui.categories.FilterCategoryViewModel.class, () -> new com.renmero.mobile.android.feature.filters.ui.categories.FilterCategoryViewModel(savedStateHandle));
      map.put(com.renmero.mobile.android.feature.filters.ui.filters.FopFilteringViewModel.class, () -> new com.renmero.mobile.android.feature.filters.ui.filters.FopFilteringViewModel(savedStateHandle, singletonCImpl.filtersUiMapperProvider.get()));
      map.put(com.renmero.mobile.android.feature.filters.ui.fuufilters.FiltersViewModel.class, () -> new com.renmero.mobile.android.feature.filters.ui.fuufilters.FiltersViewModel(savedStateHandle, new com.renmero.mobile.android.feature.filters.ui.fuufilters.FiltersDialogAnalytics(), singletonCImpl.analyticsManagerProvider.get()));
      map.put(com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsViewModel(singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.encryptedPreferenceStoreProvider.get(), singletonCImpl.offlineFromRocketInterceptorProvider.get(), singletonCImpl.serverSettingsProvider.get()));
      map.put(com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.class, () -> new com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel(singletonCImpl.getRegularsUseCaseProvider.get(), singletonCImpl.removeAllRegularsUseCaseProvider.get(), singletonCImpl.removeFromRegularsUseCaseProvider.get(), singletonCImpl.updateRegularUseCaseProvider.get(), singletonCImpl.regularsAnalyticsProvider.get(), singletonCImpl.notificationControllerProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.application.getResources()));
      map.put(com.renmero.mobile.android.feature.settings.ui.developer.server.ServerSettingsViewModel.class, () -> new com.renmero.mobile.android.feature.settings.ui.developer.server.ServerSettingsViewModel(singletonCImpl.serverSettingsProvider.get(), singletonCImpl.logoutActionsProvider.get()));
      map.put(com.renmero.mobile.android.feature.favorites.ui.FavoritesViewModel.class, () -> new com.renmero.mobile.android.feature.favorites.ui.FavoritesViewModel(singletonCImpl.basketManagerProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.getFavoriteProductsUseCaseProvider.get(), singletonCImpl.getAdvertisingBannersUseCaseProvider.get(), singletonCImpl.alternativesViewModelDelegateProvider.get(), singletonCImpl.isEligibleForQuickAddUseCaseProvider.get(), singletonCImpl.quickAddPageViewReporterProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.observeBasketQuantityUseCaseImplProvider.get(), singletonCImpl.timeProviderProvider.get(), singletonCImpl.analyticsProductHighlightDataMapperProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.bannerAnalyticsReporterImplProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.horizontalBannerStateMapperProvider.get(), singletonCImpl.productNotificationsDelegateProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.dynamicProductUpdateObserverProvider.get(), singletonCImpl.productUIConfigsObserverDelegateProvider.get(), singletonCImpl.productImpressionReporterDelegateProvider.get(), singletonCImpl.notificationControllerProvider.get()));
      map.put(com.renmero.mobile.android.feature.deliverychannel.ui.DeliveryChannelViewModel.class, () -> new com.renmero.mobile.android.feature.deliverychannel.ui.DeliveryChannelViewModel(singletonCImpl.clearSubscriptionUseCaseProvider.get(), singletonCImpl.getBookedSlotInfoTextUseCaseImplProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.getDeliveryChannelUseCaseImplProvider.get(), singletonCImpl.firebasePerformanceMeterProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get()));
      map.put(com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetViewModel.class, () -> new com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetViewModel(singletonCImpl.getQuickCartsUseCaseProvider.get(), singletonCImpl.updateCartQuantityUseCaseProvider.get(), singletonCImpl.getEligibleOrdersUseCaseProvider.get(), singletonCImpl.quickAddCheckoutUseCaseProvider.get(), singletonCImpl.complete3DSChallengeUseCaseProvider.get(), singletonCImpl.completeBraintreePaymentUseCaseProvider.get(), singletonCImpl.getOrdersCountForLast90DaysUseCaseImplProvider.get(), singletonCImpl.getActiveSubscriptionUseCaseImplProvider.get(), singletonCImpl.quickAddSummaryPresentationMapperProvider.get(), singletonCImpl.ordersPresentationMapperProvider.get(), singletonCImpl.confirmationPresentationMapperProvider.get(), singletonCImpl.failurePresentationMapperProvider.get(), singletonCImpl.configProvider.get(), com.renmero.mobile.android.lib.checkout.ui.Challenge3DSMapper.INSTANCE, singletonCImpl.quickAddPageViewReporterProvider.get(), singletonCImpl.quickAddAnalyticsReporterProvider.get(), savedStateHandle, singletonCImpl.quickCartUIMapperProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.basketManagerProvider.get(), singletonCImpl.getBillingAddressIdUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.search.results.ui.SearchResultsViewModel.class, () -> new com.renmero.mobile.android.feature.search.results.ui.SearchResultsViewModel(singletonCImpl.searchResultsArgumentResolverProvider.get(), savedStateHandle, singletonCImpl.appSchedulersProvider.get(), singletonCImpl.basketManagerProvider.get(), singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.firebasePerformanceMeterProvider.get(), singletonCImpl.searchUseCaseProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.observeCommunicationsBlockUseCaseProvider.get(), singletonCImpl.communicationsBlockAnalyticsProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.isEligibleForQuickAddUseCaseProvider.get(), singletonCImpl.getAdvertisingBannersUseCaseProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.filtersAnalyticsProvider.get(), singletonCImpl.smartSearchTrackerProvider.get(), singletonCImpl.dataSearchSuggestionsRepositoryProvider.get(), singletonCImpl.alternativesViewModelDelegateProvider.get(), singletonCImpl.quickAddPageViewReporterProvider.get(), singletonCImpl.observeBasketQuantityUseCaseImplProvider.get(), singletonCImpl.analyticsProductHighlightDataMapperProvider.get(), singletonCImpl.performanceSDKProvider.get(), singletonCImpl.bannerAnalyticsReporterImplProvider.get(), singletonCImpl.horizontalBannerStateMapperProvider.get(), singletonCImpl.configProvider.get(), singletonCImpl.localeProviderProvider.get(), singletonCImpl.timeProviderProvider.get(), singletonCImpl.productNotificationsDelegateProvider.get(), singletonCImpl.productUIConfigsObserverDelegateProvider.get(), singletonCImpl.productImpressionReporterDelegateProvider.get(), singletonCImpl.dynamicProductUpdateObserverProvider.get(), singletonCImpl.notificationControllerProvider.get()));
      map.put(com.renmero.mobile.android.feature.basket.ui.split.BasketSplitViewModel.class, () -> new com.renmero.mobile.android.feature.basket.ui.split.BasketSplitViewModel(singletonCImpl.emptyCartUseCaseImplProvider.get(), singletonCImpl.getCartUseCaseImplProvider.get(), singletonCImpl.observeCartUseCaseImplProvider.get(), singletonCImpl.observeBasketErrorsUseCaseImplProvider.get(), singletonCImpl.editBasketQuantityUseCaseProvider.get(), singletonCImpl.getCurrentContributionUseCaseImplProvider.get(), singletonCImpl.shouldShowSplitDialogUseCaseProvider.get(), singletonCImpl.setBasketSplitDialogWasShownUseCaseImplProvider.get(), singletonCImpl.checkoutGroupsMapperProvider.get(), singletonCImpl.removeMultipleProductsFromBasketUseCaseImplProvider.get(), singletonCImpl.isRegionChangeFromUserUseCaseProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.loginProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.appSchedulersProvider.get(), singletonCImpl.basketPresentationMapperProvider.get(), singletonCImpl.startCheckoutIfEligibleUseCaseImplProvider.get(), singletonCImpl.extendSlotUseCaseImplProvider.get(), singletonCImpl.refreshFailedPaymentsUseCaseProvider.get(), savedStateHandle, singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.orderItemsAnalyticsMapperProvider.get(), singletonCImpl.asyncEmptyCheckoutGroupRepositoryProvider.get(), singletonCImpl.isNorvoLixAvailableUseCaseProvider.get(), singletonCImpl.basketSplitPresentationMapperProvider.get(), singletonCImpl.notificationControllerProvider.get(), singletonCImpl.norvoLixToRemoveMapperProvider.get(), singletonCImpl.sendRemovalItemEventUseCaseImplProvider.get(), singletonCImpl.smartShopItemsAnalyticsMapperProvider.get(), singletonCImpl.getAdvertisingBannersUseCaseProvider.get(), singletonCImpl.horizontalBannerStateMapperProvider.get(), singletonCImpl.bannerAnalyticsReporterImplProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.getCurrentBasketUseCaseProvider.get(), singletonCImpl.reportRegularsInTrolleyUseCaseProvider.get(), singletonCImpl.regularsAnalyticsProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.dateAndTimePresentationFormatterProvider.get(), singletonCImpl.basketSplitArgsResolverProvider.get(), singletonCImpl.productImpressionReporterDelegateProvider.get(), singletonCImpl.basketViewModelAnalyticsDelegateProvider.get(), singletonCImpl.productUIConfigsObserverDelegateProvider.get(), singletonCImpl.dynamicProductUpdateObserverProvider.get()));
      map.put(com.renmero.mobile.android.feature.order.ui.ordersv2.OrderV2ViewModel.class, () -> new com.renmero.mobile.android.feature.order.ui.ordersv2.OrderV2ViewModel(singletonCImpl.isFeatureEnabledUseCaseImplProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.getPastOrdersUseCaseProvider.get(), singletonCImpl.getUpcomingOrdersUseCaseProvider.get(), singletonCImpl.loginProvider.get(), singletonCImpl.verifyOrderV3UseCaseProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.ordersOrdersPresentationMapperProvider.get(), singletonCImpl.parentPageViewIdHolderImplProvider.get()));
      map.put(com.renmero.mobile.android.lib.auth.AuthenticationViewModel.class, () -> new com.renmero.mobile.android.lib.auth.AuthenticationViewModel(singletonCImpl.preferenceStoreProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel.class, () -> new com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel(singletonCImpl.slotsGridViewModelDelegateProvider.get(), singletonCImpl.slotImpressionsViewModelDelegateProvider.get(), singletonCImpl.getSlotsDisplayVariantUseCaseProvider.get(), singletonCImpl.getAdvertisingBannersUseCaseProvider.get(), singletonCImpl.onDemandSlotsPresentationMapperProvider.get(), singletonCImpl.multiDaySlotsPresentationMapperProvider.get(), singletonCImpl.pageViewEventReporterHelperProvider.get(), singletonCImpl.slotsPageEventMapperProvider.get(), singletonCImpl.appCoroutinesDispatchersProvider.get(), singletonCImpl.deliverySelectorPageViewReporterProvider.get(), singletonCImpl.bannerAnalyticsReporterProvider.get(), singletonCImpl.uriParserProvider.get(), singletonCImpl.horizontalBannerStateMapperProvider.get(), singletonCImpl.addressAddressMapperProvider.get()));
      map.put(com.renmero.mobile.android.feature.carriers.ui.layouts.address.CollectionAddressListViewModel.class, () -> new com.renmero.mobile.android.feature.carriers.ui.layouts.address.CollectionAddressListViewModel(singletonCImpl.cNCMapParamsProvider.get(), singletonCImpl.application.getResources(), singletonCImpl.addressMapperImplProvider.get(), singletonCImpl.isFeatureEnabledUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel.class, () -> new com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel(singletonCImpl.configProvider.get(), singletonCImpl.deliverySelectorPageViewReporterProvider.get(), singletonCImpl.getAddressFlowUseCaseImplProvider.get()));
      map.put(com.renmero.mobile.android.feature.carriers.ui.RedesignSlotViewModel.class, () -> new com.renmero.mobile.android.feature.carriers.ui.RedesignSlotViewModel(singletonCImpl.redesignSlotPresentationMapperProvider.get()));
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      Map<Class<?>, Object> map = new HashMap<>();
      // Hand-written: gen.py does not write assisted view models.
      map.put(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel.class, singletonCImpl.productDetailsViewModelFactoryProvider.get());
      map.put(com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyViewModel.class, (com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyViewModel.Factory) (timeWindow, editedOrderId) -> new com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyViewModel(timeWindow, editedOrderId, singletonCImpl.dateAndTimePresentationFormatterProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.getCurrentBasketUseCaseProvider.get()));

      return Collections.unmodifiableMap(map);
    }

    /**
     * Builds the view-model-scoped SwitchingProvider_N pieces by their id.
     */
    public static final class SwitchingProvider implements Provider<Object> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  public static final class ServiceCImpl implements dagger.hilt.internal.GeneratedComponent, ServiceComponent
  {
    public final SingletonCImpl singletonCImpl;

    public final Service service;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
      this.service = service;
    }
  }
}
