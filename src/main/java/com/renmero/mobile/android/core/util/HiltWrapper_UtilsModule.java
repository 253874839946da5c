/*
 * Empty Dagger module installed in Hilt's SingletonComponent, with OriginatingElement linking it
 * back to UtilsModule.
 */
package com.renmero.mobile.android.core.util;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = UtilsModule.class)
public final class HiltWrapper_UtilsModule {
}
