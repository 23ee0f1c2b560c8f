/*
 * Value holder for one bottom menu entry; overrideFragmentClick defaults to null.
 */
package com.hi.ui

data class BottomMenu(val id: Long, val title: String, val icon: Int, val animName: String?,
                      val overrideFragmentClick: (() -> Boolean)? = null)
