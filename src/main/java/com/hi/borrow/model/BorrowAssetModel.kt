/*
 * Holds a single nullable amount and supplies a DiffUtil callback so list adapters can detect
 * unchanged rows.
 */
package com.hi.borrow.model

import androidx.recyclerview.widget.DiffUtil

data class BorrowAssetModel(
    val amount: String?
) {

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<BorrowAssetModel>() {
            override fun areItemsTheSame(
                oldItem: BorrowAssetModel,
                newItem: BorrowAssetModel
            ): Boolean {
                return oldItem.amount == newItem.amount
            }

            override fun areContentsTheSame(
                oldItem: BorrowAssetModel,
                newItem: BorrowAssetModel
            ): Boolean {
                // Compares the data-class toString output, which here contains only amount, so it
                // agrees with areItemsTheSame.
                return oldItem.toString() == newItem.toString()
            }
        }

    }

}
