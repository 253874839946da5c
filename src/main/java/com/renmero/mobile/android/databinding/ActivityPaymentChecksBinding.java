/*
 * View binding for the activity_payment_checks layout, whose LinearLayout root must contain an
 * EpoxyRecyclerView with id recyclerView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the child and fails fast if it is absent.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.R;

public final class ActivityPaymentChecksBinding implements ViewBinding {
    public final EpoxyRecyclerView recyclerView;

    public final LinearLayout rootLayout;

    public ActivityPaymentChecksBinding(LinearLayout rootView, EpoxyRecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ActivityPaymentChecksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentChecksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the view by hand, so bind always receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_payment_checks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentChecksBinding bind(View rootView) {
        EpoxyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            // Fails at bind time and names the missing id, instead of leaving a null field.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        return new ActivityPaymentChecksBinding((LinearLayout) rootView, recyclerView);
    }
}
