package app.jobs.screens2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.LruCache

/**
 * Stands for the app screen that hosts a list fragment (the message tab hosts the conversation and
 * friend lists): a framework screen that lets the framework set up the fragments it shows.
 */
class FragmentHostActivity : AppCompatActivity(), IActivity {
    private val cache = LruCache<String, Any>(10)

    override fun provideCache(): Cache<String, Any> = cache
    override fun setupActivityComponent(appComponent: AppComponent) {}
    override fun useEventBus() = false
    override fun useFragment() = true
    override fun getLayoutId(savedInstanceState: Bundle?) = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.jalverex.love.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
