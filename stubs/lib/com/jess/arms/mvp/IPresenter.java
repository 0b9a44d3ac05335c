// Stand-in for the MVP framework's (com.jess.arms) presenter contract.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
