/*
 * Dagger MembersInjector for EditOrderFragment. Its injectMembers does nothing to the instance it
 * is given.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EditOrderFragment_MembersInjector implements MembersInjector<EditOrderFragment> {
  @Override
  public void injectMembers(EditOrderFragment instance) {
  }
}
