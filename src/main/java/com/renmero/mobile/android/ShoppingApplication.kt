package com.renmero.mobile.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.config.reader.AppSettings
import app.config.reader.UpdateState
import app.config.sync.ConfigRepository
import app.delivery.util.ErrorConsumer
import app.delivery.util.FlagConsumer
import app.delivery.util.LokaliseUpdater
import app.delivery.util.MainThreadSchedulerMapper
import app.delivery.util.PreloadCallable
import app.delivery.util.UserServicesLoadingAction
import app.delivery.util.VersionCheckConsumer
import app.di.AppComponent
import app.di.ModuleBase
import app.di.component.TicketService
import app.feature.manager.FeatureChecker
import app.home.ThrowableLogger
import app.inject.UpdateDependencies
import app.session.ServicesLoader
import com.renmero.mobile.android.common.activity.activitylifecyclecallbacks.AnalyticsCallbacks
import com.renmero.mobile.android.common.activity.activitylifecyclecallbacks.CutoffWarnerCallbacks
import com.renmero.mobile.android.common.warnings.WarnerPresentationMapper
import com.renmero.mobile.android.core.common.ApplicationInitializer
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.renmero.mobile.android.feature.main.ui.NavigateWithBackStackPendingIntentFactory
import com.renmero.mobile.android.push.FallbackNotificationDataHandler
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * The application. It builds both dependency graphs once: [AppComponent] for the screens that take
 * their component from DeliveryUtils, and the Hilt singleton component for the @AndroidEntryPoint
 * screens, which Hilt's component managers reach through [generatedComponent]. Then it starts the
 * app's work: the configuration sync, whose states run the version check (UpdateActivity,
 * QueueCheckActivity, or ConfigLoadErrorActivity when the configuration can't be loaded), and the
 * user services (feature flags, configuration, basket and account).
 */
class ShoppingApplication : Application(), GeneratedComponentManager<Any>, GeneratedComponentManagerHolder, ApplicationInitializer, Configuration.Provider {

    lateinit var appComponent: ModuleBase
    lateinit var singletonComponent: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl

    lateinit var remoteConfig: FeatureChecker
    lateinit var networkMonitor: AppSettings
    lateinit var settingsRepository: UpdateDependencies
    lateinit var trackingController: TicketService
    lateinit var dataStore: ServicesLoader
    private lateinit var configRepository: ConfigRepository
    private var syncStateSubscription: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(MainThreadSchedulerMapper.INSTANCE as Function<Callable<Scheduler>, Scheduler>)

        singletonComponent = DaggerShoppingApplication_HiltComponents_SingletonC.create(this)
        val component = AppComponent(this, singletonComponent)
        appComponent = component
        registerActivityLifecycleCallbacks(AnalyticsCallbacks(singletonComponent.pageViewEventReporterHelperProvider.get()))
        registerActivityLifecycleCallbacks(CutoffWarnerCallbacks(singletonComponent.cutoffWarnerProvider.get(), WarnerPresentationMapper(resources)))
        // A push message's notification opens the app with the message's data (no extra handler is registered).
        singletonComponent.publicPushModuleApiProvider.get().setFallbackHandler(FallbackNotificationDataHandler(this, NavigateWithBackStackPendingIntentFactory()))
        remoteConfig = component.featureCheckerProvider.get()
        networkMonitor = component.appSettingsProvider.get()
        settingsRepository = component.updateDependenciesProvider.get()
        trackingController = component.ticketServiceProvider.get()
        dataStore = component.servicesLoaderProvider.get()
        configRepository = component.configRepositoryProvider.get()

        initialize()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = onAppEnteredForeground()
        })
        // The basket is left when the app's last activity stops: its notification is scheduled then, and dropped when
        // an activity of the app starts again.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            private var started = 0
            private val scheduler get() = component.abandonedBasketNotificationSchedulerProvider.get()
            override fun onActivityStarted(activity: Activity) = if (started++ == 0) scheduler.cancel() else Unit
            override fun onActivityStopped(activity: Activity) =
                if (--started == 0 && !activity.isChangingConfigurations) scheduler.schedule() else Unit
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * Follows the configuration's sync states (the first subscription only) and loads the user
     * services. ConfigLoadErrorActivity's retry calls it again.
     */
    override fun initialize() {
        if (syncStateSubscription == null) {
            // NoChange is the state before any load: only a loaded or failed configuration is acted on.
            val updates = configRepository.getSyncState().filter(UpdateState::requiresUpdate).observeOn(AndroidSchedulers.mainThread())
            syncStateSubscription = updates.subscribe(VersionCheckConsumer(this))
            updates.filter(UpdateState::hasChanges).subscribe(LokaliseUpdater(this))
            // The newer screens read the configuration (Config) from the newer store, which only its own refresh fills. It
            // follows this load, which has stored the region without its message, so the newer store's check finds it unchanged.
            updates.filter(UpdateState::hasChanges).subscribe { singletonComponent.configRepoProvider.get().refresh() }
        }
        // The newer screens read their flags (IsFeatureEnabledUseCase) from the newer flags store, which only its own sync fills.
        singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().subscribe({}, ThrowableLogger)
        Completable.fromAction(UserServicesLoadingAction.INSTANCE)
            .andThen(Single.fromCallable(PreloadCallable(this)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlagConsumer(this), ErrorConsumer(this))
    }

    /** Back in the foreground, the configuration is fetched again, so its changes reach the app. */
    fun onAppEnteredForeground() {
        configRepository.fetchFromServer()
    }

    override fun generatedComponent(): Any = singletonComponent

    /** Hilt's entry points (the push service's EarlyEntryPoints) reach the component through this manager. */
    override fun componentManager(): GeneratedComponentManager<*> = this

    /** WorkManager builds the app's workers (the analytics upload ...) through the Hilt worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory((appComponent as AppComponent).hiltWorkerFactoryProvider.get()).build()

    companion object {
        const val DEFAULT_ID = 0
    }
}
