/*
 * Implements Dagger's Factory contract for CategoryTagHistoryOnDestinationChangedListener, so the
 * component can call get() to obtain it; the factory itself declares no fields.
 */
package com.renmero.mobile.android.feature.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryTagHistoryOnDestinationChangedListener_Factory implements Factory<CategoryTagHistoryOnDestinationChangedListener> {
  @Override
  public final CategoryTagHistoryOnDestinationChangedListener get() {
    throw null;
  }
}
