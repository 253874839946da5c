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

  public static final class SingletonCImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, com.renmero.mobile.android.service.locale.lib.LocaleAwareBroadcastReceiver_GeneratedInjector, com.renmero.mobile.android.service.push.NotificationDismissedReceiver_GeneratedInjector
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

    SingletonCImpl(ShoppingApplication application) {
      this.application = application;
      this.encryptedSharedPreferencesProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedSharedPreferencesProviderImpl(application));
      this.migrateToEncryptedPreferencesUtilProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.MigrateToEncryptedPreferencesUtil());
      this.isFeatureEnabledUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl(this.featuresRepositoryProvider.get()));
      this.featuresRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.data.FeaturesRepository(this.featureServerDaoProvider.get(), this.featureUserDaoProvider.get(), this.buildConfigProviderProvider.get(), this.featuresDataSourceProvider.get()));
      this.featuresDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.core.featureflags.data.datasource.database.FeaturesDatabase.class, "datasource_FeaturesDatabase").build());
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
      this.encryptedPreferencesProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".userprefs.encrypted", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()));
      this.userConsentProvider = () -> this.noOpUserConsentProvider.get();
      this.noOpUserConsentProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.userconsent.lib.NoOpUserConsent());
      this.crashlyticsUtilProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.CrashlyticsUtil(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(), this.preferenceStoreProvider.get(), this.buildConfigProviderProvider.get()));
      this.preferenceStoreProvider = () -> this.preferencesImplProvider.get();
      this.preferencesImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.PreferencesImpl(new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".userprefs"), new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".deviceprefs"), this.encryptedPreferenceStoreProvider.get(), this.timeProviderProvider.get()));
      this.encryptedPreferenceStoreProvider = () -> this.encryptedPreferencesStoreImplProvider.get();
      this.encryptedPreferencesStoreImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferencesStoreImpl(this.isFeatureEnabledUseCaseImplProvider.get(), new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".userprefs.encrypted", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".deviceprefs.encrypted", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get())));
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
      this.retrofitProvider = DoubleCheck.provider(() -> com.renmero.mobile.android.webservices.rest.RestModule.INSTANCE.provideRetrofit(this.environmentServerSettingsProvider.get().getCurrentUrl(), new okhttp3.OkHttpClient.Builder().addInterceptor(new com.renmero.mobile.android.lib.webservices.rest.interceptor.AdditionalHeadersInterceptor(com.google.common.collect.ImmutableSet.of(this.httpHeaderProvider.get()))).addInterceptor(this.offlineFromRocketInterceptorProvider.get()).addNetworkInterceptor(this.requestIdInterceptorProvider.get()).build(), retrofit2.converter.gson.GsonConverterFactory.create(this.gsonProvider.get()), this.rxJava2CallAdapterFactoryProvider.get(), this.errorHandlingCallAdapterFactoryProvider.get(), this.resultCallAdapterFactoryProvider.get(), this.buildConfigProviderProvider.get()));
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

  public static final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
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

  public static final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, com.renmero.mobile.android.common.error.FatalErrorActivity_GeneratedInjector, com.renmero.mobile.android.core.webbrowser.WebBrowserActivity_GeneratedInjector, com.renmero.mobile.android.lib.config.ui.ConfigLoadErrorActivity_GeneratedInjector
  {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public final Activity activity;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();

      keys.put(com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.carriers.ui.layouts.simple.SimpleSlotViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel.ReservationDialogViewModel.class, true);
      keys.put(com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogViewModel.class, true);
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

  public static final class FragmentCImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint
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

  public static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent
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

  public static final class ViewCImpl implements ViewComponent
  {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public final View view;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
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

  public static final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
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
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      Map<Class<?>, Object> map = new HashMap<>();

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

  public static final class ServiceCImpl implements ServiceComponent
  {
    public final SingletonCImpl singletonCImpl;

    public final Service service;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
      this.service = service;
    }
  }
}
