package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.dialog.UpdateDialog
import com.hi.common.base.extension.clickWithTrigger
import com.hi.common.base.model.BuyInfosModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.util.DateTimeUtil
import com.hi.home.databinding.MailItemBinding

/**
 * Lists gift orders. uid is the viewer and decides, per row, whether the row is shown from the
 * recipient's side or the giver's side.
 */
class MailAdapter(private val fm: FragmentManager, data:MutableList<BuyInfosModel>?,private val uid:String?): BaseAdapter<BuyInfosModel>(data) {
    private var callback: ((BuyInfosModel,Int) -> Unit)? = null
    private var cancelCallback: ((BuyInfosModel) -> Unit)? = null
    /**
     * The Int passed on is 0 when the recipient accepts and 1 when the giver confirms.
     */
    fun setConfirmSendClick(callback: (BuyInfosModel,Int) -> Unit){
        this.callback = callback
    }
    fun setCancelSendClick(callback: (BuyInfosModel) -> Unit){
        this.cancelCallback = callback
    }
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return MailItemBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: BuyInfosModel?, position: Int) {
        val data:BuyInfosModel = data?:return
        val binding = binding as MailItemBinding
        binding.tvOrderNo.text = "单号："+data.pp_order_num
        binding.tvTime.text = "时间："+DateTimeUtil.formatTime(data.date_updated.toDouble())
        binding.tvNum.text = "数量："+data.save_seashell_num
        // trade_type 0 waits on the recipient, 1 waits on the giver, 2 is finished and 3 was
        // cancelled by the recipient. Any other value leaves the status text unchanged.
        if(data.trade_type.equals("0")){
            // uid must be non-null here, because a null uid makes the !! throw.
            binding.tvConfirmBySeller.text = "* 等待" + (if(uid?.equals(data.accept_user.id)!!) "我方" else "受赠方")+"确认"
        }else if(data.trade_type.equals("1")){
            binding.tvConfirmBySeller.text = "* 等待" + (if(uid?.equals(data.accept_user.id)!!) "赠家" else "我方")+"确认"
        }else if(data.trade_type.equals("2")){
            binding.tvConfirmBySeller.text = "* 赠送完成"
            binding.tvConfirmSend.visibility = View.GONE
        }else if(data.trade_type.equals("3")){
            binding.tvConfirmBySeller.text = "* 受赠方取消赠送，赠送结束"
            binding.tvConfirmSend.visibility = View.GONE
        }


        // This repeats the same uid comparison, so a null uid throws here too.
        if (uid?.equals(data.accept_user.id)!!){//当前用户为受赠方
            // Only an order still waiting on the recipient offers both accept and decline.
            if(data.trade_type.equals("0")){
                binding.tvConfirmSend.text = "接受赠送"
                binding.tvConfirmSend.visibility = View.VISIBLE
                binding.tvCancelSend.visibility = View.VISIBLE
                binding.viewCancleBorder.visibility  =View.VISIBLE
                binding.tvConfirmSend.clickWithTrigger {
                    callback?.invoke(data,0)
                }
                binding.tvCancelSend.clickWithTrigger {
                    cancelCallback?.invoke(data)
                }
            }else {
                binding.tvConfirmSend.visibility = View.GONE
                binding.tvCancelSend.visibility = View.GONE
                binding.viewCancleBorder.visibility  =View.GONE
            }
            binding.tvBuyInfo.text = "赠家资料"
            // The listener is set again on every bind, so a recycled row never opens the dialog
            // for an earlier order. The dialog names the other party, here the giver.
            binding.tvBuyInfo.setOnClickListener {
                UpdateDialog()
                    .dialogStyle(style = BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle(title = "赠家资料")
                    .setContent(content = "用户ID： ${data.user.username}",)
                    .setRightContent("关闭")
                    .setOnRightCallback {  }
                    .show(fragmentManager = fm)
            }
        }else{
            // The giver's confirm button is set up only once the order reaches type 1.
            if(data.trade_type.equals("1")){
                binding.tvConfirmSend.text = "确认赠送"
                binding.tvConfirmSend.visibility = View.VISIBLE
                binding.tvCancelSend.visibility = View.GONE
                binding.viewCancleBorder.visibility  =View.GONE
                binding.tvConfirmSend.clickWithTrigger {
                    callback?.invoke(data,1)
                }
            }
            binding.tvBuyInfo.text = "受赠方资料"
            binding.tvBuyInfo.setOnClickListener {
                UpdateDialog()
                    .dialogStyle(style = BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle(title = "受赠方资料")
                    .setContent(content = "用户ID： ${data.accept_user.username}",)
                    .setRightContent("关闭")
                    .setOnRightCallback {  }
                    .show(fragmentManager = fm)
            }
        }


    }
}
