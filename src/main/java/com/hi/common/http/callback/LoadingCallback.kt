/*
 * Gives the loading state of the load-state view its layout, layout_loading.
 */
package com.hi.common.http.callback

import com.hi.common.R
import com.hi.ui.loadsir.callback.Callback

class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

}
