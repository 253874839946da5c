package com.renmero.mobile.android.feature.deliverypass.ui;

import com.renmero.mobile.android.core.webbrowser.WebBrowserActivity;

public abstract class Hilt_DeliveryPassActivity extends WebBrowserActivity {
  public boolean injected;

  /**
   * Overrides the supertype hook; the injected flag limits injection to the first call.
   */
  @Override
  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((DeliveryPassActivity_GeneratedInjector) generatedComponent()).injectDeliveryPassActivity((DeliveryPassActivity) this);
    }
  }
}
