/* Stand-in for Android-skin-support's SkinPreference (not served): the current skin, kept in SharedPreferences. */
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Setters stage the skin name and strategy on one shared editor, which commitEditor writes with
 * apply; getInstance gives null before init.
 */
public class SkinPreference {

    private static SkinPreference instance;

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private SkinPreference(Context context) {
        preferences = context.getSharedPreferences("skin_support", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static void init(Context context) {
        instance = new SkinPreference(context.getApplicationContext());
    }

    public static SkinPreference getInstance() {
        return instance;
    }

    /** "" when no skin is loaded. */
    public String getSkinName() {
        return preferences.getString("skin-name", "");
    }

    public SkinPreference setSkinName(String skinName) {
        editor.putString("skin-name", skinName);
        return this;
    }

    public int getSkinStrategy() {
        return preferences.getInt("skin-strategy", -1);
    }

    public SkinPreference setSkinStrategy(int strategy) {
        editor.putInt("skin-strategy", strategy);
        return this;
    }

    public void commitEditor() {
        editor.apply();
    }
}
