/*
 * Implements Dagger's Factory contract for ImageUrlProviderImpl, with get as the entry point
 * Dagger calls to resolve it.
 */
package com.renmero.mobile.android.util.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ImageUrlProviderImpl_Factory implements Factory<ImageUrlProviderImpl> {
  @Override
  public final ImageUrlProviderImpl get() {
    throw null;
  }
}
