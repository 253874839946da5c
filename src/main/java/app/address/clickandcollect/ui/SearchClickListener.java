/*
 * Click handler that calls the view model's no-argument map position update.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

public final class SearchClickListener implements View.OnClickListener {

  public final ClickAndCollectAddressActivity activity;

  public SearchClickListener(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // Uses the overload with no arguments, unlike the current-location listener, which passes a
    // MapPositionUpdate.
    this.activity.viewModel.onMapPositionUpdate();
  }
}
