/*
 * Dagger Factory declared for the PageViewIdHolder interface type, so requests for that interface
 * go through its get method.
 */
package com.renmero.mobile.android.core.common.analytics.di;

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PageViewIdHolderModule_BindPageViewIdHolderFactory implements Factory<PageViewIdHolder> {
  @Override
  public PageViewIdHolder get() {
    // Throwing a null reference makes Java raise NullPointerException, so get never returns a
    // holder.
    throw null;
  }
}
