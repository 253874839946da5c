package app.view.model;

import app.activity.web.SnackbarBuilder.SnackbarBuilderFactory;

/**
 * Hands the holder itself to ViewDecoratorBuilderFactory, not its value, so the lookup is deferred
 * until create is called.
 */
public final class ViewDecoratorFactory implements q0.b.c {
    public final u0.a.a<SnackbarBuilderFactory> builderProvider;

    public ViewDecoratorFactory(u0.a.a<SnackbarBuilderFactory> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        return new ViewDecoratorBuilderFactory(this.builderProvider);
    }
}
