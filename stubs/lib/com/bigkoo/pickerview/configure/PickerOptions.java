// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView): the settings a picker
// builder collects and its picker view applies.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Unlike the library's PickerOptions, this class has a style method, which the picker views here
 * call to give each wheel these look settings.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public int outSideColor = 0x60000000;
    public boolean outSideCancelable = true;

    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public boolean cyclic;
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;

    /** Gives a wheel this picker's look. */
    public void style(WheelView wheel) {
        wheel.setCyclic(cyclic);
        wheel.setTextSize(textSizeContent);
        wheel.setDividerColor(dividerColor);
        wheel.setTextColorOut(textColorOut);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setItemsVisibleCount(itemsVisibleCount);
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel.isCenterLabel(false);
    }
}
