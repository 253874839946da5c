/*
 * MembersInjector for BasketSplitFragment whose injectMembers leaves the instance untouched, so
 * calling it assigns no fields.
 */
package com.renmero.mobile.android.feature.basket.ui.split;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasketSplitFragment_MembersInjector implements MembersInjector<BasketSplitFragment> {
  @Override
  public void injectMembers(BasketSplitFragment instance) {
  }
}
