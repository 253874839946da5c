/*
 * LiveData observer that shows the activity's banner with the message it receives. It hides the
 * banner when the message is null or empty.
 */
package app.address.clickandcollect.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

public final class ErrorMessageObserver implements Observer {

  public final ClickAndCollectAddressActivity activity;

  public ErrorMessageObserver(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(final Object error) {
    final ClickAndCollectAddressActivity activity = this.activity;
    final int flags = ClickAndCollectAddressActivity.NO_FLAGS;
    // Any value other than a String fails this cast with ClassCastException.
    final String message = (String) error;
    // TextUtils.isEmpty counts null and zero length alike, so both hide the banner.
    if (TextUtils.isEmpty(message)) {
      activity.binding.banner.setVisibility(View.GONE);
    }
    else {
      // The text is set before the banner is shown, so it never appears with an old message.
      activity.binding.banner.setMessageText(message);
      activity.binding.banner.setVisibility(View.VISIBLE);
    }
  }
}
