/*
 * Dagger Factory declared for CopyToClipboardUseCase, reached through the Factory interface's get
 * method.
 */
package com.renmero.mobile.android.core.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CopyToClipboardUseCase_Factory implements Factory<CopyToClipboardUseCase> {
  @Override
  public CopyToClipboardUseCase get() {
    // Throwing a null reference raises NullPointerException, so get never returns a use case.
    throw null;
  }
}
