/*
 * Binds the mine_activity_modify_phone_number layout, a NestedScrollView root with one required
 * ItemOptionLayout. inflate loads the layout unattached, optionally adds it to the parent, and
 * passes it to bind. bind finds that view by id or throws with its resource name.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.ItemOptionLayout;

public final class MineActivityModifyPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ItemOptionLayout llPhoneNum;

    private MineActivityModifyPhoneNumberBinding(@NonNull NestedScrollView rootView,
            @NonNull ItemOptionLayout llPhoneNum) {
        this.rootView = rootView;
        this.llPhoneNum = llPhoneNum;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so the returned value is the
        // inflated root; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.mine_activity_modify_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityModifyPhoneNumberBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, breaks out with its id.
        int id;
        missingId: {
            id = R.id.llPhoneNum;
            ItemOptionLayout llPhoneNum = rootView.findViewById(id);
            if (llPhoneNum == null) {
                break missingId;
            }

            // Requires the layout root to be a NestedScrollView; otherwise the cast throws
            // ClassCastException.
            return new MineActivityModifyPhoneNumberBinding((NestedScrollView) rootView,
                    llPhoneNum);
        }
        // Only llPhoneNum is looked up, so reaching here always means that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
