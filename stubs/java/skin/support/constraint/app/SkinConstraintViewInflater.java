/*
 * Stand-in for Android-skin-support's ConstraintLayout inflater (not served). With no skin resources in the
 * app there is nothing to re-skin, so the ConstraintLayout views are inflated as usual.
 */
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
