/*
 * Queues barrage items and shows them one at a time on the main thread at a fixed pace. addItems
 * appends to the shared items queue and submits a ScrollTask to a single worker thread. The task
 * calls scrollBarrages once per repeat, or until release() when repeat is -1, and scrollBarrages
 * sends message 1 to BarrageHandler between sleeps. The handler polls the queue head, gets a view
 * for the item's type from the config, binds the item through a tagged view holder, and puts it
 * back at the tail unless repeat is 1. setConfig must be called before addItems.
 */
package barrage.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import barrage.config.BarrageConfig;
import barrage.model.BarrageItem;

import com.jalverex.love.R;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BarrageView2<T extends BarrageItem> implements View.OnClickListener {

    public BarrageBinder<T> binder;
    public Set<Integer> viewTypes;
    public LinkedList<T> items;
    /**
     * interval and repeat are copied in by setConfig and stay 0 until it is called.
     */
    public long interval;
    public int repeat;
    public ExecutorService executor;
    public Context context;
    public BarrageConfig config;
    /**
     * Bound to the main looper, so all binding happens on the UI thread even though pacing runs on
     * the worker.
     */
    public BarrageHandler<T> handler;
    /**
     * release() sets this. With repeat -1 the ScrollTask keeps looping only while it is false.
     */
    public AtomicBoolean stopped = new AtomicBoolean(false);
    public OnScrollEndListener scrollEndListener;


    public BarrageView2(BarrageBinder<T> binder, Context context) {
        this.binder = binder;
        this.viewTypes = new HashSet<>();
        // There is a single worker, so a later batch's task starts only after the earlier task
        // returns. With repeat -1 that happens only at release().
        executor = Executors.newSingleThreadExecutor();
        this.context = context;
        items = new LinkedList<>();
        handler = new BarrageHandler<>(Looper.getMainLooper(), this);
    }

    /**
     * No binder is set here, so onClick ignores clicks on views created through this constructor.
     */
    public BarrageView2(Context context) {
        viewTypes = new HashSet<>();
        executor = Executors.newSingleThreadExecutor();
        this.context = context;
        items = new LinkedList<>();
        handler = new BarrageHandler<>(Looper.getMainLooper(), this);
    }

    // 供内部类访问的辅助方法
    public static int getRepeat(BarrageView2 barrageView) {
        // Static accessors that the handler and the task use to reach this view's state.
        return barrageView.repeat;
    }

    public static void runScroll(BarrageView2 barrageView, int count) {
        barrageView.scrollBarrages(count);
    }

    public static AtomicBoolean getStopped(BarrageView2 barrageView) {
        return barrageView.stopped;
    }

    public static LinkedList getItems(BarrageView2 barrageView) {
        return barrageView.items;
    }

    public static BarrageConfig getConfig(BarrageView2 barrageView) {
        return barrageView.config;
    }

    public static void bindItemTo(BarrageView2 barrageView, BarrageItem item, View view) {
        barrageView.bindItem(item, view);
    }

    /**
     * 根据对应的数据类型获取布局
     *
     * @param item 数据类型
     * @return 返回的布局文件
     */
    @LayoutRes
    public abstract int getLayoutRes(T item);


    /**
     * 创建 {@link BarrageViewHolder} 对象
     *
     * @param view view视图
     * @return BarrageViewHolder
     */
    public abstract BarrageViewHolder<T> createHolder(View view, @LayoutRes int layoutRes);

    /**
     * 对外提供的添加弹幕的方法，需要提前设置好弹幕的配置文件
     *
     * @param newItems 弹幕数据list
     * @see #setConfig(BarrageConfig)
     */
    public void addItems(List<T> newItems) {
        // A null or empty list changes nothing and starts no task.
        if (newItems == null || newItems.size() == 0) return;
        int count = newItems.size();
        items.addAll(newItems);
        // Each pass of the task sends count messages, where count is the size of this batch, not
        // of the whole queue.
        executor.submit(new ScrollTask(count));
    }


    /**
     * 将数据绑定到对应的 {@link BarrageViewHolder}中
     *
     * @param holder 对应数据类型的 {@link BarrageViewHolder}
     * @param item   item 数据
     */
    public final void bindHolder(BarrageViewHolder<T> holder, T item) {
        if (item == null) return;
        holder.setItem(item);
    }


    /**
     * Reuses the holder stored on the offered view's tag when one exists. Otherwise it inflates a
     * fresh view from getLayoutRes(item) and records the item's type in viewTypes.
     */
    public final void bindItem(T item, View view) {
        int layoutRes = getLayoutRes(item);
        BarrageViewHolder<T> holder = null;
        if (view != null) {
            holder = (BarrageViewHolder<T>) view.getTag(R.id.barrage_view_holder);
        }
        if (holder == null) {
            holder = createViewHolder(context, layoutRes);
            viewTypes.add(item.getType());
        }
        bindHolder(holder, item);
        if (config != null) {
            // The callback receives the holder's view, which is the newly inflated one when the
            // offered view had no holder.
            config.onItemViewCreated(holder.getItemView());
        }
    }


    public final BarrageViewHolder<T> createViewHolder(Context context, @LayoutRes int layoutRes) {
        // Inflated with no parent, so the caller decides where the view is attached.
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        BarrageViewHolder<T> viewHolder = createHolder(view, layoutRes);
        // This tag is what lets bindItem reuse the holder and lets onClick find the bound item.
        view.setTag(R.id.barrage_view_holder, viewHolder);
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Spins until stopped reads true, so an infinite ScrollTask leaves its loop at its next
        // check.
        while (!stopped.get())
            stopped.compareAndSet(false, true);
        items.clear();
        if (!executor.isShutdown())
            executor.shutdownNow();
        // Drops pending show messages, so no queued item is bound after release.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        config = null;
    }

    public Set<Integer> getViewTypes() {
        return viewTypes;
    }

    /**
     * 按队列中的数量依次发送展示弹幕的消息，最后一条时回调滚动完成
     *
     * @param count 队列中的数量
     */
    public final void scrollBarrages(int count) {
        // Example: with count 3 and interval 100, three messages go out 2000 ms apart.
        // scrollEndListener runs on the worker thread just before the third send, once in every
        // pass.
        for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
            if (i == count - 1 && scrollEndListener != null) {
                scrollEndListener.onScrollEnd();
            }
            handler.sendEmptyMessage(1);
            try {
                Thread.sleep(interval * 20);
            } catch (InterruptedException e) {
                // An interrupt ends this pass; the flag is kept so later passes end at once.
                e.printStackTrace();
                // Example: if release() interrupts the second of three repeat passes, the third
                // pass sends nothing because this loop sees the flag.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Reads the holder from the tag set in createViewHolder and passes along the item it was
        // last bound to.
        BarrageViewHolder<T> holder = (BarrageViewHolder<T>) view.getTag(R.id.barrage_view_holder);
        if (holder != null && binder != null) {
            binder.bind(holder, holder.item);
        }
    }

    public abstract static class BarrageViewHolder<T> {
        public View itemView;
        public T item;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setItem(T item) {
            // The item is stored before onBindItem runs, so a later click reports the same item
            // that was bound.
            this.item = item;
            onBindItem(item);
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * 绑定数据
         *
         * @param item 对应的数据
         */
        public abstract void onBindItem(T item);
    }

    /**
     * 设置弹幕的配置
     *
     * @param config 弹幕配置文件
     */
    public void setConfig(BarrageConfig config) {
        this.config = config;
        // The values are copied now, so later changes inside the config are not seen. A null
        // config throws here.
        this.interval = config.getInterval();
        this.repeat = config.getRepeat();
    }

    /**
     * 设置弹幕滚动完成的回调借口
     * @param scrollEndListener {@link OnScrollEndListener}
     */
    public void setScrollEndListener(OnScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }

    /**
     * {@link Handler}，处理弹幕展示逻辑
     *
     * @param <T> {@link BarrageItem}的子类
     */
    public static class BarrageHandler<T extends BarrageItem> extends Handler {
        public WeakReference<BarrageView2> viewRef;

        public BarrageHandler(Looper looper, BarrageView2 mView) {
            super(looper);
            viewRef = new WeakReference<>(mView);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1：展示队列中的下一条弹幕
            if (msg.what == 1) {
                // poll removes the head of the queue; an empty queue means this message shows
                // nothing.
                T item = (T) getItems(viewRef.get()).poll();
                if (null != item) {
                    BarrageConfig config = getConfig(viewRef.get());
                    if (config == null) {
                        // Fails loudly when an item is queued but no config was ever set.
                        throw new RuntimeException("please set barrageView,barrageView can't be null");
                    }
                    View view = config.getViewByType(item.getType());
                    bindItemTo(viewRef.get(), item, view);
                    // Example: with repeat 2 and items a,b,c, six messages show a,b,c,a,b,c
                    // because each shown item goes back to the tail. With repeat 1 each item is
                    // shown once and consumed.
                    if (getRepeat(viewRef.get()) != 1)
                        getItems(viewRef.get()).addLast(item);
                }
            }
        }
    }

    public class ScrollTask implements Runnable {
        public int count;

        public ScrollTask(int count) {
            this.count = count;
        }

        @Override
        public void run() {
            // -1 表示无限循环，直到释放资源
            if (getRepeat(BarrageView2.this) != -1 && getRepeat(BarrageView2.this) > 0) {
                for (int i = 0; i < getRepeat(BarrageView2.this); i++) {
                    runScroll(BarrageView2.this, count);
                }
            } else if (getRepeat(BarrageView2.this) == -1) {
                // stopped is checked before every pass. release() sets it, and its interrupt cuts
                // short the pass in progress.
                while (!getStopped(BarrageView2.this).get()) {
                    runScroll(BarrageView2.this, count);
                }

            }
        }
    }

    public interface OnScrollEndListener {
        void onScrollEnd();
    }
}
