/*
 * Stand-in for Android-skin-support's manager (skin.support, not served). The app ships no skin
 * resources, so a skin here is the name (and loader strategy) that is current: loadSkin makes it
 * current and keeps it in SkinPreference, loadSkin() at start takes up the saved one again, and
 * restoreDefaultTheme goes back to no skin. Views are inflated as usual.
 */
package skin.support;

import android.app.Application;

import skin.support.app.SkinLayoutInflater;
import skin.support.utils.SkinPreference;

public class SkinCompatManager {

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static SkinCompatManager withoutActivity(Application application) {
        SkinPreference.init(application);
        return INSTANCE;
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /** Nothing is re-skinned, so the inflaters and the window background are left as they are. */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        return this;
    }

    /** Loads the skin saved by the last loadSkin, if any. */
    public void loadSkin() {
        SkinPreference preference = SkinPreference.getInstance();
        if (!preference.getSkinName().isEmpty()) {
            loadSkin(preference.getSkinName(), null, preference.getSkinStrategy());
        }
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinPreference.getInstance().setSkinName(skinName).setSkinStrategy(strategy).commitEditor();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        SkinPreference.getInstance().setSkinName("").setSkinStrategy(-1).commitEditor();
    }
}
