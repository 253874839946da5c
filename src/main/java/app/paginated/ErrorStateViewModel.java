/*
 * Epoxy model describing an ErrorStateView row: an optional icon, a title and subtitle held as
 * StringAttributeData, and one of two retry hooks, all pushed onto the view when bound. The
 * builder-style setters call onMutation before changing state, and handlePreBind and
 * handlePostBind check that the model's hash has not moved since it was added to a controller.
 * bind(view) applies every property. bind(view, previousModel) compares against the model last
 * bound to the same view and calls only the setters whose values differ. equals and hashCode drive
 * Epoxy's diffing, and unbind detaches both retry hooks.
 */
package app.paginated;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renmero.mobile.android.common.ui.paging.ErrorStateView;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ErrorStateViewModel extends EpoxyModel<ErrorStateView> implements GeneratedModel<ErrorStateView>, ErrorStateViewModelBuilder {
    /**
     * Bit 3 marks the click listener as the chosen retry hook and bit 4 the Kotlin callback. Each
     * of the two setters sets its own bit and clears the other, so at most one is set.
     */
    public final BitSet assignedFields = new BitSet(5);
    public Integer iconResId = null;
    public kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback = null;
    public View.OnClickListener retryButtonClickListener = null;
    /**
     * title and subtitle start non-null and their setters mutate them in place. The null branches
     * in bind(view, previousModel), equals and hashCode are therefore only reached if a field is replaced directly.
     */
    public StringAttributeData subtitle = new StringAttributeData(null);
    public StringAttributeData title = new StringAttributeData(null);

    @Override
    public void bind(ErrorStateView view) {
        // The listener is used when bit 3 is set; in every other case setRetryAction receives
        // retryCallback, which is null when no hook was chosen.
        if (this.assignedFields.get(3)) {
            view.setRetryClickListener(this.retryButtonClickListener);
        } else if (this.assignedFields.get(4)) {
            view.setRetryAction(this.retryCallback);
        } else {
            view.setRetryAction(this.retryCallback);
        }
        // setIcon is called even when iconResId is null, so a model without an icon still writes
        // to a recycled view.
        view.setIcon(this.iconResId);
        // Both strings are resolved against the view's context at bind time, so a resource id
        // given through setSubtitleRes or setTitleRes becomes text only here.
        view.setSubtitle(this.subtitle.toString(view.getContext()));
        view.setTitle(this.title.toString(view.getContext()));
    }

    @Override
    public ErrorStateViewModelBuilder setIconResId(Integer iconResId) {
        // onMutation runs before the write, so if Epoxy rejects the change the field keeps its old
        // value.
        onMutation();
        this.iconResId = iconResId;
        return this;
    }

    @Override
    public ErrorStateViewModelBuilder setSubtitleRes(@StringRes int id) {
        onMutation();
        // The id is stored with null format arguments. The text is looked up only when bound.
        this.subtitle.setValue(id, null);
        return this;
    }

    @Override
    public ErrorStateViewModelBuilder setTitleRes(@StringRes int id) {
        onMutation();
        this.title.setValue(id, null);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ErrorStateView object, int position) {
        // Compares the model's current hash with the one recorded when it was added, so a setter
        // called in between is reported with this message and the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ErrorStateView object, EpoxyModel lastModel) {
        // With no previous model of this class there is nothing to compare, so every property is
        // applied in full.
        if (!(lastModel instanceof ErrorStateViewModel)) {
            bind(object);
            return;
        }
        ErrorStateViewModel lastComponent = (ErrorStateViewModel) lastModel;
        if (this.assignedFields.get(3)) {
            // Example: the previous model bound listener A, and this one holds listener B, both
            // non-null and both with bit 3. Neither test fires, so the view keeps A.
            if (!lastComponent.assignedFields.get(3) || (this.retryButtonClickListener == null ? 1 : 0) != (lastComponent.retryButtonClickListener == null ? 1 : 0)) {
                object.setRetryClickListener(this.retryButtonClickListener);
            }
        } else if (this.assignedFields.get(4)) {
            if (!lastComponent.assignedFields.get(4) || (this.retryCallback == null ? 1 : 0) != (lastComponent.retryCallback == null ? 1 : 0)) {
                object.setRetryAction(this.retryCallback);
            }
        } else if (lastComponent.assignedFields.get(3) || lastComponent.assignedFields.get(4)) {
            // Reached when this model chose no hook. The view is reset with retryCallback only if
            // the previous model had set one of the two hooks; if it had not, nothing is called.
            object.setRetryAction(this.retryCallback);
        }
        // Example: previous icon 5 and current 5 skips the call; previous 5 and current null calls
        // setIcon(null); both null calls nothing.
        Integer icon = this.iconResId;
        if (icon != null) {
            if (!icon.equals(lastComponent.iconResId)) {
                object.setIcon(this.iconResId);
            }
        } else if (lastComponent.iconResId != null) {
            object.setIcon(this.iconResId);
        }
        // The two StringAttributeData values are compared before anything is resolved, so toString
        // with the context runs only when subtitle (and, below, title) differ.
        StringAttributeData subtitleData = this.subtitle;
        if (subtitleData != null) {
            if (!subtitleData.equals(lastComponent.subtitle)) {
                object.setSubtitle(this.subtitle.toString(object.getContext()));
            }
        } else if (lastComponent.subtitle != null) {
            object.setSubtitle(this.subtitle.toString(object.getContext()));
        }
        StringAttributeData titleData = this.title;
        if (titleData != null) {
            if (!titleData.equals(lastComponent.title)) {
                object.setTitle(this.title.toString(object.getContext()));
            }
        } else if (lastComponent.title != null) {
            object.setTitle(this.title.toString(object.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        View v = new ErrorStateView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come only from buildView, so a layout resource is never used and asking for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row fill a complete line in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorStateViewModelBuilder withKey(@Nullable CharSequence key) {
        // The key becomes the model id through the base id(CharSequence), so equal keys give equal
        // ids across rebuilds.
        id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ErrorStateView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ErrorStateView view) {
    }

    /**
     * Listener and callback are compared by nullness only. Two models differing only in which
     * non-null instance they hold are equal, which is why bind(view, previousModel) does not rebind them.
     */
    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof ErrorStateViewModel)) {
            return false;
        }
        if (!super.equals(otherObject)) {
            return false;
        }
        ErrorStateViewModel that = (ErrorStateViewModel) otherObject;
        Objects.requireNonNull(that);
        Integer icon = this.iconResId;
        if (icon != null) {
            if (!icon.equals(that.iconResId)) {
                return false;
            }
        } else if (that.iconResId != null) {
            return false;
        }
        StringAttributeData titleData = this.title;
        if (titleData != null) {
            if (!titleData.equals(that.title)) {
                return false;
            }
        } else if (that.title != null) {
            return false;
        }
        StringAttributeData subtitleData = this.subtitle;
        if (subtitleData != null) {
            if (!subtitleData.equals(that.subtitle)) {
                return false;
            }
        } else if (that.subtitle != null) {
            return false;
        }
        if ((this.retryButtonClickListener == null) != (that.retryButtonClickListener == null)) {
            return false;
        }
        if ((this.retryCallback == null) != (that.retryCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(ErrorStateView view) {
        // Both hooks receive null whichever one was bound, so the view is left holding neither
        // hook from this model.
        view.setRetryClickListener(null);
        view.setRetryAction(null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Integer icon = this.iconResId;
        // The four "+ 0" steps only multiply by 31 and add nothing; after them the icon hash, or 0
        // for null, is added.
        int withIcon = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (icon != null ? icon.hashCode() : 0)) * 31;
        StringAttributeData titleData = this.title;
        int withTitle = (withIcon + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData subtitleData = this.subtitle;
        // Each hook adds 1 or 0 by nullness alone, matching equals. Swapping one non-null listener
        // for another leaves the hash, and so the pre- and post-bind checks, unchanged.
        return ((withTitle + (subtitleData != null ? subtitleData.hashCode() : 0)) * 31 + (this.retryButtonClickListener != null ? 1 : 0)) * 31 + (this.retryCallback != null ? 1 : 0);
    }

    /**
     * Clears the callback and its bit first so bind(view) and bind(view, previousModel) see the listener alone.
     */
    public ErrorStateViewModelBuilder setRetryButtonClickListener(View.OnClickListener retryButtonClickListener) {
        this.assignedFields.set(3);
        this.assignedFields.clear(4);
        this.retryCallback = null;
        onMutation();
        this.retryButtonClickListener = retryButtonClickListener;
        return this;
    }

    public ErrorStateViewModelBuilder setSubtitle(@Nullable CharSequence subtitle) {
        onMutation();
        this.subtitle.setValue(subtitle);
        return this;
    }

    @Override
    public void handlePostBind(ErrorStateView view, int position) {
        // Runs after the view has been bound, so a change made to the model during binding is
        // reported here with the position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ErrorStateViewModelBuilder setTitle(@Nullable CharSequence title) {
        onMutation();
        this.title.setValue(title);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ErrorStateViewModel_{iconResId_Integer=");
        sb.append(this.iconResId);
        sb.append(", ");
        sb.append("title_StringAttributeData=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("subtitle_StringAttributeData=");
        sb.append(this.subtitle);
        sb.append(", ");
        sb.append("retryButtonClickListener_OnClickListener=");
        sb.append(this.retryButtonClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Clears the listener and its bit first so bind(view) and bind(view, previousModel) see the callback alone.
     */
    @Override
    public ErrorStateViewModelBuilder setRetryCallback(kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback) {
        this.assignedFields.set(4);
        this.assignedFields.clear(3);
        this.retryButtonClickListener = null;
        onMutation();
        this.retryCallback = retryCallback;
        return this;
    }
}
