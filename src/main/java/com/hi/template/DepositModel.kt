/*
 * Defines a deposit product record that Android can parcel and a RecyclerView can diff; most of
 * its values are nullable strings. writeToParcel and Creator.createFromParcel are a pair that must
 * walk the fields in the same order. Each nullable Boolean, Int or Long goes as a presence int (0
 * for null, 1 otherwise) followed by its value, while non-null numbers and strings go bare.
 * diffCallback matches rows by id and compares their contents while ignoring the three mutable
 * distance fields. A field that is added, removed or reordered has to change in the constructor,
 * in both parcel methods and, if it should print, in toString.
 */
package com.hi.template

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.hi.common.base.model.AlmightyCurrencyModel

/**
 * The constructor order is the parcel order, because createFromParcel passes its reads
 * positionally. Non-null Ints and Booleans such as hasOfferLimit, lockingPeriod, type, floatType
 * and showProgressBar are written without a presence flag, since they have no null case to encode.
 * distanceBegin, distanceEnd and distance are the only var fields.
 */
data class DepositModel(
    val code: String?,
    val briefDesc: String?,
    val briefDescEn: String?,
    val briefName: String?,
    val briefNameEn: String?,
    val buyEndAt: String?,
    val buyStartAt: String?,
    val clubExclusive: Boolean?,
    val createdAt: String?,
    val currencyCode: String,
    val desc: String?,
    val descEn: String?,
    val descUrl: String?,
    val detailImg: List<String>?,
    val detailImgEn: List<String>?,
    val detailUrl: String?,
    val displayInterestRateLowerLimit: String?,
    val displayInterestRateUpperLimit: String?,
    val expireAt: String?,
    val hasOfferLimit: Boolean,
    val id: Int?,
    val interestEndAt: String?,
    val interestPeriod: String?,
    val isActivityProduct: Boolean?,
    val isBanner: Boolean?,
    val isHot: Boolean?,
    val isRecommend: Boolean?,
    val launchEndAt: String?,
    val launchStartAt: String?,
    val financialStart: String?,
    val lockingTime: String?,
    val lockingPeriod: Int,
    val minDepositAmount: String?,
    val minimumAmount: String?,
    val name: String?,
    val nameEn: String?,
    val offerAmount: String?,
    val order: Int?,
    val shortDescriptionTag: ArrayList<String>?,
    val shortDescriptionTagEn: ArrayList<String>?,
    val singleAccountLimit: String?,
    val userRemainingDeposit: String?, // 用户-剩余可存
    val singleTxLimit: String?,
    val surplusAmount: String?,
    val tenant: Long?,
    val type: Int,
    val floatType: Int, // 浮动利率类型
    val stepAmount: String?, // 步长金额
    val investCurrency: String?, // 标的币种
    val settleCurrency: String?, // 结算币种
    val boundPrice: String?, //区间币价
    val boundCurrency: String?, // 区间币种
    val boundCurrencyLabel: String?,
    val instructionBook: String?, // 币价说明（中文）
    val instructionBookEn: String?, // 币价说明（英文）
    val realCashTime: String?, // 实时提取时长
    val cashDate: String?, // 提取日期
    val updatedAt: String?,
    val maxInterestRate: String?, // 浮动利率最大值
    val minInterestRate: String?, // 浮动利率最小值
    val allRoundCurrencyCodes: List<AlmightyCurrencyModel>?, //全币种币
    val makePictureResp: MakePictureModel?,
    val first: Boolean?, // 是否第一次购买
    val showProgressBar: Int, // 是否显示进度条
    var distanceBegin: Long,
    var distanceEnd: Long,
    var distance: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositModel> = Creator()

        /**
         * Holds no state, so one shared instance can serve every adapter that lists these models.
         */
        val diffCallback: DiffUtil.ItemCallback<DepositModel> = object : DiffUtil.ItemCallback<DepositModel>() {
            override fun areItemsTheSame(oldItem: DepositModel, newItem: DepositModel): Boolean {
                // Identity rests on id alone, so two items whose id is null count as the same item
                // (null == null gives true).
                return oldItem.id == newItem.id
            }

            // For example, an old distance of 5000 and a new distance of 3000 with every other
            // field equal gives true, so DiffUtil reports no change for that row. A change to any
            // other field, such as surplusAmount, gives false.
            override fun areContentsTheSame(oldItem: DepositModel, newItem: DepositModel): Boolean {
                // This relies on the data-class equals, which covers every constructor field. The
                // distance fields are left out: the row's countdown writes them while binding.
                return oldItem == newItem.copy(
                    distanceBegin = oldItem.distanceBegin,
                    distanceEnd = oldItem.distanceEnd,
                    distance = oldItem.distance
                )
            }
        }
    }

    // Decodes in exactly the order writeToParcel encodes. A mismatch does not fail where it
    // occurs; it shifts every later read onto the wrong field.
    class Creator : Parcelable.Creator<DepositModel> {
        override fun createFromParcel(parcel: Parcel): DepositModel {
            // Each nullable Boolean reads a presence int and reads the value int only when that
            // flag is nonzero; any nonzero value becomes true. The !! on currencyCode matches the
            // non-null field and throws if a null string sits at that position. makePictureResp is
            // read through MakePictureModel's static CREATOR field, found by reflection, so that
            // class needs a public static CREATOR or getField throws.
            return DepositModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // size is the allRoundCurrencyCodes.size that writeToParcel stored. The loop
                    // reads exactly that many entries, and a stored size of 0 yields an empty
                    // list.
                    val size = parcel.readInt()
                    val list = ArrayList<AlmightyCurrencyModel?>(size)
                    var i = 0
                    while (i != size) {
                        // readParcelable reads the class name that writeParcelable stored and uses
                        // DepositModel's class loader to resolve it. An element written as null
                        // comes back as null.
                        list.add(parcel.readParcelable(DepositModel::class.java.classLoader))
                        i++
                    }
                    // The list has nullable elements because readParcelable can return null. This
                    // cast only changes the static type, so nothing checks at runtime that each
                    // element is non-null.
                    @Suppress("UNCHECKED_CAST")
                    list as List<AlmightyCurrencyModel>
                },
                if (parcel.readInt() == 0) null else (MakePictureModel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as MakePictureModel,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(), // showProgressBar
                parcel.readLong(), // distanceBegin
                parcel.readLong(), // distanceEnd
                parcel.readLong(), // distance
            )
        }

        /**
         * Parcelable.Creator requires this for arrays of parcelables; the entries start as null
         * and the caller fills them.
         */
        override fun newArray(size: Int): Array<DepositModel?> {
            return arrayOfNulls(size)
        }
    }

    // Leaves out floatType, makePictureResp, showProgressBar and the distance fields
    override fun toString(): String {
        // Lists print through their own toString, e.g. detailImg=[a, b], and null values print as
        // null. Only currencyCode is wrapped in single quotes.
        return "DepositModel(code=$code, briefDesc=$briefDesc, briefDescEn=$briefDescEn" +
            ", briefName=$briefName, briefNameEn=$briefNameEn, buyEndAt=$buyEndAt" +
            ", buyStartAt=$buyStartAt, clubExclusive=$clubExclusive, createdAt=$createdAt" +
            ", currencyCode='$currencyCode', desc=$desc, descEn=$descEn, descUrl=$descUrl" +
            ", detailImg=$detailImg, detailImgEn=$detailImgEn, detailUrl=$detailUrl" +
            ", displayInterestRateLowerLimit=$displayInterestRateLowerLimit" +
            ", displayInterestRateUpperLimit=$displayInterestRateUpperLimit, expireAt=$expireAt" +
            ", hasOfferLimit=$hasOfferLimit, id=$id, interestEndAt=$interestEndAt" +
            ", interestPeriod=$interestPeriod, isActivityProduct=$isActivityProduct, isBanner=" +
            "$isBanner, isHot=$isHot, isRecommend=$isRecommend, launchEndAt=$launchEndAt" +
            ", launchStartAt=$launchStartAt, financialStart=$financialStart, lockingTime=" +
            "$lockingTime, lockingPeriod=$lockingPeriod, minDepositAmount=$minDepositAmount" +
            ", minimumAmount=$minimumAmount, name=$name, nameEn=$nameEn, offerAmount=" +
            "$offerAmount, order=$order, shortDescriptionTag=$shortDescriptionTag" +
            ", shortDescriptionTagEn=$shortDescriptionTagEn, singleAccountLimit=$singleAccountLimit" +
            ", userRemainingDeposit=$userRemainingDeposit, singleTxLimit=$singleTxLimit" +
            ", surplusAmount=$surplusAmount, tenant=$tenant, type=$type, stepAmount=" +
            "$stepAmount, investCurrency=$investCurrency, settleCurrency=$settleCurrency" +
            ", boundPrice=$boundPrice, boundCurrency=$boundCurrency, boundCurrencyLabel=" +
            "$boundCurrencyLabel, instructionBook=$instructionBook, instructionBookEn=" +
            "$instructionBookEn, realCashTime=$realCashTime, cashDate=$cashDate, updatedAt=" +
            "$updatedAt, maxInterestRate=$maxInterestRate, minInterestRate=$minInterestRate" +
            ", allRoundCurrencyCodes=$allRoundCurrencyCodes, first=$first)"
    }

    // 0 reports that this object's flattened form holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // flags is passed on only to the allRoundCurrencyCodes elements and to makePictureResp.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(briefDesc)
        parcel.writeString(briefDescEn)
        parcel.writeString(briefName)
        parcel.writeString(briefNameEn)
        parcel.writeString(buyEndAt)
        parcel.writeString(buyStartAt)
        // This is the nullable Boolean scheme used throughout: 0 for null, or 1 followed by 1 or 0
        // for true or false. For example, clubExclusive=false writes 1,0 and clubExclusive=null
        // writes just 0.
        if (clubExclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (clubExclusive) 1 else 0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(currencyCode)
        parcel.writeString(desc)
        parcel.writeString(descEn)
        parcel.writeString(descUrl)
        // writeStringList writes -1 for a null list, which createStringArrayList turns back into
        // null, so a null list and an empty list stay distinct across the round trip.
        parcel.writeStringList(detailImg)
        parcel.writeStringList(detailImgEn)
        parcel.writeString(detailUrl)
        parcel.writeString(displayInterestRateLowerLimit)
        parcel.writeString(displayInterestRateUpperLimit)
        parcel.writeString(expireAt)
        parcel.writeInt(if (hasOfferLimit) 1 else 0)
        // Nullable Ints use the same presence flag: id=7 writes 1,7 and id=null writes 0, and the
        // reader reads the flag before the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(interestEndAt)
        parcel.writeString(interestPeriod)
        if (isActivityProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActivityProduct) 1 else 0)
        }
        if (isBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBanner) 1 else 0)
        }
        if (isHot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHot) 1 else 0)
        }
        if (isRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecommend) 1 else 0)
        }
        parcel.writeString(launchEndAt)
        parcel.writeString(launchStartAt)
        parcel.writeString(financialStart)
        parcel.writeString(lockingTime)
        parcel.writeInt(lockingPeriod)
        parcel.writeString(minDepositAmount)
        parcel.writeString(minimumAmount)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(offerAmount)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeStringList(shortDescriptionTag)
        parcel.writeStringList(shortDescriptionTagEn)
        parcel.writeString(singleAccountLimit)
        parcel.writeString(userRemainingDeposit)
        parcel.writeString(singleTxLimit)
        parcel.writeString(surplusAmount)
        // tenant's flag is an int but its value is a long, which matches the readLong on the read
        // side.
        if (tenant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tenant)
        }
        // type and floatType are both bare ints, so swapping them here or in createFromParcel
        // would go undetected and exchange their values.
        parcel.writeInt(type)
        parcel.writeInt(floatType)
        parcel.writeString(stepAmount)
        parcel.writeString(investCurrency)
        parcel.writeString(settleCurrency)
        parcel.writeString(boundPrice)
        parcel.writeString(boundCurrency)
        parcel.writeString(boundCurrencyLabel)
        parcel.writeString(instructionBook)
        parcel.writeString(instructionBookEn)
        parcel.writeString(realCashTime)
        parcel.writeString(cashDate)
        parcel.writeString(updatedAt)
        parcel.writeString(maxInterestRate)
        parcel.writeString(minInterestRate)
        // The size goes before the items so the reader knows how many writeParcelable entries
        // follow; an empty list writes 1,0.
        if (allRoundCurrencyCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allRoundCurrencyCodes.size)
            for (item in allRoundCurrencyCodes) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (makePictureResp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // makePictureResp writes its own fields without a class name, unlike writeParcelable,
            // so the read side has to name MakePictureModel explicitly.
            makePictureResp.writeToParcel(parcel, flags)
        }
        // first is the last nullable Boolean and uses the same 0 or 1-then-value scheme.
        if (first == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (first) 1 else 0)
        }
        // These four non-null values close the parcel. The reader takes them as one readInt and
        // then three readLong calls, in exactly this order.
        parcel.writeInt(showProgressBar)
        parcel.writeLong(distanceBegin)
        parcel.writeLong(distanceEnd)
        parcel.writeLong(distance)
    }
}
