/*
 * Stand-in for Android-skin-support's CardView inflater (not served). With no skin resources in the
 * app there is nothing to re-skin, so the CardView views are inflated as usual.
 */
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
