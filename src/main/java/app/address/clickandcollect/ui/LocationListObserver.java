/*
 * Callback run with a list of locations that hides the progress bar and content layout and shows
 * the container.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LocationListObserver implements Function1 {

  public final ClickAndCollectAddressActivity activity;

  public LocationListObserver(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object event) {
    final ClickAndCollectAddressActivity activity = this.activity;
    // The argument must be a List or the cast throws; its items are not read here.
    final List locations = (List) event;
    activity.binding.progressBar.setVisibility(View.GONE);
    activity.binding.contentLayout.setVisibility(View.GONE);
    activity.binding.container.setVisibility(View.VISIBLE);
    return null;
  }
}
