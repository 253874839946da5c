/*
 * Holds the views of the abandoned basket config layout, each looked up once when the binding is
 * made. inflate and bind both end in the private constructor, which finds every field by id under
 * the root and fails on the first one missing. The layout's root must be a LinearLayout.
 */
package com.renmero.mobile.android.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.settings.R;

/**
 * Binding for the fragment_abandoned_basket_config layout: the choices of the abandoned basket
 * notification settings, each a "none" or custom radio button with the text field of its value.
 */
public final class FragmentAbandonedBasketConfigBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioButton noneRegion;
    public final RadioButton inputTextRegion;
    public final EditText customRegion;
    public final RadioButton noneCurrency;
    public final RadioButton intCurrency;
    public final RadioButton tstampCurrency;
    public final EditText customIntCurrency;
    public final EditText customTstampCurrency;
    public final RadioButton noneAuthType;
    public final RadioButton inputTextAuthType;
    public final EditText customAuthType;

    private FragmentAbandonedBasketConfigBinding(LinearLayout root) {
        this.root = root;
        this.noneRegion = find(root, R.id.none_region);
        this.inputTextRegion = find(root, R.id.input_text_region);
        this.customRegion = find(root, R.id.custom_region);
        this.noneCurrency = find(root, R.id.none_currency);
        this.intCurrency = find(root, R.id.int_currency);
        this.tstampCurrency = find(root, R.id.tstamp_currency);
        this.customIntCurrency = find(root, R.id.custom_int_currency);
        this.customTstampCurrency = find(root, R.id.custom_tstamp_currency);
        this.noneAuthType = find(root, R.id.none_auth_type);
        this.inputTextAuthType = find(root, R.id.input_text_auth_type);
        this.customAuthType = find(root, R.id.custom_auth_type);
    }

    /**
     * Searches the subtree under root; a missing id throws NullPointerException with the resource
     * name, so a layout edit that drops a view fails at bind time and not later.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentAbandonedBasketConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the binding can add it itself; passing true for
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_abandoned_basket_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAbandonedBasketConfigBinding bind(View rootView) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentAbandonedBasketConfigBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
