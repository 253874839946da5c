/*
 * Bundles a Context and a Resources object so both travel as one value.
 */
package app.basket.models

import android.content.Context
import android.content.res.Resources

class ContextResources(val context: Context, val resources: Resources)
