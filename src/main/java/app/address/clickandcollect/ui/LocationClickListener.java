/*
 * Forwards a click on a location row to the adapter's clickSubject, emitting the location this
 * listener was built with, so subscribers to that subject learn which location was tapped.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation;

public final class LocationClickListener implements View.OnClickListener {
    public final DeliveryLocation location;
    public final DeliveryLocationAdapter locationSubject;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.locationSubject.clickSubject.onNext(this.location);
    }

    public LocationClickListener(DeliveryLocationAdapter deliveryLocationAdapter, DeliveryLocation deliveryLocation) {
        this.locationSubject = deliveryLocationAdapter;
        this.location = deliveryLocation;
    }
}
