package com.hi.asset.record

import android.view.View

/**
 * @description 资产明细item渲染
 */
interface RecordDetailRendering {

    /**
     * 渲染
     */
    fun renderView(): View

}
