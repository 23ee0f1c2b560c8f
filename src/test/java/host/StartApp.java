package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): what a launcher does, under Robolectric. ServerApp starts the server
 * replacement and points the app's environment setting at it, then creates the manifest's
 * Application; this creates the launcher activity, answers the first-start consent when
 * -Dstart.consent=true (the default), opens -Dstart.route if given, and saves a PNG of each screen
 * that shows (beside -Dstart.png), printing the paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private int shot;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        save("launch");
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing() && Boolean.parseBoolean(System.getProperty("start.consent", "true"))) {
            consent.findViewById(com.hi.happy.R.id.positive).performClick();
            follow();
            save("after-consent");
        }
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            ARouter.getInstance().build(route).navigation(top());
            follow();
            save("route");
        }
    }

    private Activity top() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity a = opened.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return opened.get(opened.size() - 1).get();
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] open " + cls.getName());
        opened.add(Robolectric.buildActivity(cls, intent).setup());
        idle();
    }

    /** Opens, in order, every activity the app started, as the system would. */
    private void follow() throws Exception {
        idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(next);
        }
    }

    /** Two seconds of the app's clock, while the server's answers and images arrive on their own threads. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(200);
        }
    }

    private void save(String step) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || d.getOwnerActivity() != null && d.getOwnerActivity() != top()) continue;
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        String base = System.getProperty("start.png", "target/start.png").replaceAll("\\.png$", "");
        File out = new File(base + "-" + (++shot) + "-" + step + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] " + top().getClass().getName() + " -> " + out.getAbsolutePath());
    }
}
