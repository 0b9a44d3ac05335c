// Stand-in for the MVP framework's (com.jess.arms) activity hooks; the names are those the screens override.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    /** Called by the framework when the activity is created, before its layout is set. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** True registers the activity with EventBus for its lifetime. */
    boolean useEventBus();

    /** True lets the framework watch the activity's fragments. */
    boolean useFragment();

    /** The layout to set, or 0 for none. */
    int getLayoutId(@Nullable Bundle savedInstanceState);

    /** Called once the layout is set. */
    default void initData(@Nullable Bundle savedInstanceState) {
    }
}
