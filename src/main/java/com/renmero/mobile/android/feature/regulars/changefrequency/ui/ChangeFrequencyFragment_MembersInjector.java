/*
 * Fills Dagger's MembersInjector contract for ChangeFrequencyFragment; the injectMembers body is
 * empty, so calling it leaves the given instance unchanged and sets no fields.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeFrequencyFragment_MembersInjector implements MembersInjector<ChangeFrequencyFragment> {
  @Override
  public void injectMembers(ChangeFrequencyFragment instance) {
  }
}
