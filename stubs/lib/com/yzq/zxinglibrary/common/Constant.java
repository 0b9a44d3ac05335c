// Stand-in for com.yzq.zxinglibrary.common.Constant (zxing scanner intent keys).
package com.yzq.zxinglibrary.common;

public final class Constant {
    public static final String CODED_CONTENT = "codedContent";
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {}
}
