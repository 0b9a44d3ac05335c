// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView): lays the picker's custom
// layout over the decor view (the activity content unless one is given), bottom-aligned on an outside
// shade, and adds or removes it on show and dismiss.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's BasePickerView, this class has no dialog mode and no in or out animation.
 * Show adds the root view to the decor view at once, and dismiss removes it at once, whereas the
 * library plays an out animation and detaches only when it ends.
 */
public class BasePickerView {
    protected final PickerOptions options;
    protected final ViewGroup decorView;
    protected final FrameLayout rootView;
    protected final View customView;
    private final ViewGroup wheelsParent;
    private final List<WheelView> givenWheels = new ArrayList<>();

    /**
     * @param wheelsId name of the id under which a custom layout may hold the wheels; the wheels are
     *                 appended to the custom layout when it has no such view
     */
    protected BasePickerView(PickerOptions options, String wheelsId) {
        this.options = options;
        ViewGroup decor = options.decorView;
        if (decor == null && options.context instanceof Activity) {
            decor = ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        this.decorView = decor;

        rootView = new FrameLayout(options.context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(options.outSideColor);
        if (options.outSideCancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }

        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
        } else {
            LinearLayout plain = new LinearLayout(options.context);
            plain.setOrientation(LinearLayout.VERTICAL);
            customView = plain;
        }
        customView.setClickable(true);
        rootView.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        int id = options.context.getResources().getIdentifier(wheelsId, "id", options.context.getPackageName());
        View holder = id == 0 ? null : customView.findViewById(id);
        if (holder instanceof ViewGroup) {
            wheelsParent = (ViewGroup) holder;
            collectWheels(wheelsParent);
        } else {
            LinearLayout row = new LinearLayout(options.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            if (customView instanceof ViewGroup) {
                ((ViewGroup) customView).addView(row, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                rootView.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            wheelsParent = row;
        }
    }

    private void collectWheels(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WheelView) {
                givenWheels.add((WheelView) child);
            } else if (child instanceof ViewGroup) {
                collectWheels((ViewGroup) child);
            }
        }
    }

    /** The index-th wheel of the layout, or a new one added to it. */
    protected WheelView wheel(int index) {
        WheelView wheel;
        if (index < givenWheels.size()) {
            wheel = givenWheels.get(index);
        } else {
            wheel = new WheelView(options.context);
            wheelsParent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        options.style(wheel);
        return wheel;
    }

    /** Called by the subclasses once their wheels are set up. */
    protected void onViewsReady() {
        if (options.customListener != null) {
            options.customListener.customLayout(customView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing() || decorView == null) return;
        decorView.addView(rootView);
    }

    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
