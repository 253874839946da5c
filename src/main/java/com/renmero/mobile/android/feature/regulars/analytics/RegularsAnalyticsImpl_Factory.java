/*
 * Implements Dagger's Factory contract for RegularsAnalyticsImpl, carrying qualifier and scope
 * metadata annotations, with get() as its single entry point.
 */
package com.renmero.mobile.android.feature.regulars.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegularsAnalyticsImpl_Factory implements Factory<RegularsAnalyticsImpl> {
  @Override
  public final RegularsAnalyticsImpl get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
