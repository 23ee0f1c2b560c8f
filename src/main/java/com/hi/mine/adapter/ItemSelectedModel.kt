/*
 * Holds one row's description and its mutable selected flag.
 */
package com.hi.mine.adapter

data class ItemSelectedModel(val des:String,var isSelected:Boolean)
