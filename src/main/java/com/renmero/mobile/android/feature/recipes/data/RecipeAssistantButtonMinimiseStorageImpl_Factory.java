/*
 * Implements Dagger's Factory for RecipeAssistantButtonMinimiseStorageImpl through its no-argument
 * constructor, so creating the storage needs no other injected binding.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeAssistantButtonMinimiseStorageImpl_Factory implements Factory<RecipeAssistantButtonMinimiseStorageImpl> {
  @Override
  public RecipeAssistantButtonMinimiseStorageImpl get() {
    // Each call creates a new storage object, so two callers of get never receive the same
    // instance from this method.
    return new RecipeAssistantButtonMinimiseStorageImpl();
  }

  public static final class InstanceHolder {
  }
}
