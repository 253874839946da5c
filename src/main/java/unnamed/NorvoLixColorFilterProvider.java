/*
 * Supplies colour filters to a Lottie animation on NorvoLixLoadingActivity. Each call to getValue
 * builds a PorterDuffColorFilter in SRC_ATOP mode from an app colour resource chosen by branch.
 * Branches 0 and 1 both use action_500, 2 uses secondary_500 and 3 uses action_50. The frame info
 * argument is ignored.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity;

public final class NorvoLixColorFilterProvider<T> implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    /**
     * Only 0 to 3 are handled, and any other value throws a NullPointerException on getValue.
     */
    public final int branch;
    /**
     * The NorvoLixLoadingActivity used as the context for resolving colour resources.
     */
    public final Object activity;

    public NorvoLixColorFilterProvider(int branch, Object activity) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo info) {
        switch (this.branch) {
            case 0:
                // A new filter object is built on every call. SRC_ATOP keeps the layer's alpha and
                // replaces its colour, so shapes are tinted rather than painted over.
                return new PorterDuffColorFilter(ContextCompat.getColor((NorvoLixLoadingActivity) this.activity, R.color.action_500), PorterDuff.Mode.SRC_ATOP);
            case 1:
                return new PorterDuffColorFilter(ContextCompat.getColor((NorvoLixLoadingActivity) this.activity, R.color.action_500), PorterDuff.Mode.SRC_ATOP);
            case 2:
                return new PorterDuffColorFilter(ContextCompat.getColor((NorvoLixLoadingActivity) this.activity, R.color.secondary_500), PorterDuff.Mode.SRC_ATOP);
            case 3:
                return new PorterDuffColorFilter(ContextCompat.getColor((NorvoLixLoadingActivity) this.activity, R.color.action_50), PorterDuff.Mode.SRC_ATOP);
            default:
                throw null;
        }
    }
}
