// Stand-in for the GDT (Tencent) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    SHOWED, OVERDUE, NONE_CACHE, VALID;

    public String getMessage() {
        return name();
    }
}
