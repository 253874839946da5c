/*
 * Installs PreferenceStoreModule's bindings into Hilt's application-wide SingletonComponent;
 * OriginatingElement ties this wrapper back to that module.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PreferenceStoreModule.class)
public final class HiltWrapper_PreferenceStoreModule {
}
