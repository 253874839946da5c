/*
 * Dagger Factory type for ClickAndCollectViewModel, annotated with Dagger's scope, qualifier and
 * generated metadata markers; get() is the one method that the Factory interface requires.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickAndCollectViewModel_Factory implements Factory<ClickAndCollectViewModel> {
  @Override
  public final ClickAndCollectViewModel get() {
    throw null;
  }
}
