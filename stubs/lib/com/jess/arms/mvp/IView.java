// Stand-in for the MVP framework's (com.jess.arms) view contract; members are those the screens and presenters call.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(@NonNull String message) {
    }

    default void killMyself() {
    }
}
