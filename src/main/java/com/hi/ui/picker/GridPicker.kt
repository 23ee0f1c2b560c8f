/*
 * A dialog anchored at the bottom of the screen shows numbered days from 1 to totalDays in a
 * seven-column grid and returns the tapped day's label through a callback. Callers chain setData,
 * setOnPicker and setOnDismiss before show, because onViewCreated reads the stored counts when it
 * builds the list. onCreate records the screen width, and onStart applies it to the dialog window.
 * A tap on a cell comes back from the adapter to this class, which stores the label and redraws
 * the grid; Confirm passes that label to the picker callback and dismisses, and onDismiss then
 * calls the dismiss callback.
 */
package com.hi.ui.picker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.ui.R
import com.hi.ui.picker.adapter.GridPickerAdapter
import com.hi.ui.picker.widget.DividerItemDecoration
import com.hi.ui.utils.UIUtils

class GridPicker : DialogFragment() {

    /**
     * Day labels shown in the grid; initView clears and rebuilds this list each time the view is
     * created.
     */
    private val data = ArrayList<String>()
    private lateinit var adapter: GridPickerAdapter
    private var width = 0
    private var height = 0
    private var totalDays = 0
    private var selectedDays = 0
    private var availableDays = 0
    /**
     * Label of the last tapped cell; it keeps its initial value until a cell is tapped, and
     * Confirm passes it unchanged.
     */
    private var day = ""
    private var callback: ((String) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    fun setOnPicker(callback: (String) -> Unit): GridPicker {
        this.callback = callback
        return this
    }

    fun setOnDismiss(callback: () -> Unit): GridPicker {
        this.dismissCallback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm = Point()
        // getRealSize on API 17 and later includes the system decoration areas; older versions use
        // getSize, which leaves them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity!!.windowManager.defaultDisplay.getRealSize(dm)
        } else {
            activity!!.windowManager.defaultDisplay.getSize(dm)
        }
        width = dm.x
        height = dm.y
    }

    /***
     * 设置数据
     *
     * @param   totalDays       需要显示的总日子
     * @param   selectedDays    选中了几天
     * @param   availableDays   可用状态的天数
     */
    fun setData(totalDays: Int, selectedDays: Int, availableDays: Int): GridPicker {
        // These values are only stored here; they take effect when initView runs, so this call
        // must come before show.
        this.totalDays = totalDays
        this.selectedDays = selectedDays
        this.availableDays = availableDays
        return this
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Full screen width from onCreate with content height; this is set here because the dialog
        // window exists by onStart.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout draw its own shape, and bottom gravity
        // pins the sheet to the bottom edge.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.DefaultAnimation)
        }
        return inflater.inflate(R.layout.dialog_grid_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        data.clear()
        (1..totalDays).forEach { data.add("$it") }
        // Adapter positions start at zero, so selectedDays 5 highlights position 4 (label "5"),
        // and selectedDays 0 gives -1, which matches no cell.
        adapter = GridPickerAdapter(context, data, selectedDays - 1, availableDays)
        view!!.findViewById<RecyclerView>(R.id.rvPicker).layoutManager = GridLayoutManager(context, 7)
        view!!.findViewById<RecyclerView>(R.id.rvPicker).addItemDecoration(DividerItemDecoration(context, 2, 1, UIUtils.getColor(context, R.color.color_333)))
        view!!.findViewById<RecyclerView>(R.id.rvPicker).adapter = adapter
    }

    private fun initListener() {
        view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        view!!.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            callback?.invoke(day)
            dismiss()
        }
        // A full rebind is needed so the cell that was highlighted before loses its highlight when
        // the new position is drawn.
        adapter.setOnItemClickListener {
            day = data[it]
            adapter.setSelectPostion(it)
            adapter.notifyDataSetChanged()
        }
    }

    /***
     * 显示
     */
    fun show(manager: FragmentManager) {
        super.show(manager, GridPicker::class.java.name)
    }

    /**
     * This runs for Cancel, Confirm and any other dismissal, after the picker callback in the
     * Confirm case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
