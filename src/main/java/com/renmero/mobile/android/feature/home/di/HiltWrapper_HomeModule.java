/*
 * Empty Dagger module installed in Hilt's FragmentComponent for HomeModule; it declares no
 * bindings of its own.
 */
package com.renmero.mobile.android.feature.home.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeModule.class
)
public final class HiltWrapper_HomeModule {
}
