/*
 * Shows the account manager's name and avatar and offers two bottom popups: one lists the
 * manager's contact entries and copies the chosen one, and the other offers to dial the manager's
 * number. Every value is read from the manager info on the global user instance each time a button
 * is tapped and on each resume, so the fragment keeps no copy of its own.
 */
package com.hi.borrow.fragment

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.hi.borrow.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.SystemOperationPopupWindow
import com.hi.common.base.extension.load
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.ContactInfoModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import de.hdodenhof.circleimageview.CircleImageView

class BorrowProductFragment : BaseFragment<BaseViewModel>() {

    override val viewTag = 2

    override fun getLayoutResId(): Int {
        return R.layout.borrow_fragment_product
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // A new popup is built on each tap from the current contact list. The picked index is then
        // looked up again in the list on the global user, so the copied value is whatever entry
        // sits at that index when the user picks it.
        view!!.findViewById<ImageView>(R.id.ivWeChat).setOnClickListener {
            SystemOperationPopupWindow(
                activity,
                GlobalInstance.instance.user?.managerInfo?.contactWayList
            ).apply {
                // Copies the selected contact entry of the manager
                setSystemOperationListener { index ->
                    SystemUtil.copyText(GlobalInstance.instance.user?.managerInfo?.contactWayList?.get(index)?.contactNo)
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
                }
            }.showAtLocation(
                activity?.window?.decorView,
                Gravity.BOTTOM,
                0,
                0
            )
        }
        view!!.findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
            // The number goes into a single ContactInfoModel so the shared popup can show it. The
            // string is a plus sign, the country code, a space and the mobile; for example, code
            // 63 and mobile 9171234567 give "+63 9171234567". The dial listener builds the same
            // string again.
            SystemOperationPopupWindow(activity, arrayListOf(ContactInfoModel(
                typeContent = UIUtils.getString(R.string.action_dial_des),
                contactNo = "+" + GlobalInstance.instance.user?.managerInfo?.countryCode + " " + GlobalInstance.instance.user?.managerInfo?.mobile
            )), true).apply {
                // Dials the manager's phone number
                setSystemOperationListener { _ ->
                    SystemUtil.call(
                        activity,
                        "+" + GlobalInstance.instance.user?.managerInfo?.countryCode + " " + GlobalInstance.instance.user?.managerInfo?.mobile
                    )
                }
            }.showAtLocation(
                activity?.window?.decorView,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume so that manager changes show after the user returns. If the
        // user or the manager info is null, the block is skipped and the views keep their earlier
        // content. The phone button's visibility follows whether a mobile number is present.
        GlobalInstance.instance.user?.managerInfo?.apply {
            view!!.findViewById<TextView>(R.id.tvName).text = username
            view!!.findViewById<CircleImageView>(R.id.ivManagerAvatar).load(realAvatar)
            view!!.findViewById<ImageView>(R.id.ivPhone).visibilityState(!mobile.isNullOrEmpty())
        }
    }
}
