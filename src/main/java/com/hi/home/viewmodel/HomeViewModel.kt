/*
 * Supports the home screen by sending requests through HomeRepository, and through
 * CommonRepository for the ad check, each inside launch. Results go either to MutableLiveData
 * fields that observers read or to success and error callbacks from the caller. Most fetch methods
 * follow one path: call the repository, check results, pass the response to resolveResponse and
 * set a LiveData value in its success lambda, otherwise call error. getKoubeiData and
 * getHotSearchData both write koubeiData, so observers see whichever of those responses arrives
 * last.
 */
package com.hi.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.common.base.common.CommonRepository
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.BannerModel
import com.hi.common.base.model.BuyInfosModel
import com.hi.common.base.model.EmployeeModel
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.LikeVideoModel
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.model.WabeikeModel
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.support.ResponseStatus
import com.hi.home.model.FinanceListModel
import com.hi.home.model.GongGaoModel
import com.hi.home.model.HaizhichengModel
import com.hi.home.model.NumArtModel2
import com.hi.home.model.SignInfoModel
import com.hi.home.repository.HomeRepository
import com.hi.template.CreditDetailModel

class HomeViewModel : BaseViewModel() {
    /**
     * Created on first access, so building the view model does not create a repository.
     */
    internal val repository: HomeRepository by lazy { HomeRepository() }

    //获取指定电影列表中的优质课程
    fun getGoodVideo(error: () -> Unit) {
        launch {
            repository.getGoodVideo().apply {
                // An empty list counts the same as null here: error runs, resolveResponse is never
                // reached, and videos keeps its previous value.
                if (!results.isNullOrEmpty()) {
                    resolveResponse(this, {
                        videos.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    //获取考试的次数
    fun getArtNum(error: () -> Unit) {
        launch {
            repository.getArtNum().apply {
                // Same empty-or-null rule as getGoodVideo, so a response with an empty list calls
                // error and leaves nums unchanged.
                if (!results.isNullOrEmpty()) {
                    resolveResponse(this, {
                        nums.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    //获取输出兑
    fun getExchange(error: () -> Unit) {
        launch {
            repository.getExchange().apply {
                if (!results.isNullOrEmpty()) {
                    resolveResponse(this, {
                        exchanges.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    fun getUserInfo(id: String?, error: () -> Unit) {
        launch {
            // id!! throws before any request is sent when id is null, so callers must pass a
            // non-null id.
            repository.getUserInfo(id!!).apply {
                // Only null counts as missing here, since results is a single user object rather
                // than a list.
                if (results != null) {
                    resolveResponse(this, {
                        userInfo.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    fun getGongGao() {
        launch {
            repository.getGongGao().apply {
                // There is no error callback, so a null results is dropped and gongGaoInfos keeps
                // its old value.
                if (results != null) {
                    resolveResponse(this, {
                        gongGaoInfos.value = results
                    })
                }
            }
        }
    }

    //优质课程中用户自身电影列表
    fun getCollectMovieList() {
        launch {
            // Every call asks for context_type "3" and builds a new read-only map.
            val map = mapOf("context_type" to "3")
            repository.getCollectMovies(map).apply {
                if (results != null) {
                    resolveResponse(this, {
                        collectMovies.value = results
                    })
                }
            }
        }
    }

    var point2pointResult = MutableLiveData<Boolean>()//完成初始化0 点对点电影结果1
    fun pointToPoint(params: Map<String, Any>, success: () -> Unit, error: (errorcodr: Int, message: String?) -> Unit) {
        // The first lambda handles the server reply and the second receives a thrown failure.
        // Server failures reach error with the response's code and msg.
        launch({
            repository.pointToPoint(params).apply {
                resolveResponse(
                    this,
                    {
                        success()
                    },
                    {
                        error(code, msg)
                    }
                )
            }
        }, {
            // Any thrown failure is reported as code -1 with the exception message, which may be
            // null because error accepts String?.
            error(-1, it.message)
        })
    }

    /**
     * Same shape as pointToPoint, but params go to addBeanOrder.
     */
    fun addBeanOrder(params: Map<String, Any>, success: () -> Unit, error: (errorcodr: Int, message: String?) -> Unit) {
        launch({
            repository.addBeanOrder(params).apply {
                resolveResponse(
                    this,
                    {
                        success()
                    },
                    {
                        error(code, msg)
                    }
                )
            }
        }, {
            error(-1, it.message)
        })
    }

    fun updatePointToPoint(
        params: Map<String, Any>,
        success: () -> Unit,
        error: (errorcodr: Int, message: String?) -> Unit
    ) {
        // Same shape as pointToPoint, but params go to updatePoint.
        launch({
            repository.updatePoint(params).apply {
                resolveResponse(
                    this,
                    {//成功
                        success()
                    },
                    {//失败
                        error(code, msg)
                    }
                )
            }
        }, {
            error(-1, it.message)
        })
    }

    fun checkout(success: () -> Unit, error: (errorcodr: Int, message: String) -> Unit) {
        launch({
            // Sends the usersign request with no parameters.
            repository.usersign().apply {
                resolveResponse(
                    this,
                    {
                        success()
                    },
                    {
                        error(code, msg)
                    }
                )
            }
        }, {
            // orEmpty is needed because this error lambda takes a non-null String, so a failure
            // without a message is passed as an empty string.
            error(-1, it.message.orEmpty())
        })
    }

    /**
     * Created lazily and used only by isAdSuccess.
     */
    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    fun isAdSuccess(params: Map<String, Any>, success: (Boolean) -> Unit, error: () -> Unit) {
        launch({
            commonRepository.isAdSuccess(params).apply {
                resolveResponse(this, {
                    // Only code 1000 in resolveResponse's success branch gives true. For example,
                    // a reply that lands in the success branch with code 1001 gives
                    // success(false), while one routed to the failure branch calls error instead.
                    if (code == 1000) {
                        success(true)
                    } else {
                        success(false)
                    }
                }, {
                    error()
                })
            }
        }, {
            error()
        })
    }

    var picUrlIsReady = MutableLiveData<Boolean>()//当完成所有图片id加载，才显示页面

    var financeProducts = MutableLiveData<FinanceListModel>()

    //用户影票详情
    var creditDetail = MutableLiveData<CreditDetailModel>()

    //点映服务人员
    var supportStaff = MutableLiveData<EmployeeModel>()

    fun getSignInfo(error: () -> Unit) {
        launch {
            repository.getSignInfo().apply {
                // A null results calls error without reaching resolveResponse; otherwise signInfo
                // is set in the success lambda.
                if (results != null) {
                    resolveResponse(this, {
                        signInfo.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    fun getBuyInfo(error: () -> Unit) {
        launch {
            repository.getBuyInfo().apply {
                // Same null rule as getSignInfo, with the list going to buyInfos.
                if (results != null) {
                    resolveResponse(this, {
                        buyInfos.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    //剧本
    fun getKoubeiData(error: () -> Unit) {
        launch {
            repository.getKoubeiData().apply {
                // Writes koubeiData, the same field getHotSearchData writes.
                if (results != null) {
                    resolveResponse(this, {
                        koubeiData.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    //投放备刻
    fun toufangBeiKe(inputNum: Int, city_grade_num: Int, success: () -> Unit, error: (Int, String) -> Unit) {
        launch {
            // inputNum is sent under the key input_time and city_grade_num under a key of the same
            // name. error is not passed to launch, so only a response sent to resolveResponse's
            // failure branch calls it.
            repository.toufangBeiKe(hashMapOf("input_time" to inputNum, "city_grade_num" to city_grade_num)).apply {
                resolveResponse(this, {
                    success()
                }, {
                    error(code, msg)
                })
            }
        }
    }

    //收取珍珠
    fun shouQuZhenZhu(success: () -> Unit, error: (Int, String) -> Unit) {
        launch {
            repository.shouQuZhenZhu().apply {
                // When results is null, error still receives the response's code and msg without
                // going through resolveResponse.
                if (results != null) {
                    resolveResponse(this, {
                        success()
                    }, {
                        error(code, msg)
                    })
                } else {
                    error(code, msg)
                }
            }
        }
    }

    fun huiShouBeiKe(success: () -> Unit, error: (Int, String) -> Unit) {
        launch {
            repository.huiShouBeiKe().apply {
                // Same null rule as shouQuZhenZhu, applied to the huiShouBeiKe response.
                if (results != null) {
                    resolveResponse(this, {
                        success()
                    }, {
                        error(code, msg)
                    })
                } else {
                    error(code, msg)
                }
            }
        }
    }


    var koubeiData = MutableLiveData<List<LikeVideoModel>>()

    var haizhichengData = MutableLiveData<HaizhichengModel>()

    //获取热搜的剧本数据
    fun getHotSearchData(error: () -> Unit) {
        launch {
            repository.getHotSearchData().apply {
                if (results != null) {
                    resolveResponse(this, {
                        // Replaces whatever list getKoubeiData last put in koubeiData.
                        koubeiData.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    fun getHaizhichengData(num: Int, error: () -> Unit) {
        launch {
            // num is sent under the key grade_num, and a non-null result replaces haizhichengData.
            repository.getHaizhichengData(hashMapOf("grade_num" to num)).apply {
                if (results != null) {
                    resolveResponse(this, {
                        haizhichengData.value = results
                    })
                } else {
                    error()
                }
            }
        }
    }

    var videos = MutableLiveData<List<VideoListModel.HVideo>>()//tab 1的作品
    var exchanges = MutableLiveData<List<com.hi.common.base.model.Exchange>>()
    var signInfo = MutableLiveData<List<SignInfoModel>>()//用户影票信息
    var userInfo = MutableLiveData<UserInfoModel>()//用户个人信息
    var gongGaoInfos = MutableLiveData<List<GongGaoModel>>()//公告消息
    var collectMovies = MutableLiveData<List<com.hi.common.base.model.VideoListModel>>()//优质课程 用户推荐的电影列表
    var buyInfos = MutableLiveData<List<BuyInfosModel>>()//建组吧购买信息
    var banners = MutableLiveData<List<BannerModel>>()//banner
    var nums = MutableLiveData<List<NumArtModel2>>()//考试的次数


    fun getBanners(error: () -> Unit) {
        try {
            launch {
                repository.getBanners().apply {
                    // An empty or null list calls error. Otherwise the list goes to mBanner, not
                    // banners.
                    if (!results.isNullOrEmpty()) {
                        resolveResponse(this, {
                            mBanner.value = results
                        })
                    } else {
                        error()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //调用接口，获取真正的图片
    fun getNewUrls(originUrls: List<VideoListModel>, urls: List<String>, error: () -> Unit) {
        launch({
            // toMutableList gives loadNewUrls new mutable lists, so changes made there leave the
            // caller's lists untouched. Note that urls comes first, which is the reverse of this
            // method's parameter order. The same error lambda also runs when launch reports a
            // thrown failure.
            loadNewUrls(urls.toMutableList(), originUrls.toMutableList(), error)
        }, {
            error()
        })
    }

    fun getKoubeiNewUrls(originUrls: List<LikeVideoModel>, urls: List<String>, error: () -> Unit) {
        launch({
            // Same argument order and copying as getNewUrls, but for LikeVideoModel items and
            // loadKoubeiNewUrls.
            loadKoubeiNewUrls(urls.toMutableList(), originUrls.toMutableList(), error)
        }, {
            error()
        })
    }

    //小巷云安进度框
    var wabeikes = MutableLiveData<List<WabeikeModel>>()

    var mBanner = MutableLiveData<List<BannerList>>()

    //初始化带潜数据
    fun getDivingInfo(error: () -> Unit) {
        launch({
            // The request body is always an empty map.
            val map = HashMap<String, Any>()
            repository.getDiviingInfo(map).apply {
                // The code is compared with ResponseStatus.SUCCESS.code directly instead of going
                // through resolveResponse. results is then assigned to wabeikes without a null
                // check.
                if (code == ResponseStatus.SUCCESS.code) {
                    wabeikes.value = results
                } else {
                    error()
                }
            }
        }, {
            error()
        })
    }

    //用户潜水
    fun goToDiving(level: Int, success: () -> Unit, error: () -> Unit) {
        launch({
            // level is sent under the key level. Success is decided by the same direct code
            // comparison as getDivingInfo, and a thrown failure also calls error.
            repository.goDiving(hashMapOf<String, Any>("level" to level)).apply {
                if (code == ResponseStatus.SUCCESS.code) {
                    success()
                } else {
                    error()
                }
            }
        }, {
            error()
        })
    }
}
