/*
 * MembersInjector for the store selector activity. Its injectMembers has an empty body, so it sets
 * no fields on any instance.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StoreSelectorActivity_MembersInjector implements MembersInjector<StoreSelectorActivity> {
  @Override
  public void injectMembers(StoreSelectorActivity instance) {
  }
}
