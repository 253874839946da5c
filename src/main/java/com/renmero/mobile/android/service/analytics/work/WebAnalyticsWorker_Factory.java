/*
 * Declares an empty Dagger-marked class for WebAnalyticsWorker with unscoped, unqualified
 * metadata.
 */
package com.renmero.mobile.android.service.analytics.work;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebAnalyticsWorker_Factory {
}
