// Stand-in for Braintree Drop-in's request: the client token and options handed to DropInActivity in the launch intent.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

public class DropInRequest implements Parcelable {
    /** Client token. */
    public String b;
    /** Option flag the app sets to false. */
    public boolean m;

    public DropInRequest() {
    }

    protected DropInRequest(Parcel in) {
        b = in.readString();
        m = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeByte((byte) (m ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DropInRequest> CREATOR = new Creator<DropInRequest>() {
        @Override
        public DropInRequest createFromParcel(Parcel in) {
            return new DropInRequest(in);
        }

        @Override
        public DropInRequest[] newArray(int size) {
            return new DropInRequest[size];
        }
    };
}
