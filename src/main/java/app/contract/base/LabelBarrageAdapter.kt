/*
 * Barrage view that shows each label as a tag inflated from item_barrage_tag, with LabelHolder
 * writing the label's name into the tag's tvTag text.
 */
package app.contract.base

import android.app.Activity
import android.view.View
import android.widget.TextView
import barrage.view.BarrageView2
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.love.R

/**
 * Runs a user's impression labels over the profile's barrage view, one tag per label.
 */
class LabelBarrageAdapter(activity: Activity) : BarrageView2<Label>(activity) {

    override fun getLayoutRes(item: Label?): Int = R.layout.item_barrage_tag

    override fun createHolder(view: View, layoutRes: Int): BarrageViewHolder<Label> = LabelHolder(view)

    class LabelHolder(itemView: View) : BarrageViewHolder<Label>(itemView) {
        override fun onBindItem(item: Label?) {
            // A null item sets null text, so the tag shows empty.
            itemView.findViewById<TextView>(R.id.tvTag).text = item?.labelName
        }
    }
}
