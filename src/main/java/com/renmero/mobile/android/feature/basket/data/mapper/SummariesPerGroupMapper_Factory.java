/*
 * Dagger-generated Factory binding; the component obtains SummariesPerGroupMapper by calling
 * get().
 */
package com.renmero.mobile.android.feature.basket.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means neither a scope nor a qualifier applies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummariesPerGroupMapper_Factory implements Factory<SummariesPerGroupMapper> {
  @Override
  public SummariesPerGroupMapper get() {
    throw null;
  }
}
