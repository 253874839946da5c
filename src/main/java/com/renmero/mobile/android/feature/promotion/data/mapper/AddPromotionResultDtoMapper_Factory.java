/*
 * Implements Dagger's Factory interface for AddPromotionResultDtoMapper, so the dependency graph
 * reaches that mapper through get(); the factory declares no fields or constructor arguments.
 */
package com.renmero.mobile.android.feature.promotion.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPromotionResultDtoMapper_Factory implements Factory<AddPromotionResultDtoMapper> {

  @Override
  public AddPromotionResultDtoMapper get() {
    throw null;
  }
}
