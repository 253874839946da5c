/*
 * Holds the root ConstraintLayout and retry button of the configuration load error screen. inflate
 * builds the layout with no parent and passes it to bind, which casts the root and finds the retry
 * button by id. getRoot returns the stored root.
 */
package com.renmero.mobile.android.lib.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renmero.mobile.android.R;

public final class ActivityConfigLoadErrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button retryButton;

    public ActivityConfigLoadErrorBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView) {
        this.root = constraintLayout;
        this.retryButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static ActivityConfigLoadErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_config_load_error, null, false));
    }

    public static ActivityConfigLoadErrorBinding bind(View rootView) {
        // The cast needs a ConstraintLayout at the layout root, and findViewById returns null when
        // no view has that id, which leaves retryButton null.
        return new ActivityConfigLoadErrorBinding((ConstraintLayout) rootView, (Button) rootView.findViewById(R.id.retryButton), null);
    }
}
