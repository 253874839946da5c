/*
 * Holds the views of a dynamic form activity layout: a CoordinatorLayout root, which getRoot
 * returns, and the nested ContentDynamicFormBinding for the form content. The constructor sets
 * both final fields once, and nothing here inflates or looks up views.
 */
package com.renmero.mobile.android.feature.contactdetails.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicFormBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final ContentDynamicFormBinding contentDynamicFormBinding;

    public ActivityDynamicFormBinding(CoordinatorLayout rootView,
            ContentDynamicFormBinding contentDynamicFormBinding) {
        this.rootLayout = rootView;
        this.contentDynamicFormBinding = contentDynamicFormBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
