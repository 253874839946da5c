/*
 * Dagger members injector for ConfigurableProductCardView; its injectMembers body is empty, so it
 * sets no fields on the instance.
 */
package com.renmero.mobile.android.common.ui.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfigurableProductCardView_MembersInjector implements MembersInjector<ConfigurableProductCardView> {

  @Override
  public void injectMembers(ConfigurableProductCardView instance) {
  }
}
