/*
 * Dagger MembersInjector for ExtendedTaCDialogFragment whose injectMembers returns without
 * touching the instance it is given.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ExtendedTaCDialogFragment_MembersInjector implements MembersInjector<ExtendedTaCDialogFragment> {
  @Override
  public void injectMembers(ExtendedTaCDialogFragment instance) {
  }
}
