/*
 * Builds Material snackbars styled with the app's colors. A builder is tied to one anchor view,
 * and text is set from a string resource. build() creates the snackbar, recolors its background,
 * message and action button, and lets the message run to five lines. show() builds and displays in
 * one step, and the assisted factory interface lets injection create builders for a given view.
 */
package app.activity.web;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.lokalise.sdk.R;
import com.squareup.inject.assisted.Assisted;
import com.squareup.inject.assisted.AssistedInject;

public class SnackbarBuilder {

    public CharSequence text;
    /**
     * Passed straight to Snackbar.make on every build. This class has no setter for it, so
     * changing the duration means writing this public field before build().
     */
    public int duration = 0;
    public final View view;

    @AssistedInject
    public SnackbarBuilder(@NonNull @Assisted View view) {
        this.view = view;
    }

    /**
     * Prefers the view with id coordinator_layout, but only if it really is a CoordinatorLayout.
     * Otherwise it falls back to the activity's root content view.
     */
    public SnackbarBuilder(Activity activity) {
        View view = activity.findViewById(com.morrisons.atm.mobile.android.R.id.coordinator_layout);
        if (!(view instanceof CoordinatorLayout)) {
            view = activity.findViewById(android.R.id.content);
        }
        this.view = view;
    }

    public SnackbarBuilder setText(final int textId) {
        // The string is resolved right away through the anchor view's context, so setText must run
        // before build(), which hands text unchanged to Snackbar.make.
        this.text = view.getContext().getString(textId);
        return this;
    }

    public Snackbar build() {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbar.getView().setBackgroundColor(getResources().getColor(com.morrisons.atm.mobile.android.R.color.notification_background));
        snackbarText.setTextColor(getResources().getColor(com.morrisons.atm.mobile.android.R.color.notification_text));
        snackbarText.setMaxLines(5);
        // The action button gets the primary color. The cast on the next line relies on the
        // snackbar view's first child being a SnackbarContentLayout.
        final int color = getResources().getColor(com.morrisons.atm.mobile.android.R.color.main_primary);
        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
        return snackbar;
    }

    public void show() {
        build().show();
    }

    public final Resources getResources() {
        return view.getContext().getResources();
    }

    @AssistedInject.Factory
    public interface SnackbarBuilderFactory {
        SnackbarBuilder create(View view);
    }

}
