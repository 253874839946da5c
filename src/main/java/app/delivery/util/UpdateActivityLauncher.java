package app.delivery.util;

import android.content.Intent;

import com.renmero.mobile.android.ShoppingApplication;
import com.renmero.mobile.android.feature.versioning.UpdateActivity;

import java.util.Objects;

import app.inject.UpdateType;

/**
 * Callback handed to the update checker that opens UpdateActivity for a given UpdateType.
 */
public final class UpdateActivityLauncher implements kotlin.jvm.functions.Function1 {
    public final ShoppingApplication application;

    public UpdateActivityLauncher(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    /**
     * Passing something that is not an UpdateType throws ClassCastException.
     */
    @Override 
    public final Object invoke(Object obj) {
        ShoppingApplication shoppingApplication = this.application;
        UpdateType updateType = (UpdateType) obj;
        Objects.requireNonNull(shoppingApplication);
        int i = UpdateActivity.DEFAULT_ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingApplication, "ctx");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateType, "updateType");
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        // FLAG_ACTIVITY_SINGLE_TOP stops repeated calls from stacking copies of UpdateActivity.
        Intent addFlags = new Intent(shoppingApplication, UpdateActivity.class).putExtra("update_type", updateType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(ctx, UpdateActivi\u2026FLAG_ACTIVITY_SINGLE_TOP)");
        shoppingApplication.startActivity(addFlags);
        return kotlin.Unit.INSTANCE;
    }
}
