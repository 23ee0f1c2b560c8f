package com.hi.common.base.eventbus

/**
 * 事件中心帮助类
 */
object EventCode {

    /**
     * Codes are plain Ints told apart by value, so each must stay unique. A new event takes the
     * next unused number, 23. Reusing a number would make two events indistinguishable.
     */
    val LOGIN_SUCCESS = 0   // 登录成功

    val MAIN_SWITCH = 1     // 首页Tab

    val ASSET_SWITCH = 2        // 资产Tab

    val FINANCE_SWITCH = 3      // 理财Tab

    val BORROW_RISK_SWITCH = 4  // 借贷风险Tab

    val ASSET_REFRESH = 5       // 刷新资产列表

    val ASSET_REFRESH_SUCCESS = 6 // 刷新资产列表成功

    val SEND_SMS_SUCCESS = 7      // 发送短信成功

    val HIDE_ASSET = 8             // 隐藏资产

    val ENV_SELECT = 9            // 切换环境

    val IS_MIGRATING = 10        // 资金迁移中

    val DOWNLOAD_PROGRESS = 11    // 更新下载进度

    val WS_OPENED = 12            // WebSocket连接成功

    val BANNER_DETAIL_TRANSITION = 13   // 点击banner后动画

    val GRADIENT_ORDER_NUM = 14   // 阶梯活期订单数字

    val BALANCE_RECORD_FILTER = 15  // 交易记录类型筛选

    val FINANCING_ORDER_NUM = 16    // 定期理财订单数字

    val FUND_ORDER_NUM = 17 // 货币基金订单数字

    val ASSET_CARD_REFRESH = 18 // 刷新资产卡片

    val SAVE_TRANSFER_ADDRESS = 19 //保存常用地址

    val CHANGMOVIE = 20 //视频资源更改

    val PLAYMOVIE = 21 //视频播放

    val ERRORPLAYMOVIE = 22 //视频播放失败



}
