/*
 * Dagger Factory that hands out a new TagHistoryImpl, built with its no-argument constructor, on
 * each get() call. No instance is cached or shared.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagHistoryImpl_Factory implements Factory<TagHistoryImpl> {
  @Override
  public final TagHistoryImpl get() {
    return new TagHistoryImpl();
  }

  public static final class InstanceHolder {
  }
}
