package com.hi.component

/**
 * nav is set explicitly, so reordering entries leaves each value unchanged.
 */
enum class WebPage(val nav: Int) {
    // 帮助中心
    HELP_CENTER(0),

    // 关于
    BABEL_ABOUT(1),

    // 服务协议
    SERVICE_AGREEMENT(2),

    // 隐私政策
    PRIVACY_POLICY(3),
}
