/*
 * Stand-in for Android-skin-support's Material inflater (not served). With no skin resources in the
 * app there is nothing to re-skin, so the Material views are inflated as usual.
 */
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
