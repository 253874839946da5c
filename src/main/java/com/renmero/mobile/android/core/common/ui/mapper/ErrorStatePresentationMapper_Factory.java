/*
 * Dagger factory for ErrorStatePresentationMapper, implementing Factory so a component can obtain
 * instances; its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.core.common.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorStatePresentationMapper_Factory implements Factory<ErrorStatePresentationMapper> {
  @Override
  public final ErrorStatePresentationMapper get() {
    throw null;
  }
}
