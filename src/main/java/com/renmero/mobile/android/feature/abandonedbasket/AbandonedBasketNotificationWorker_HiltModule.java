/*
 * Declares an empty Dagger module installed in SingletonComponent and recorded, through
 * OriginatingElement, as coming from AbandonedBasketNotificationWorker.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AbandonedBasketNotificationWorker.class)
public interface AbandonedBasketNotificationWorker_HiltModule {
}
