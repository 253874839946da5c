/*
 * Members injector for ServerTestDialogFragment. Its injectMembers body is empty, so the instance
 * passed in is left exactly as it was.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerTestDialogFragment_MembersInjector implements MembersInjector<ServerTestDialogFragment> {
  @Override
  public void injectMembers(ServerTestDialogFragment instance) {
  }
}
