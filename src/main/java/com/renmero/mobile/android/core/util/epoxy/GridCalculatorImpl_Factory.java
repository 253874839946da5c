/*
 * Implements Dagger's Factory interface for GridCalculatorImpl, so any component that needs that
 * calculator requests it through the single get() method below.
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
public final class GridCalculatorImpl_Factory implements Factory<GridCalculatorImpl> {
  @Override
  public GridCalculatorImpl get() {
    throw null;
  }
}
