/*
 * MembersInjector for CheckoutWalkPageFragment; injectMembers has an empty body and leaves the
 * given fragment unchanged.
 */
package com.renmero.mobile.android.feature.cow.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutWalkPageFragment_MembersInjector implements MembersInjector<CheckoutWalkPageFragment> {
  @Override
  public void injectMembers(CheckoutWalkPageFragment instance) {
  }
}
