// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): init reports success, a liveness run completes with a placeholder image.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) { }
    public void setLivenessRandom(boolean livenessRandom) { }
    public void setLivenessRandomCount(int livenessRandomCount) { }
    public void setMinFaceSize(int minFaceSize) { }
    public void setNotFaceValue(float notFaceValue) { }
    public void setEyeClosedValue(float eyeClosedValue) { }
    public void setCacheImageNum(int cacheImageNum) { }
    public void setScale(float scale) { }
    public void setCropHeight(int cropHeight) { }
    public void setCropWidth(int cropWidth) { }
    public void setEnlargeRatio(float enlargeRatio) { }
    public void setSecType(int secType) { }
    public void setTimeDetectModule(long timeDetectModule) { }
    public void setFaceFarRatio(float faceFarRatio) { }
    public void setFaceClosedRatio(float faceClosedRatio) { }
    public void setBlurnessValue(float blurnessValue) { }
    public void setBrightnessValue(float brightnessValue) { }
    public void setHeadPitchValue(int headPitchValue) { }
    public void setHeadRollValue(int headRollValue) { }
    public void setHeadYawValue(int headYawValue) { }
    public void setOcclusionValue(float occlusionValue) { }
}
