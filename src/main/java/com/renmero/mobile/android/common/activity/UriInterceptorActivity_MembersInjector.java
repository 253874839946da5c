/*
 * MembersInjector for UriInterceptorActivity whose injectMembers has an empty body, so the given
 * instance is left untouched.
 */
package com.renmero.mobile.android.common.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UriInterceptorActivity_MembersInjector implements MembersInjector<UriInterceptorActivity> {
  @Override
  public void injectMembers(UriInterceptorActivity instance) {
  }
}
