/*
 * Dagger factory that returns a new ComboPromotionPresentationMapper on every get call;
 * InstanceHolder keeps one shared factory instance.
 */
package app.browse.promotion.combo;

public final class ComboPromotionProviderFactory implements dagger.internal.Factory {

    @Override
    public ComboPromotionPresentationMapper get() {
        return new ComboPromotionPresentationMapper();
    }

    public static final class InstanceHolder {

        public static final ComboPromotionProviderFactory INSTANCE =
            new ComboPromotionProviderFactory();
    }
}
