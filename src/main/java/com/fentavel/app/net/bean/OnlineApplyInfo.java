/*
 * Wraps one OnlineApplyPage, which in turn wraps an ActionBean, so the ActionBean sits two levels
 * down.
 */
package com.fentavel.app.net.bean;

public class OnlineApplyInfo {

    private OnlineApplyPage page;

    public OnlineApplyPage getPage() {
        return page;
    }

    public void setPage(OnlineApplyPage page) {
        this.page = page;
    }
}
