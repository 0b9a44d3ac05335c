package app.image

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jalverex.love.R
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.ConfigModule
import com.jess.arms.integration.GlobalConfigModule

/**
 * The app's config module, named in the manifest's meta-data: the framework reads it at start. The
 * API base comes from the api_base_url setting; HttpModule adds the common headers and logs out on
 * 401/402/411/412, GlobalModule prints the requests, AppModule runs with the application and
 * ToolbarLifecycleCallbacks with each activity.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.baseurl(context.getString(R.string.api_base_url))
            .globalHttpHandler(HttpModule(context))
            .formatPrinter(GlobalModule())
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppModule())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ToolbarLifecycleCallbacks())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }
}
