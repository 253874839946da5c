/*
 * Two size choices, S and M, for an icon skeleton.
 */
package com.renmero.mobile.android.core.ui.salt.skeleton

enum class SaltIconSkeletonSize {
    S,
    M,
}
