/*
 * Callback that switches the activity to its error layout. It hides the progress bar, container
 * and delivery pass banner, shows the content layout, and sets the alert banner to a fixed error
 * string.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import kotlin.jvm.functions.Function1;

public final class ErrorStateInvoker implements Function1 {

  public final ClickAndCollectAddressActivity activity;

  public ErrorStateInvoker(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object event) {
    final ClickAndCollectAddressActivity activity = this.activity;
    final String msg = (String) event;
    activity.binding.progressBar.setVisibility(View.GONE);
    // A fixed string resource is shown, whatever text is passed in.
    activity.binding.alertBanner.setText(R.string.click_and_collect_address_error_message);
    activity.binding.contentLayout.setVisibility(View.VISIBLE);
    activity.binding.container.setVisibility(View.GONE);
    activity.binding.deliveryPassBanner.setVisibility(View.GONE);
    return null;
  }
}
