/*
 * Shows the view model's collectMovies list in a two-column staggered grid. initView builds
 * CollectMovieAdapter and the grid. initData, onResume and onNetReload each call getData, which
 * calls getCollectMovieList. startObserve passes each emission straight to the adapter and rebinds
 * every cell, so the fragment holds no copy of later data itself.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.hi.adapter.CollectMovieAdapter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.BuyInfosModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseFragment
import com.hi.home.databinding.MovieCollectFragmentBinding
import com.hi.home.viewmodel.HomeViewModel
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils
import kotlinx.android.synthetic.main.movie_collect_fragment.*

class MovieMouthPaiHangBangFragment : BaseFragment<HomeViewModel>() {

    private val binding: MovieCollectFragmentBinding by FragmentViewBindingDelegate(
        MovieCollectFragmentBinding::class.java, this
    )

    // Only seeds the adapter at creation; later emissions go directly to setData, so this list
    // stays as it was.
    private var recommends: MutableList<VideoListModel> = ArrayList()
    private lateinit var recommendAdapter: CollectMovieAdapter
    var list: MutableList<BuyInfosModel> = ArrayList()
    companion object {
            // Creates the fragment with an empty argument Bundle.
            fun getInstance(): Fragment {
                val bundle = Bundle()
                val mFragment = MovieMouthPaiHangBangFragment()
                mFragment.arguments = bundle
                return mFragment
            }
        }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        resetSubscriptions()
        recommendAdapter = CollectMovieAdapter(recommends)
        // Two vertical columns, in which items can have different heights.
        val manager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        rv_movie_list.layoutManager = manager
        rv_movie_list.adapter = recommendAdapter

        // Uses the same divider color, color_F5F6F9, as the reviews list.
        rv_movie_list.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL, 8, UIUtils.getColor(context, com.hi.ui.R.color.color_F5F6F9)))

    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        mViewModel?.getCollectMovieList()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // Each emission replaces the adapter's data, and notifyDataSetChanged rebinds every
            // cell.
            collectMovies.observe(this@MovieMouthPaiHangBangFragment, {
                recommendAdapter.setData(it)
                recommendAdapter.notifyDataSetChanged()
            })

        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for the list again each time the fragment resumes.
        getData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // Asks for the list again after the base class has handled the reload.
        getData()
    }

    override fun initListener() {
    }

    private fun resetSubscriptions() {
    }

}
