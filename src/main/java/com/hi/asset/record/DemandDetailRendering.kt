package com.hi.asset.record

import android.view.View

/**
 * Returns the given layout unchanged; the supplied data is never read.
 */
class DemandDetailRendering(private val layoutView: View, private val data: Any?) :
    RecordDetailRendering {

    override fun renderView(): View {
        return layoutView
    }
}
