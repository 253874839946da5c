/*
 * Binds the product_list_header layout, whose root is a single TextView; inflate inflates it and
 * bind wraps that view, with no id lookups and no missing-view check.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.R;

public final class ProductListHeaderBinding implements ViewBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    public ProductListHeaderBinding(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        // For a binding built by bind this is the same object as subtitleView; only the public
        // constructor allows two distinct views.
        return titleView;
    }

    public static ProductListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's only view is the TextView root (id subtitleView), so both fields hold it.
     */
    public static ProductListHeaderBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a TextView.
        TextView textView = (TextView) rootView;
        return new ProductListHeaderBinding(textView, textView);
    }
}
