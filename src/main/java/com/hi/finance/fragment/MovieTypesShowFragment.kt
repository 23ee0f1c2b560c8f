/*
 * Lists the videos of one type in a two-column staggered grid. getInstance puts the type id into
 * the arguments and also into the shared companion mTypeId. initView wires RecyclerView rvBest3 to
 * a MovieTypeAdapter and a colored divider. initData asks for page 1 of that type, and every
 * videoDataByType emission replaces the adapter's data.
 */
package com.hi.finance.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hi.adapter.MovieTypeAdapter
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseFragment
import com.hi.finance.R
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils

class MovieTypesShowFragment : BaseFragment<UgcDetailViewModel>() {
    override fun provideVMClass() = UgcDetailViewModel::class.java
    override fun getLayoutResId() = R.layout.movie_types_show_content
    /**
     * Starts empty, and later results reach the adapter through setData.
     */
    private var recommends = mutableListOf<VideoListModel>()
    private lateinit var adapter: MovieTypeAdapter
    override fun initView() {
        adapter = MovieTypeAdapter(recommends)
        // Two spans with vertical scrolling, so items fill two columns of uneven height.
        val layoutManager: RecyclerView.LayoutManager = StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL)
        // The !! means this must run after the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.rvBest3).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rvBest3).adapter = (adapter)
        view!!.findViewById<RecyclerView>(R.id.rvBest3).addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                8,
                UIUtils.getColor(
                    context,
                    com.hi.ui.R.color.color_F5F6F9
                )
            )
        )
    }

    override fun initData() {
        // Each page keeps its own type id; the shared one is only a fallback
        val typeId = arguments?.getString("typeId") ?: mTypeId
        // Requests page 1; the list comes back through videoDataByType.
        mViewModel?.getVideosByOneType(typeId, 1) {}
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.videoDataByType?.observe(this, Observer {
            // notifyDataSetChanged rebinds every visible item after the swap.
            adapter.setData(it.results)
            adapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {

    }

    companion object {
        /**
         * For example, typeId "5" is stored as bundle key "typeId" and also overwrites mTypeId
         * with "5".
         */
        fun getInstance(typeId: String): Fragment {
            val fragment = MovieTypesShowFragment()
            val bundle = Bundle()
            bundle.putString("typeId", typeId)
            fragment.arguments = bundle
            MovieTypesShowFragment.mTypeId = typeId
            return fragment
        }

        /**
         * Holds "0" until getInstance runs, and is shared by every instance.
         */
        var mTypeId = "0"
    }
}
