/*
 * Binds a contact details header layout made of a LinearLayout root that holds one category item.
 * The item's icon, progress bar, tick indicator and title are looked up by id and wrapped in a
 * ContactDetailHeaderItemCategoryBinding. The static bind method does every lookup before it
 * builds the nested binding and then the outer one, so it never hands back a partly built binding.
 * A missing view stops it with a NullPointerException that names the resource.
 */
package com.renmero.mobile.android.feature.contactdetails.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.contactdetails.R;

public final class FragmentContactDetailsHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ContactDetailHeaderItemCategoryBinding categoryItemBinding;

    public FragmentContactDetailsHeaderBinding(LinearLayout rootView,
            ContactDetailHeaderItemCategoryBinding categoryItemBinding) {
        this.rootLayout = rootView;
        this.categoryItemBinding = categoryItemBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The casts are unchecked: rootView must be a LinearLayout and the category item a
     * ConstraintLayout, or a ClassCastException is thrown.
     */
    public static FragmentContactDetailsHeaderBinding bind(View rootView) {
        int id = R.id.category_item;
        View categoryItemBinding = ViewBindings.findChildViewById(rootView, id);
        if (categoryItemBinding == null) {
            // getResourceName turns the numeric id into its resource name, so the message shows
            // which layout id was absent.
            throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
        }
                // The icon, progress, tick and title lookups search under the category item rather
                // than the whole root, so matching ids elsewhere in the layout are not picked up.
                int id_ = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(categoryItemBinding, id_);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
            categoryItemBinding.getResources().getResourceName(id_)));
        }
                int id_1 = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(categoryItemBinding, id_1);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
            categoryItemBinding.getResources().getResourceName(id_1)));
        }
                int id_2 = R.id.tick_indicator;
        ImageView tickIndicator = ViewBindings.findChildViewById(categoryItemBinding, id_2);
        if (tickIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
            categoryItemBinding.getResources().getResourceName(id_2)));
        }
                // The same category item view serves as the nested binding's root and as its
                // categoryItemLayout field, so both refer to one object.
                ConstraintLayout categoryItemLayout = (ConstraintLayout) categoryItemBinding;
                int id_3 = R.id.title;
        TextView title = ViewBindings.findChildViewById(categoryItemBinding, id_3);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
            categoryItemBinding.getResources().getResourceName(id_3)));
        }
                ContactDetailHeaderItemCategoryBinding binding_categoryItemBinding = new ContactDetailHeaderItemCategoryBinding((ConstraintLayout) categoryItemBinding, icon, progress, tickIndicator, categoryItemLayout, title);
        return new FragmentContactDetailsHeaderBinding((LinearLayout) rootView, binding_categoryItemBinding);
    }
}
