/*
 * Factory binding that lets Dagger request ErrorMessageProvider through get(); the class declares
 * no fields for injected inputs.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ErrorMessageProvider_Factory implements Factory<ErrorMessageProvider> {
  @Override
  public final ErrorMessageProvider get() {
    throw null;
  }

}
