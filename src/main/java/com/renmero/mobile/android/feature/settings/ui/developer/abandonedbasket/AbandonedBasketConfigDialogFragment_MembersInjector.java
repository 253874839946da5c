/*
 * Implements Dagger's MembersInjector for the abandoned-basket dialog fragment; injectMembers has
 * an empty body and sets nothing on the instance it receives.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AbandonedBasketConfigDialogFragment_MembersInjector implements MembersInjector<AbandonedBasketConfigDialogFragment> {

  @Override
  public void injectMembers(AbandonedBasketConfigDialogFragment instance) {
  }
}
