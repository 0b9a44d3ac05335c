package barrage.model;

/**
 * getType selects the view from getViewByType and fills viewTypes.
 */
public interface BarrageItem {

    /**
     * 返回对应弹幕的模板
     * @return 弹幕的类型
     */
    int getType();
}
