package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.ui.adapter.ChoiceLabelAdapter
import com.jalverex.love.R
import app.common.AppUtils
import app.image.visible

/**
 * Single choice from a list of strings. Confirm reports a row only if one was picked.
 */
class ChoiceBottomNoCirDialog() : MyBaseDialogFragment() {

    var listener:OnSelectListener? = null

    private val items = mutableListOf<String>()
    private var index = 0
    private var title = ""
    /**
     * -1 means nothing picked; the affirm button then only dismisses.
     */
    private var selectedIndex = -1

    private var operationText:String = ""

    constructor(index:Int, data:MutableList<String>, title: String,operation:String):this(index,data,title){
        operationText = operation
    }

    constructor(index:Int, data:MutableList<String>,title:String):this(index,data){
        this.title = title
    }

    /**
     * Every constructor ends here, copying the strings into the dialog's own list. `index` is
     * passed in onStart as the second argument of setWindowSize.
     */
    constructor(index:Int, data:MutableList<String>) : this(){
        this.index = index
        items.addAll(data)
    }

    override fun initViews() {
        requireView().findViewById<RelativeLayout>(id.rlTitle).visible(title.isNotEmpty())
        requireView().findViewById<TextView>(id.tvTitle).text = title
        requireView().findViewById<ImageView>(id.ivClose).setOnClickListener { dismiss() }
        // The list is set up only while a context is attached; otherwise it stays empty.
        context?.let { context ->
            requireView().findViewById<RecyclerView>(id.rv).let {
                AppUtils.setupRecyclerView(it, LinearLayoutManager(context))
                val adapter = ChoiceLabelAdapter.newInstance(ContextCompat.getColor(context, R.color.cl_666666), ContextCompat.getColor(context, R.color.cl_a320ff))
                it.adapter = adapter
                // The position becomes both the highlighted row and the value reported on confirm.
                // All rows are rebound so the earlier row can drop its highlight.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.setSelectedPosition(position)
                    adapter.notifyDataSetChanged()
                    selectedIndex = position
                }
                adapter.setSelectedPosition(selectedIndex)
                adapter.setNewInstance(items)
            }
        }
        // Empty unless the four-argument constructor supplied operation text.
        requireView().findViewById<TextView>(id.tvAffirm).text = operationText
        requireView().findViewById<TextView>(id.tvAffirm).setOnClickListener {
            dismiss()
            if(selectedIndex != -1){
                listener?.onSelect(selectedIndex)
            }
        }
    }

    interface OnSelectListener{
        fun onSelect(select:Int)
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        setWindowAnimation(R.style.public_bottom_dialog)
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,index)
        setWindowGravity(Gravity.BOTTOM, 0, 0)
    }

    override fun getLayoutId() = R.layout.dialog_choice_bottom_nocir
    override fun isFullScreen() = true

}
