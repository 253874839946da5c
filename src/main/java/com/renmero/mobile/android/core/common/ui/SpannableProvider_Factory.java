/*
 * Dagger factory for SpannableProvider, implementing Factory so a component can obtain instances;
 * its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.core.common.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpannableProvider_Factory implements Factory<SpannableProvider> {
  @Override
  public final SpannableProvider get() {
    throw null;
  }
}
