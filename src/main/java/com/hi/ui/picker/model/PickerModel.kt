/*
 * Holds two string values describing one picker entry.
 */
package com.hi.ui.picker.model

data class PickerModel(val field1: String, val field2: String)
