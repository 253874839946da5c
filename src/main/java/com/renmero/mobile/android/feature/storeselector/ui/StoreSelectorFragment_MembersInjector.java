/*
 * MembersInjector for the store selector fragment. Its injectMembers has an empty body, so it sets
 * no fields on any instance.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StoreSelectorFragment_MembersInjector implements MembersInjector<StoreSelectorFragment> {
  @Override
  public void injectMembers(StoreSelectorFragment instance) {
  }
}
