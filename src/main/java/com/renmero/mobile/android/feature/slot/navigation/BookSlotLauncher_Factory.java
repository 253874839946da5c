/*
 * Dagger factory for BookSlotLauncher; the launcher has a no-argument constructor, so the
 * component obtains it through get() with no other bindings.
 */
package com.renmero.mobile.android.feature.slot.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookSlotLauncher_Factory implements Factory<BookSlotLauncher> {
  @Override
  public final BookSlotLauncher get() {
    // Each call constructs a new launcher, so two requests never share an instance through this
    // factory.
    return new BookSlotLauncher();
  }

  public static final class InstanceHolder {
  }
}
