/*
 * Holds route path strings for fragment destinations, one object per module, each joining a
 * private group prefix with a page name. There are no navigation helpers here, only constants. The
 * prefixes end in _fragment, so a page name also used by an activity route still gives a distinct
 * path.
 */
package com.hi.component.router

/**
 * @description 所有的路由跳转目的地的Fragment
 */
class RouterFragmentPath {

    /**
     * 首页
     */
    object Home {
        private const val HOME = "/home_fragment"

        const val PAGER_HOME = "$HOME/Home"
        const val PAGER_WABEIKE = "$HOME/WaBeiKe"
        const val PAGER_HAIZHICHENG = "$HOME/Haizhicheng"
        const val PAGER_BUY_HAIDOU = "$HOME/BuyHaiDou"


        /**
         * The trailing comments label each page. Constant names mix casing (PAGER_NUM_Collect,
         * PAGER_NUM_QianDao), so references must match them exactly.
         */
        const val PAGER_NUM_SEND = "$HOME/Send"             //寄数
        const val PAGER_NUM_Collect = "$HOME/Collect"       //收号
        const val PAGER_NUM_ART = "$HOME/Art"               //ART
        const val PAGER_NUM_WORLD = "$HOME/NumWorld"        //数字世界
        const val PAGER_NUM_QianDao = "$HOME/QianDao"       //签到

        const val PAGER_KOUBEIBANG = "$HOME/Koubeibang"
        const val PAGER_KOUBEIBANG_FRAGMENT = "$HOME/KoubeibangFragment"
        const val PAGER_PAIGHANGBANG = "$HOME/Paihangbang"

        const val PAGER_GONGGAO_MSG = "$HOME/GonggaoMsg"
    }

    /**
     * 影视模块
     */
    object Movie {
        private const val MOVIE = "/movie_fragment"
        const val PAGE_MOVIE_TYPE = "$MOVIE/MovieType"
        /**
         * Movie, ShouYi, JingXuan and Project all use the page name Home, and only their prefixes
         * keep the paths apart, so no two objects may share a prefix.
         */
        const val PAGER_MOVIE = "$MOVIE/Home"
        const val PAGE_MOVIE_SEARCH = "$MOVIE/Search"
        const val PAGER_MOVIE_DETAIL = "$MOVIE/Detail"
        const val PAGER_MOVIE_PLAY = "$MOVIE/Play"
    }

    /**
     * 理财
     */
    object Finance {
        /**
         * /finance_fragment differs from the activity group /finance, so this module's fragment
         * and activity routes sit in separate groups.
         */
        private const val FINANCE = "/finance_fragment"
        const val PAGER_FINANCE = "$FINANCE/Finance"
    }

    /**
     * 三重
     */
    object Triple {
        private const val TRIPLE = "/triple_fragment"

        const val PAGER_TRIPLE_RECORD = "$TRIPLE/TripleRecord"
        const val PAGER_TRIPLE_SWITCH = "$TRIPLE/TripleSwitch"
        const val PAGER_TRIPLEQ_RECORD = "$TRIPLE/TripleQRecord"
    }

    /**
     * 资产模块
     */
    object Asset {
        private const val ASSET = "/asset_fragment"

        const val PAGER_ASSET = "$ASSET/Asset"
    }

    /**
     * 余额生钱
     */
    object Balance {
        private const val BALANCE = "/balance_fragment"

        const val PAGER_BALANCE = "$BALANCE/Balance"
        /**
         * Has the same page name as RouterActivityPath.Balance.PAGER_BALANCE_RECORD but a
         * different group, so the two are separate routes.
         */
        const val PAGER_BALANCE_RECORD = "$BALANCE/BalanceRecord"
    }

    /**
     * 空气币
     */
    object Borrow {
        private const val BORROW = "/borrow_fragment"

        const val PAGER_BORROW_PRODUCT = "$BORROW/BorrowProduct"
        const val PAGER_BORROW_ASSET = "$BORROW/BorrowAsset"
    }

    /**
     * 收益模块
     */
    object ShouYi {
        private const val SHOUYI = "/shouyi_fragment"

        const val PAGER_SHOUYI = "$SHOUYI/Home"
        const val PAGER_SHOUYI_ZHITUI = "$SHOUYI/ZhiTui"
        const val PAGER_ERWEIMA = "$SHOUYI/Erweima"
    }

    /**
     * 精选
     */
    object JingXuan {
        private const val JINGXUAN = "/jingxuan_fragment"

        const val PAGER_JINGXUAN = "$JINGXUAN/Home"
    }

    /**
     * 活期宝模块
     */
    object Deposit {
        private const val DEPOSIT = "/deposit_fragment"

        const val PAGER_DEPOSIT_PRODUCT = "$DEPOSIT/DepositProduct"
        const val PAGER_DEPOSIT_ASSET = "$DEPOSIT/DepositAsset"
    }

    /**
     * 每个项目的首页是可变的， 需要在原业务模块中定制
     */
    object Project {
        private const val PROJECT = "/project_fragment"

        const val PAGER_PROJECT_HOME = "$PROJECT/Home"
    }

    /**
     * These are the fragment routes referenced by the doc of RouterActivityPath.Financing; their
     * group /financing_fragment is separate from the activity group /financing.
     */
    object Financing {
        private const val FINANCING = "/financing_fragment"

        const val PAGER_FINANCING_PRODUCT = "$FINANCING/FinancingProduct"
        const val PAGER_FINANCING_ASSET = "$FINANCING/FinancingAsset"
    }

    /**
     * 我的
     */
    object Mine {
        private const val MINE = "/mine_fragment"

        const val PAGER_MINE = "$MINE/Mine"
        const val PAGER_MINE_COLLECT = "$MINE/MineCollect"
    }

}
