/*
 * Empty Dagger module whose annotations do all the work: @InstallIn attaches it to
 * SingletonComponent and @OriginatingElement ties it to NetworkModule.
 */
package com.renmero.mobile.android.network;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = NetworkModule.class)
public final class HiltWrapper_NetworkModule {
}
