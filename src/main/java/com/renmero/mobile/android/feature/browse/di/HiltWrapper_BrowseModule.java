/*
 * Empty Dagger module installed in Hilt's SingletonComponent, tied to BrowseModule through its
 * originating-element annotation.
 */
package com.renmero.mobile.android.feature.browse.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BrowseModule.class
)
public final class HiltWrapper_BrowseModule {
}
