/*
 * MembersInjector for CheckoutWalkActivity; injectMembers has an empty body, so it changes nothing
 * on the activity it is given.
 */
package com.renmero.mobile.android.feature.cow.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutWalkActivity_MembersInjector implements MembersInjector<CheckoutWalkActivity> {
  @Override
  public void injectMembers(CheckoutWalkActivity instance) {
  }
}
