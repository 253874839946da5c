/*
 * Implements Dagger's Factory contract for CNCMapParams by invoking its no-argument constructor,
 * so the model is built without injected dependencies.
 */
package com.renmero.mobile.android.lib.address.ui.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CNCMapParams_Factory implements Factory<CNCMapParams> {
  @Override
  public final CNCMapParams get() {
    // Every call returns a fresh CNCMapParams, so this factory itself shares no instance between
    // callers.
    return new CNCMapParams();
  }

  public static final class InstanceHolder {
  }
}
