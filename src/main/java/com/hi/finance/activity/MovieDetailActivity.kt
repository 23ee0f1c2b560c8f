/*
 * Shows one movie's details: its summary, cover image, preview pictures and buttons to play or
 * collect it. The id comes from the launching intent, initData fetches the detail, and the view
 * model's LiveData drive the screen through the observers in startObserve. Image URLs are not
 * shown directly: each is signed and handed to getDetailNewUrls, and when picUrlIsReady fires, the
 * cover and preview adapter are redrawn from BaseApplication.picUrls. The detail observer stores
 * imgUrl and movieId, which the image observer and the collect button read later.
 */
package com.hi.finance.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.extension.load
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.http.encrypt.Base64Utils
import com.hi.adapter.MyGlideUrl
import com.hi.finance.R
import com.hi.finance.adapter.MoviePreviewAdapter
import com.hi.finance.databinding.FinanceMovieActivityDetailBinding
import com.hi.finance.viewmodel.MovieDetailViewModel

class MovieDetailActivity : BaseActivity<MovieDetailViewModel>() {
    companion object {
        /**
         * A null context does nothing; the string id is converted to an Int extra, which videoId
         * reads back.
         */
        fun start(context: Activity?, orderId: String?) {
            context?.startActivity(
                Intent(context, MovieDetailActivity::class.java).apply {
                    putExtra("videoId", orderId?.toInt())
                }
            )
        }
    }

    /**
     * Stays "0" until the detail observer sets it, so collecting before the detail arrives sends
     * "0".
     */
    private var movieId: String = "0"
    private lateinit var adapter: MoviePreviewAdapter
    /**
     * Falls back to 1 when the intent has no "videoId" extra.
     */
    private val videoId: Int by extraDelegate("videoId", 1)
    private val binding: FinanceMovieActivityDetailBinding by ActivityViewBindingDelegate(FinanceMovieActivityDetailBinding::class.java)
    override fun provideViewBinding(): FinanceMovieActivityDetailBinding = binding
    override fun providerVMClass(): Class<MovieDetailViewModel> = MovieDetailViewModel::class.java
    /**
     * Key into BaseApplication.picUrls for the cover, set by the detail observer before the
     * picUrlIsReady observer reads it.
     */
    var imgUrl: String? = ""

    override fun initView() {
        setTitle("影视详情")
        binding.rvPreviewPic.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Shows the loading state before the request, and the error callback in getData replaces it
     * with the error view; onNetReload calls getData again.
     */
    override fun initData() {
        mBaseLoadService.showLoading()
        getData()
    }

    private fun getData() {
        mViewModel?.getMovieDetail(videoId) {
            mBaseLoadService.showError()
        }
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel?.movieDetail?.observe(this) {
            mBaseLoadService.showSuccess()
            binding.apply {
                tvMovieDetailDes.text = it.video_summary
                tvMovieDesShort.text = it.video_describes
                imgUrl = it.video_image
                it.video_image?.let {
                    listOf(it).run {
                        // URL signature: md5(url + key) + "." + base64(url)
                        mViewModel?.getDetailNewUrls(
                            this,
                            map {
                                return@map StringUtils.md5Encode(
                                    it + "YOUR_URL_SIGN_KEY"
                                ) + "." + Base64Utils.encode(
                                    it.toByteArray()
                                )
                            }
                        ) {

                        }
                    }
                }
                movieId = it.id!!
                // The preview-list observer also binds this button, so whichever observer runs
                // last decides which id is played.
                binding.tvGoPlay.setOnClickListener {
                    ARouter.getInstance()
                        .build("/movie_fragment/Play")
                        .withString("videoId", movieId)
                        .navigation()
                }
            }
        }
        mViewModel?.mMoviePreviewList?.observe(this) { model ->
            mBaseLoadService.showSuccess()
            binding.apply {
                if (model.size > 0) {
                    // Only the first element of the returned list is used.
                    model.get(0).let {
                        // Parses a list-literal string, e.g. "[\"a.jpg\", \"b.jpg\"]" becomes
                        // ["a.jpg", "b.jpg"]; "[]" becomes an empty list instead of one empty
                        // entry.
                        val urlString = it.video_images_list!!
                        // 去除方括号
                        val cleanedString =
                            urlString.removeSurrounding("[", "]")
                        val list = cleanedString.takeIf { it.isNotEmpty() }?.split(
                            ", "
                        )?.map { it.removeSurrounding("\"", "\"") } ?: emptyList()
                        adapter = MoviePreviewAdapter(list)
                        mViewModel?.getDetailNewUrls(
                            list,
                            list.map {
                                return@map StringUtils.md5Encode(
                                    it + "YOUR_URL_SIGN_KEY"
                                ) + "." + Base64Utils.encode(
                                    it.toByteArray()
                                )
                            }
                        ) {

                        }
                        rvPreviewPic.adapter = adapter
                        adapter.notifyDataSetChanged()
                        binding.tvGoPlay.setOnClickListener {
                            ARouter.getInstance()
                                .build("/movie_fragment/Play")
                                .withString("videoId", model[0].video_id)
                                .navigation()
                        }
                    }
                }
            }
        }
        mViewModel?.picUrlIsReady?.observe(this) {
            binding.apply {
                // A missing or empty signed URL loads "" so the placeholder mipmap shows;
                // otherwise MyGlideUrl pairs the looked-up URL with the raw imgUrl.
                ivProjectPic.load(
                    if (TextUtils.isEmpty(
                            BaseApplication.picUrls[imgUrl]
                        )
                    ) ""
                    else MyGlideUrl(
                        BaseApplication.picUrls[imgUrl], imgUrl
                    ),
                    com.hi.template.R.mipmap.home_top_project_pic
                )
            }
            // picUrlIsReady can fire before the preview list has created the adapter, so the
            // refresh is skipped until it exists.
            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_collect).setOnClickListener {
            // context_type 3 with this_id set to the current movieId; the callbacks only show a
            // toast.
            mViewModel?.collect(mapOf<String,Any>("context_type" to 3,"this_id" to movieId),{
                ToastUtils.showToast("收藏成功")
            },{ i: Int, b: String ->
                ToastUtils.showToast("收藏失败")
            })
        }
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
    }

    override fun initListener() {

    }

    /**
     * Returns true for this screen's title bar.
     */
    override fun isLightTitle(): Boolean {
        return true
    }
}
