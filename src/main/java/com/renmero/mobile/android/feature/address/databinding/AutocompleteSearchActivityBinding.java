/*
 * Holds references to the search screen's views under a LinearLayout root: an empty or error state
 * view, the search field, the results list, a clear button and the toolbar. inflate creates the
 * layout with no parent and passes it to bind. bind looks up the five children in a fixed order
 * and returns a binding only when every one is found. A missing child raises NullPointerException
 * naming that child's resource.
 */
package com.renmero.mobile.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.address.R;

/**
 * Binding for the autocomplete_search_activity layout, with the views the search screen uses.
 */
public final class AutocompleteSearchActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EmptyOrErrorStateView emptyOrErrorState;
    public final TextInputEditText etSearchField;
    public final EpoxyRecyclerView recyclerView;
    public final MaterialButton searchEntryClearButton;
    public final MaterialToolbar searchLookUpToolbar;

    /**
     * The constructor is public, so a binding can be built straight from views without the null
     * checks that bind performs.
     */
    public AutocompleteSearchActivityBinding(LinearLayout rootView, EmptyOrErrorStateView emptyOrErrorState,
            TextInputEditText etSearchField, EpoxyRecyclerView recyclerView, MaterialButton searchEntryClearButton,
            MaterialToolbar searchLookUpToolbar) {
        this.rootView = rootView;
        this.emptyOrErrorState = emptyOrErrorState;
        this.etSearchField = etSearchField;
        this.recyclerView = recyclerView;
        this.searchEntryClearButton = searchEntryClearButton;
        this.searchLookUpToolbar = searchLookUpToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AutocompleteSearchActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and stays unattached, so the
        // caller must add getRoot() to a view hierarchy itself.
        View root = inflater.inflate(R.layout.autocomplete_search_activity, null, false);
        return bind(root);
    }

    public static AutocompleteSearchActivityBinding bind(View rootView) {
        // Each step sets id before searching, so on failure id names the first missing view in
        // this order: emptyOrErrorState, etSearchField, recyclerView, searchEntryClearButton,
        // searchLookUpToolbar.
        int id = R.id.emptyOrErrorState;
        // findChildViewById searches the children of rootView for the id and returns null when the
        // id is absent.
        EmptyOrErrorStateView emptyOrErrorState = ViewBindings.findChildViewById(rootView, id);
        if (emptyOrErrorState != null) {
            id = R.id.etSearchField;
            TextInputEditText etSearchField = ViewBindings.findChildViewById(rootView, id);
            if (etSearchField != null) {
                id = R.id.recyclerView;
                EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.searchEntryClearButton;
                    MaterialButton searchEntryClearButton = ViewBindings.findChildViewById(rootView, id);
                    if (searchEntryClearButton != null) {
                        id = R.id.searchLookUpToolbar;
                        MaterialToolbar searchLookUpToolbar = ViewBindings.findChildViewById(rootView, id);
                        if (searchLookUpToolbar != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new AutocompleteSearchActivityBinding((LinearLayout) rootView, emptyOrErrorState,
                                    etSearchField, recyclerView, searchEntryClearButton, searchLookUpToolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
