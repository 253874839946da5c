/*
 * Dagger Factory class for QuickAddPageViewReporter. Its three metadata annotations carry no
 * arguments, so the binding has no qualifier and no scope.
 */
package com.renmero.mobile.android.lib.quickadd.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuickAddPageViewReporter_Factory implements Factory<QuickAddPageViewReporter> {
  @Override
  public final QuickAddPageViewReporter get() {
    throw null;
  }
}
