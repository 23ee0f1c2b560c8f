/*
 * A load-state page that only supplies layout_error as its view.
 */
package com.hi.common.http.callback

import com.hi.common.R
import com.hi.ui.loadsir.callback.Callback

class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error

}
