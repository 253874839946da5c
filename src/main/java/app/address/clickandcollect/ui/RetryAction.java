/*
 * No-argument callback that puts the activity back into its loading state and returns null.
 */
package app.address.clickandcollect.ui;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {

  public final ClickAndCollectAddressActivity activity;

  public RetryAction(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Only showLoadingState is called; anything else a retry does happens inside that method.
    activity.showLoadingState();
    return null;
  }
}
