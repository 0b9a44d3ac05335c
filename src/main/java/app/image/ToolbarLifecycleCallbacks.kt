/*
 * Activity lifecycle callbacks that log every transition with Timber and, the first time an
 * activity starts, wire up a shared top bar. The setup copies the activity title into
 * toolbar_title and makes iv_left and lin_left go back; each of these views is optional. A boolean
 * isInitToolbar extra on the activity's intent marks the setup as done, and onActivityDestroyed
 * clears it.
 */
package app.image

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import timber.log.Timber
import com.jalverex.love.R

/**
 * 通用顶部topBar 封装
 */
class ToolbarLifecycleCallbacks : Application.ActivityLifecycleCallbacks {


    override fun onActivityPaused(activity: Activity) {
        Timber.i("${activity.javaClass.simpleName}=====>onPaused")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.i("${activity.javaClass.simpleName}=====>onStarted")

        // The flag stops a restart after onStopped from redoing the setup; getBooleanExtra gives
        // false when the extra is absent, so the first start always runs it.
        if (!activity.intent.getBooleanExtra("isInitToolbar", false)) {
            activity.intent.putExtra("isInitToolbar", true)
            // Layouts without these views are skipped, since findViewById returns null for them.
            if (activity.findViewById<View?>(R.id.toolbar_title) != null) {
                val title = activity.findViewById<TextView>(R.id.toolbar_title)
                title.text = activity.title
            }
            if (activity.findViewById<View?>(R.id.iv_left) != null) {
                activity.findViewById<View>(R.id.iv_left)
                    .setOnClickListener(BackClickListener(activity))
            }
            if (activity.findViewById<View?>(R.id.lin_left) != null) {
                activity.findViewById<View>(R.id.lin_left)
                    .setOnClickListener(LinBackClickListener(activity))
            }
        }


    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.i("${activity.javaClass.simpleName}=====>onDestroyed")
        activity.intent.removeExtra("isInitToolbar")

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.i("${activity.javaClass.simpleName}=====>onSaveInstanceState")

    }

    override fun onActivityStopped(activity: Activity) {
        Timber.i("${activity.javaClass.simpleName}=====>onStopped")

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Timber.i("${activity.javaClass.simpleName}=====>onCreated")

    }

    override fun onActivityResumed(activity: Activity) {
        Timber.i("${activity.javaClass.simpleName}=====>onResumed")

    }
}
