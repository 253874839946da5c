/*
 * Declares an empty public class with no members in the progress stepper package.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

class ProgressStepperWidgetKt
