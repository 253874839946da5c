/*
 * Binds the title_view_item layout, a lone TextView root; inflate adds it to the parent on request
 * and bind wraps it without looking up any ids or checking for missing views.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.R;

public final class TitleViewItemBinding implements ViewBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    public TitleViewItemBinding(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        // When the binding comes from bind, titleView and subtitleView are one object; the
        // constructor alone can pair two different views.
        return titleView;
    }

    public static TitleViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's only view is the TextView root (id subtitleView), so both fields hold it.
     */
    public static TitleViewItemBinding bind(View rootView) {
        // A root that is not a TextView makes this cast throw ClassCastException.
        TextView textView = (TextView) rootView;
        return new TitleViewItemBinding(textView, textView);
    }
}
