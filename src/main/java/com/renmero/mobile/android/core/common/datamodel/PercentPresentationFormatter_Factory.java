/*
 * Dagger Factory declared for PercentPresentationFormatter, reached through the Factory
 * interface's get method.
 */
package com.renmero.mobile.android.core.common.datamodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PercentPresentationFormatter_Factory implements Factory<PercentPresentationFormatter> {
  @Override
  public PercentPresentationFormatter get() {
    // Throwing a null reference raises NullPointerException, so get never returns a formatter.
    throw null;
  }
}
