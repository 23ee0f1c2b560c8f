/*
 * A load-state page that inflates layout_custom; on a reload event it shows a toast and makes the
 * iv_gift view show a second toast when tapped.
 */
package com.hi.common.http.callback

import android.content.Context
import android.view.View
import android.widget.Toast
import com.hi.common.R
import com.hi.ui.loadsir.callback.Callback

class CustomCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_custom

    override fun onReloadEvent(context: Context?, view: View?): Boolean {

        // Both context and view are force-unwrapped, so a null argument throws here.
        Toast.makeText(context!!.applicationContext, "Hello", Toast.LENGTH_SHORT).show()

        val gift: View = view!!.findViewById(R.id.iv_gift)
        gift.setOnClickListener {
            Toast.makeText(context.applicationContext, "It's your gift! :p", Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
