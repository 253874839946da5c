/*
 * Declares the Hilt entry point installed in the fragment component;
 * Hilt_CreateNewListDialogFragment casts its generated component to this type and calls inject
 * during onAttach.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNewListDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateNewListDialogFragment_GeneratedInjector {
  void inject(CreateNewListDialogFragment createNewListDialogFragment);
}
