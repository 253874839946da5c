package com.renmero.mobile.android

import android.app.Application
import app.delivery.util.MainThreadSchedulerMapper
import app.di.AppComponent
import app.di.ModuleBase
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.functions.Function
import java.util.concurrent.Callable

/**
 * The application. It builds both dependency graphs once: [AppComponent] for the screens that take
 * their component from DeliveryUtils, and the Hilt singleton component for the @AndroidEntryPoint
 * screens, which Hilt's component managers reach through [generatedComponent].
 */
class ShoppingApplication : Application(), GeneratedComponentManager<Any> {

    lateinit var appComponent: ModuleBase
    lateinit var singletonComponent: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(MainThreadSchedulerMapper.INSTANCE as Function<Callable<Scheduler>, Scheduler>)

        singletonComponent = DaggerShoppingApplication_HiltComponents_SingletonC.create(this)
        appComponent = AppComponent(this, singletonComponent)
    }

    override fun generatedComponent(): Any = singletonComponent

    companion object {
        const val DEFAULT_ID = 0
    }
}
