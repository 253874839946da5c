/*
 * Declares an empty class in the epoxy package with no members.
 */
package com.renmero.mobile.android.lib.recipes.epoxy

class EpoxyModelViewProcessorKotlinExtensionsKt
