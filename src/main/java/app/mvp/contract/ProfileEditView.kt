/*
 * Declares the view callbacks a profile editor receives, from the loaded UserInfo and its option
 * lists to save success and single-field update results.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jess.arms.mvp.IView
import java.util.ArrayList

interface ProfileEditView : IView {
    fun showStatus(status: Int)
    fun showSignature(message: String)
    fun showUserInfo(userInfo: UserInfo)
    /**
     * Takes a java.util.ArrayList rather than a MutableList, so callers must pass that concrete
     * list type.
     */
    fun showConfigurations(configurations: ArrayList<ConfigurationBean>, msg: String)
    fun showTags(tags: MutableList<TagBean>, status: Int)
    /**
     * Cities come as a MutableList, like tags.
     */
    fun showCities(cities: MutableList<CityCodeBean>, first: Boolean)
    fun showTagSelected(tag: TagBean)

    fun onSaveSuccess()

    /**
     * Field is an Int and value a String, so this one callback reports an update for whichever
     * field the Int names.
     */
    fun showUpdateResult(field: Int, value: String)
}
