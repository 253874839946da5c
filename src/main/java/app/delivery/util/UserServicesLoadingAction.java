/*
 * One shared, stateless RxJava Action. Each run writes a single info-level line through Timber and
 * changes nothing else.
 */
package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import io.reactivex.functions.Action;

public final class UserServicesLoadingAction implements Action {
    public static final UserServicesLoadingAction INSTANCE = new UserServicesLoadingAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        int defaultId = ShoppingApplication.DEFAULT_ID;
        timber.log.Timber.i("User services loading...");
    }
}
