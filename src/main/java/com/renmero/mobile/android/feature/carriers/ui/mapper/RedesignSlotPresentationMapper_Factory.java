package com.renmero.mobile.android.feature.carriers.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RedesignSlotPresentationMapper_Factory implements Factory<RedesignSlotPresentationMapper> {
  @Override
  public final RedesignSlotPresentationMapper get() {
    // The constructor argument is fixed at 0 for every instance. Callers cannot supply it through
    // injection.
    return new RedesignSlotPresentationMapper(0);
  }

  public static final class InstanceHolder {
  }
}
