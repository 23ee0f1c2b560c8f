package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.balance.databinding.BalanceItemTransferInAddressBinding
import com.hi.balance.util.QRCodeUtil
import com.hi.common.base.page.BaseAdapter
import com.hi.common.http.encrypt.ChangeCharset
import com.hi.common.http.encrypt.RSAUtils

/**
 * One page per deposit address: the address as the copy button copies it (decrypted with the
 * public key) and its QR code.
 */
class TransferInAddressAdapter(data: List<String>?) : BaseAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return BalanceItemTransferInAddressBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: String?, position: Int) {
        with(binding as BalanceItemTransferInAddressBinding) {
            val address = ChangeCharset.toGBK(RSAUtils.decryptByPublicKey(root.context, data)) ?: "--"
            tvAddress.text = address
            ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(address, 480, 480))
        }
    }
}
