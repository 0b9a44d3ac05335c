/*
 * View contract that receives novel read records with a next-data flag and exposes its Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jess.arms.mvp.IView

interface NovelRecordView : IView {
    fun showNovelRecords(novelRecords: MutableList<NovelReadRecord>,isNextData: Boolean)
    fun getActivity(): Activity
}
