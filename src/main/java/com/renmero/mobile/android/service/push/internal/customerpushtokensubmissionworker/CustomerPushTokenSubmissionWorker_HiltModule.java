/*
 * Declares an empty Dagger module installed in the Hilt SingletonComponent, whose
 * OriginatingElement annotation names CustomerPushTokenSubmissionWorker as the class it comes
 * from.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CustomerPushTokenSubmissionWorker.class)
public interface CustomerPushTokenSubmissionWorker_HiltModule {
}
