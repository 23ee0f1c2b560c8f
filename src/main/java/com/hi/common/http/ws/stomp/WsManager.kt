/*
 * Keeps one STOMP client over OkHttp per process and drives its connection. connect sets 5-second
 * heartbeats, replaces the disposable set, subscribes to lifecycle events on the main thread, then
 * opens the connection. An ERROR event drops the subscriptions, disconnects and posts a delayed
 * retry of connect on the main looper, so failures loop back into connect. Each cycle's lifecycle
 * subscription lives in compositeDisposable, so the next cycle disposes the old one first.
 */
package com.hi.common.http.ws.stomp

import android.os.Handler
import android.os.Looper

import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.utils.LogUtils
import com.hi.common.http.ws.stomp.dto.LifecycleEvent
import com.hi.common.http.ws.stomp.dto.StompHeader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WsManager private constructor() {

    var stompClient: StompClient =
        Stomp.over(Stomp.ConnectionProvider.OKHTTP, "wss://api.example/financial/club/websocket")

    private val mainHandler = Handler(Looper.getMainLooper())

    private var compositeDisposable: CompositeDisposable? = null

    private object Holder {
        val INSTANCE = WsManager()
    }

    companion object {
        @JvmStatic
        val instance: WsManager by lazy { Holder.INSTANCE }
    }

    fun connect() {
        val headerList = arrayListOf<StompHeader>()
        stompClient.withClientHeartbeat(5000).withServerHeartbeat(5000)

        // Must run before subscribing: on the first call compositeDisposable is still null, so the
        // add below would be silently skipped.
        resetSubscriptions()

        val dispLifecycle = stompClient.lifecycle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { lifecycleEvent ->
                when (lifecycleEvent.type) {
                    LifecycleEvent.Type.OPENED -> {
                        EventBusUtil.sendEvent(Event(EventCode.WS_OPENED, true))
                    }
                    LifecycleEvent.Type.ERROR -> {
                        LogUtils.i("Stomp connection error")
                        // Disposing here ends this lifecycle subscription, so the retried connect
                        // starts with exactly one new one.
                        resetSubscriptions()
                        disConnect()
                        // Retry the connection after 5 seconds
                        mainHandler.postDelayed(reConnectRunnable, 5000)
                    }
                    LifecycleEvent.Type.CLOSED -> {
                        LogUtils.i("Stomp connection closed")
                    }
                    LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {
                        LogUtils.i("Stomp failed server heartbeat")
                    }
                }
            }

        compositeDisposable?.add(dispLifecycle)

        stompClient.connect(headerList)

    }

    fun disConnect() {
        try {
            stompClient.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetSubscriptions() {
        // Disposing the old set cancels earlier lifecycle subscriptions; a disposed set cannot
        // take new additions, hence the fresh instance.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
    }

    private val reConnectRunnable = Runnable {
        connect()
    }

}
