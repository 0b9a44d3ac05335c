package barrage.view;

/**
 * bind is called from onClick with the holder's last bound item.
 */
public interface BarrageBinder<T> {

    /**
     * 弹幕 view 被点击时回调
     *
     * @param holder view holder
     * @param item   数据
     */
    void bind(BarrageView2.BarrageViewHolder<T> holder, T item);
}
