package host;

import com.hi.common.BaseApplication;
import com.hi.common.base.utils.MMKVUtils;
import com.hi.common.http.ws.stomp.Stomp;
import com.hi.common.http.ws.stomp.WsManager;
import com.hi.happy.MyApplication;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import stubserver.StubServer;

/**
 * The host's part of a start: the server replacement runs (started once per JVM on a free port,
 * its state reset to the seed for each start, since the app keeps its base URL for the life of the
 * process), the app's environment setting (env_address, env_html) is pointed at it, then the
 * manifest's Application runs as a launcher would create it. Tests that talk to the server use it
 * with {@code @Config(application = ServerApp.class)}.
 */
public class ServerApp extends MyApplication {

    private static StubServer server;

    public static StubServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        if (server == null) {
            server = StubServer.start(0);
        } else {
            server.reset();
        }
        MMKV.initialize(this);
        MMKVUtils.INSTANCE.encode("env_address", server.baseUrl());
        MMKVUtils.INSTANCE.encode("env_html", server.htmlUrl());
        resetProcessState();
        super.onCreate();
        // The price feed: the app's STOMP client names a fixed host, so it is pointed here too.
        WsManager.getInstance().setStompClient(Stomp.over(Stomp.ConnectionProvider.OKHTTP, server.wsUrl()));
    }

    /**
     * Robolectric keeps static state between the tests of one JVM, where a device starts each
     * process fresh: EventBus's default instance, which the app installs once per process, the
     * signed media links, and the playing video.
     */
    private static void resetProcessState() {
        try {
            java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseApplication.urls.clear();
        BaseApplication.picUrls.clear();
        GSYVideoManager.releaseAllVideos();
    }
}
