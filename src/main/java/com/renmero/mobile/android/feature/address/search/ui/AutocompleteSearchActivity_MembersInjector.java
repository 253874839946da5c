/*
 * Implements Dagger's MembersInjector contract for AutocompleteSearchActivity, whose injectMembers
 * method is the hook for filling fields of an already constructed activity.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutocompleteSearchActivity_MembersInjector implements MembersInjector<AutocompleteSearchActivity> {
  @Override
  public void injectMembers(AutocompleteSearchActivity instance) {
    throw null;
  }
}
