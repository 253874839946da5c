/*
 * Dagger Factory for NumberFormatterImpl; Dagger calls get whenever the graph needs a
 * NumberFormatterImpl.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberFormatterImpl_Factory implements Factory<NumberFormatterImpl> {
  @Override
  public NumberFormatterImpl get() {
    throw null;
  }
}
