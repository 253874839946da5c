/*
 * Kotlin function that starts UpdateActivity from the application context, passing the UpdateType
 * under the "update_type" extra, and returns Unit. VersionCheckConsumer creates one and calls it
 * with MUST_UPDATE or SHOULD_UPDATE.
 */
package app.delivery.util;

import android.content.Intent;

import com.renmero.mobile.android.ShoppingApplication;
import com.renmero.mobile.android.feature.versioning.UpdateActivity;

import java.util.Objects;

import app.inject.UpdateType;

public final class UpdateActivityLauncher implements kotlin.jvm.functions.Function1 {
    public final ShoppingApplication application;

    public UpdateActivityLauncher(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    @Override 
    public final Object invoke(Object type) {
        ShoppingApplication shoppingApplication = this.application;
        UpdateType updateType = (UpdateType) type;
        Objects.requireNonNull(shoppingApplication);
        int defaultId = UpdateActivity.DEFAULT_ID;
        // A null context or type fails here with an exception before any Intent is built. A
        // non-UpdateType argument has already failed the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingApplication, "ctx");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateType, "updateType");
        // NEW_TASK is needed because the start comes from an Application, not an Activity.
        // SINGLE_TOP reuses an UpdateActivity already on top instead of stacking a second one.
        Intent intent = new Intent(shoppingApplication, UpdateActivity.class).putExtra("update_type", updateType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(ctx, UpdateActivi\u2026FLAG_ACTIVITY_SINGLE_TOP)");
        shoppingApplication.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
