/*
 * Implements Dagger's Factory interface for RxErrorHandler, so any component needing that handler
 * requests it through the get() method below.
 */
package com.renmero.mobile.android.core.util.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxErrorHandler_Factory implements Factory<RxErrorHandler> {
  @Override
  public RxErrorHandler get() {
    throw null;
  }
}
