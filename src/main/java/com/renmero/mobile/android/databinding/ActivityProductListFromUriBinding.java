/*
 * Gives typed access to the product list screen: the Epoxy list, the coordinator layout, the app
 * bar paired with its toolbar, the progress spinner and the empty or error view. The inflate
 * overloads create the layout and hand its root to bind. bind resolves every view through
 * required, so a binding is built only when all six are present. Otherwise the first missing id is
 * reported by its resource name.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.renmero.mobile.android.R;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;

/**
 * View binding of activity_product_list_from_uri. The app bar is bound with the toolbar it holds.
 */
public final class ActivityProductListFromUriBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EpoxyRecyclerView recyclerView;

    public final CoordinatorLayout coordinatorLayout;

    public final AppBar appBar;

    public final ProgressBar progressCircular;

    public final EmptyOrErrorStateView emptyOrErrorState;

    private ActivityProductListFromUriBinding(LinearLayout rootView, EpoxyRecyclerView recyclerView,
            CoordinatorLayout coordinatorLayout, AppBar appBar, ProgressBar progressCircular,
            EmptyOrErrorStateView emptyOrErrorState) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.progressCircular = progressCircular;
        this.emptyOrErrorState = emptyOrErrorState;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProductListFromUriBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies the root's layout params either way, but the root is added only on
     * request, so parent must be non-null when attachToParent is true.
     */
    public static ActivityProductListFromUriBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_list_from_uri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProductListFromUriBinding bind(View rootView) {
        // The app bar is found first because the toolbar is searched only inside it, not across
        // the whole root.
        AppBarLayout appBarLayout = required(rootView, R.id.appBar);
        // Arguments are evaluated left to right, so lookups run recycler, coordinator, toolbar,
        // spinner, then empty state, and the first absent one throws.
        return new ActivityProductListFromUriBinding(
                (LinearLayout) rootView,
                required(rootView, R.id.recyclerView),
                required(rootView, R.id.coordinatorLayout),
                new AppBar(appBarLayout, required(appBarLayout, R.id.toolbar)),
                required(rootView, R.id.progressCircular),
                required(rootView, R.id.emptyOrErrorState));
    }

    /**
     * The view type is inferred from where the result is used. A view of another class in the
     * layout therefore fails with a ClassCastException at the caller, not here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * The app bar and its toolbar.
     */
    public static final class AppBar {
        public final AppBarLayout root;

        public final Toolbar toolbar;

        AppBar(AppBarLayout root, Toolbar toolbar) {
            this.root = root;
            this.toolbar = toolbar;
        }
    }
}
