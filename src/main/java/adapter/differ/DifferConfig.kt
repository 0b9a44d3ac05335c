package adapter.differ

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DifferConfig<T>
/**
 * 构造一个什么样的用来比较的配置文件
 */
    (
    /**
     * Thread pool executor, used to post the results of diffing two lists.
     */
    @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    /**
     * Thread pool executor, used for background computation of diffs.
     */
    val backgroundThreadExecutor: Executor,
    /**
     * Item diffing callback, used to compare items in the two lists.
     */
    val diffCallback: DiffUtil.ItemCallback<T>)
{
    /**
     * DifferConfig Builder
     */
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>)
    {
        var backgroundExecutor: Executor? = null
        var mainThreadExecutor: Executor? = null

        /**
         * Generates a DifferConfig with the given parameters.
         *
         * @return A new DifferConfig.
         */
        fun build(): DifferConfig<T>
        {
            // Only the background executor gets a default; mainThreadExecutor stays null unless it
            // was set.
            if (backgroundExecutor == null)
            {
                // The lock makes concurrent builds create a single shared pool.
                synchronized(executorLock) {
                    if (defaultExecutor == null) {
                        // Two threads, shared by every config built without its own background
                        // executor.
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // The builder keeps this value, so later build calls reuse the same executor.
                backgroundExecutor = defaultExecutor
            }
            return DifferConfig(mainThreadExecutor,
                                backgroundExecutor!!,
                                mDiffCallback)
        }

        companion object
        {
            private var defaultExecutor: Executor? = null
            private val executorLock = Object()
        }
    }
}
