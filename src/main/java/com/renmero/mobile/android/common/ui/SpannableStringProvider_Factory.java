/*
 * Dagger factory that builds a new SpannableStringProvider on every get call, since the provider
 * takes no dependencies; the nested InstanceHolder has no members.
 */
package com.renmero.mobile.android.common.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpannableStringProvider_Factory implements Factory<SpannableStringProvider> {
  @Override
  public SpannableStringProvider get() {
    return new SpannableStringProvider();
  }

  public static final class InstanceHolder {
  }
}
