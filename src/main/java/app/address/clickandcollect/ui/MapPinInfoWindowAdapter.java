/*
 * Supplies custom content for map marker info windows, filling one inflated view with the marker's
 * title and snippet.
 */
package app.address.clickandcollect.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.morrisons.atm.mobile.android.R;

public class MapPinInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
  public final View mWindow;

  public MapPinInfoWindowAdapter(Context context) {
    // Inflated once with no parent and reused for every marker, so each call overwrites the
    // previous marker's text.
    mWindow = LayoutInflater.from(context).inflate(R.layout.map_pin_info_window, null);
  }

  @Override
  public View getInfoContents(Marker marker) {

    TextView pinTitle = mWindow.findViewById(R.id.pin_title);
    pinTitle.setText(marker.getTitle());

    TextView pinDescription = mWindow.findViewById(R.id.pin_description);
    pinDescription.setText(marker.getSnippet());

    return mWindow;
  }

  @Override
  public View getInfoWindow(Marker marker) {
    // Returning null keeps the default window frame, and the maps library then asks
    // getInfoContents for the inside.
    return null;
  }
}
