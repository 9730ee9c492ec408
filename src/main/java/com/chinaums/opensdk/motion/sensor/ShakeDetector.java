/*
 * Turns accelerometer readings into shake events: start registers an inner listener at game rate,
 * which keeps the last accepted sample and time in the outer fields and posts a ShakeStatusEvent
 * through EventBusUtils when the scaled rate of change reaches the threshold. stop unregisters
 * that listener and does nothing if start was never called.
 */
package com.chinaums.opensdk.motion.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.chinaums.opensdk.event.model.ShakeStatusEvent;
import com.chinaums.opensdk.util.EventBusUtils;

public class ShakeDetector {

    /**
     * Compared against change magnitude divided by milliseconds times 10000: a change of 40 over
     * 50 ms gives 8000, a shake.
     */
    private static final int SHAKE_THRESHOLD = 7000;
    private static final int MIN_INTERVAL_MS = 50;
    private SensorManager sensorManager;
    private ShakeListener listener;

    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastTime;
    private Vibrator vibrator;

    public void start(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        listener = new ShakeListener();
        if (sensorManager != null) {
            sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop(Context context) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
    }

    public class ShakeListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {

            long now = System.currentTimeMillis();
            // On the first event lastTime is 0, so the interval is the full clock value and the
            // computed rate is far below the threshold.
            long interval = now - lastTime;

            if (interval < MIN_INTERVAL_MS) {
                return;
            }

            // Only accepted samples update the time and values, so deltas span at least 50 ms.
            lastTime = now;

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;

            lastX = x;
            lastY = y;
            lastZ = z;

            // 使用加速度绝对值大小衡量变化程度
            double acceleration = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / interval * 10000;
            if (acceleration >= SHAKE_THRESHOLD) {
                EventBusUtils.postEvent(new ShakeStatusEvent());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
