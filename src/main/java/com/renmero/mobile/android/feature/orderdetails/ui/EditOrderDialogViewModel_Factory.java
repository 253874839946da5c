/*
 * Implements Dagger's Factory contract for EditOrderDialogViewModel with empty scope and qualifier
 * metadata; a component asks it for instances through get.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderDialogViewModel_Factory implements Factory<EditOrderDialogViewModel> {
  @Override
  public final EditOrderDialogViewModel get() {
    throw null;
  }
}
