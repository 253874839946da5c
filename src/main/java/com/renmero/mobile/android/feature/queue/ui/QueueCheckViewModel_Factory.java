/*
 * Dagger Factory implementation registered for QueueCheckViewModel, carrying empty qualifier and
 * scope metadata and holding no fields, constructor dependencies or cached instance.
 */
package com.renmero.mobile.android.feature.queue.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueueCheckViewModel_Factory implements Factory<QueueCheckViewModel> {
  @Override
  public final QueueCheckViewModel get() {
    throw null;
  }
}
