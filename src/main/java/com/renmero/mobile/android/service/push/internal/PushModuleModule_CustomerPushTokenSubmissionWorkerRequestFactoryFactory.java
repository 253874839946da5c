/*
 * Dagger Factory behind PushModuleModule's binding for
 * CustomerPushTokenSubmissionWorkerRequestFactory, a type from the
 * customerpushtokensubmissionworker subpackage. This class is the Dagger Factory, and the bound
 * type is the other factory in the name.
 */
package com.renmero.mobile.android.service.push.internal;

import com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.CustomerPushTokenSubmissionWorkerRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushModuleModule_CustomerPushTokenSubmissionWorkerRequestFactoryFactory implements Factory<CustomerPushTokenSubmissionWorkerRequestFactory> {
  @Override
  public CustomerPushTokenSubmissionWorkerRequestFactory get() {
    throw null;
  }
}
