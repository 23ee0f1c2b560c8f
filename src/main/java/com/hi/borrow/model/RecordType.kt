package com.hi.borrow.model

/**
 * 质押和归还记录
 */
enum class RecordType {
    /**
     * Same order as RecordValue, whose recordType codes run 1 to 4.
     */
    PLEDGE_IN,//质押转入
    PLEDGE_OUT,//质押转出
    BORROW,//借币
    REPAY,//还币
}
