package com.renmero.mobile.android.feature.slotpicking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the slot picker activity layout. The root is a LinearLayout that holds the nested
 * slot picker content binding.
 */
public final class ActivitySlotPickerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ContentSlotPickerBinding contentSlotPicker;

    public ActivitySlotPickerBinding(LinearLayout rootView, ContentSlotPickerBinding contentSlotPicker) {
        this.rootView = rootView;
        this.contentSlotPicker = contentSlotPicker;
    }

    /**
     * Returns the LinearLayout given to the constructor, not the root of the nested content
     * binding.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
