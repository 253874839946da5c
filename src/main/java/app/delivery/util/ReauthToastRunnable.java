package app.delivery.util;

import android.widget.Toast;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.ShoppingApplication;

/**
 * Shows a short toast using the application context.
 */
public final class ReauthToastRunnable implements Runnable {
    public final ShoppingApplication application;

    public ReauthToastRunnable(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    /**
     * Must run on a thread with a Looper, usually the main one, as Toast requires.
     */
    @Override 
    public final void run() {
        ShoppingApplication shoppingApplication = this.application;
        Toast.makeText(shoppingApplication, shoppingApplication.getString(R.string.reauthentication_title), Toast.LENGTH_SHORT).show();
    }
}
