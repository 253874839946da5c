/*
 * Epoxy model for a HomeCardView card showing an icon, title, subtitle, an alert banner with
 * visibility, text and status, and a click listener. Every property has a default, so addTo
 * enforces nothing beyond the base add and debug recording. The text properties live in
 * StringAttributeData, so each can hold either a CharSequence or a string resource until bind
 * turns it into text with the view's context. bind finds each child view by id and writes every
 * property. The two-argument bind diffs against the previous model and writes only what changed.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.AlertBanner;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.GeneratedModel;

/**
 * A Model representing a {@link HomeCardView}.
 */
public class HomeCardEpoxyViewModel
        extends com.airbnb.epoxy.EpoxyModel<HomeCardView>
        implements GeneratedModel<HomeCardView>, HomeCardModelBuilder  {

    /**
     * Defaults used when a setter is never called. addTo requires none of these properties.
     */
    @DrawableRes
    public int icon = 0;

    /**
     * When false, bind hides the banner through setAlertVisible, yet its text and status are still
     * written to it.
     */
    public boolean showAlertBanner = false;

    /**
     * A null status leaves the banner's current status untouched in both binds; it is never
     * cleared from here.
     */
    @Nullable
    public AlertBanner.Status alertBannerStatus = null;
    /**
     * Created with a null default text, which stays in place until setCardTitle or setCardTitleRes
     * supplies a value.
     */
    public StringAttributeData cardTitle = new StringAttributeData(null);

    public StringAttributeData cardSubtitle = new StringAttributeData(null);

    /**
     * Only settable from a string resource, since the builder offers no CharSequence setter for
     * the alert text.
     */
    public StringAttributeData alertBannerText = new StringAttributeData(null);
    /**
     * Null by default; unbind clears the view's listener whatever is stored here.
     */
    @Nullable
    public View.OnClickListener clickListener = null;

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes each card take the whole row of a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // The constant view type keeps this model from ever consulting the unsupported layout
        // resource.
        return 0;
    }

    @Override
    public View buildView(@NonNull ViewGroup parent) {
        // Built in code at full width and content height, since there is no layout file to supply
        // params.
        FrameLayout view = new HomeCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(HomeCardView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, HomeCardView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(HomeCardView object) {
        // Dropping the listener stops a recycled card from calling this model's handler; the other
        // views keep their content until the next bind.
        object.setClickListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeCardView object) {
        // Visibility changes are not handled.
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeCardView object) {
        // Visibility state changes are not handled.
    }

    @Override
    public void bind(HomeCardView object) {

        // Each text becomes a CharSequence here with the view's context, so a stored resource id
        // is looked up only at bind time.
        CharSequence alertBannerTextText = alertBannerText.toString(object.getContext());

        // Child views are looked up by id on every bind, so each id must exist in the card's
        // hierarchy or the call on the result fails.
        AlertBanner alertBanner = (AlertBanner) object.findViewById(R.id.alert_banner);
        alertBanner.setText(alertBannerTextText);

        object.setAlertVisible(showAlertBanner);

        int icon1 = icon;
        ImageView icon2 = (ImageView) object.findViewById(androidx.work.R.id.icon);
        // With the default icon 0, setImageResource leaves the ImageView without a drawable.
        icon2.setImageResource(icon1);

        CharSequence cardSubtitleText = cardSubtitle.toString(object.getContext());

        TextView subtitle = (TextView) object.findViewById(R.id.subtitle);
        subtitle.setText(cardSubtitleText);

        CharSequence cardTitleText = cardTitle.toString(object.getContext());

        TextView title = (TextView) object.findViewById(androidx.work.R.id.title);
        title.setText(cardTitleText);

        AlertBanner.Status status1 = this.alertBannerStatus;
        // Only a non-null status reaches the banner, so a card without one keeps whatever status
        // the recycled view last had.
        if (status1 != null) {
            AlertBanner alertBanner1 = (AlertBanner) object.findViewById(R.id.alert_banner);
            alertBanner1.setStatus(status1);
        }

        // Written on every full bind, whether null or not.
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(HomeCardView object, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another type leaves nothing to diff against, so the full bind runs.
        if (!(previousModel instanceof HomeCardEpoxyViewModel)) {
            bind(object);
            return;
        }

        HomeCardEpoxyViewModel that = (HomeCardEpoxyViewModel) previousModel;

        if (alertBannerText != null ? !alertBannerText.equals(that.alertBannerText) : that.alertBannerText != null) {
            CharSequence alertBannerTextText = alertBannerText.toString(object.getContext());
            AlertBanner alertBanner = (AlertBanner) object.findViewById(R.id.alert_banner);
            alertBanner.setText(alertBannerTextText);
        }

        // The boolean and the icon id compare directly, while the texts and status use the same
        // null-safe equality as equals.
        if (showAlertBanner != that.showAlertBanner) {
            object.setAlertVisible(showAlertBanner);
        }

        if (icon != that.icon) {
            ImageView iconView = (ImageView) object.findViewById(androidx.work.R.id.icon);
            iconView.setImageResource(icon);
        }

        if (cardSubtitle != null ? !cardSubtitle.equals(that.cardSubtitle) : that.cardSubtitle != null) {
            CharSequence cardSubtitleText = cardSubtitle.toString(object.getContext());
            TextView subtitle = (TextView) object.findViewById(R.id.subtitle);
            subtitle.setText(cardSubtitleText);
        }

        if (cardTitle != null ? !cardTitle.equals(that.cardTitle) : that.cardTitle != null) {
            CharSequence cardTitleText = cardTitle.toString(object.getContext());
            TextView title = (TextView) object.findViewById(androidx.work.R.id.title);
            title.setText(cardTitleText);
        }

        // When the status changes from a value to null, this test passes but the inner null check
        // then leaves the view's status as it was.
        if (alertBannerStatus != null ? !alertBannerStatus.equals(that.alertBannerStatus) : that.alertBannerStatus != null) {
            AlertBanner.Status status1 = this.alertBannerStatus;
            if (status1 != null) {
                AlertBanner alertBanner = (AlertBanner) object.findViewById(R.id.alert_banner);
                alertBanner.setStatus(status1);
            }
        }

        // Rewritten only when the listener switches between null and non-null, matching equals; a
        // different non-null listener is applied only by the full bind.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The base add runs first, then addWithDebugValidation records state for the pre- and
        // post-bind checks. No property is required here.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public HomeCardModelBuilder setKey(@Nullable CharSequence key) {
        // The key becomes the model id used to match this card between rebuilds.
        id(key);
        return this;
    }

    /**
     * Stores the value directly in spanSizeOverride without calling onMutation, unlike every other setter in this class.
     */
    @Override
    public HomeCardModelBuilder setVisibilityListener(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback v) {
        spanSizeOverride(v);
        return this;
    }

    @Override
    public HomeCardModelBuilder setIcon(@DrawableRes int icon) {
        // Any id is stored as given; 0 results in no image at bind.
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public HomeCardModelBuilder setShowAlertBanner(boolean showAlertBanner) {
        onMutation();
        this.showAlertBanner = showAlertBanner;
        return this;
    }

    @Override
    public HomeCardModelBuilder setCardTitleRes(@StringRes int cardTitleStringRes) {
        onMutation();
        // Stores the resource id with no format arguments in the same object as setCardTitle, so
        // whichever of the two runs later decides the title.
        this.cardTitle.setValue(cardTitleStringRes, null);
        return this;
    }

    @Override
    public HomeCardModelBuilder setCardTitle(@Nullable CharSequence cardTitle) {
        onMutation();
        // Overrides any resource id stored by setCardTitleRes, because both write the same
        // StringAttributeData.
        this.cardTitle.setValue(cardTitle);
        return this;
    }

    @Override
    public HomeCardModelBuilder setCardSubtitleRes(@StringRes int cardSubtitleStringRes) {
        onMutation();
        this.cardSubtitle.setValue(cardSubtitleStringRes, null);
        return this;
    }

    @Override
    public HomeCardModelBuilder setCardSubtitle(@Nullable CharSequence cardSubtitle) {
        onMutation();
        this.cardSubtitle.setValue(cardSubtitle);
        return this;
    }

    @Override
    public HomeCardModelBuilder setAlertBannerTextRes(@StringRes int alertBannerTextStringRes) {
        onMutation();
        this.alertBannerText.setValue(alertBannerTextStringRes, null);
        return this;
    }

    @Override
    public HomeCardModelBuilder setAlertBannerStatus(AlertBanner.Status alertBannerStatus) {
        // Null is stored as given, and binds then leave the banner's status unchanged.
        onMutation();
        this.alertBannerStatus = alertBannerStatus;
        return this;
    }

    @Override
    public HomeCardModelBuilder setClickListener(View.OnClickListener clickListener) {
        // Null is stored as given and counts as a change from a non-null listener in the diff and
        // in equals.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<HomeCardView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeCardEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeCardEpoxyViewModel that = (HomeCardEpoxyViewModel) o;
        // Icon, flag, status and texts are compared by value, while the listener is compared only
        // by presence.
        if (icon != that.icon) {
            return false;
        }
        if (showAlertBanner != that.showAlertBanner) {
            return false;
        }
        if (alertBannerStatus != null ? !alertBannerStatus.equals(that.alertBannerStatus) : that.alertBannerStatus != null) {
            return false;
        }
        if (cardTitle != null ? !cardTitle.equals(that.cardTitle) : that.cardTitle != null) {
            return false;
        }
        if (cardSubtitle != null ? !cardSubtitle.equals(that.cardSubtitle) : that.cardSubtitle != null) {
            return false;
        }
        if (alertBannerText != null ? !alertBannerText.equals(that.alertBannerText) : that.alertBannerText != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The icon adds its raw id and the flag adds 1 or 0. Status and texts add their hashes,
        // and the listener adds 1 only when present, so two cards differing only in which non-null
        // listener they hold hash the same.
        result = 31 * result + icon;
        result = 31 * result + (showAlertBanner ? 1 : 0);
        result = 31 * result + (alertBannerStatus != null ? alertBannerStatus.hashCode() : 0);
        result = 31 * result + (cardTitle != null ? cardTitle.hashCode() : 0);
        result = 31 * result + (cardSubtitle != null ? cardSubtitle.hashCode() : 0);
        result = 31 * result + (alertBannerText != null ? alertBannerText.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeCardEpoxyViewModel_{" +
                "icon_Int=" + icon +
                ", showAlertBanner_Boolean=" + showAlertBanner +
                ", alertBannerStatus_Status=" + alertBannerStatus +
                ", cardTitle_StringAttributeData=" + cardTitle +
                ", cardSubtitle_StringAttributeData=" + cardSubtitle +
                ", alertBannerText_StringAttributeData=" + alertBannerText +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }
}
