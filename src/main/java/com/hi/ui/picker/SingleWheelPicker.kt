/*
 * Builds and shows a one-column wheel picker dialog. Builder collects the settings, and build()
 * hands that builder to a new fragment. onCreateView reads the builder to style the window and
 * fill the wheel, and onDismiss reads its dismiss listener. The builder lives only in memory,
 * which is why a restored instance closes itself in onCreate.
 */
package com.hi.ui.picker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hi.ui.R
import com.hi.ui.databinding.DialogWheelPickerSingleBinding
import com.hi.ui.picker.model.PickerModel

/**
 * A dialog with one wheel of PickerModels (shown as "field1 field2"), built through
 * instance()...build(). The wheel starts on the item whose field1 equals setSelectedArea's text;
 * the picker listener gets (position, item) each time the wheel settles on another item; both
 * buttons close the dialog, and the dismiss listener runs on every close.
 */
class SingleWheelPicker : DialogFragment() {

    /**
     * The constructor is internal, so code outside the module gets a Builder only from instance();
     * each setter returns the builder, so calls can be chained.
     */
    class Builder internal constructor() {
        internal var gravity = Gravity.BOTTOM
        internal var showAllItem = false
        internal var data: List<PickerModel> = emptyList()
        /**
         * Compared with each item's field1; a null here matches only an item whose field1 is null.
         */
        internal var selectedArea: String? = null
        internal var textColor = Color.BLACK
        internal var backgroundColor = Color.WHITE
        internal var titleColor = Color.WHITE
        /**
         * Null leaves the OK button with the colour its layout gives it.
         */
        internal var rightButtonColor: Int? = null
        internal var decorationColor = Color.LTGRAY
        internal var pickerListener: ((Int, PickerModel) -> Unit)? = null
        internal var dismissListener: (() -> Unit)? = null

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun showAllItem(show: Boolean) = apply { showAllItem = show }
        fun setData(data: List<PickerModel>) = apply { this.data = data }
        fun setSelectedArea(area: String?) = apply { selectedArea = area }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setTitleColor(color: Int) = apply { titleColor = color }
        fun setRightButtonColor(color: Int) = apply { rightButtonColor = color }
        fun setDecorationColor(color: Int) = apply { decorationColor = color }
        fun setPickerListener(listener: (Int, PickerModel) -> Unit) = apply { pickerListener = listener }
        fun setOnDismissListener(listener: () -> Unit) = apply { dismissListener = listener }

        /**
         * The dialog keeps a reference to this builder, so changing the builder before the view is
         * created still changes the dialog.
         */
        fun build() = SingleWheelPicker().also { it.builder = this }
    }

    /**
     * A default builder stands in until build() replaces it; a picker created without build()
     * shows an empty wheel.
     */
    private var builder = Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager (after a rotation, say), the picker has lost its caller's
        // builder: data, colours and listeners. So it closes, and the caller opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is dropped before the content view is set on the dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(builder.gravity)
            it.setWindowAnimations(R.style.DefaultAnimation)
        }
        val binding = DialogWheelPickerSingleBinding.inflate(inflater, container, false)
        binding.root.setBackgroundColor(builder.backgroundColor)
        binding.rlTitle.setBackgroundColor(builder.titleColor)
        builder.rightButtonColor?.let { binding.tvOk.setTextColor(it) }
        binding.rvPicker1.apply {
            textColor = builder.textColor
            decorationColor = builder.decorationColor
            showAllItem = builder.showAllItem
            // indexOfFirst gives -1 when no field1 matches, and the wheel clamps that to 0.
            // Example: items with field1 A, B and C, with selected area B, start at position 1;
            // with selected area D, they start on A.
            setData(builder.data.map { "${it.field1} ${it.field2}" },
                builder.data.indexOfFirst { it.field1 == builder.selectedArea })
            // The position indexes builder.data, the same list the labels were built from, so each
            // label lines up with its item.
            onSelected = { position -> builder.pickerListener?.invoke(position, builder.data[position]) }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        // OK does the same as Cancel, because the choice was already reported while the wheel
        // moved.
        binding.tvOk.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog span the full width, with its height fitted to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show(manager: FragmentManager) {
        // The class name serves as the fragment tag.
        super.show(manager, SingleWheelPicker::class.java.name)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A restored picker holds the default builder, so its own dismiss in onCreate reaches no
        // listener.
        builder.dismissListener?.invoke()
    }

    companion object {
        @JvmStatic
        fun instance() = Builder()
    }
}
