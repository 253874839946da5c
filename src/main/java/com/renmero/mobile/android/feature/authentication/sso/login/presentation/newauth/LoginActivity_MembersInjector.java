/*
 * Members injector for LoginActivity whose injectMembers body is empty, so calling it sets no
 * fields on the activity.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
  }
}
