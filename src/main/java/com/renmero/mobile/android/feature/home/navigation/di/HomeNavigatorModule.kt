/*
 * Adds the home-to-browse navigator to the same singleton-scoped Navigator map, keyed by its
 * class.
 */
package com.renmero.mobile.android.feature.home.navigation.di

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.navigation.NavigatorKey
import com.renmero.mobile.android.feature.home.navigation.HomeToBrowseContainerNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface HomeNavigatorModule {

    /**
     * Keys must stay unique across all modules feeding this map, or Dagger fails the build with a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @NavigatorKey(HomeToBrowseContainerNavigator::class)
    @Singleton
    fun bindHomeToBrowseContainerNavigator(impl: HomeToBrowseContainerNavigator): Navigator
}
