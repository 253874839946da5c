/*
 * Dagger Factory binding for GetLegalFooterTextUseCaseImpl, carrying empty scope and qualifier
 * metadata, so the graph treats it as unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLegalFooterTextUseCaseImpl_Factory implements Factory<GetLegalFooterTextUseCaseImpl> {

  @Override
  public GetLegalFooterTextUseCaseImpl get() {
    throw null;
  }
}
