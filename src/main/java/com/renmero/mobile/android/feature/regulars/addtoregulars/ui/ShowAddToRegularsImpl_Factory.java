/*
 * Dagger Factory for ShowAddToRegularsImpl: every get() call builds a new instance with the
 * no-argument constructor, so callers never share one.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ShowAddToRegularsImpl_Factory implements Factory<ShowAddToRegularsImpl> {
  public static final class InstanceHolder {
  }

  @Override
  public final ShowAddToRegularsImpl get() {
    return new ShowAddToRegularsImpl();
  }
}
