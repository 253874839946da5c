/*
 * Binds the orders screen: the Epoxy list, a loading state view, an error state view and a toast
 * banner inside a LinearLayout root. inflate builds the layout and calls bind. bind requires all
 * four views through required and otherwise throws with the first missing id's resource name.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.paging.ErrorStateView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.common.ui.widget.ToastBanner;

/**
 * The views of fragment_orders: the orders list, its loading and error states and the error banner.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EpoxyRecyclerView ordersRecyclerView;

    public final LoadingStateView loadingIndicator;

    public final ErrorStateView errorView;

    public final ToastBanner toastbanner;

    private FragmentOrdersBinding(LinearLayout rootView, EpoxyRecyclerView ordersRecyclerView, LoadingStateView loadingIndicator,
            ErrorStateView errorView, ToastBanner toastbanner) {
        this.rootView = rootView;
        this.ordersRecyclerView = ordersRecyclerView;
        this.loadingIndicator = loadingIndicator;
        this.errorView = errorView;
        this.toastbanner = toastbanner;
    }

    /**
     * Declared to return View, so callers get the root without its LinearLayout type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload: pass null with false to inflate detached. parent must be
     * non-null when attachToParent is true.
     */
    public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrdersBinding bind(View rootView) {
        // Lookups run in argument order with ordersRecyclerView first, so its id is the one
        // reported when several views are missing.
        return new FragmentOrdersBinding((LinearLayout) rootView,
                required(rootView, R.id.ordersRecyclerView),
                required(rootView, R.id.loadingIndicator),
                required(rootView, R.id.errorView),
                required(rootView, R.id.toastbanner));
    }

    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
