/*
 * Wraps a RecyclerView with a vertical LinearLayoutManager inside a SmartRefreshLayout, next to an
 * empty-state view. Pull-to-refresh and load-more start disabled and are switched on by the
 * caller. emptyData and hasData swap which of the list and the empty view is visible.
 */
package com.hi.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Only this two-argument constructor exists, so creating the view from code needs a non-null
 * AttributeSet.
 */
class SmartRefreshRecyclerView(context: Context, attributeSet: AttributeSet) : FrameLayout(
    context,
    attributeSet
) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_smart_refresh_recyclerview, this, true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // Both gestures stay off until setEnableRefresh or setEnableLoadMore turns them on.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    fun setEnableRefresh(isEnable: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(isEnable)
    }

    fun setEnableLoadMore(isEnable: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(isEnable)
    }

    fun setOnRefreshListener(listener: (RefreshLayout) -> Unit) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            listener(it)
        }
    }

    fun setOnLoadMoreListener(listener: (RefreshLayout) -> Unit) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            listener(it)
        }
    }

    /**
     * A blank content keeps whatever text tvDes already shows.
     */
    @JvmOverloads
    fun emptyData(content: String = "") {
        findViewById<LinearLayout>(R.id.llEmpty).visibility = VISIBLE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = GONE
        if (content.isNotEmpty()) {
            findViewById<TextView>(R.id.tvDes).text = content
        }

    }

    fun hasData() {
        findViewById<LinearLayout>(R.id.llEmpty).visibility = GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = VISIBLE
    }

    fun <T: RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<T>) {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * This ends the refresh and the load-more states together, so one call closes whichever
     * gesture is running with the same success value.
     */
    fun finishRefresh(isSuccess: Boolean = true) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(isSuccess)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(isSuccess)
    }

    /**
     * Marks the list as fully loaded, so further load-more requests are refused.
     */
    fun finishLoadMoreWithNoMoreData() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
    }

    /**
     * Gives direct access to the inner list, for example for decorations.
     */
    fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }
}
