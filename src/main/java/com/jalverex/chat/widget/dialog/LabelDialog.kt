/*
 * Shows a selectable list of tags in a dialog, caps how many can be chosen at maxCount, and
 * reports the chosen tags back through LabelSelectListener. newInstance must be used to set the
 * listener and the cap, because initViews builds the adapter over allTags and seeds selectedTags
 * from each tag's choice flag. After that, row taps toggle choice flags, rebuild selectedTags, and
 * refresh the count header, the custom-tag button and every row. Save, custom-tag and cancel
 * clicks go through onClick, and each listener call carries the type given at creation.
 */
package com.jalverex.chat.widget.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

class LabelDialog(private val allTags: MutableList<TagBean>, private val type:Int) : MyBaseDialogFragment(),View.OnClickListener{
    companion object{
       fun newInstance(data: MutableList<TagBean>, type:Int, onListener: LabelSelectListener,maxCount:Int):LabelDialog{
          val dialog = LabelDialog(data,type)
          dialog.listener = onListener
          dialog.maxCount = maxCount
          return dialog
        }
    }

    /**
     * Created in initViews; it is null until then, so addTag and initRecyclerView do nothing with
     * it before that.
     */
    private var adapter: BaseSuperAdapter<TagBean, BaseViewHolder>? = null
    /**
     * Rebuilt from the adapter's choice flags after every accepted tap, so it mirrors the flags
     * rather than tracking taps.
     */
    private val selectedTags: ArrayList<TagBean> =
        ArrayList()
    private var maxCount:Int = 0
    private var listener:LabelSelectListener? = null

    /**
     * The no-argument form starts with an empty list and type -1; listener and maxCount are set
     * only by newInstance, so here they stay null and 0.
     */
    constructor() : this(ArrayList(), -1)


    /**
     * Inserts the tag at the top and scrolls there so it is visible; it needs the view to exist,
     * and the tag joins selectedTags only if a later tap rebuilds it while the tag's choice flag
     * is set.
     */
    fun addTag(tag: TagBean) {
        adapter?.addData(0, tag)
        requireView().findViewById<RecyclerView>(R.id.rv).smoothScrollToPosition(0)
    }

    private fun initRecyclerView() {
        updateLabelCount()
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter?.setOnItemClickListener(object : OnItemClickListener {

          override fun onItemClick(
              adapter: BaseQuickAdapter<*, *>,
              view: View,
              position: Int
          ) {
            val tag = this@LabelDialog.adapter!!.data[position]
            // A chosen tag can always be unchosen, but an unchosen one is accepted only while
            // fewer than maxCount are selected; with maxCount 3 and 3 selected, a fourth tap on an
            // unchosen tag goes to the toast branch.
            if (tag.choice || (!tag.choice && selectedTags.size < maxCount)) {
              tag.choice = !tag.choice
              selectedTags.clear()
              this@LabelDialog.adapter?.data!!.forEach {
                if (it.choice) {
                  selectedTags.add(it)
                }
              }
              // The custom-tag button is disabled once the cap is reached, so no tag can be added
              // past maxCount.
              requireView().findViewById<TextView>(R.id.tvSelfDefined).isEnabled =
                !(selectedTags.size >= maxCount)
              updateLabelCount()
              // A full refresh is needed because every row's enabled state in convert depends on
              // the total selected count, not just the tapped row.
              this@LabelDialog.adapter?.notifyDataSetChanged()
            } else {
              val notice: String = getString(R.string.notice_label_max_count)
              // String.replace swaps every '0' character in the notice for maxCount.
              val desc = notice.replace("0", "$maxCount")
              activity?.let {
                Toast.makeText(it, desc, Toast.LENGTH_SHORT)
                    .show()
              }
            }
          }
        })

      AppUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv), layoutManager)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    private fun updateLabelCount() {
        // For example, with nothing selected and maxCount 5 the header ends in "(0/5)".
        val labelCount =
            resources.getText(R.string.label_text).toString() + "(" + selectedTags.size + "/" + maxCount + ")"
        if (selectedTags.size == 0) {
            // Colour the selected count while nothing is chosen
            val ssb: Spannable = SpannableStringBuilder(labelCount)
            // With that "(0/5)" of length L, the span runs from L-4 to L-3, which covers just the
            // "0".
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cl_950ef0
                    )
                ), labelCount.length - maxCount.toString().length - 3,
                labelCount.length - maxCount.toString().length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view?.findViewById<TextView>(R.id.tvLableCount)?.text = ssb
        } else {
            view?.findViewById<TextView>(R.id.tvLableCount)?.text = labelCount
        }
    }

    override fun initViews() {
        adapter = object : BaseSuperAdapter<TagBean, BaseViewHolder>(
            R.layout.item_label, allTags){

            // Rows are enabled only while the selection is under maxCount, so at the cap every row
            // looks disabled, even though the click handler still lets chosen tags be unchosen.
            override fun convert(holder: BaseViewHolder, item: TagBean) {
                holder.itemView.findViewById<ImageView>(R.id.ivChoice).isSelected = item.choice
                holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.tagName
                holder.itemView.findViewById<TextView>(R.id.tvLabel).isEnabled =
                  selectedTags.size < maxCount
                holder.itemView.findViewById<ImageView>(R.id.ivChoice).isEnabled = selectedTags.size < maxCount
                holder.itemView.findViewById<TextView>(R.id.tvLabel).isSelected = item.choice
            }
        }
        requireView().findViewById<TextView>(R.id.tvSava).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSelfDefined).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        // selectedTags is seeded before initRecyclerView, whose first step draws the count header
        // from it.
        selectedTags.clear()
        selectedTags.addAll(allTags.filter { it.choice })
        initRecyclerView()
    }

    override fun onDestroy() {
        // The listener is dropped so the caller is not kept alive by this fragment after it is
        // destroyed.
        listener = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_label
    }

    override fun onStart() {
        super.onStart()
        if (context != null) {
            setWindowAnimation(R.style.public_zoom_dialog)
            setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setWindowGravity(Gravity.CENTER, 0, 0)
        }
    }


    override fun isFullScreen(): Boolean {
        return true
    }

  override fun onClick(v: View?) {
    // Each branch compares the clicked view with the view found again by id in the current layout.
    if (v == view?.findViewById<TextView>(R.id.tvSava)) {
      listener?.onSave(selectedTags, type)
    } else if (v == view?.findViewById<TextView>(R.id.tvSelfDefined)) {
      // The whole tag list is passed, not the selection.
      listener?.onSelfDefined(allTags, type)
    } else if (v == view?.findViewById<TextView>(R.id.tvCancel)) {
      dismiss()
    }
  }

    interface LabelSelectListener{
        fun onSave(data:MutableList<TagBean>, type: Int)
        fun onSelfDefined(data:MutableList<TagBean>, type: Int)
    }

}
