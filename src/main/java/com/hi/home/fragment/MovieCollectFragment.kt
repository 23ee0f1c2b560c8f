/*
 * Lists the user's collected videos in a single-column staggered grid and prepares their cover
 * images through HomeViewModel. initView builds CollectMovieAdapter over an empty list and adds a
 * transparent 8-unit divider. getData requests collectMovies on first load, on each onResume and
 * on each network reload. Each emission goes to the adapter, gets a derived image name per video,
 * and is passed with those names to getNewUrls. A separate picUrlIsReady observer redraws the list
 * when the view model signals it.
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
import com.hi.common.base.utils.StringUtils
import com.hi.common.http.encrypt.Base64Utils
import com.hi.home.R
import com.hi.home.databinding.MovieCollectFragmentBinding
import com.hi.home.viewmodel.HomeViewModel
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils

class MovieCollectFragment : BaseFragment<HomeViewModel>() {
    private val binding: MovieCollectFragmentBinding by FragmentViewBindingDelegate(
        MovieCollectFragmentBinding::class.java,
        this
    )
    /**
     * This list is only the adapter's starting data; later emissions arrive through setData, not
     * through this list.
     */
    private var recommends: MutableList<VideoListModel> = java.util.ArrayList()
    private lateinit var recommendAdapter: CollectMovieAdapter
    var list: List<BuyInfosModel> = ArrayList()

    override fun provideVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        resetSubscriptions()
        recommendAdapter = CollectMovieAdapter(recommends)
        // A span count of 1 with vertical orientation gives one column that scrolls vertically.
        var layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_movie_list).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_movie_list).adapter = recommendAdapter
        // The divider gets vertical orientation, size 8 and a transparent colour, so items are
        // spaced apart with no visible line.
        requireView().findViewById<RecyclerView>(R.id.rv_movie_list)
            .addItemDecoration(
                DividerItemDecoration(
                    context,
                    StaggeredGridLayoutManager.VERTICAL,
                    8,
                    UIUtils.getColor(context, com.hi.ui.R.color.transparent)
                )
            )
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        mViewModel?.getCollectMovieList()

    }

    override fun initListener() {
    }

    override fun startObserve() {
        super.startObserve()
        val viewModel = mViewModel
            viewModel?.collectMovies?.observe(this) {
                recommendAdapter?.setData(it)
                // Names are added in the same order as the emitted videos, so name i belongs to
                // video i when both go to getNewUrls.
                val imgList = mutableListOf<String>()
                // Image name: md5(image path + key) + "." + base64(image path)
                it.forEach {
                    // The first part is the md5 of the image path joined with the fixed key
                    // string, and the part after the dot is Base64 of the path's bytes; a null
                    // video_image becomes the text "null" inside the hashed string.
                    imgList?.add(
                        StringUtils.md5Encode(
                            (it.video?.video_image + "WEB_KEY_PLACEHOLDER")
                        ) + "." + Base64Utils.encode(
                            it.video?.video_image?.toByteArray()
                        )
                    )
                }
                // The callback here is empty; the fragment reacts to picUrlIsReady below instead.
                viewModel.getNewUrls(it, imgList) {
                }
                // This redraw runs right after getNewUrls is called, so rows may first bind before
                // any new URLs are ready.
                recommendAdapter?.notifyDataSetChanged()
            }

        // Redraws with no new data, so rows bind again once the view model signals picUrlIsReady.
        viewModel?.picUrlIsReady?.observe(this) {
            recommendAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
    }

    private fun resetSubscriptions() {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Builds the fragment with an empty argument bundle; nothing in this file reads from it.
         */
        fun getInstance(): Fragment {
            val args = Bundle()
            val fragment = MovieCollectFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
