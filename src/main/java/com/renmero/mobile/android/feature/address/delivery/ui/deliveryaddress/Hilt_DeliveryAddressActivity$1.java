package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that Hilt_DeliveryAddressActivity's constructor registers. When a context is first
 * available, it fetches the activity's Hilt component and injects the activity through it.
 */
class Hilt_DeliveryAddressActivity$1 implements OnContextAvailableListener {
   /**
    * Activity that this listener injects, fixed at construction.
    */
   public final Hilt_DeliveryAddressActivity host;

   public Hilt_DeliveryAddressActivity$1(DeliveryAddressActivity host) {
      this.host = host;
   }

   // Injects the activity once, as soon as a context is available.
   @Override
   public final void onContextAvailable(Context context) {
      Hilt_DeliveryAddressActivity activity = this.host;
      // The flag check makes any later callback do nothing.
      if (!activity.injected) {
         // Set before injecting, so a call that re-enters during injection does not inject a
         // second time.
         activity.injected = true;
         ((DeliveryAddressActivity_GeneratedInjector)activity.generatedComponent()).injectDeliveryAddressActivity((DeliveryAddressActivity)this.host);
      }

   }
}
