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
  public Provider<com.renmero.mobile.android.core.util.CrashlyticsUtil> crashlyticsUtilProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore> preferenceStoreProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.PreferencesImpl> preferencesImplProvider;
  public Provider<com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore> encryptedPreferenceStoreProvider;
  public Provider<com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferencesStoreImpl> encryptedPreferencesStoreImplProvider;
  public Provider<com.renmero.mobile.android.core.util.time.TimeProvider> timeProviderProvider;
  public Provider<com.renmero.mobile.android.core.util.time.TimeProviderImpl> timeProviderImplProvider;
  public Provider<com.renmero.mobile.android.service.locale.lib.LocaleRefresher> localeRefresherProvider;
  public Provider<com.renmero.mobile.android.service.locale.lib.LocaleManager> localeManagerProvider;
  public Provider<com.renmero.mobile.android.core.notification.NotificationTracking> notificationTrackingProvider;
  public Provider<com.renmero.mobile.android.lib.notification.api.AdobeNotification> adobeNotificationProvider;
  public Provider<com.renmero.mobile.android.lib.notification.lib.noop.NoOpNotificationImpl> noOpNotificationImplProvider;
  public Provider<com.renmero.mobile.android.core.webbrowser.WebViewCookieManager> webViewCookieManagerProvider;

    SingletonCImpl(ShoppingApplication application) {
      this.application = application;
      this.encryptedSharedPreferencesProviderImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedSharedPreferencesProviderImpl(application));
      this.migrateToEncryptedPreferencesUtilProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.MigrateToEncryptedPreferencesUtil());
      this.isFeatureEnabledUseCaseImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl(this.featuresRepositoryProvider.get()));
      this.featuresRepositoryProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.featureflags.data.FeaturesRepository(this.featureServerDaoProvider.get(), this.featureUserDaoProvider.get(), this.buildConfigProviderProvider.get(), this.featuresDataSourceProvider.get()));
      this.featuresDatabaseProvider = DoubleCheck.provider(() -> androidx.room.Room.databaseBuilder(application, com.renmero.mobile.android.core.featureflags.data.datasource.database.FeaturesDatabase.class, "datasource_FeaturesDatabase").build());
      this.featureServerDaoProvider = DoubleCheck.provider(() -> this.featuresDatabaseProvider.get().getFeatureServerDao());
      this.featureUserDaoProvider = DoubleCheck.provider(() -> this.featuresDatabaseProvider.get().getFeatureUserDao());
      this.buildConfigProviderProvider = (Provider) this.appBuildConfigProviderProvider;
      this.appBuildConfigProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.AppBuildConfigProvider(this.packageInfoProviderProvider.get()));
      this.packageInfoProviderProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.PackageInfoProvider(application));
      this.featuresDataSourceProvider = (Provider) this.featuresLocalDataSourceProvider;
      this.featuresLocalDataSourceProvider = DoubleCheck.provider(new com.renmero.mobile.android.core.featureflags.data.datasource.FeaturesLocalDataSource_Factory());
      this.crashlyticsUtilProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.core.util.CrashlyticsUtil(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(), this.preferenceStoreProvider.get(), this.buildConfigProviderProvider.get()));
      this.preferenceStoreProvider = (Provider) this.preferencesImplProvider;
      this.preferencesImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.PreferencesImpl(new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".userprefs"), new com.renmero.mobile.android.common.datamodel.preferences.Preferences(application, ".deviceprefs"), this.encryptedPreferenceStoreProvider.get(), this.timeProviderProvider.get()));
      this.encryptedPreferenceStoreProvider = (Provider) this.encryptedPreferencesStoreImplProvider;
      this.encryptedPreferencesStoreImplProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferencesStoreImpl(this.isFeatureEnabledUseCaseImplProvider.get(), new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".userprefs.encrypted", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get()), new com.renmero.mobile.android.common.datamodel.preferences.EncryptedPreferences(application, ".deviceprefs.encrypted", this.encryptedSharedPreferencesProviderImplProvider.get(), this.migrateToEncryptedPreferencesUtilProvider.get(), this.isFeatureEnabledUseCaseImplProvider.get())));
      this.timeProviderProvider = (Provider) this.timeProviderImplProvider;
      this.timeProviderImplProvider = DoubleCheck.provider(new com.renmero.mobile.android.core.util.time.TimeProviderImpl_Factory());
      this.localeRefresherProvider = (Provider) this.localeManagerProvider;
      this.localeManagerProvider = DoubleCheck.provider(() -> new com.renmero.mobile.android.service.locale.lib.LocaleManager(application.getResources()));
      this.notificationTrackingProvider = (Provider) this.adobeNotificationProvider;
      this.adobeNotificationProvider = (Provider) this.noOpNotificationImplProvider;
      this.noOpNotificationImplProvider = DoubleCheck.provider(new com.renmero.mobile.android.lib.notification.lib.noop.NoOpNotificationImpl_Factory());
      this.webViewCookieManagerProvider = DoubleCheck.provider(new com.renmero.mobile.android.core.webbrowser.WebViewCookieManager_Factory());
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

  public static final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, com.renmero.mobile.android.common.error.FatalErrorActivity_GeneratedInjector, com.renmero.mobile.android.core.webbrowser.WebBrowserActivity_GeneratedInjector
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
