/*
 * Holds the views of an edit dialog under a ConstraintLayout root: two buttons, a message text, an
 * input field and a divider. Callers build it through the constructor with every child already
 * found, and getRoot exposes the root as the dialog's content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final View divider;

    /**
     * The inner layout and label text are accepted but not kept as fields, so callers can reach
     * only the six views stored below.
     */
    public EditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button positiveButton,
            @NonNull Button negativeButton, @NonNull TextView messageText,
            @NonNull ConstraintLayout innerLayout, @NonNull EditText inputField, @NonNull View divider,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        this.inputField = inputField;
        this.divider = divider;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
