package com.renmero.mobile.android.lib.communicationsblock.ui

/**
 * Declares no members and takes no constructor parameters.
 */
public class LoadCommunicationsBlockImage
