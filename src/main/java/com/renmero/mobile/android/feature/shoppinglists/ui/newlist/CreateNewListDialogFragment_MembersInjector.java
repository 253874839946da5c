/*
 * Dagger members injector for CreateNewListDialogFragment whose injectMembers body is empty, so
 * calling it at any point in the lifecycle leaves the instance unchanged and needs no
 * dependencies.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreateNewListDialogFragment_MembersInjector implements MembersInjector<CreateNewListDialogFragment> {
  public CreateNewListDialogFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(CreateNewListDialogFragment instance) {
    // The fragment has no members to inject.
  }
}
