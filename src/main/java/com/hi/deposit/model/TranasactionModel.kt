/*
 * Holds one transaction record, with every field a nullable string except the integer txType, and
 * supplies a DiffUtil callback so a list adapter can work out minimal updates when a new list
 * replaces the old one.
 */
package com.hi.deposit.model

import androidx.recyclerview.widget.DiffUtil

data class TranasactionModel(
    val accountCode: String?,
    val accountCurrentDepositCode: String?,
    val accountFinancialProductCode: String?,
    val amount: String?,
    val code: String?,
    val createdAt: String?,
    val currencyCode: String?,
    val financialProductType: String?,
    val id: String?,
    val insuranceAmount: String?,
    val name: String?,
    val nameEn: String?,
    val productCode: String?,
    val serialNum: String?,
    val symbol: String?,
    val tenant: String?,
    val transactionAt: String?,
    val txType: Int,
    val updatedAt: String?
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<TranasactionModel>() {
            override fun areItemsTheSame(oldItem: TranasactionModel, newItem: TranasactionModel): Boolean {
               // Identity rests on id alone, so two items whose ids are both null count as the
               // same item.
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TranasactionModel, newItem: TranasactionModel): Boolean {
                // Uses the data class's generated equals over all nineteen constructor properties,
                // so any changed field, such as amount, triggers a rebind.
                return oldItem == newItem
            }

        }
    }
}
