/*
 * Epoxy model for a full-width failed-payments banner built in code as a FailedPaymentsBannerView
 * with a PersistentBanner child. Callers use the builder setters: setBannerText sets the message
 * shown, setClickListener sets the click handler, and setMessage sets only the model id. A full
 * bindView pushes both the message and the listener; bind with a previous model of this type
 * pushes only what differs. unbind clears the listener. equals and hashCode compare the text and
 * whether a listener exists, and the pre-bind and post-bind checks rely on them.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class HomeFailedPaymentsBannerEpoxyViewModel extends EpoxyModel<FailedPaymentsBannerView> implements GeneratedModel<FailedPaymentsBannerView>,  HomeFailedPaymentsBannerBuilder {
    /**
     * Resolved against the view's context at bind time.
     */
    public StringAttributeData bannerText = new StringAttributeData(null);
    /**
     * Compared only by presence. A diffing bind does not re-send a different non-null listener.
     */
    public View.OnClickListener clickListener = null;

    public HomeFailedPaymentsBannerEpoxyViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
                              FailedPaymentsBannerView view, int position) {
        // Throws if hashCode has changed since the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(FailedPaymentsBannerView view) {
        bindView(view);
    }

    @Override
    public void bind(FailedPaymentsBannerView view, EpoxyModel<?> previousModel) {
        // A model of another type gives nothing to compare, so both the text and the listener are
        // set.
        if (!(previousModel instanceof HomeFailedPaymentsBannerEpoxyViewModel)) {
            bindView(view);
            return;
        }
        HomeFailedPaymentsBannerEpoxyViewModel that = (HomeFailedPaymentsBannerEpoxyViewModel) previousModel;
        // The text is rebound only when it differs, using a null-safe check.
        if (this.bannerText != null ? !this.bannerText.equals(that.bannerText) : that.bannerText != null) {
            CharSequence text = this.bannerText.toString(view.getContext());
            ((PersistentBanner) view.findViewById(R.id.failed_payments_banner)).setMessageText(text);
        }
        // The listener rebinds when exactly one of the two is null.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        FailedPaymentsBannerView view = new FailedPaymentsBannerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView only.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full row, for example 4 of 4.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public EpoxyModel<FailedPaymentsBannerView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeFailedPaymentsBannerBuilder setMessage(@Nullable CharSequence message) {
        // The message goes to id(CharSequence). It does not change bannerText.
        id(message);
        return this;
    }

    @Override
    public HomeFailedPaymentsBannerBuilder setClickListener(
            View.OnClickListener clickListener) {
        // Runs before the write, so the change goes through Epoxy's mutation check.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public HomeFailedPaymentsBannerBuilder setBannerText(
            @Nullable CharSequence message) {
        // onMutation runs before either field is written.
        onMutation();
        // Writes string and stringRes directly. stringRes is reset to 0 with every new message.
        this.bannerText.setValue(message);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                     FailedPaymentsBannerView view) {
    }

    @Override
    public void unbind(FailedPaymentsBannerView view) {
        // Cleared so the recycled view drops this model's handler.
        view.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                     FailedPaymentsBannerView view) {
    }

    @Override
    public void handlePostBind(FailedPaymentsBannerView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeFailedPaymentsBannerEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeFailedPaymentsBannerEpoxyViewModel that = (HomeFailedPaymentsBannerEpoxyViewModel) o;
        if (this.bannerText != null ? !this.bannerText.equals(that.bannerText) : that.bannerText != null) {
            return false;
        }
        // The listener counts only by presence, matching hashCode.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // With text hash b and a listener set, the result is ((h·31^4)·31 + b)·31 + 1, where h is
        // super.hashCode().
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.bannerText != null ? this.bannerText.hashCode() : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "HomeFailedPaymentsBannerEpoxyViewModel_{"
                + "bannerText_StringAttributeData=" + bannerText
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    /**
     * Sets the message on the PersistentBanner child, then the listener. bind(view) and the
     * fallback path both use this.
     */
    protected void bindView(FailedPaymentsBannerView view) {
        CharSequence text = bannerText.toString(view.getContext());
        ((PersistentBanner) view.findViewById(R.id.failed_payments_banner)).setMessageText(text);
        view.setClickListener(clickListener);
    }
}
