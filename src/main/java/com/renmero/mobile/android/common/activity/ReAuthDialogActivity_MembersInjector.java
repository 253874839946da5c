/*
 * MembersInjector for ReAuthDialogActivity whose injectMembers has an empty body, so the given
 * instance is left untouched.
 */
package com.renmero.mobile.android.common.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReAuthDialogActivity_MembersInjector implements MembersInjector<ReAuthDialogActivity> {
  @Override
  public void injectMembers(ReAuthDialogActivity instance) {
  }
}
