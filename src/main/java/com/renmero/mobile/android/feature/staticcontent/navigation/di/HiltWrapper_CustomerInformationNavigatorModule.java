/*
 * Hilt module wrapper that installs CustomerInformationNavigatorModule's bindings into the
 * fragment component, making them resolvable from fragments and their child components.
 */
package com.renmero.mobile.android.feature.staticcontent.navigation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CustomerInformationNavigatorModule.class
)
public final class HiltWrapper_CustomerInformationNavigatorModule {
}
