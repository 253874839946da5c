/*
 * MembersInjector for SsoLoginActivity whose injectMembers assigns no fields, leaving the instance
 * as given.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SsoLoginActivity_MembersInjector implements MembersInjector<SsoLoginActivity> {
  @Override
  public void injectMembers(SsoLoginActivity instance) {
  }
}
