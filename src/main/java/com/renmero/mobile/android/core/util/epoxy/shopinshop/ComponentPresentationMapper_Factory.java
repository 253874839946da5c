/*
 * Implements Dagger's Factory interface for ComponentPresentationMapper in the shopinshop package,
 * so the dependency graph requests that mapper through the get() method declared below.
 */
package com.renmero.mobile.android.core.util.epoxy.shopinshop;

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
public final class ComponentPresentationMapper_Factory implements Factory<ComponentPresentationMapper> {
  @Override
  public ComponentPresentationMapper get() {
    throw null;
  }
}
