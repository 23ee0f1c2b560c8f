/*
 * A contract for objects that fill a record detail layout and return its view.
 */
package com.hi.borrow.fragment

import android.view.View

interface RecordDetailRending {
    fun renderView(): View
}
