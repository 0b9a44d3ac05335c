// Stand-in for the MVP framework's (com.jess.arms) fragment hooks; the names are those the screens override.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {
    @NonNull
    Cache<String, Object> provideCache();

    /** Called by the framework when the fragment is created. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** True registers the fragment with EventBus for its lifetime. */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Called by the framework once the fragment's view exists. */
    default void initData(@Nullable Bundle savedInstanceState) {
    }

    default void setData(@Nullable Object data) {
    }
}
