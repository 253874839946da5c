/*
 * Inflates the slot picker activity layout and holds typed references to its root LinearLayout and
 * a nested content binding built from two child views found by id. The layout is always inflated
 * detached, and inflate adds the root to the parent itself only when asked, so getRoot returns the
 * same view either way.
 */
package com.renmero.mobile.android.feature.slotpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySlotPickerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ContentSlotPickerBinding contentSlotPicker;

    public ActivitySlotPickerBinding(LinearLayout rootView, ContentSlotPickerBinding contentSlotPicker) {
        this.rootView = rootView;
        this.contentSlotPicker = contentSlotPicker;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySlotPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand below keeps one inflate path for both cases, but
        // with attachToParent true a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(com.renmero.mobile.android.feature.slotpicking.R.layout.activity_slot_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySlotPickerBinding((LinearLayout) root, new ContentSlotPickerBinding(
                (LinearLayout) root.findViewById(com.renmero.mobile.android.feature.slotpicking.R.id.contentSlotPicker),
                (com.airbnb.epoxy.EpoxyRecyclerView) root.findViewById(com.renmero.mobile.android.feature.slotpicking.R.id.epoxy_recycler)));
    }
}
