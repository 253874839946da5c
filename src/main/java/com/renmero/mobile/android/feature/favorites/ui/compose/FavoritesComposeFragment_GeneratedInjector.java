/*
 * Empty entry point interface installed in FragmentComponent for FavoritesComposeFragment; the
 * Hilt base class casts its component to this type during inject.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FavoritesComposeFragment.class
)
public interface FavoritesComposeFragment_GeneratedInjector {
}
