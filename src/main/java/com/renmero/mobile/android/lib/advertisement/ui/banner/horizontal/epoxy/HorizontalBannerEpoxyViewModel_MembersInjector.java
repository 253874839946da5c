/*
 * Dagger members injector for HorizontalBannerEpoxyViewModel whose injectMembers sets nothing on
 * the instance, so calling it leaves the view unchanged.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HorizontalBannerEpoxyViewModel_MembersInjector implements MembersInjector<HorizontalBannerEpoxyViewModel> {
  @Override
  public void injectMembers(HorizontalBannerEpoxyViewModel instance) {
  }
}
