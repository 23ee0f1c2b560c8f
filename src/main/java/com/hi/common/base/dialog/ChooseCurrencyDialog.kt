/*
 * Shows a bottom-sheet list of currencies built from the values of the global currency map and
 * reports the row the user taps. Callers chain setData with the label of the currently selected
 * currency and setOnSelectedCallback, then call show. When the view is created, onViewCreated
 * builds the adapter, marks the entry whose label matches the stored selection, and wires each tap
 * to dismiss the dialog, move the selection and invoke the callback. Both setters must run before
 * the view is created, because the selection and callback are read from fields set there.
 */
package com.hi.common.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.common.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.CurrencyModel

class ChooseCurrencyDialog : DialogFragment() {

    /**
     * Filled in onViewCreated from the values of the global currency map and shared with the
     * adapter, so flag changes here show after notifyDataSetChanged.
     */
    private var data: List<CurrencyModel>? = null

    private var currencyAdapter: ChooseCurrencyAdapter? = null
    /**
     * Compared against each item's label, not its assetId, when the list first renders.
     */
    private var selectedCurrency: String = ""

    private var onSelectedCallback: ((position: Int, id: String) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_currency, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        data = GlobalInstance.instance.currencyMap?.values?.toList()
        currencyAdapter = ChooseCurrencyAdapter(data!!)
        currencyAdapter?.setOnItemClickListener {
            dismiss()

            // Only the tapped index stays selected; tapping index 2 of four entries sets entries
            // 0, 1 and 3 to false.
            data!!.forEachIndexed { index, item ->
                item.isSelected = (it == index)
            }
            currencyAdapter?.notifyDataSetChanged()

            // Reports the position and that entry's assetId, while the initial match in this
            // dialog uses the label.
            onSelectedCallback?.invoke(it, data!![it].assetId)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = currencyAdapter

        // Applies the caller's selection after the adapter is attached, then refreshes the whole
        // list once.
        data!!.forEach { item ->
            item.isSelected = (selectedCurrency == item.label)
        }
        currencyAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        // onStart runs after this and sets the dialog itself cancelable again, so the back key and
        // outside taps still close it.
        isCancelable = false
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val windowParams = it.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Returns this so it can be chained with setData and show.
     */
    fun setOnSelectedCallback(callback: (position: Int, id: String) -> Unit): ChooseCurrencyDialog {
        this.onSelectedCallback = callback
        return this
    }

    fun setData(selectedCurrency: String): ChooseCurrencyDialog {
        this.selectedCurrency = selectedCurrency
        return this
    }

    /**
     * If this fragment is already added, a separate transaction removes it at once, then the
     * earlier transaction re-adds it under a fresh time-based tag; allowing state loss keeps the
     * commit from throwing after the host has saved its state.
     */
    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        if (this.isAdded) {
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        transaction.add(this, System.currentTimeMillis().toString())
        transaction.commitAllowingStateLoss()
    }

}
