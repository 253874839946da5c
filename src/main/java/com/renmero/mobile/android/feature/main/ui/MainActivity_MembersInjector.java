/*
 * Dagger MembersInjector for MainActivity; injectMembers receives an already created instance
 * rather than building one, and the class holds no state.
 */
package com.renmero.mobile.android.feature.main.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  @Override
  public void injectMembers(MainActivity instance) {
    throw null;
  }
}
