/*
 * Epoxy model that creates a SuggestionItemView in code and binds one required text and two
 * optional click listeners onto it. setSuggestionText stores the text and sets bit 0 of
 * assignedAttributes, and addTo adds the model to the controller and then throws if that bit is
 * unset. bind writes all three values, the two-argument bind writes only what changed since the
 * previous model, and unbind clears the listeners. equals and hashCode compare the text by value
 * but the listeners only by whether they are set, and the pre- and post-bind checks rely on that
 * state to catch changes made after adding.
 */
package app.search.entry;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SearchEntryItemViewModel extends EpoxyModel<SuggestionItemView> implements GeneratedModel<SuggestionItemView>, SearchEntryItem {
    /**
     * Bit 0 records that setSuggestionText was called, and addTo rejects the model without it.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    /**
     * Turned into a string with the view's context at bind time; it starts as an empty
     * StringAttributeData, not null.
     */
    public StringAttributeData suggestionText = new StringAttributeData();
    /**
     * Optional; equality and the partial bind look only at whether each listener is null.
     */
    public View.OnClickListener onSuggestionClickListener = (View.OnClickListener) null;
    public View.OnClickListener onRefinementClickListener = (View.OnClickListener) null;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SuggestionItemView object, int position) {
        // Compares the model with its state when it was added and throws with this message if a
        // setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-text check runs after the model has been added, so the exception comes out
        // of addTo with the controller already holding the model.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setSuggestionText");
        }
    }

    public int getSpanSize(int width, int height, int position) {
        return width;
    }

    public int getViewType() {
        return 0;
    }

    public void bind(SuggestionItemView SuggestionItemView) {
        SuggestionItemView.setRefineClickListener(onRefinementClickListener);
        SuggestionItemView.setSuggestionText(suggestionText.toString(SuggestionItemView.getContext()));
        SuggestionItemView.setOnClickListener(onSuggestionClickListener);
    }

    /**
     * Partial bind against the previous model. A previous model of any other type forces a full
     * bind through bind(view).
     */
    @Override
    public void bind(SuggestionItemView SuggestionItemView, EpoxyModel previousEpoxyModel) {
        if (!(previousEpoxyModel instanceof SearchEntryItemViewModel)) {
            bind(SuggestionItemView);
            return;
        }
        SearchEntryItemViewModel that = (SearchEntryItemViewModel) previousEpoxyModel;
        // Matches equals: only a switch between null and non-null counts as a listener change
        // here.
        if ((onRefinementClickListener == null) != (that.onRefinementClickListener == null)) {
            SuggestionItemView.setRefineClickListener(onRefinementClickListener);
        }
        // Text is compared by value, so an equal text skips the view call.
        if (suggestionText != null) {
            if (!suggestionText.equals(that.suggestionText)) {
                SuggestionItemView.setSuggestionText(suggestionText.toString(SuggestionItemView.getContext()));
            }
        } else if (that.suggestionText != null) {
            SuggestionItemView.setSuggestionText(suggestionText.toString(SuggestionItemView.getContext()));
        }
        if ((onSuggestionClickListener == null) != (that.onSuggestionClickListener == null)) {
            SuggestionItemView.setOnClickListener(onSuggestionClickListener);
        }
    }

    public void onVisibilityStateChanged(int width, SuggestionItemView SuggestionItemView) {
    }

    public void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, SuggestionItemView SuggestionItemView) {
    }

    public void unbind(SuggestionItemView SuggestionItemView) {
        // Clearing both listeners keeps a recycled view from firing this model's callbacks once it
        // shows another item.
        SuggestionItemView.setOnClickListener((View.OnClickListener) null);
        SuggestionItemView.setRefineClickListener((View.OnClickListener) null);
    }

    public SearchEntryItem setSuggestionText(@NonNull CharSequence suggestionText) {
        // Called before any change so Epoxy can flag a setter used after the model was added.
        onMutation();
        assignedAttributes.set(0);
        if (suggestionText == null) {
            throw new IllegalArgumentException("suggestionText cannot be null");
        }
        // Writes into the existing StringAttributeData instead of replacing the object.
        this.suggestionText.setValue(suggestionText);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        SuggestionItemView view = new SuggestionItemView(parent.getContext());
        // The row takes the full parent width and its height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public EpoxyModel id(long id2) {
        // Delegates to EpoxyModel.id and returns this same model so calls can be chained.
        super.id(id2);
        return this;
    }

    @Override
    public void handlePostBind(SuggestionItemView SuggestionItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, so any path that asks this model for a layout resource fails
        // here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchEntryItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchEntryItemViewModel that = (SearchEntryItemViewModel) o;
        Objects.requireNonNull(that);
        if (suggestionText != null) {
            if (!suggestionText.equals(that.suggestionText)) {
                return false;
            }
        } else if (that.suggestionText != null) {
            return false;
        }
        // Any two non-null listeners count as equal, as do two nulls.
        if ((onSuggestionClickListener == null) != (that.onSuggestionClickListener == null)) {
            return false;
        }
        return (onRefinementClickListener == null) == (that.onRefinementClickListener == null);
    }

    public int hashCode() {
        int result = super.hashCode() * 31;
        // The four zero terms only multiply the running value by 31 each. The listeners add 1 when
        // set and 0 when null, so which listener object is set never changes the hash; with both
        // set the result is 31 * 1 + 1 = 32 higher than with both null.
        return ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (suggestionText != null ? suggestionText.hashCode() : 0)) * 31 + (onSuggestionClickListener != null ? 1 : 0)) * 31 + (onRefinementClickListener != null ? 1 : 0);
    }

    public String toString() {
        return "SearchEntryItemViewModel_{suggestionText_StringAttributeData=" + suggestionText + ", onSuggestionClickListener_OnClickListener=" + onSuggestionClickListener + ", onRefinementClickListener_OnClickListener=" + onRefinementClickListener + "}" + super.toString();
    }

}
