// Stand-in for com.vivo.push.IPushActionListener (vivo push).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
