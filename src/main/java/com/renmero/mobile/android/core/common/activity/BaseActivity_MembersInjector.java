/*
 * Serves as the Dagger MembersInjector for BaseActivity, but injectMembers assigns nothing, so any
 * instance passed in, null included, is left as it was.
 */
package com.renmero.mobile.android.core.common.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public BaseActivity_MembersInjector() {
  }

  public void injectMembers(BaseActivity instance) {
  }
}
