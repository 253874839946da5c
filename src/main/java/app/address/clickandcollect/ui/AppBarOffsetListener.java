/*
 * Gives the activity's content layout a parallax effect by moving it half as far as the app bar's
 * vertical offset.
 */
package app.address.clickandcollect.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

  public final ClickAndCollectAddressActivity activity;

  public AppBarOffsetListener(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
    // AppBarLayout reports 0 when expanded and negative values as it collapses. An offset of -100
    // moves the content down 50 px. Integer division makes -101 give 50 as well.
    activity.binding.contentLayout.setTranslationY(-offset / 2);
  }
}
