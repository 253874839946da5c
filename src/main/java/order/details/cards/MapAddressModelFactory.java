/*
 * Implements the map address factory interface by creating a MapAddress from the given name and
 * LatLng position, unchanged.
 */
package order.details.cards;

import com.google.android.m4b.maps.model.LatLng;

public final class MapAddressModelFactory implements MapCardView.AddressCardModel.MapAddress.MapAddressFactory {
    @Override
    public MapCardView.AddressCardModel.MapAddress create(String name, LatLng latLng) {
        return new MapCardView.AddressCardModel.MapAddress(name, latLng);
    }
}
