/* Stand-in for Android-skin-support's inflater type (not served): what SkinCompatManager.addInflater takes. */
package skin.support.app;

public interface SkinLayoutInflater {
}
