package app.mvp.contract

import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

/**
 *信息IView
 */
interface MessageView : IView {

    /**
     * 显示信息
     */
    fun showMovement(movement: Movement)

    /**
     * 显示信息列表
     * @param messages 信息列表
     * @param isRefresh 是否刷新
     */
    fun showMessages(messages: List<NormalMessage>, isRefresh: Boolean)

    /**
     * 显示空消息
     */
    fun resetMessages()
}
