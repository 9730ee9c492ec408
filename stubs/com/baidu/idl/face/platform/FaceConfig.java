// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): init reports success, a liveness run completes with a placeholder image.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    private List<LivenessTypeEnum> livenessTypeList;
    private boolean livenessRandom;
    private int livenessRandomCount;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private float scale;
    private int cropHeight;
    private int cropWidth;
    private float enlargeRatio;
    private int secType;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;
    private float blurnessValue;
    private float brightnessValue;
    private int headPitchValue;
    private int headRollValue;
    private int headYawValue;
    private float occlusionValue;

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) { this.livenessTypeList = livenessTypeList; }
    public void setLivenessRandom(boolean livenessRandom) { this.livenessRandom = livenessRandom; }
    public void setLivenessRandomCount(int livenessRandomCount) { this.livenessRandomCount = livenessRandomCount; }
    public void setMinFaceSize(int minFaceSize) { this.minFaceSize = minFaceSize; }
    public void setNotFaceValue(float notFaceValue) { this.notFaceValue = notFaceValue; }
    public void setEyeClosedValue(float eyeClosedValue) { this.eyeClosedValue = eyeClosedValue; }
    public void setCacheImageNum(int cacheImageNum) { this.cacheImageNum = cacheImageNum; }
    public void setScale(float scale) { this.scale = scale; }
    public void setCropHeight(int cropHeight) { this.cropHeight = cropHeight; }
    public void setCropWidth(int cropWidth) { this.cropWidth = cropWidth; }
    public void setEnlargeRatio(float enlargeRatio) { this.enlargeRatio = enlargeRatio; }
    public void setSecType(int secType) { this.secType = secType; }
    public void setTimeDetectModule(long timeDetectModule) { this.timeDetectModule = timeDetectModule; }
    public void setFaceFarRatio(float faceFarRatio) { this.faceFarRatio = faceFarRatio; }
    public void setFaceClosedRatio(float faceClosedRatio) { this.faceClosedRatio = faceClosedRatio; }
    public void setBlurnessValue(float blurnessValue) { this.blurnessValue = blurnessValue; }
    public void setBrightnessValue(float brightnessValue) { this.brightnessValue = brightnessValue; }
    public void setHeadPitchValue(int headPitchValue) { this.headPitchValue = headPitchValue; }
    public void setHeadRollValue(int headRollValue) { this.headRollValue = headRollValue; }
    public void setHeadYawValue(int headYawValue) { this.headYawValue = headYawValue; }
    public void setOcclusionValue(float occlusionValue) { this.occlusionValue = occlusionValue; }
}
