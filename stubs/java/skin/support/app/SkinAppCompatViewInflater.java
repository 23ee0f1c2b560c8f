/*
 * Stand-in for Android-skin-support's appcompat inflater (not served). With no skin resources in the
 * app there is nothing to re-skin, so the appcompat views are inflated as usual.
 */
package skin.support.app;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
