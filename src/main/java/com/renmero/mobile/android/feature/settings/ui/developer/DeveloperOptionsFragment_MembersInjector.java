/*
 * MembersInjector for DeveloperOptionsFragment whose injectMembers method has an empty body, so no
 * field of the instance is written.
 */
package com.renmero.mobile.android.feature.settings.ui.developer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsFragment_MembersInjector implements MembersInjector<DeveloperOptionsFragment> {
  @Override
  public void injectMembers(DeveloperOptionsFragment instance) {
  }
}
