/*
 * No-argument callback with no effect that returns null, shared through one instance.
 */
package app.address.clickandcollect.ui;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {

  public static final EmptyAction INSTANCE;

  static {
    // One instance serves every caller because the action holds no state.
    INSTANCE = new EmptyAction();
  }

  @Override
  public final Object invoke() {
    final int flags = ClickAndCollectAddressActivity.NO_FLAGS;
    return null;
  }
}
