/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

class ShopInShopArgsResolver
