package com.lorrelio.pro.utilities.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

/**
 * Listens to the gyroscope and turns the device's tilt into a progress from -1 to 1 on each axis,
 * which it hands to every PanoramaImageView that uses it. The tilt is counted from the moment of
 * register(), up to the maximum rotation set (PI / 9 by default).
 */
public class GyroscopeObserver implements SensorEventListener {

    private static final float NS2S = 1.0f / 1000000000.0f;

    private SensorManager sensorManager;
    private long lastTimestamp;
    private double rotateRadianX;
    private double rotateRadianY;
    private double maxRotateRadian = Math.PI / 9;

    private final ArrayList<PanoramaImageView> views = new ArrayList<>();

    /**
     * Starts listening; a device without a gyroscope registers nothing and the images stay
     * centred.
     */
    public void register(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        lastTimestamp = 0;
        rotateRadianX = 0;
        rotateRadianY = 0;
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    public void setMaxRotateRadian(double maxRotateRadian) {
        this.maxRotateRadian = maxRotateRadian;
    }

    void addPanoramaImageView(PanoramaImageView view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp == 0) {
            lastTimestamp = event.timestamp;
            return;
        }
        // Angular speed (rad/s) times the time since the last event gives the turn made since then.
        float dT = (event.timestamp - lastTimestamp) * NS2S;
        lastTimestamp = event.timestamp;
        rotateRadianX = clamp(rotateRadianX + event.values[0] * dT);
        rotateRadianY = clamp(rotateRadianY + event.values[1] * dT);

        float progressX = (float) (rotateRadianY / maxRotateRadian);
        float progressY = (float) (rotateRadianX / maxRotateRadian);
        for (PanoramaImageView view : views) {
            view.updateProgress(progressX, progressY);
        }
    }

    private double clamp(double radian) {
        return Math.max(-maxRotateRadian, Math.min(maxRotateRadian, radian));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
