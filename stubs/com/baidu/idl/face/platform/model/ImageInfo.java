// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): init reports success, a liveness run completes with a placeholder image.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;
    private final float blurness;

    public ImageInfo(String base64, float blurness) {
        this.base64 = base64;
        this.blurness = blurness;
    }

    public String getBase64() {
        return base64;
    }

    public float getBlurness() {
        return blurness;
    }
}
