/*
 * Epoxy model that shows a HomeBannerView with one banner image, a content description, an
 * image-loaded callback and an optional click listener. Each setter calls onMutation and stores
 * its value. The required ones also mark a bit in assignedFlags, and addTo throws unless image,
 * description and callback were all set. bind writes every property to the view, while the
 * two-argument bind compares with the previous model and writes only what differs. Listener and
 * callback count in equals, hashCode and the diff only as null or non-null.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;

import app.home.model.BannerImage;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.GeneratedModel;

/**
 * A Model representing a {@link HomeBannerView}.
 */
public class HomeBannerEpoxyViewModel
        extends com.airbnb.epoxy.EpoxyModel<HomeBannerView>
        implements GeneratedModel<HomeBannerView>, HomeBannerModelBuilder  {

    // bit 0: bannerImage, bit 1: bannerLoadedCallback, bit 2: bannerContentDescription
    public final BitSet assignedFlags = new BitSet(4);
    /**
     * Kotlin no-argument callback handed to the view as onImageLoaded. It may be null, and passing
     * null to bannerLoadedCallback still marks it as set.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> loadedCallback;

    public BannerImage bannerImage;
    /**
     * Keeps the description until bind turns it into a CharSequence with the view's context.
     */
    public StringAttributeData bannerContentDescription = new StringAttributeData();
    /**
     * Stays null unless setBannerClickListener is called; unbind resets the view's listener to
     * null either way.
     */
    @Nullable
    public View.OnClickListener bannerClickListener = null;

    public HomeBannerModelBuilder setBannerImage(@NonNull BannerImage bannerImage) {
        // The annotation does not stop a null from Java callers. This check throws before the flag
        // is set or onMutation runs.
        if (bannerImage == null) {
            throw new IllegalArgumentException("bannerImage cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.bannerImage = bannerImage;
        return this;
    }

    @Override
    public HomeBannerModelBuilder bannerLoadedCallback(kotlin.jvm.functions.Function0<kotlin.Unit> loadedCallback) {
        // A null callback is accepted and still satisfies the addTo check for flag 1.
        this.assignedFlags.set(1);
        onMutation();
        this.loadedCallback = loadedCallback;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking totalSpanCount makes the banner span the full row; with 2 columns it uses both.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed view type 0 is returned for every instance, so it never reads the layout
        // resource that getDefaultLayout refuses.
        return 0;
    }

    @Override
    public View buildView(@NonNull ViewGroup parent) {
        // Created in code from the parent's context; the params give full width and content height
        // because no layout file sets them.
        FrameLayout view = new HomeBannerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(HomeBannerView object, int position) {
        // Throws if a setter changed the model while it was being bound, judged against the state
        // recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, HomeBannerView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(HomeBannerView object) {
        // Clearing the listener keeps a recycled view from firing this model's handler. Image,
        // description and callback stay on the view until the next bind overwrites them.
        object.setClickListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeBannerView object) {
        // Visibility changes are not handled.
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeBannerView object) {
        // Visibility state changes are not handled.
    }

    @Override
    public void bind(HomeBannerView object) {

        // Writes every property unconditionally. This is used for a first bind and when the
        // previous model was of another type.
        object.setClickListener(bannerClickListener);

        object.setBannerImage(bannerImage);

        // The description becomes text here, with the view's context, rather than when it was set.
        CharSequence bannerContentDescriptionText = bannerContentDescription.toString(object.getContext());
        object.setContentDescription(bannerContentDescriptionText);

        // Assigned straight to the view's field, so the view calls whichever callback was bound
        // last.
        object.onImageLoaded = loadedCallback;

    }

    @Override
    public void bind(HomeBannerView object, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another type leaves nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof HomeBannerEpoxyViewModel)) {
            bind(object);
            return ;
        }

        HomeBannerEpoxyViewModel that = (HomeBannerEpoxyViewModel) previousModel;

        // The listener is rewritten only when it switches between null and non-null, matching how
        // equals compares it. A different non-null listener reaches the view only through the
        // one-argument bind.
        if ((this.bannerClickListener == null) != (that.bannerClickListener == null)) {
            object.setClickListener(bannerClickListener);
        }

        // Null-safe check: the image is set again only when BannerImage.equals reports a
        // difference or exactly one side is null.
        if (bannerImage != null ? !bannerImage.equals(that.bannerImage) : that.bannerImage != null) {
            object.setBannerImage(bannerImage);
        }

        if (bannerContentDescription != null ? !bannerContentDescription.equals(that.bannerContentDescription) : that.bannerContentDescription != null) {
            CharSequence bannerContentDescriptionText = bannerContentDescription.toString(object.getContext());
            object.setContentDescription(bannerContentDescriptionText);
        }

        // Same null-or-not test as the listener, so the callback field is rewritten only when it
        // appears or disappears.
        if ((this.loadedCallback == null) != (that.loadedCallback == null)) {
            object.onImageLoaded = loadedCallback;
        }
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<HomeBannerView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The checks run after the model is handed to the controller, in the order image (bit 0),
        // description (bit 2), then callback (bit 1). A model with none of them set therefore
        // reports the image first.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setBannerImage");
        }
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for bannerContentDescription");
        }
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for bannerLoadedCallback");
        }
    }

    @Override
    public HomeBannerModelBuilder setKey(@Nullable CharSequence key) {
        // The key becomes the model id used to match this row between rebuilds.
        id(key);
        return this;
    }

    @Override
    public HomeBannerModelBuilder setBannerContentDescription(@NonNull CharSequence bannerContentDescription) {
        onMutation();
        assignedFlags.set(2);
        if (bannerContentDescription == null) {
            throw new IllegalArgumentException("bannerContentDescription cannot be null");
        }
        // The value goes into the existing StringAttributeData instead of replacing the object, so
        // equals, hashCode and bind all see it through that field.
        this.bannerContentDescription.setValue(bannerContentDescription);
        return this;
    }

    /**
     * Optional: addTo does not require a click listener, and null is allowed.
     */
    @Override
    public HomeBannerModelBuilder setBannerClickListener(@Nullable View.OnClickListener bannerClickListener) {
        onMutation();
        this.bannerClickListener = bannerClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeBannerEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeBannerEpoxyViewModel that = (HomeBannerEpoxyViewModel) o;
        // Image and description are compared by value; callback and listener only by whether each
        // is null.
        if (bannerImage != null ? !bannerImage.equals(that.bannerImage) : that.bannerImage != null) {
            return false;
        }
        if ((loadedCallback == null) != (that.loadedCallback == null)) {
            return false;
        }
        if (bannerContentDescription != null ? !bannerContentDescription.equals(that.bannerContentDescription) : that.bannerContentDescription != null) {
            return false;
        }
        if ((bannerClickListener == null) != (that.bannerClickListener == null)) {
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
        // These last four terms mirror equals. Image and description add their own hashes, while
        // callback and listener add 1 if present and 0 if not. Two models holding different
        // non-null listeners therefore hash alike.
        result = 31 * result + (bannerImage != null ? bannerImage.hashCode() : 0);
        result = 31 * result + (loadedCallback != null ? 1 : 0);
        result = 31 * result + (bannerContentDescription != null ? bannerContentDescription.hashCode() : 0);
        result = 31 * result + (bannerClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The loaded callback is left out of this text; the other three properties and the base
        // model's text are included.
        return "HomeBannerEpoxyViewModel_{" +
                "bannerImage_BannerImage=" + bannerImage +
                ", bannerContentDescription_StringAttributeData=" + bannerContentDescription +
                ", bannerClickListener_OnClickListener=" + bannerClickListener +
                "}" + super.toString();
    }
}
