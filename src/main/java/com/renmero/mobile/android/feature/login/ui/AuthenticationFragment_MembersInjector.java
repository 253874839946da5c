/*
 * Implements Dagger's MembersInjector for AuthenticationFragment. injectMembers has an empty body,
 * so it leaves the given fragment unchanged.
 */
package com.renmero.mobile.android.feature.login.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  @Override
  public void injectMembers(AuthenticationFragment instance) {
  }
}
