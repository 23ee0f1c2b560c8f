/*
 * Shows collected movies in a vertical RecyclerView fed by HomeViewModel. initView builds
 * PaiHangBangAdapter over recommends and attaches a layout and divider. initData, onResume and
 * onNetReload each request getCollectMovieList. The collectMovies observer feeds the adapter and
 * passes per-item image keys to getNewUrls, and picUrlIsReady triggers another redraw. Because
 * recommendAdapter is lateinit, initView must run before collectMovies first delivers a value, or
 * the observer throws.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.adapter.PaiHangBangAdapter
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

class MovieWeekPaiHangBangFragment:BaseFragment<HomeViewModel>() {
    private val bindingDelegate = FragmentViewBindingDelegate(MovieCollectFragmentBinding::class.java,this)
    private val binding:MovieCollectFragmentBinding by bindingDelegate
    private lateinit var recommendAdapter: PaiHangBangAdapter
    /**
     * Handed to the adapter at construction and starts empty, so no rows show until collectMovies
     * delivers.
     */
    private var recommends: MutableList<VideoListModel> = mutableListOf()

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        resetSubscriptions()
        recommendAdapter =  PaiHangBangAdapter(recommends)
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_movie_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_movie_list).adapter = recommendAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_movie_list).addItemDecoration(
            DividerItemDecoration(
                context, 1,
                0,
                UIUtils.getColor(
                    context, com.hi.ui.R.color.color_F5F6F9
                )
            )
        )

    }

    var list:MutableList<BuyInfosModel> =  mutableListOf()
    override fun initData() {
        getData()
    }
    private fun getData(){
        // mViewModel is nullable; the safe call skips the request silently when it is null.
        mViewModel?.getCollectMovieList()
    }

    override fun initListener() {

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            collectMovies.observe(this@MovieWeekPaiHangBangFragment){
                recommendAdapter.setData(it)
                // Each URL is "<md5 of image path + signing secret>.<base64 of image path>"
                val urls = it.map { item ->
                    "${StringUtils.md5Encode(
                        item.video?.video_image + 
                        "YOUR_URL_SIGNING_SECRET"
                    )}.${
                    Base64Utils.encode(item.video?.video_image?.toByteArray())
                    }"
                }
                // urls comes from map, so index i pairs with item i; when video is null the hashed
                // text begins with the literal "null" and encode receives null.
                getNewUrls(it,urls) {}
                // Redraws at once with the new list, before getNewUrls has any outcome.
                recommendAdapter.notifyDataSetChanged()
            }
            picUrlIsReady.observe(this@MovieWeekPaiHangBangFragment){
                // Second redraw, so rows pick up image URLs that become ready after the list was
                // first shown.
                recommendAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Re-requests the list every time the fragment resumes, so returning to it shows fresh data.
     */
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

    // 是否需要使用 event bus
    override fun isRegisterEventBus(): Boolean {
        return true;
    }

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle; nothing in this class reads
         * arguments.
         */
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val foodRankingFragment = MovieWeekPaiHangBangFragment()
            foodRankingFragment.arguments = bundle
            return foodRankingFragment
        }
    }

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java
}
