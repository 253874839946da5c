/*
 * Declares the Dagger Factory for ToolbarWithActionBinderImpl, the Factory type whose get() method
 * a generated component calls when it needs that dependency.
 */
package com.renmero.mobile.android.common.activity.toolbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbarWithActionBinderImpl_Factory implements Factory<ToolbarWithActionBinderImpl> {
  @Override
  public ToolbarWithActionBinderImpl get() {
    throw null;
  }
}
