/*
 * One-argument callback that takes a value and returns null with no other effect, shared through
 * one instance.
 */
package app.address.clickandcollect.ui;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import kotlin.jvm.functions.Function1;

public final class EmptyStringAction implements Function1 {

  public static final EmptyStringAction INSTANCE;

  @Override
  public final Object invoke(final Object event) {
    // The argument is cast to String, so any other type throws ClassCastException.
    final String s = (String) event;
    final int flags = ClickAndCollectAddressActivity.NO_FLAGS;
    return null;
  }

  static {
    INSTANCE = new EmptyStringAction();
  }
}
