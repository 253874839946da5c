/*
 * Declares a Dagger module installed in Hilt's SingletonComponent and tied through
 * OriginatingElement to WebAnalyticsWorker. The interface itself declares no bindings.
 */
package com.renmero.mobile.android.service.analytics.work;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WebAnalyticsWorker.class
)
public interface WebAnalyticsWorker_HiltModule {
}
