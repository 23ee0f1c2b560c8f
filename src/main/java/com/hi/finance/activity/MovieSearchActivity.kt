/*
 * Lets the user search videos and shows the matches in a single-column list. Typing, tapping the
 * search button or pressing the keyboard's search key calls getData, which asks UgcDetailViewModel
 * to fetch videos. Results come back only through the mGoodsVideo LiveData watched in
 * startObserve. That observer filters the results by the current input text, hands them to
 * recommendAdapter and switches the tab row, the empty-result label and a toast. The observer
 * relies on recommendAdapter, which is assigned only in initView.
 */
package com.hi.finance.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.utils.TextUtils
import com.hi.adapter.MovieTypeNewSearchAdapter
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseActivity
import com.hi.finance.databinding.ActivitySearchMovieBinding
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.hi.ui.R
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils

class MovieSearchActivity : BaseActivity<UgcDetailViewModel>() {

    companion object {
        /**
         * The id goes in the "orderCode" extra; with a null context the Intent is built but no
         * activity is started.
         */
        fun start(context: Activity?, orderId: String?) {
            val starter = Intent(context, MovieSearchActivity::class.java)
            starter.putExtra("orderCode", orderId)
            context?.startActivity(starter)
        }
    }


    private val binding: ActivitySearchMovieBinding by ActivityViewBindingDelegate(ActivitySearchMovieBinding::class.java)

    override fun provideViewBinding() = binding


    override fun initView() {
        setTitle("影视搜索")

        recommendAdapter = MovieTypeNewSearchAdapter(recommends)
        // A staggered grid with a span count of 1 lays the results out as one vertical column.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding?.rvSearchResult?.layoutManager = layoutManager
        binding?.rvSearchResult?.adapter = recommendAdapter
        binding.rvSearchResult.addItemDecoration(
            DividerItemDecoration(
                this,
                0,
                2,
                UIUtils.getColor(this, R.color.colorWhite)
            )
        )

    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.tvSearch?.setOnClickListener {
            val content = binding?.etSearchContent?.text?.toString()
            // Blank or null input shows a prompt toast instead of searching.
            if (!TextUtils.isEmpty(content)) {
                getData()

            } else {
                showToast("请输入要搜索的内容")
            }
        }
        binding.etSearchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 0/*EditorInfo.IME_NULL*/ || actionId == 3/*EditorInfo.IME_ACTION_SEARCH*/) {
                if (event == null) {
                    return@setOnEditorActionListener false
                }
                getData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit that leaves non-empty text starts a new search, so typing "abc" fires
                // three requests; clearing the field only hides the tab row and leaves the old
                // results listed.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.llTabType.visibility = View.VISIBLE
                    getData()

                } else {
                    binding.llTabType.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun getData() {
        // No query text is passed and the callback is empty; matching against the input happens in
        // the observer.
        mViewModel?.getSearchVideo {
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.mGoodsVideo?.observe(this, Observer { it ->
            if (!it.isNullOrEmpty()) {
                // Keeps only items whose video string contains the current input,
                // case-sensitively; items with a null video are dropped. For input "ab", "xabc" is
                // kept and "AB" is not.
                val filterList = it.filter {
                    it.video?.contains(binding.etSearchContent.text) == true
                }
                if (filterList.isNotEmpty()) {
                    binding.llTabType.visibility = View.VISIBLE
                    binding?.tvEmptyResult?.visibility = View.GONE
                    recommendAdapter.setData(filterList)
                    recommendAdapter.notifyDataSetChanged()
                } else {
                    binding?.tvEmptyResult?.visibility = View.VISIBLE
                    binding.llTabType.visibility = View.GONE
                    recommendAdapter.setData(filterList)
                    recommendAdapter.notifyDataSetChanged()
                }
            } else {
                // A null or empty response leaves the empty label as it was and shows a toast
                // instead.
                binding.llTabType.visibility = View.GONE
                recommendAdapter.setData(emptyList<VideoListModel.HVideo>())
                recommendAdapter.notifyDataSetChanged()
                showToast("没有搜索到任何内容")
            }

        })
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun providerVMClass(): Class<UgcDetailViewModel> {
        return UgcDetailViewModel::class.java
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()

    }

    /**
     * Backing list given to the adapter when initView builds it.
     */
    private var recommends: MutableList<VideoListModel.HVideo> = ArrayList()
    private lateinit var recommendAdapter: MovieTypeNewSearchAdapter

}
