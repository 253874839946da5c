/*
 * Dialog button listener that, depending on branch, either runs a stored Function0 callback (0) or
 * finishes the UriInterceptorActivity it holds (1).
 */
package unnamed;

import android.content.DialogInterface;

import com.renmero.mobile.android.common.activity.UriInterceptorActivity;

import kotlin.jvm.functions.Function0;

public final class UriInterceptorDialogClickListener implements DialogInterface.OnClickListener {
    public final int branch;
    /**
     * A Function0 for branch 0 or a UriInterceptorActivity for branch 1. A mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    public UriInterceptorDialogClickListener(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.branch) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                ((UriInterceptorActivity) this.target).finish();
                return;
            default:
                throw null;
        }
    }
}
