/*
 * Builds a tabbed screen whose tabs come from the view model's video type list, and a side drawer
 * of labels that moves the pager to the matching tab. On creation and on each resume it reads the
 * stored login record and asks the view model for that user's info. It also requests exchange data
 * once. Observers set up in startObserve write the returned user info and exchange data back into
 * key-value storage. initTabLayout first attaches an adapter with no pages, and the videoTypeList
 * observer later replaces it once the request from initData delivers the types.
 */
package com.hi.finance.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.finance.R
import com.hi.finance.custom.LabelsView
import com.hi.finance.databinding.FragmentNewMovieBinding
import com.hi.finance.viewmodel.UgcDetailViewModel

class NewMovieFragment : BaseFragment<UgcDetailViewModel>() {
    private val binding: FragmentNewMovieBinding? by FragmentViewBindingDelegate(
        FragmentNewMovieBinding::class.java,
        this
    )

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = NewMovieFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideVMClass(): Class<UgcDetailViewModel> =
        UgcDetailViewModel::class.java

    override fun provideViewBinding(): ViewBinding? = binding

    override fun initView() {
        initTabLayout()
        // The parsed record is nullable, so getUserInfo may receive a null user_id.
        var userInfo =
            MMKVUtils.decode("user_info_new", "")
                .let {
                     GsonUtil.parseJson(
                    it as String,
                    LoginUserInfo::class.java
                )
            }
        mViewModel?.getUserInfo(userInfo?.user_id) {
        }
        mViewModel?.getExchange {
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the lookup so the user info, and with it the stored counts, is fetched again
        // each time the fragment comes back to the foreground.
        var userInfo =
            MMKVUtils.decode("user_info_new", "").let {
                GsonUtil.parseJson(
                    it as String,
                    LoginUserInfo::class.java
                )
            }
        mViewModel?.getUserInfo(userInfo?.user_id) {
        }
    }

    private fun initTabLayout(){
        // labelList is still empty here, so the pager has no pages until the type list arrives.
        var fragmnetsAdapter = TabAdapter(labelList, childFragmentManager)
        binding?.let { binding ->
            binding.viewPager.adapter = fragmnetsAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }


    }
    /**
     * Shared by the tab adapter, the label drawer and the label click handler, which maps a
     * label's text back to a tab index.
     */
    private var labelList: MutableList<String> = ArrayList()
    override fun startObserve() {
        super.startObserve()
        val binding = binding
        mViewModel?.let { viewModel ->
            viewModel.videoTypeList.observe(this) {
                // The binding was captured before observing, so this fails if the view binding was
                // null at that point.
                checkNotNull(binding)

                var fragmnetsAdapter = TabAdapter(labelList, childFragmentManager)
                // The first tab shows every type, the others one type each
                for (index in it.indices) {
                    // Item 0's own name and id are not used, and its slot becomes 全部 with id "-1".
                    // For example, types [A, B, C] give the tabs 全部, B and C.
                    if (index == 0) {
                        labelList?.add("全部")
                        fragmnetsAdapter.addFragment(
                            NewMovieTypeFragment.getInstance("-1")
                        )
                    } else {
                        labelList?.add(it[index].video_type!!)
                        fragmnetsAdapter.addFragment(
                            NewMovieTypeFragment.getInstance(it[index].id!!)
                        )
                    }
                }
                binding.viewPager.adapter = fragmnetsAdapter
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                binding?.viewPager?.adapter?.notifyDataSetChanged()
                // Keeps the fragment of every tab alive, so switching tabs does not recreate them.
                binding.viewPager.offscreenPageLimit = labelList.size
                binding.labels.setLabels(labelList)


            }
            binding?.let {
                viewModel.userInfo.observe(this) {
                    // Writes under "user_info_new2", not the "user_info_new" key read in initView
                    // and onResume, and stores the three counts under keys of their own.
                    var json = GsonUtil.toJson(it)
                    MMKVUtils.encode("user_info_new2", json)
                    MMKVUtils.encode("beike_num", it.seashell_num)
                    MMKVUtils.encode("zhenzhu_num", it.pearl_num)
                    MMKVUtils.encode("bean_num", it.bean_num)
                }
            }
            viewModel.exchanges.observe(this) {
                 var json = GsonUtil.toJson(it)
                // Caches the serialized exchange result under "exchange".
                MMKVUtils.encode("exchange", json)
            }

        }
    }

    override fun initListener() {
        binding?.rlSearch?.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Search").navigation()
        }
        binding?.llBang?.setOnClickListener {
            ARouter.getInstance().build("/home_fragment/Koubeibang").navigation();
        }
        binding?.ivShowTypes?.setOnClickListener {
            binding?.dlShowTypes?.openDrawer(Gravity.RIGHT)
        }
        // Looks the labels view up through the fragment's root view rather than the binding, so
        // view!! throws if this runs before the view exists.
        view!!.findViewById<LabelsView>(R.id.labels).setOnLabelClickListener { label, data, position ->
            binding?.dlShowTypes?.closeDrawers()
            // Tabs are matched by label text, so if two types share a name, the first matching tab
            // is chosen.
            binding?.viewPager?.currentItem=labelList.indexOf(label.text.toString())
        }

    }

    override fun initData() {
        // Starts the type request whose result feeds the videoTypeList observer registered in
        // startObserve.
        mViewModel?.getVideoType {
        }

    }




}
