/*
 * Shows a ranked list of videos. The first three items fill fixed header slots and the rest go
 * into a vertical RecyclerView. initData, onResume and onNetReload each call getData, which asks
 * the view model for data; the results come back through the koubeiData observer set up in
 * startObserve. On each emission the observer copies the items into recommends and builds one
 * derived string per image path for getKoubeiNewUrls. It then redraws the header with reInitView
 * and hands the remaining items to the adapter. Header images are looked up in
 * BaseApplication.picUrls by the raw image path, and picUrlIsReady signals trigger list redraws.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.adapter.KouBeiAdapter
import com.hi.common.BaseApplication
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.extension.load
import com.hi.common.base.model.LikeVideoModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.StringUtils
import com.hi.common.http.encrypt.Base64Utils
import com.hi.adapter.MyGlideUrl
import com.hi.home.databinding.MovieKoubeiFragmentBinding
import com.hi.home.viewmodel.HomeViewModel
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils
import kotlinx.android.synthetic.main.movie_koubei_fragment.*

class MovieKoubeiFragment : BaseFragment<HomeViewModel>() {
    // Created by FragmentViewBindingDelegate from the generated binding class; provideViewBinding
    // hands this same instance to the base class.
    private val binding: MovieKoubeiFragmentBinding by FragmentViewBindingDelegate(
        MovieKoubeiFragmentBinding::class.java, this
    )

    // Holds the whole latest koubeiData emission, and reInitView reads indices 0 to 2 from it. The
    // adapter is built on this list but is later switched to copies through setData.
    private var recommends: MutableList<LikeVideoModel> = ArrayList()
    lateinit var recommendAdapter: KouBeiAdapter

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle, so it needs no arguments.
         */
        fun getInstance(): Fragment {
                val bundle = Bundle()
                val mFragment = MovieKoubeiFragment()
                mFragment.arguments = bundle
                return mFragment
            }
        }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        resetSubscriptions()

        // Until the first emission arrives, the adapter shows recommends, which starts empty.
        recommendAdapter = KouBeiAdapter(recommends, 0)
        val mLayoutManager = LinearLayoutManager(context)
        rv_movie_list.layoutManager = mLayoutManager
        rv_movie_list.adapter = recommendAdapter

        // Adds a vertical divider in color_F5F6F9 between rows.
        rv_movie_list.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL, 0, UIUtils.getColor(context, com.hi.ui.R.color.color_F5F6F9)))

    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // The completion callback does nothing; results reach the screen only through the
        // koubeiData observer.
        mViewModel?.getKoubeiData {

        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // Each emission replaces recommends in full (clear, then addAll), so the header and
            // the list only ever show the latest data.
            koubeiData.observe(this@MovieKoubeiFragment, { it ->
                recommends.clear()
                recommends.addAll(it)

                //获取所有海报对应的url
                val urls:MutableList<String> = mutableListOf()
                it.forEach {
                    // Each string is the StringUtils.md5Encode result for the image path with a
                    // fixed suffix, then a dot, then the Base64 of the path's bytes. The strings
                    // go into urls in the same order as the items.
                    var path = StringUtils.md5Encode(it.video__video_image + "SECRET_KEY_PLACEHOLDER") + "." +
                            Base64Utils.encode(it.video__video_image?.toByteArray())
                    urls.add(path)
                }

                // Items and derived strings are passed side by side and matched by index; the
                // callback is empty.
                getKoubeiNewUrls(it,urls) {

                }

                // This runs on every emission, so header slots two and three are hidden again when
                // a shorter list arrives.
                reInitView()
                // The first three entries are shown in the header, the rest in the list
                if (recommends.size > 3) {
                    // The adapter gets a copy of the items after the first three, so later changes
                    // to recommends do not show through it. With three or fewer items it gets an
                    // empty list.
                    val otherData = recommends.subList(3,recommends.size).toMutableList()
                    // With 5 items, otherData holds the items at indices 3 and 4.
                    recommendAdapter.setData(otherData)
                    recommendAdapter.notifyDataSetChanged()
                } else {
                    recommendAdapter.setData(mutableListOf<LikeVideoModel>())
                    recommendAdapter.notifyDataSetChanged()
                }

                //Refresh pictures
                picUrlIsReady.removeObservers(this@MovieKoubeiFragment)
                // The earlier observers are removed just above, so only one picUrlIsReady observer
                // stays attached even though this block runs on every emission; each signal
                // rebinds the whole list.
                picUrlIsReady.observe(this@MovieKoubeiFragment, { it ->
                    recommendAdapter.notifyDataSetChanged()
                })

            })

        }
    }

    // Fills up to three header slots from recommends[0], [1] and [2]. Clicking a slot opens
    // "/movie_fragment/Play" with that item's video_id. Slot one is never hidden, while slots two
    // and three turn INVISIBLE, keeping their space, when there is too little data. With 2 items,
    // slot three is hidden.
    private fun reInitView(){
        if (recommends.isNotEmpty()) {
            binding.clMovieNo1.setOnClickListener { _ ->
                ARouter.getInstance().build("/movie_fragment/Play")
                    .withString("videoId", recommends[0].video_id)
                    .navigation()
            }
            binding.tvKoubeiNo1Name.text = recommends[0].video__video
            binding.tvKoubeiNo1CollectNum.text = "${recommends[0].count}人收藏"

            // When picUrls has an entry for this image path, it is wrapped in MyGlideUrl tagged
            // "koubei_" plus the video id. Otherwise an empty string is passed, with
            // home_top_project_pic as the second argument.
            binding.ivMovieIcon1.load(
                if (!TextUtils.isEmpty(BaseApplication.picUrls.get(recommends[0].video__video_image)))
                    MyGlideUrl(BaseApplication.picUrls.get(recommends[0].video__video_image), "koubei_${recommends[0].video_id}")
                else ""
                ,com.hi.template.R.mipmap.home_top_project_pic)
        }
        if (recommends.size > 1) {
            binding.clMovieNo2.setOnClickListener { _ ->
                ARouter.getInstance().build("/movie_fragment/Play")
                    .withString("videoId", recommends[1].video_id)
                    .navigation()
            }
            binding.clMovieNo2.visibility = View.VISIBLE
            binding.tvKoubeiNo2Name.text = recommends[1].video__video
            binding.tvKoubeiNo2CollectNum.text = "${recommends[1].count}人收藏"
            binding.ivMovieIcon2.load(
                if (!TextUtils.isEmpty(BaseApplication.picUrls.get(recommends[1].video__video_image)))
                    MyGlideUrl(BaseApplication.picUrls.get(recommends[1].video__video_image), "koubei_${recommends[1].video_id}")
                else ""
                ,com.hi.template.R.mipmap.home_top_project_pic)
        }else{
            binding.clMovieNo2.visibility = View.INVISIBLE
        }
        if (recommends.size > 2) {
            binding.clMovieNo3.setOnClickListener { _ ->
                ARouter.getInstance().build("/movie_fragment/Play")
                    .withString("videoId", recommends[2].video_id)
                    .navigation()
            }
            binding.clMovieNo3.visibility = View.VISIBLE
            binding.tvKoubeiNo3Name.text = recommends[2].video__video
            binding.tvKoubeiNo3CollectNum.text = "${recommends[2].count}人收藏"
            binding.ivMovieIcon3.load(
                if (!TextUtils.isEmpty(BaseApplication.picUrls.get(recommends[2].video__video_image)))
                    MyGlideUrl(BaseApplication.picUrls.get(recommends[2].video__video_image), "koubei_${recommends[2].video_id}")
                else ""
                ,com.hi.template.R.mipmap.home_top_project_pic)
        }else{
            binding.clMovieNo3.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for data again each time the fragment resumes, in addition to the request in
        // initData.
        getData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // Asks for data again after the base class has handled the reload.
        getData()
    }

    override fun initListener() {
    }

    private fun resetSubscriptions() {
    }


}
