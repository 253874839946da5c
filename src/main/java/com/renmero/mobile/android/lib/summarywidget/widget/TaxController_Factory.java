/*
 * Dagger Factory for TaxController. Its get() returns no controller and throws
 * NullPointerException on every call, so any request through it fails.
 */
package com.renmero.mobile.android.lib.summarywidget.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaxController_Factory implements Factory<TaxController> {
  @Override
  public final TaxController get() {
    throw new NullPointerException();
  }
}
