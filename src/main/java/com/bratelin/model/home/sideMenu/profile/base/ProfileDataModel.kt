/*
 * A generic holder for an optional list of T, which is null when unset.
 */
package com.bratelin.model.home.sideMenu.profile.base

data class ProfileDataModel<T>(var dataList: ArrayList<T>? = null)
