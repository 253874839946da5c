/*
 * Hilt module installed in the activity component that adds the three settings navigators to the
 * multibound Set<Navigator>. Code that injects that set can then hand params to them. Each
 * navigator rejects params that are not its own type.
 */
package com.renmero.mobile.android.feature.settings.navigation.di

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.settings.navigation.SettingToOrderNavigator
import com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentNavigator
import com.renmero.mobile.android.feature.settings.navigation.SettingsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityComponent::class)
internal abstract class SettingsNavigationModule {

    @Binds
    @IntoSet
    abstract fun bindSettingsNavigator(navigator: SettingsNavigator): Navigator

    @Binds
    @IntoSet
    abstract fun bindSettingToOrderNavigator(navigator: SettingToOrderNavigator): Navigator

    @Binds
    @IntoSet
    abstract fun bindSettingToSwitchEnvNavigator(navigator: SettingToSwitchEnvironmentNavigator): Navigator
}
