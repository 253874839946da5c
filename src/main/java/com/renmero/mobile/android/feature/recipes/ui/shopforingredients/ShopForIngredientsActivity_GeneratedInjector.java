/*
 * The activity component implements this entry point; the activity's context listener casts the
 * component to it and calls injectActivity to fill the activity's injected members.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShopForIngredientsActivity.class
)
@GeneratedEntryPoint
public interface ShopForIngredientsActivity_GeneratedInjector {
    void injectActivity(ShopForIngredientsActivity activity);
}
