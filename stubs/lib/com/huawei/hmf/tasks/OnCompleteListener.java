// Stand-in for com.huawei.hmf.tasks.OnCompleteListener (Huawei HMS tasks).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
