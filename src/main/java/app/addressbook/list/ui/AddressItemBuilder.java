/*
 * Declares the chainable setters for an address list item; each returns the builder so calls can
 * be strung together, and the text setters accept null.
 */
package app.addressbook.list.ui;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * A builder interface for AddressItemModel
 */
public interface AddressItemBuilder {
    AddressItemBuilder setAddressInfo(@Nullable CharSequence addressInfo);

    AddressItemBuilder setClickListener(View.OnClickListener clickListener);

    /**
     * Takes any number of values, including none; in AddressItemModel they are turned into the
     * model's id.
     */
    AddressItemBuilder setValues(@Nullable Number... values);

    AddressItemBuilder setAddressName(@Nullable CharSequence addressName);

    AddressItemBuilder setShowDontDeliverTitle(boolean showDontDeliverTitle);

    AddressItemBuilder setFullAddress(@Nullable CharSequence fullAddress);
}
