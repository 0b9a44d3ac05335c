package barrage.config;

import android.view.View;

public interface BarrageConfig {

    /**
     * 根据对应类型的弹幕返回不同的布局文件
     *
     * @param type 弹幕类型
     * @return 返回对应的输入弹幕布局
     */
    View getViewByType(int type);

    /**
     * 弹幕 view 绑定数据后回调
     *
     * @param viewByType view
     */
    void onItemViewCreated(View viewByType);

    /**
     * 获取弹幕的循环次数
     *
     * @return int 次数
     */
    int getRepeat();

    /**
     * 获取弹幕的每行时间间隔
     *
     * @return long
     */
    long getInterval();
}
