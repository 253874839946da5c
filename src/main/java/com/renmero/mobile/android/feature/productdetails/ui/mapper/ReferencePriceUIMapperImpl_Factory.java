/*
 * Implements Dagger's Factory interface for ReferencePriceUIMapperImpl, so the dependency graph
 * obtains that mapper through get(); the factory has no fields or constructor arguments.
 */
package com.renmero.mobile.android.feature.productdetails.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencePriceUIMapperImpl_Factory implements Factory<ReferencePriceUIMapperImpl> {

  @Override
  public ReferencePriceUIMapperImpl get() {
    throw null;
  }
}
