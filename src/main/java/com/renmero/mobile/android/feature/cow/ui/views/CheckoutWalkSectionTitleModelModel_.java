/*
 * Epoxy model that shows one section heading in a full-width CheckoutWalkSectionTitleModel view
 * built in code. Unlike the page title model, the caller supplies the id through titleId, so
 * several sections can sit in one list as separate items. The single StringAttributeData title
 * drives bind, the diffing bind, equals and hashCode alike. Setters call onMutation, and the state
 * recorded by addTo is checked before and after each bind.
 */
package com.renmero.mobile.android.feature.cow.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class CheckoutWalkSectionTitleModelModel_ extends EpoxyModel<CheckoutWalkSectionTitleModel> implements GeneratedModel<CheckoutWalkSectionTitleModel>, CheckoutWalkSectionTitleModelModelBuilder {
    /**
     * Heading content set through title(CharSequence). It is resolved to text only at bind time.
     */
    public StringAttributeData title = new StringAttributeData();

    public final CheckoutWalkSectionTitleModelModel_ titleId(String id) {
        // Callers should give each section a distinct id. Sections that share an id look like a
        // single item to the diff.
        super.id(id);
        return this;
    }

    public final CheckoutWalkSectionTitleModelModel_ title(CharSequence text) {
        // Runs before the value changes so Epoxy can reject edits once the model is in a
        // controller.
        onMutation();
        title.setValue(text);

        return this;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // Built with the parent's Context, filling the parent's width and wrapping its content's
        // height.
        final CheckoutWalkSectionTitleModel view = new CheckoutWalkSectionTitleModel(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckoutWalkSectionTitleModel view) {

    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handlePostBind(CheckoutWalkSectionTitleModel view, int position) {
        // Detects a model whose state changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, CheckoutWalkSectionTitleModel view) {

    }

    @Override
    public final void unbind(CheckoutWalkSectionTitleModel view) {

    }

    @Override
    public final void bind(CheckoutWalkSectionTitleModel view) {
        Context context = view.getContext();
        // Resolves the stored value into a CharSequence with the view's Context before setting it
        // on the binding's title.
        CharSequence titleCs = title.toString(context);
        view.getBinding().title.setText(titleCs);
    }

    @Override
    public final void bind(CheckoutWalkSectionTitleModel view, EpoxyModel<?> previousModel) {
        // With no previous model of the same class, the title is always set.
        if (!(previousModel instanceof CheckoutWalkSectionTitleModelModel_)) {
            Context context = view.getContext();
            CharSequence titleCs = title.toString(context);
            view.getBinding().title.setText(titleCs);
            return;
        }
        CheckoutWalkSectionTitleModelModel_ that = (CheckoutWalkSectionTitleModelModel_) previousModel;
        // The title is rewritten only when its value differs from the previous model's. For
        // example, changing a heading from one text to another rewrites it, while rebuilding with
        // the same text skips setText.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            Context context = view.getContext();
            CharSequence titleCs = title.toString(context);
            view.getBinding().title.setText(titleCs);
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, CheckoutWalkSectionTitleModel view, int position) {
        // Detects a change made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column, for example all three spans of a three-column grid.
        return totalSpanCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutWalkSectionTitleModelModel_)) {
            return false;
        }
        // Base model state must match before the title is compared.
        if (!super.equals(o)) {
            return false;
        }

        CheckoutWalkSectionTitleModelModel_ that = (CheckoutWalkSectionTitleModelModel_) o;

        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151 + (title != null ? title.hashCode() : 0);
        // Only the title is mixed in after the base hash, matching the single field that equals
        // compares.
        return result;
    }

    @Override
    public final String toString() {
        return "CheckoutWalkSectionTitleModelModel_{" +
            "title_StringAttributeData=" + title +
            "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Records the state that handlePreBind and handlePostBind later check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
