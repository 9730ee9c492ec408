/*
 * Holds one ad code id, empty by default, with getter and setter.
 */
package com.solsarex.yhdad.tt;

//存放穿山甲的参数
public class TTBean {
    private String codeId = "";

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}
