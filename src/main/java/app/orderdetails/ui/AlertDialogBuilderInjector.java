/*
 * Gives an OutOfStockDialogFragment its alertDialogBuilderFactory, a function from Context to
 * AlertDialog.Builder, taken from dialogBuilderProvider. By default that provider is the shared
 * ObjectHolderFactory instance.
 */
package app.orderdetails.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

public final class AlertDialogBuilderInjector implements OutOfStockDialogInjector {
    public Provider<Function1<Context, AlertDialog.Builder>> dialogBuilderProvider = ObjectHolderFactory.ObjectHolder.INSTANCE;

    public AlertDialogBuilderInjector(AlertDialogBuilderModule alertDialogBuilderModule) {
    }

    @Override
    public void inject(OutOfStockDialogFragment outOfStockDialogFragment) {
        // The provider is read again on every inject call, so reassigning the public field
        // beforehand changes what later fragments receive.
        outOfStockDialogFragment.alertDialogBuilderFactory = dialogBuilderProvider.get();
    }
}
