/*
 * Dagger MembersInjector for BasketFragment whose injectMembers body is empty, so it assigns no
 * fields.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  @Override
  public void injectMembers(BasketFragment instance) {
  }
}
