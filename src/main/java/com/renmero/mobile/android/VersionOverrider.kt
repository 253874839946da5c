/*
 * Declares no members, so implementing it requires nothing.
 */
package com.renmero.mobile.android

interface VersionOverrider {
}
