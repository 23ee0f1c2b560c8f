/*
 * Shows a hot-search ranking. The first three entries of the view model's koubeiData go into three
 * fixed slots in the binding, and every later entry goes into a RecyclerView through
 * KouBeiAdapter. getHotSearchData is called from initData, onResume and onNetReload. The
 * koubeiData observer set up in startObserve copies each result into recommends, refills the slots
 * through reInitView, and then passes the tail of the list to the adapter. recommends is the one
 * list shared by the observer, the slot code and the adapter.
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
import com.hi.adapter.MyGlideUrl
import com.hi.home.R
import com.hi.home.databinding.MovieKoubeiFragmentBinding
import com.hi.home.viewmodel.HomeViewModel
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils

class HotSearchFragment : BaseFragment<HomeViewModel>() {
    private val binding by FragmentViewBindingDelegate<MovieKoubeiFragmentBinding>(MovieKoubeiFragmentBinding::class.java, this)
    //共推荐x条口碑
    private var recommends: MutableList<LikeVideoModel> = ArrayList()
    /**
     * Assigned in initView. The observer calls setData on it, so initView must have run before
     * koubeiData emits, or the lateinit access throws.
     */
    private lateinit var recommendAdapter: KouBeiAdapter
    companion object {
        /**
         * Puts an empty Bundle on the fragment; no arguments are read back anywhere in this class.
         */
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = HotSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun provideViewBinding(): ViewBinding = binding
    override fun initView() {
        resetSubscriptions()
        recommendAdapter = KouBeiAdapter(recommends, 1)
        // view!! throws if the fragment view does not exist yet. The same RecyclerView id is
        // looked up again for each of the three settings.
        view!!.findViewById<RecyclerView>(R.id.rv_movie_list).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_movie_list).adapter = recommendAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_movie_list).addItemDecoration(DividerItemDecoration(context, 1, 0, UIUtils.getColor(
            context, com.hi.ui.R.color.color_F5F6F9
        )))
    }

    override fun initData() {
        getData()
    }
    private fun getData(){
        // The callback is empty, so the result reaches the screen only through the koubeiData
        // observer in startObserve.
        mViewModel?.getHotSearchData { }
    }
    override fun startObserve() {
        super.startObserve()
        // The lifecycle owner passed to observe is the fragment itself.
        mViewModel?.koubeiData?.observe(this) {
            // The list is cleared and refilled in place, so the adapter and the slot code keep
            // seeing the same list object.
            recommends.clear()
            recommends.addAll(it)
            reInitView()
            // With 5 entries, the slots take indices 0 to 2 and subList(3, 5) gives the list 2
            // rows. With 3 or fewer entries, the adapter is given an empty list.
            if (recommends.size > 3) {
                // 前三条单独展示，其余交给列表
                recommendAdapter.setData(recommends.subList(3, recommends.size))
                // notifyDataSetChanged redraws every row, since the list content may have changed
                // completely.
                recommendAdapter.notifyDataSetChanged()
            } else {
                recommendAdapter.setData(ArrayList<LikeVideoModel>())
                recommendAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化view
     */
    private fun reInitView(){
        binding.run {
            // Each slot is filled only if its index exists. Slots a shorter result does not reach
            // have their text, image and click target cleared.
            if (recommends.isNotEmpty()) {
                clMovieNo1.setOnClickListener {
                    ARouter.getInstance()
                        .build("/movie_fragment/Play")
                        .withString("videoId", recommends[0].video_id)
                        .navigation()
                }
                tvKoubeiNo1Name.text = recommends[0].video__video
                tvKoubeiNo1CollectNum.text = "${recommends[0].count}人收藏"
                // The image key video__video_image is looked up in BaseApplication.picUrls. If it
                // maps to a non-empty value, that value is wrapped in MyGlideUrl together with a
                // string built from video_id. Otherwise an empty string is loaded, so
                // home_top_project_pic is shown instead.
                ivMovieIcon1.load(if (!TextUtils.isEmpty(BaseApplication.picUrls[recommends[0]?.video__video_image]))MyGlideUrl(BaseApplication.picUrls[recommends[0]?.video__video_image],"hotsearch_${recommends[0]?.video_id}") else "", com.hi.template.R.mipmap.home_top_project_pic)
            } else {
                clMovieNo1.setOnClickListener(null)
                tvKoubeiNo1Name.text = ""
                tvKoubeiNo1CollectNum.text = ""
                ivMovieIcon1.load("", com.hi.template.R.mipmap.home_top_project_pic)
            }
            // A size above 1 means index 1 exists. For example, with 2 entries slots 1 and 2 are
            // filled and slot 3 is cleared.
            if (recommends.size > 1) {
                clMovieNo2.setOnClickListener {
                    ARouter.getInstance()
                        .build("/movie_fragment/Play")
                        .withString("videoId", recommends[1].video_id)
                        .navigation()
                }
                tvKoubeiNo2Name.text = recommends[1].video__video
                tvKoubeiNo2CollectNum.text = "${recommends[1].count}人收藏"
                ivMovieIcon2.load(if (!TextUtils.isEmpty(BaseApplication.picUrls[recommends[1]?.video__video_image]))MyGlideUrl(BaseApplication.picUrls[recommends[1]?.video__video_image],"hotsearch_${recommends[1]?.video_id}") else "", com.hi.template.R.mipmap.home_top_project_pic)
            } else {
                clMovieNo2.setOnClickListener(null)
                tvKoubeiNo2Name.text = ""
                tvKoubeiNo2CollectNum.text = ""
                ivMovieIcon2.load("", com.hi.template.R.mipmap.home_top_project_pic)
            }
            if (recommends.size > 2) {
                clMovieNo3.setOnClickListener {
                    ARouter.getInstance()
                        .build("/movie_fragment/Play")
                        .withString("videoId", recommends[2].video_id)
                        .navigation()
                }
                tvKoubeiNo3Name.text = recommends[2].video__video
                tvKoubeiNo3CollectNum.text = "${recommends[2].count}人收藏"
                ivMovieIcon3.load(if (!TextUtils.isEmpty(BaseApplication.picUrls[recommends[2]?.video__video_image]))MyGlideUrl(BaseApplication.picUrls[recommends[2]?.video__video_image],"hotsearch_${recommends[2]?.video_id}") else "", com.hi.template.R.mipmap.home_top_project_pic)
            } else {
                clMovieNo3.setOnClickListener(null)
                tvKoubeiNo3Name.text = ""
                tvKoubeiNo3CollectNum.text = ""
                ivMovieIcon3.load("", com.hi.template.R.mipmap.home_top_project_pic)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Requests data each time the fragment resumes, in addition to the request made from
        // initData.
        getData()
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // After the base class handles the reload, the hot-search request is sent again.
        getData()
    }
    override fun initListener() {

    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Tells BaseFragment which view model class to use for mViewModel.
     */
    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    private fun resetSubscriptions() {
    }

}
