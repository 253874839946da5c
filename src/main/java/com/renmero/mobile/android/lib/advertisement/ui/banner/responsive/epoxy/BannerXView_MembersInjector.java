/*
 * Dagger members injector for BannerXView whose injectMembers sets nothing on the instance, so the
 * view is left as it was.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BannerXView_MembersInjector implements MembersInjector<BannerXView> {
  @Override
  public void injectMembers(BannerXView instance) {
  }
}
