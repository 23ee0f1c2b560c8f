/*
 * A vertical LinearLayoutManager that refuses vertical scrolling, so the asset list never scrolls
 * itself.
 */
package com.hi.borrow.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

internal class AssetLayoutManager(activity: FragmentActivity?) : LinearLayoutManager(activity) {
    override fun canScrollVertically() = false
}
