/*
 * An Epoxy model that builds a ContentfulRichTextEpoxyView in code, with a WebView child, and
 * feeds that view an HTML string and a link-click callback. Setters call onMutation and return
 * this for chaining. addTo records the model's state, and the pre-bind and post-bind hooks check
 * that this state is unchanged. equals and hashCode compare html by value but compare both
 * listeners only by whether they are set. The diffing bind re-applies values by those same rules,
 * and unbind detaches the click callback from the view.
 */
package com.renmero.mobile.android.lib.shopinshop.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class ContentfulRichTextEpoxyViewModel_ extends EpoxyModel<ContentfulRichTextEpoxyView> implements GeneratedModel<ContentfulRichTextEpoxyView>, ContentfulRichTextEpoxyViewModelBuilder {
    /**
     * The visibility-state callback to forward to; while it is null, visibility events are
     * ignored.
     */
    public OnModelVisibilityStateChangedListener visibilityChangedListener;

    /**
     * The text handed to the view's setHtml; it is the only field compared by value.
     */
    public String html;
    /**
     * The callback handed to the view's setUrlClickListener.
     */
    public Function1 linkClickListener;

    public final ContentfulRichTextEpoxyViewModel_ setHtml(String str) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // added to a controller.
        onMutation();
        this.html = str;
        return this;
    }

    /**
     * Passes the string to EpoxyModel.id and only narrows the return type, so chained setters keep
     * this class.
     */
    public final ContentfulRichTextEpoxyViewModel_ id(String str) {
        super.id(str);
        return this;
    }

    /**
     * Stored as the link listener: the view calls it with the tapped link.
     */
    public final ContentfulRichTextEpoxyViewModel_ onLinkClick(Function1<android.net.Uri, kotlin.Unit> addressSelectionCallback) {
        onMutation();
        this.linkClickListener = addressSelectionCallback;
        return this;
    }

    /**
     * Runs right after bind at adapter position i. The check compares the current hashCode with
     * the one recorded by addTo, so a setter called during bind is reported.
     */
    @Override
    public final void handlePostBind(ContentfulRichTextEpoxyView obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs the same check just before bind, catching changes made between addTo and binding.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ContentfulRichTextEpoxyView obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentfulRichTextEpoxyViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContentfulRichTextEpoxyViewModel_ contentfulRichTextEpoxyViewModel_ = (ContentfulRichTextEpoxyViewModel_) obj;
        contentfulRichTextEpoxyViewModel_.getClass();
        // Listeners count only by presence, so two models holding different non-null listeners
        // still compare equal.
        if ((this.visibilityChangedListener == null) != (contentfulRichTextEpoxyViewModel_.visibilityChangedListener == null)) {
            return false;
        }
        String str = this.html;
        // Compares html in a null-safe way. When html matches, the result depends only on whether
        // both link listeners are set or both are unset.
        if (str == null ? contentfulRichTextEpoxyViewModel_.html == null : str.equals(contentfulRichTextEpoxyViewModel_.html)) {
            return (this.linkClickListener == null) == (contentfulRichTextEpoxyViewModel_.linkClickListener == null);
        }
        return false;
    }

    /**
     * super.addTo must run first; addWithDebugValidation then records the hash that the bind hooks
     * compare against.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order and with the same presence rules as equals, so equal
        // models hash alike. Example: with super hash 0, a visibility listener set, html null and
        // a link listener set, the result is ((0*29791+1)*961+0)*31+1 = 29792.
        int hashCode = ((super.hashCode() * 29791) + (this.visibilityChangedListener != null ? 1 : 0)) * 961;
        String str = this.html;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.linkClickListener == null ? 0 : 1);
    }

    /**
     * Receives the previously bound model. A previous model of another class forces a full rebind.
     * Otherwise html is pushed only when it differs, and the link listener only when it changes
     * between set and unset, matching equals.
     */
    @Override
    public final void bind(ContentfulRichTextEpoxyView obj, EpoxyModel<?> epoxyModel) {
        ContentfulRichTextEpoxyView contentfulRichTextEpoxyView = obj;
        if (!(epoxyModel instanceof ContentfulRichTextEpoxyViewModel_)) {
            contentfulRichTextEpoxyView.setHtml(this.html);
            contentfulRichTextEpoxyView.setUrlClickListener(this.linkClickListener);
        } else {
            ContentfulRichTextEpoxyViewModel_ contentfulRichTextEpoxyViewModel_ = (ContentfulRichTextEpoxyViewModel_) epoxyModel;
            String str = this.html;
            if (str == null ? contentfulRichTextEpoxyViewModel_.html != null : !str.equals(contentfulRichTextEpoxyViewModel_.html)) {
                contentfulRichTextEpoxyView.setHtml(this.html);
            }
            Function1 function1 = this.linkClickListener;
            if ((function1 == null) != (contentfulRichTextEpoxyViewModel_.linkClickListener == null)) {
                contentfulRichTextEpoxyView.setUrlClickListener(function1);
            }
        }
    }

    /**
     * Used when there is no previous model: both values are pushed, even when html or the listener
     * is null.
     */
    @Override
    public final void bind(ContentfulRichTextEpoxyView obj) {
        ContentfulRichTextEpoxyView contentfulRichTextEpoxyView = obj;
        contentfulRichTextEpoxyView.setHtml(this.html);
        contentfulRichTextEpoxyView.setUrlClickListener(this.linkClickListener);
    }

    /**
     * Builds the view with no attributes and default style 0. The injected flag makes the
     * injection step run once per view.
     */
    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        ContentfulRichTextEpoxyView contentfulRichTextEpoxyView = new ContentfulRichTextEpoxyView(context, null, 0);
        if (!contentfulRichTextEpoxyView.injected) {
            contentfulRichTextEpoxyView.injected = true;
            // The entry point declares no members, so only the component cast remains
            ((ContentfulRichTextEpoxyView_GeneratedInjector) contentfulRichTextEpoxyView.generatedComponent()).getClass();
        }
        // Each built view gets its own WebView made from the parent's context. Its client receives
        // the host view, and the WebView is stored in the view's webView field.
        WebView webView = new WebView(context);
        webView.setWebViewClient(new UrlClickWebViewClient(contentfulRichTextEpoxyView));
        contentfulRichTextEpoxyView.webView = webView;
        contentfulRichTextEpoxyView.addView(webView);
        // The view fills the row width and grows with its content.
        contentfulRichTextEpoxyView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return contentfulRichTextEpoxyView;
    }

    /**
     * The view comes from buildView, so there is no layout resource to inflate for this model.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * i is the grid's total span count, so the item takes a whole row; in a 2-span grid this
     * returns 2.
     */
    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    /**
     * With no layout id to return, 0 leaves Epoxy to assign a view type for this model class.
     */
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ContentfulRichTextEpoxyViewModel_{html_String=" + this.html + "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, ContentfulRichTextEpoxyView obj) {
    }

    /**
     * Forwards state i, with this model and the view, to the visibility listener; does nothing
     * when no listener is set.
     */
    @Override
    public final void onVisibilityStateChanged(int i, ContentfulRichTextEpoxyView obj) {
        ContentfulRichTextEpoxyView contentfulRichTextEpoxyView = obj;
        OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, contentfulRichTextEpoxyView, i);
        }
    }

    /**
     * Only the link callback is cleared, so a recycled view stops calling this model's function;
     * html stays until the next bind.
     */
    @Override
    public final void unbind(ContentfulRichTextEpoxyView obj) {
        obj.setUrlClickListener(null);
    }

    /**
     * Follows the same onMutation-then-assign pattern as the other setters.
     */
    public final ContentfulRichTextEpoxyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentfulRichTextEpoxyViewModel_, ContentfulRichTextEpoxyView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }
}
