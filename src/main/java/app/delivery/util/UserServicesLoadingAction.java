package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import t0.b.f0.a;

public final class UserServicesLoadingAction implements a {
    public static final UserServicesLoadingAction INSTANCE = new UserServicesLoadingAction();

    /**
     * Only writes a log line. Reading DEFAULT_ID has no other effect here.
     */
    @Override // t0.b.f0.a
    public final void run() {
        int defaultId = ShoppingApplication.DEFAULT_ID;
        a1.a.a.f("User services loading...");
    }
}
