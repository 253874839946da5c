/*
 * Epoxy model for a search section header. It builds the header view in code, binds a title and a
 * click listener, and implements SearchEntryListener so those setters configure it. Setters call
 * onMutation before changing state, and the pre-bind and post-bind checks compare the model's
 * state with what it was when added to the controller, so the model must not change after addTo.
 * The diffing bind updates only the parts that differ from the previous model. equals and hashCode
 * use the title, but for the listener only whether one is set.
 */
package app.search.results;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

public class SearchSectionHeaderViewModel extends EpoxyModel<SearchSectionHeaderView> implements GeneratedModel<SearchSectionHeaderView>, SearchEntryListener {
    /**
     * setRefinementText changes the value inside this object instead of replacing it.
     */
    public StringAttributeData sectionHeaderTitle_StringAttributeData = new StringAttributeData(null);
    @Nullable
    public View.OnClickListener headerClickListener_OnClickListener = null;


    @Override
    public void bind(SearchSectionHeaderView object) {
        // On a full bind the title is resolved with the view's context and written into the title
        // TextView looked up by id.
        CharSequence title = sectionHeaderTitle_StringAttributeData.toString(object.getContext());
        TextView titleView = (TextView) object.findViewById(R.id.search_section_header_title);
        titleView.setText(title);
        object.setClickListener(headerClickListener_OnClickListener);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SearchSectionHeaderView object, int position) {
        // Throws with this message if the model's state differs from the state recorded when it
        // was added, naming the position being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation lets the controller remember this model's state, which the
        // bind-time checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(SearchSectionHeaderView object, EpoxyModel<?> baseModel) {
        // A previous model of another class gives nothing to diff against, so a full bind runs
        // instead.
        if (!(baseModel instanceof SearchSectionHeaderViewModel)) {
            bind(object);
            return;
        }
        SearchSectionHeaderViewModel that = (SearchSectionHeaderViewModel) baseModel;
        // The title is rewritten only when its data differs from the previous model's title data.
        if ((sectionHeaderTitle_StringAttributeData != null ? !sectionHeaderTitle_StringAttributeData.equals(that.sectionHeaderTitle_StringAttributeData) : that.sectionHeaderTitle_StringAttributeData != null)) {
            CharSequence title = sectionHeaderTitle_StringAttributeData.toString(object.getContext());
            TextView titleView = (TextView) object.findViewById(R.id.search_section_header_title);
            titleView.setText(title);
        }
        // Only a change in whether a listener is present triggers setClickListener. Null to set,
        // or set to null, rebinds; two non-null listeners count as equal and leave the view
        // untouched.
        if (((headerClickListener_OnClickListener == null) != (that.headerClickListener_OnClickListener == null))) {
            object.setClickListener(headerClickListener_OnClickListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        SearchSectionHeaderView view = new SearchSectionHeaderView(parent.getContext());
        // Full width and content height, since a view built in code has no layout XML to supply
        // its parameters.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // buildView creates the view, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every column of the grid. For example, with 3 columns this returns 3, putting the
        // header on a row of its own.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed view type is returned because the default would be derived from the layout,
        // which getDefaultLayout refuses to supply.
        return 0;
    }

    @Override
    public EpoxyModel<SearchSectionHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchEntryListener setOnClickListener(View.OnClickListener headerClickListener_OnClickListener) {
        // onMutation runs before the write, so a change made after the model was added can be
        // caught.
        onMutation();
        this.headerClickListener_OnClickListener = headerClickListener_OnClickListener;
        return this;
    }


    @Override
    public SearchEntryListener setRefinementText(@Nullable CharSequence sectionHeaderTitle) {
        onMutation();
        StringAttributeData titleData = sectionHeaderTitle_StringAttributeData;
        titleData.setValue(sectionHeaderTitle);
        return this;
    }


    @Override
    public SearchEntryListener setSuggestionText(@Nullable CharSequence sectionHeaderTitle) {
        // Unlike the other setters, this uses the suggestion text as the model's id, not as the
        // displayed title.
        id(sectionHeaderTitle);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchSectionHeaderView object) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchSectionHeaderView object) {
    }

    @Override
    public void unbind(SearchSectionHeaderView object) {
        // Clearing the listener stops a recycled view from calling this model's click handler.
        object.setClickListener(null);
    }

    @Override
    public void handlePostBind(final SearchSectionHeaderView object, final int position) {
        // Catches changes made to the model during bind itself, after the pre-bind check passed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public String toString() {
        return "SearchSectionHeaderViewModel_{" +
                "sectionHeaderTitle_StringAttributeData=" + sectionHeaderTitle_StringAttributeData +
                ", headerClickListener_OnClickListener=" + headerClickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchSectionHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchSectionHeaderViewModel that = (SearchSectionHeaderViewModel) o;
        // Compares title data with null treated as its own value: two null titles match, and null
        // against non-null does not.
        if ((sectionHeaderTitle_StringAttributeData != null ? !sectionHeaderTitle_StringAttributeData.equals(that.sectionHeaderTitle_StringAttributeData) : that.sectionHeaderTitle_StringAttributeData != null)) {
            return false;
        }
        if (((headerClickListener_OnClickListener == null) != (that.headerClickListener_OnClickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero step only multiplies the running value by 31, so the result depends only on
        // the super hash, the title data and whether a listener is set.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (sectionHeaderTitle_StringAttributeData != null ? sectionHeaderTitle_StringAttributeData.hashCode() : 0);
        // The listener adds 1 when set and 0 when not, matching equals. Two models that differ
        // only in which listener object they hold therefore hash and compare as equal.
        result = 31 * result + (headerClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }
}
