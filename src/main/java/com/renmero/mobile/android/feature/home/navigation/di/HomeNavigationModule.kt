/*
 * Registers the home screen navigator and the device-registration-failed dialog navigator in the
 * app-wide Dagger map of Navigator instances, each keyed by its own class through NavigatorKey.
 * Each binding is singleton-scoped, so one instance of each navigator lives for the whole
 * singleton component.
 */
package com.renmero.mobile.android.feature.home.navigation.di

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.navigation.NavigatorKey
import com.renmero.mobile.android.feature.home.navigation.DeviceRegistrationFailedDialogNavigator
import com.renmero.mobile.android.feature.home.navigation.HomeFragmentNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface HomeNavigationModule {

    @Binds
    @IntoMap
    @NavigatorKey(HomeFragmentNavigator::class)
    @Singleton
    fun provideHomeFragmentNavigator(impl: HomeFragmentNavigator): Navigator

    @Binds
    @IntoMap
    @NavigatorKey(DeviceRegistrationFailedDialogNavigator::class)
    @Singleton
    fun provideDeviceRegistrationFailedDialogNavigator(impl: DeviceRegistrationFailedDialogNavigator): Navigator
}
