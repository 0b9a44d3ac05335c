/*
 * Builds launch intents that reach a target screen through two wrapper activities: the target
 * intent is stored as the "jump_data" extra of a MainActivity intent, and that intent is stored as
 * "jump_data" of a SplashActivity intent carrying FLAG_ACTIVITY_NEW_TASK. tryLaunch is the reading
 * side: it takes one "jump_data" layer out of an intent and starts it only when it resolves to an
 * activity in this app's own package.
 */
package app.chat.upload

import android.content.Context
import android.content.Intent
import com.jalverex.chat.mvp.model.entry.ChatGift
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.SplashActivity

/**
 * 意图路由器
 * 将目标页面 Intent 依次包装进 MainActivity 与 SplashActivity 的 jump_data 中。
 */
object IntentRouter {

    /** 构建跳转到订单列表（首个 Tab）的 Intent */
    fun buildOrderIntent(context: Context, isSell: Boolean): Intent =
        buildOrderIntentForTab(context, isSell, 0)

    /** 构建跳转到指定订单列表 Tab 的 Intent */
    fun buildOrderIntentForTab(context: Context, isSell: Boolean, tabPosition: Int): Intent {
        // buildOrderIntent routes here with tabPosition 0; the value is passed to
        // BuyerCenterOrderActivity unchanged.
        val inner = BuyerCenterOrderActivity.createIntentWithPosition(context, isSell, tabPosition)
        // The inner wrapping happens first, so the Splash intent is outermost and the Main intent
        // sits inside it.
        return wrapInSplashIntent(context, wrapInMainIntent(context, inner))
    }

    /** 构建跳转到聊天页面的 Intent */
    fun buildChatIntent(context: Context, chatId: String): Intent =
        buildChatIntentWithGift(context, chatId, null)

    /** 构建跳转到聊天页面的 Intent（携带礼物数据） */
    fun buildChatIntentWithGift(context: Context, chatId: String, gift: ChatGift?): Intent {
        // gift may be null; buildChatIntent always passes null.
        val inner = ChatActivity.createIntentWithGift(context, chatId, gift)
        return wrapInSplashIntent(context, wrapInMainIntent(context, inner))
    }

    /** 构建跳转到动态详情页面（视频或图片）的 Intent */
    fun buildTrendsIntent(context: Context, isVideo: Boolean, trendsId: String): Intent {
        val inner = if (isVideo) {
            MovementVideoActivity.createIntentForTrendsId(context, trendsId)
        } else {
            MovementPictureActivity.newTrendsIntent(context, trendsId)
        }
        return wrapInSplashIntent(context, wrapInMainIntent(context, inner))
    }

    /** 将目标 Intent 包装在 MainActivity 的 jump_data 中 */
    fun wrapInMainIntent(context: Context, targetIntent: Intent): Intent {
        return mainIntent(context).apply {
            // This key must match the one tryLaunch reads back.
            putExtra("jump_data", targetIntent)
        }
    }

    /** 将目标 Intent 包装在 SplashActivity 的 jump_data 中 */
    fun wrapInSplashIntent(context: Context, targetIntent: Intent): Intent {
        return splashIntent(context).apply {
            putExtra("jump_data", targetIntent)
        }
    }

    /** 创建 MainActivity Intent */
    fun mainIntent(context: Context): Intent =
        Intent(context, MainActivity::class.java)

    /** 创建 SplashActivity Intent */
    fun splashIntent(context: Context): Intent =
        Intent(context, SplashActivity::class.java).apply {
            // Assigning flags replaces any earlier flags; NEW_TASK lets the intent be started from
            // a non-Activity Context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    /**
     * 尝试从 Intent 的 jump_data 中启动目标页面。
     * 返回 true 表示已启动跳转，false 表示未找到跳转数据。
     */
    fun tryLaunch(context: Context, intent: Intent?): Boolean {
        if (intent == null) return false
        val targetIntent: Intent? = intent.getParcelableExtra("jump_data")
        if (targetIntent != null) {
            // resolveActivity returns null when no activity matches, and that ends the launch with
            // false.
            val component = targetIntent.resolveActivity(context.packageManager)
            if (component == null || component.packageName != context.packageName) {
                return false
            }
            // Pinning the resolved component makes startActivity open exactly the activity that
            // passed the package check.
            targetIntent.component = component
            // The grant flags are cleared so the nested intent cannot pass URI read or write
            // access on to the started activity.
            targetIntent.removeFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )
            context.startActivity(targetIntent)
            return true
        }
        return false
    }
}
