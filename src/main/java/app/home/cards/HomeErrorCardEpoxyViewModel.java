/*
 * Epoxy model for a full-width error card built in code that shows an icon, a title and a subtitle
 * in a HomeErrorCardView. It is filled through the HomeErrorCardBuilder setters, and resource ids
 * become text only at bind time. bind(view, previousModel) runs a full bindView unless the
 * previous model is also of this type; then it sets only the parts that differ. equals and
 * hashCode cover iconRes, title and subtitle, and the pre-bind and post-bind checks compare
 * hashCode to catch changes made after the model was added.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Error card with an icon, a title and a subtitle. There is no required field and no listener, so
 * addTo only adds the model.
 */
public class HomeErrorCardEpoxyViewModel extends EpoxyModel<HomeErrorCardView> implements GeneratedModel<HomeErrorCardView>,  HomeErrorCardBuilder {
    /**
     * Drawable id. It is 0 until setIconRes is called and is passed to setImageResource as it
     * stands.
     */
    @DrawableRes
    public int iconRes = 0;
    /**
     * Filled with a string resource by setTitleRes and resolved against the view's context at
     * bind.
     */
    public StringAttributeData title = new StringAttributeData(null);
    /**
     * Filled by setSubtitleRes and resolved the same way as title.
     */
    public StringAttributeData subtitle = new StringAttributeData(null);

    public HomeErrorCardEpoxyViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeErrorCardView view, int position) {
        // Throws with this message if hashCode differs from the value recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(HomeErrorCardView view) {
        bindView(view);
    }

    @Override
    public void bind(HomeErrorCardView view, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so all three parts are
        // bound.
        if (!(previousModel instanceof HomeErrorCardEpoxyViewModel)) {
            bindView(view);
            return;
        }
        HomeErrorCardEpoxyViewModel that = (HomeErrorCardEpoxyViewModel) previousModel;
        // Plain int comparison. For example, 0 against a set id rebinds the icon.
        if (this.iconRes != that.iconRes) {
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(this.iconRes);
        }
        // The subtitle is compared and set before the title, the same order as bindView. Each part
        // throws through checkNotNullExpressionValue if its child view is missing.
        if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
            CharSequence subtitleText = this.subtitle.toString(view.getContext());
            TextView subtitleView = (TextView) view.findViewById(com.morrisons.atm.mobile.android.R.id.subtitle);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitleView, "subtitle");
            subtitleView.setText(subtitleText);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            CharSequence titleText = this.title.toString(view.getContext());
            TextView titleView = (TextView) view.findViewById(R.id.title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "title");
            titleView.setText(titleText);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        HomeErrorCardView view = new HomeErrorCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Only buildView creates this view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full row: with 2 spans the card gets both.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns 0 instead of a layout id, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public EpoxyModel<HomeErrorCardView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeErrorCardBuilder setIconRes(@DrawableRes int iconRes) {
        // Each setter calls onMutation before it changes a field. setOnBindListener does not call onMutation.
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public HomeErrorCardBuilder setTitle(@Nullable CharSequence cardTitle) {
        // The text goes to id(CharSequence), not to the title field. The title field changes only through
        // setTitleRes.
        id(cardTitle);
        return this;
    }

    @Override
    public HomeErrorCardBuilder setOnBindListener(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Stored in spanSizeOverride. Not part of equals() or hashCode().
        spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HomeErrorCardBuilder setTitleRes(@StringRes int stringRes) {
        onMutation();
        // Stores the resource id with no format arguments. It becomes text only in bindView or
        // bind.
        title.setValue(stringRes, null);
        return this;
    }

    @Override
    public HomeErrorCardBuilder setSubtitleRes(@StringRes int stringRes) {
        onMutation();
        subtitle.setValue(stringRes, null);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeErrorCardView view) {
    }

    /**
     * Nothing to clear, since no listener is set on this view.
     */
    @Override
    public void unbind(HomeErrorCardView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeErrorCardView view) {
    }

    @Override
    public void handlePostBind(HomeErrorCardView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeErrorCardEpoxyViewModel)) {
            return false;
        }
        // Base state must match first, so two cards with the same fields but different ids are not
        // equal.
        if (!super.equals(o)) {
            return false;
        }
        HomeErrorCardEpoxyViewModel that = (HomeErrorCardEpoxyViewModel) o;
        if (this.iconRes != that.iconRes) {
            return false;
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // The four fixed 0 steps give h·31^4. An iconRes of 7 then makes h·31^5 + 7 before title
        // and subtitle are mixed in.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (iconRes != 0 ? iconRes : 0);
        _result = 31 * _result + (this.title != null ? this.title.hashCode() : 0);
        _result = 31 * _result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // iconRes prints as the raw int, and the texts print as StringAttributeData.
        return "HomeErrorCardEpoxyViewModel_{"
                + "icon_Int=" + iconRes
                + ", cardTitle_StringAttributeData=" + title
                + ", cardSubtitle_StringAttributeData=" + subtitle
                + "}"
                + super.toString();
    }

    /**
     * Full bind: icon, then subtitle, then title. A missing child view fails here.
     */
    protected void bindView(HomeErrorCardView view) {
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(iconRes);
        CharSequence subtitleText = subtitle.toString(view.getContext());
        TextView subtitleView = (TextView) view.findViewById(com.morrisons.atm.mobile.android.R.id.subtitle);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitleView, "subtitle");
        subtitleView.setText(subtitleText);
        CharSequence titleText = title.toString(view.getContext());
        TextView titleView = (TextView) view.findViewById(R.id.title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "title");
        titleView.setText(titleText);
    }
}
