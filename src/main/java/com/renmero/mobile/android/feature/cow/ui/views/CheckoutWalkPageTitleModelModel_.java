/*
 * Epoxy model that shows a page title and an optional alert banner in a full-width
 * CheckoutWalkPageTitleModel view built in code. Callers give it the fixed id with pageTitleId,
 * set text with pageTitle, and set or remove the banner with alertBannerRes or clearAlertBanner.
 * Every setter calls onMutation first. The two StringAttributeData fields feed both binding and
 * equality: bind turns them into text with the view's Context, and the diffing bind rewrites only
 * what differs from the previous model. addTo records the model's state, and handlePreBind and
 * handlePostBind check it against that record.
 */
package com.renmero.mobile.android.feature.cow.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class CheckoutWalkPageTitleModelModel_ extends EpoxyModel<CheckoutWalkPageTitleModel> implements GeneratedModel<CheckoutWalkPageTitleModel>, CheckoutWalkPageTitleModelModelBuilder {
    /**
     * Title content set by pageTitle. It is turned into a CharSequence only when bound, using the
     * view's Context.
     */
    public StringAttributeData pageTitle = new StringAttributeData();
    /**
     * Banner content. It starts unset, gets an integer from alertBannerRes or null from
     * clearAlertBanner, and goes to setBannerMessage on each bind.
     */
    public StringAttributeData alertBanner = new StringAttributeData();

    /**
     * Every instance shares this id, so the diff treats page title models from successive builds
     * as one item and updates that item in place.
     */
    public final CheckoutWalkPageTitleModelModel_ pageTitleId() {
        super.id("cow_page_title");
        return this;
    }

    public final CheckoutWalkPageTitleModelModel_ pageTitle(CharSequence text) {
        // Called before the value changes so Epoxy can reject edits to a model that is already
        // added to a controller.
        onMutation();
        pageTitle.setValue(text);

        return this;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // The view is built with the parent's Context. It fills the parent's width and wraps its
        // content's height.
        final CheckoutWalkPageTitleModel view = new CheckoutWalkPageTitleModel(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckoutWalkPageTitleModel view) {

    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handlePostBind(CheckoutWalkPageTitleModel view, int position) {
        // Detects a model whose state changed while its view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, CheckoutWalkPageTitleModel view) {

    }

    @Override
    public final void unbind(CheckoutWalkPageTitleModel view) {

    }

    @Override
    public final void bind(CheckoutWalkPageTitleModel view) {
        Context context = view.getContext();
        // StringAttributeData resolves its stored value, whether text or an integer, into a
        // CharSequence with this Context.
        CharSequence pageTitleCs = pageTitle.toString(context);
        view.getBinding().title.setText(pageTitleCs);
        // A full bind always pushes the banner, including after clearAlertBanner, so a reused view
        // never keeps a banner from an earlier model.
        view.setBannerMessage(alertBanner.toString(view.getContext()));
    }

    @Override
    public final void bind(CheckoutWalkPageTitleModel view, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare, so both parts are bound as
        // in bind(view).
        if (!(previousModel instanceof CheckoutWalkPageTitleModelModel_)) {
            Context context = view.getContext();
            CharSequence pageTitleCs = pageTitle.toString(context);
            view.getBinding().title.setText(pageTitleCs);
            view.setBannerMessage(alertBanner.toString(view.getContext()));
            return;
        }
        CheckoutWalkPageTitleModelModel_ that = (CheckoutWalkPageTitleModelModel_) previousModel;
        // Each part is rebound only when its StringAttributeData differs from the previous
        // model's. For example, if only the banner went from unset to alertBannerRes, the title
        // text is left alone and only setBannerMessage runs.
        if (pageTitle != null ? !pageTitle.equals(that.pageTitle) : that.pageTitle != null) {
            Context context = view.getContext();
            CharSequence pageTitleCs = pageTitle.toString(context);
            view.getBinding().title.setText(pageTitleCs);
        }
        if (alertBanner != null ? !alertBanner.equals(that.alertBanner) : that.alertBanner != null) {
            view.setBannerMessage(alertBanner.toString(view.getContext()));
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, CheckoutWalkPageTitleModel view, int position) {
        // Detects a change made after the model was added but before binding; it pairs with the
        // check in handlePostBind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final CheckoutWalkPageTitleModelModel_ clearAlertBanner() {
        onMutation();
        // Null removes the stored banner value.
        alertBanner.setValue(null);
        return this;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes this item span every column of a grid, for example both
        // spans in a two-column grid.
        return totalSpanCount;
    }

    public final CheckoutWalkPageTitleModelModel_ alertBannerRes() {
        onMutation();
        // Stores a fixed integer in alertBanner. It becomes text only in bind, through
        // StringAttributeData.toString with the view's Context.
        alertBanner.setValue(2131952009);
        return this;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutWalkPageTitleModelModel_)) {
            return false;
        }
        // The base model state is compared first; only after that do the two fields decide
        // equality.
        if (!super.equals(o)) {
            return false;
        }

        CheckoutWalkPageTitleModelModel_ that = (CheckoutWalkPageTitleModelModel_) o;

        // Fields are compared in the same order hashCode mixes them in, so equal models also hash
        // alike.
        if (pageTitle != null ? !pageTitle.equals(that.pageTitle) : that.pageTitle != null) {
            return false;
        }
        if (alertBanner != null ? !alertBanner.equals(that.alertBanner) : that.alertBanner != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151 + (pageTitle != null ? pageTitle.hashCode() : 0);
        // The banner hash is mixed in as result * 31 + hash. Any int overflow simply wraps, which
        // is harmless for a hash.
        result = 31 * result + (alertBanner != null ? alertBanner.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists both fields, then appends the base model's string.
        return "CheckoutWalkPageTitleModelModel_{" +
            "pageTitle_StringAttributeData=" + pageTitle +
            ", alertBanner_StringAttributeData=" + alertBanner +
            "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time; the pre-bind and post-bind checks compare against
        // this record.
        addWithDebugValidation(controller);
    }
}
