package com.renmero.mobile.android.feature.slotpicking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Binding for the slot picker's content: the included content layout and the slot grid's recycler.
 */
public final class ContentSlotPickerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EpoxyRecyclerView epoxyRecycler;

    public ContentSlotPickerBinding(LinearLayout rootView, EpoxyRecyclerView epoxyRecycler) {
        this.rootView = rootView;
        this.epoxyRecycler = epoxyRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
