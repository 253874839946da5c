/*
 * Dagger factory that builds a new ModelTypeResolver on every get call, since the resolver takes
 * no dependencies; the nested InstanceHolder has no members.
 */
package com.renmero.mobile.android.common.ui.epoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelTypeResolver_Factory implements Factory<ModelTypeResolver> {
  @Override
  public ModelTypeResolver get() {
    return new ModelTypeResolver();
  }

  public static final class InstanceHolder {
  }
}
