/*
 * Gives typed access to a carousel and its pager indicator, which are inflated straight into a
 * parent the caller supplies; that parent also becomes the binding's root. inflate adds the views
 * to the parent and looks up both children by ID there. It returns the binding only when both are
 * found, and otherwise throws, naming the first missing ID.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator;

public final class CarouselWithPagingIndicatorBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final Carousel carousel;
    @NonNull
    public final IndefinitePagerIndicator indicator;

    public CarouselWithPagingIndicatorBinding(@NonNull View root, @NonNull Carousel carousel, @NonNull IndefinitePagerIndicator indicator) {
        this.root = root;
        this.carousel = carousel;
        this.indicator = indicator;
    }

    @Override
    public final View getRoot() { return root; }

    @NonNull
    public static CarouselWithPagingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this call attaches the inflated views to it, which is why the
        // lookups below search parent.
        inflater.inflate(2131492972, parent);
        int id;
        // id is set before each lookup, so a break leaves it holding the missing view's ID. The
        // success path returns inside the block, so the code after it runs only on failure.
        missingId: {
            id = 2131296961;
            Carousel carousel = ViewBindings.findChildViewById(parent, id);
            if (carousel == null) {
                break missingId;
            }

            id = 2131297292;
            IndefinitePagerIndicator indicator = ViewBindings.findChildViewById(parent, id);
            if (indicator == null) {
                break missingId;
            }

            return new CarouselWithPagingIndicatorBinding(parent, carousel, indicator);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
