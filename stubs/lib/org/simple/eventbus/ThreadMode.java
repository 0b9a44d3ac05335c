// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main thread. */
    MAIN,
    /** The posting thread. */
    POST,
    /** A background thread. */
    ASYNC
}
