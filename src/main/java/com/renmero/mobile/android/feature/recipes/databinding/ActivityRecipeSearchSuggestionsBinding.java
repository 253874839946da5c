/*
 * Binds the suggestions layout. inflate inflates it with no parent and hands it to bind, which
 * looks up the four required children by ID and returns a binding holding them and the root. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.renmero.mobile.android.feature.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.recipes.R;

/**
 * Binding for the activity_recipe_search_suggestions layout: the toolbar, the search field with its
 * clear button and the Compose list of suggestions.
 */
public final class ActivityRecipeSearchSuggestionsBinding implements ViewBinding {
    /**
     * Unlike the public child fields, the root is reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final View clearTextButton;
    public final EditText etSearchField;
    public final ComposeView suggestionsList;
    public final Toolbar toolbar;

    private ActivityRecipeSearchSuggestionsBinding(LinearLayout rootView, View clearTextButton, EditText etSearchField,
            ComposeView suggestionsList, Toolbar toolbar) {
        this.rootView = rootView;
        this.clearTextButton = clearTextButton;
        this.etSearchField = etSearchField;
        this.suggestionsList = suggestionsList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRecipeSearchSuggestionsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the XML root's layout params are dropped and
        // the view is not attached; the caller must attach it.
        return bind(inflater.inflate(R.layout.activity_recipe_search_suggestions, null, false));
    }

    /**
     * Lookups run in the order clear button, search field, suggestions list, toolbar, and the
     * first one that fails ends the chain.
     */
    public static ActivityRecipeSearchSuggestionsBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the ID of the first
        // missing child.
        int id = R.id.clearTextButton;
        View clearTextButton = ViewBindings.findChildViewById(rootView, id);
        if (clearTextButton != null) {
            id = R.id.etSearchField;
            EditText etSearchField = ViewBindings.findChildViewById(rootView, id);
            if (etSearchField != null) {
                id = R.id.suggestionsList;
                ComposeView suggestionsList = ViewBindings.findChildViewById(rootView, id);
                if (suggestionsList != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new ActivityRecipeSearchSuggestionsBinding((LinearLayout) rootView, clearTextButton,
                                etSearchField, suggestionsList, toolbar);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
