/*
 * Supplies BulkQuickAddArgsResolver instances to Dagger through the Factory interface. Each get()
 * call builds a new resolver with the constructor argument 0, so callers never share an instance
 * and the factory itself holds no state.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class BulkQuickAddArgsResolver_Factory implements Factory<BulkQuickAddArgsResolver> {
  @Override
  public final BulkQuickAddArgsResolver get() {
    return new BulkQuickAddArgsResolver(0);
  }

  public static final class InstanceHolder {
  }
}
