/*
 * Binds a LinearLayout root to its button, progress bar and two text views, looking them up by id
 * in a fixed order; bind stops at the first absent view and throws with its name instead of
 * returning a partial binding.
 */
package com.renmero.mobile.android.feature.settings.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.settings.R;

public final class ServerTestDialogFragmentBinding implements ViewBinding {
    public final Button button;
    public final ProgressBar progressBar;
    public final LinearLayout root;
    public final TextView resultText;
    public final TextView titleText;

    public ServerTestDialogFragmentBinding(LinearLayout root, Button button, ProgressBar progressBar, TextView titleText, TextView resultText) {
        this.root = root;
        this.button = button;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.resultText = resultText;
    }

    public static ServerTestDialogFragmentBinding bind(View view) {
        // id always holds the view being looked up, so a failed lookup can name it; for example, a
        // missing progressBar leaves id set to R.id.progressBar when control reaches the throw.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.titleText;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (titleTextView != null) {
                    id = R.id.resultText;
                    TextView resultTextView = (TextView) ViewBindings.findChildViewById(view, R.id.resultText);
                    if (resultTextView != null) {
                        // The root view itself must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new ServerTestDialogFragmentBinding((LinearLayout) view, button, progressBar, titleTextView, resultTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
