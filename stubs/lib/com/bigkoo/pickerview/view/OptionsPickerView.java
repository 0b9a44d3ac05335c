// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): a first wheel of options
// and, when given, a second wheel showing the sub-options of the first wheel's pick; returnData hands the
// picked indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel1 = wheel(0);
        wheel2 = wheel(1);
        wheel1.setOnItemSelectedListener(index -> showOptions2(index));
        onViewsReady();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showOptions2(0);
    }

    private void showOptions2(int option1) {
        if (options2Items == null) return;
        List<T> items = option1 < options2Items.size() ? options2Items.get(option1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(items));
        wheel2.setCurrentItem(0);
    }

    /** Hands the indexes shown on the wheels to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener == null) return;
        int option2 = options2Items == null ? 0 : wheel2.getCurrentItem();
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), option2, 0, null);
    }
}
