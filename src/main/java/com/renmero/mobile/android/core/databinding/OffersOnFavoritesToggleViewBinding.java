package com.renmero.mobile.android.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * toggle is the material switch. getRoot returns the LinearLayout, never the switch itself.
 */
public final class OffersOnFavoritesToggleViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwitchMaterial toggle;

    public OffersOnFavoritesToggleViewBinding(@NonNull LinearLayout root, @NonNull SwitchMaterial toggle) {
        this.root = root;
        this.toggle = toggle;
    }

    @Override
    public final View getRoot() { return root; }
}
