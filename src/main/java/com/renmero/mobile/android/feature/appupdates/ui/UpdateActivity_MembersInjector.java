/*
 * MembersInjector declared for UpdateActivity; injectMembers is the Dagger hook that receives the
 * activity instance whose members are to be filled.
 */
package com.renmero.mobile.android.feature.appupdates.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  @Override
  public void injectMembers(UpdateActivity instance) {
      throw null;
  }
}
