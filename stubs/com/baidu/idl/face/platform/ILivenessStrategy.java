// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): init reports success, a liveness run completes with a placeholder image.
package com.baidu.idl.face.platform;

public interface ILivenessStrategy {
    void setLivenessStrategySoundEnable(boolean soundEnable);

    void livenessStrategy(byte[] imageData);
}
