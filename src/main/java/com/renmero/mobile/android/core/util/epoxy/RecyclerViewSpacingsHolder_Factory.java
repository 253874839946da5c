/*
 * Implements Dagger's Factory interface for RecyclerViewSpacingsHolder, building it with no
 * injected inputs at all.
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
public final class RecyclerViewSpacingsHolder_Factory implements Factory<RecyclerViewSpacingsHolder> {
  @Override
  public RecyclerViewSpacingsHolder get() {
    // Builds a new holder on every call, so two injections through this factory receive separate
    // objects that share no fields.
    return new RecyclerViewSpacingsHolder();
  }

  public static final class InstanceHolder {
  }
}
