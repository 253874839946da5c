/*
 * Declares the Dagger Factory for ToolbarActionsUIHelper, the Factory type whose get() method a
 * generated component calls when it needs that dependency.
 */
package com.renmero.mobile.android.common.activity.toolbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbarActionsUIHelper_Factory implements Factory<ToolbarActionsUIHelper> {
  @Override
  public ToolbarActionsUIHelper get() {
    throw null;
  }
}
