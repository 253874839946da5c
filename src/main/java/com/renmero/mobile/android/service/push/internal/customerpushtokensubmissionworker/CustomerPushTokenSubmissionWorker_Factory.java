/*
 * Declares CustomerPushTokenSubmissionWorker_Factory, an empty final class marked as generated by
 * Dagger, with qualifier and scope metadata annotations but no members.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerPushTokenSubmissionWorker_Factory {
}
