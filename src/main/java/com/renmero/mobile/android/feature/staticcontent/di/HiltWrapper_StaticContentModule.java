/*
 * Hilt module wrapper that installs StaticContentModule's bindings into the fragment component, so
 * fragments and their child components can resolve them.
 */
package com.renmero.mobile.android.feature.staticcontent.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StaticContentModule.class
)
public final class HiltWrapper_StaticContentModule {
}
