/*
 * Runnable that grows the content layout's bottom padding by the delivery pass banner's height,
 * then adds the app bar parallax listener.
 */
package app.address.clickandcollect.ui;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

public final class LayoutAdjustRunnable implements Runnable {

  public final ClickAndCollectAddressActivity activity;

  public LayoutAdjustRunnable(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    final ClickAndCollectAddressActivity activity = this.activity;
    // Start, top and end padding become zero. For example, bottom padding 16 plus a 48 px banner
    // gives 64. Each run adds the height again and adds another listener.
    activity.binding.contentLayout.setPaddingRelative(0, 0, 0, activity.binding.contentLayout.getPaddingBottom() + activity.binding.deliveryPassBanner.getHeight());
    activity.binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(activity));
  }
}
