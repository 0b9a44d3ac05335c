package com.jalverex.chat.mvp.model.entry;

/**
 * State of one upload: the media upload, then the submit to the server, then its result. Only the
 * constructor properties of the Parcelize subclasses are parcelled, so the state is not.
 */
public class UploadInfo {
    public static final int STATE_NONE = 0;
    public static final int STATE_UPLOAD = 1;
    public static final int STATE_SET = 2;
    public static final int STATE_OK = 3;
    public static final int STATE_FAIL = 4;

    public int state = STATE_NONE;

    public void inUpload() {
        state = STATE_UPLOAD;
    }

    public void inSet() {
        state = STATE_SET;
    }

    public void resultOk() {
        state = STATE_OK;
    }

    public void resultFail() {
        state = STATE_FAIL;
    }

    public boolean isSuccess() {
        return state == STATE_OK;
    }
}
