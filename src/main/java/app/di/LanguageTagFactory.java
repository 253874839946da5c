/*
 * Dagger factory that reads the language_tag string resource and wraps it in a LanguageTag.
 */
package app.di;

import android.content.res.Resources;

import app.ui.LanguageTag;

import com.morrisons.atm.mobile.android.R;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageTagFactory implements Factory {
    public final Provider<Resources> resourcesProvider;

    public LanguageTagFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Resources resources = this.resourcesProvider.get();
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The string is resolved against the current configuration of the Resources at call time,
        // so only later get() calls see a locale change. getString throws if the resource id
        // cannot be found.
        String languageTag = resources.getString(R.string.language_tag);
        Intrinsics.checkNotNullExpressionValue(languageTag, "resources.getString(R.string.language_tag)");
        return new LanguageTag(languageTag);
    }
}
