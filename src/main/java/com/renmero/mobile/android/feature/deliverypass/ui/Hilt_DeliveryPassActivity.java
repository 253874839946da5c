package com.renmero.mobile.android.feature.deliverypass.ui;

import com.renmero.mobile.android.core.webbrowser.WebBrowserActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DeliveryPassActivity extends WebBrowserActivity {
  public boolean injected;

  public Hilt_DeliveryPassActivity() {
    addOnContextAvailableListener(new Hilt_DeliveryPassActivity$1((DeliveryPassActivity) this));
  }

  /**
   * Called once a context is available; the injected flag limits injection to the first call.
   */
  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((DeliveryPassActivity_GeneratedInjector) new ActivityComponentManager(this).generatedComponent()).injectDeliveryPassActivity((DeliveryPassActivity) this);
    }
  }
}
