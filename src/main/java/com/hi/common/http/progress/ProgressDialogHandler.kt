/*
 * Handler on the constructing thread's looper that shows or dismisses one CustomProgress dialog,
 * driven by message codes. Each show variant first dismisses the dialog already held, so at most
 * one is referenced at a time. A user cancel is forwarded to the ProgressCancelListener. The
 * constructor throws if the thread has no looper.
 */
package com.hi.common.http.progress

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.hi.common.R
import com.hi.common.base.utils.UIUtils

/**
 * @packageName com.hi.common.http.progress
 * @description
 *
 * dialog dismiss处理类
 **/
class ProgressDialogHandler(
    private val context: Context,
    private val progressCancelListener: ProgressCancelListener,
    private val isCancelable:Boolean
) :Handler(Looper.myLooper()!!){

    /**
     * Values for Message.what; handleMessage ignores any other code.
     */
    companion object{
         const val SHOW_PROGRESS_DIALOG = 1
         const val DISMISS_PROGRESS_DIALOG = 2
         const val SHOW_PROGRESS_DIALOG_OPERATION = 3
         const val SHOW_SIMPLE_PROGRESS_DIALOG = 4
    }

    private var pd: CustomProgress? = null

    /**
     * 初始化显示弹窗
     * msg -> 显示的dialog提示信息
     * isSimple-> 是否显示简单弹窗
     */
    private fun initProgressDialog(msg: String = "",isSimple: Boolean = false) {
        // Stops the current dialog before making a new one, so repeated show messages do not leave
        // an earlier dialog open.
        dismissProgressDialog()
        //显示弹窗
        pd = CustomProgress(context)
        pd?.apply {
            // The trailing lambda given to show passes a cancel on to the listener.
            show(context,msg,isSimple,isCancelable){
                progressCancelListener.onCancelProgress()
            }
        }
    }


    private fun dismissProgressDialog() {
        // Does nothing when no dialog is held, so an extra dismiss message is harmless.
        pd?.apply {
            stop()
            pd = null
        }
    }


    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            SHOW_PROGRESS_DIALOG -> initProgressDialog()
            DISMISS_PROGRESS_DIALOG -> dismissProgressDialog()
            SHOW_PROGRESS_DIALOG_OPERATION->{
                val tips = UIUtils.getString(R.string.operation)
                initProgressDialog(tips)
            }
            SHOW_SIMPLE_PROGRESS_DIALOG->{
                initProgressDialog(isSimple = true)
            }
        }
    }
}
