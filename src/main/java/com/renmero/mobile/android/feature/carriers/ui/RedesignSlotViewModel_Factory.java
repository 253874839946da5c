/*
 * Gives Dagger a Factory for RedesignSlotViewModel. The component calls get() whenever that view
 * model is requested, and the annotations carry Dagger's scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.carriers.ui;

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
    "KotlinInternalInJava"
})
public final class RedesignSlotViewModel_Factory implements Factory<RedesignSlotViewModel> {
  @Override
  public final RedesignSlotViewModel get() {
    throw null;
  }
}
