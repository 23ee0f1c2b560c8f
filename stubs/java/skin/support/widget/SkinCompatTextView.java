/*
 * Stand-in for Android-skin-support's SkinCompatTextView (not served). With no skin resources in
 * the app it is an AppCompatTextView.
 */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkinCompatTextView extends AppCompatTextView {

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
