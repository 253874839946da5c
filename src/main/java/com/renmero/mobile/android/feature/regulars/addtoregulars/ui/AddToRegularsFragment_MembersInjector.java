/*
 * Fills Dagger's MembersInjector contract for AddToRegularsFragment; the injectMembers body is
 * empty, so calling it leaves the instance unchanged and sets no fields.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddToRegularsFragment_MembersInjector implements MembersInjector<AddToRegularsFragment> {
  @Override
  public void injectMembers(AddToRegularsFragment instance) {
  }
}
