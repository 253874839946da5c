/*
 * Writes a 1 or 0 presence byte before an optional string so that null survives the Parcel; reads
 * must mirror writes in order.
 */
package app.common.core.base.util;

import android.os.Parcel;

public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeNullAwareString(Parcel parcel, String value) {
        parcel.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            parcel.writeString(value);
        }
    }

    public static String readNullAwareString(Parcel parcel) {
        // Example: writing null stores only byte 0, so reading returns null without consuming a
        // string.
        return parcel.readByte() == 1 ? parcel.readString() : null;
    }
}
