/*
 * Dagger Factory behind PushModuleModule's binding for EnqueuesCustomerPushTokenSubmission,
 * imported from the customerpushtokensubmissionworker subpackage. The empty scope and qualifier
 * metadata leave the binding unscoped and unqualified.
 */
package com.renmero.mobile.android.service.push.internal;

import com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.EnqueuesCustomerPushTokenSubmission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushModuleModule_EnqueuesCustomerPushTokenSubmissionFactory implements Factory<EnqueuesCustomerPushTokenSubmission> {
  @Override
  public EnqueuesCustomerPushTokenSubmission get() {
    throw null;
  }
}
