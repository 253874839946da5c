package app.orderdetails.ui;

/**
 * The module that AlertDialogBuilderInjector takes; the alert dialog builder it provides comes
 * from ObjectHolderFactory, so the module holds no state.
 */
public final class AlertDialogBuilderModule {
}
