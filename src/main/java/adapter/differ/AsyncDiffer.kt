/*
 * Pairs a BaseQuickAdapter with its DifferConfig and sets up three things: a thread-safe item
 * list, a list-update callback bound to that adapter, and an executor that runs commands on the
 * main thread. The companion exposes the config.
 */
package adapter.differ

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Holds an adapter together with the [DifferConfig] used to diff its data.
 */
class AsyncDiffer
    (
    private val adapter: BaseQuickAdapter<*,*>,
    private val config: DifferConfig<*>
)
{
    // A copy-on-write list lets one thread iterate while another writes, without locking.
    private val mList: MutableList<Any> = CopyOnWriteArrayList()

    private val listUpdateCallback: ListUpdateCallback = BrvahListUpdateCallback(adapter)

    private val backgroundExecutor: Executor = MainThreadExecutor()

    private class MainThreadExecutor : Executor
    {
        private val mHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable)
        {
            // Posting to a Handler on the main Looper queues each command for the UI thread, in
            // post order.
            mHandler.post(command)
        }
    }

    companion object
    {
        /**
         * Gets the [DifferConfig] of the given [AsyncDiffer].
         */
        fun getConfig(asyncDiffer: AsyncDiffer): DifferConfig<*>
        {
            return asyncDiffer.config
        }
    }

}
