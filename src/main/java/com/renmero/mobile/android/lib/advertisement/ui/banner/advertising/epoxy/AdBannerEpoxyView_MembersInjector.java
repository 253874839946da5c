/*
 * Dagger members injector for AdBannerEpoxyView whose injectMembers sets nothing on the instance,
 * so calling it leaves the view unchanged.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdBannerEpoxyView_MembersInjector implements MembersInjector<AdBannerEpoxyView> {
  @Override
  public void injectMembers(AdBannerEpoxyView instance) {
  }
}
