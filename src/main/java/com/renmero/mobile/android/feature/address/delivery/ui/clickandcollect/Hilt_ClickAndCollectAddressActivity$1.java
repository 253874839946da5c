/*
 * Listener that Hilt_ClickAndCollectAddressActivity's constructor registers. When a context is
 * first available, it fetches the activity's Hilt component and injects the activity through it.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ClickAndCollectAddressActivity$1 implements OnContextAvailableListener {
   /**
    * Activity that this listener injects, fixed at construction.
    */
   public final Hilt_ClickAndCollectAddressActivity host;

   public Hilt_ClickAndCollectAddressActivity$1(ClickAndCollectAddressActivity host) {
      this.host = host;
   }

   // Injects the activity once, as soon as a context is available.
   @Override
   public final void onContextAvailable(Context context) {
      Hilt_ClickAndCollectAddressActivity activity = this.host;
      // The flag check makes any later callback do nothing.
      if (!activity.injected) {
         // Set before injecting, so a call that re-enters during injection does not inject a
         // second time.
         activity.injected = true;
         ((ClickAndCollectAddressActivity_GeneratedInjector)activity.generatedComponent()).injectClickAndCollectAddressActivity((ClickAndCollectAddressActivity)this.host);
      }

   }
}
