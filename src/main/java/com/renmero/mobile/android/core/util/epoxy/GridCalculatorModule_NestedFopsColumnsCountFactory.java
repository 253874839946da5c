/*
 * Implements Dagger's Factory interface for a boxed Integer binding, the nested-fops column count,
 * so the dependency graph requests that number through get() like any other dependency.
 */
package com.renmero.mobile.android.core.util.epoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridCalculatorModule_NestedFopsColumnsCountFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    throw null;
  }
}
