package com.hi.ui.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A background image that drifts as the phone is tilted: the gyroscope's rotation rates are added
 * up into an offset, capped at an eighth of the view's size, and the image is drawn enlarged by
 * that margin and shifted by the offset. Added to a screen's lifecycle, it listens to the sensor
 * only while the screen is resumed.
 */
public class GyroscopeImageView extends AppCompatImageView implements LifecycleEventObserver, SensorEventListener {

    private static final float MARGIN = 1 / 8f;
    private static final float NS2S = 1.0f / 1_000_000_000f;
    private final SensorManager sensorManager;
    private long lastTimestamp;
    private float angleX;
    private float angleY;

    public GyroscopeImageView(Context context) {
        this(context, null);
    }

    public GyroscopeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Sensor gyroscope = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (gyroscope != null) {
                lastTimestamp = 0;
                sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            float dt = (event.timestamp - lastTimestamp) * NS2S;
            // Rotation about the y axis (left-right tilt) moves the image sideways, about x up-down.
            angleX = clamp(angleX + event.values[1] * dt);
            angleY = clamp(angleY + event.values[0] * dt);
            invalidate();
        }
        lastTimestamp = event.timestamp;
    }

    /** Angles are kept within ±π/6 rad, which maps to the full margin. */
    private static float clamp(float angle) {
        float max = (float) (Math.PI / 6);
        return Math.max(-max, Math.min(max, angle));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = 1 + 2 * MARGIN;
        float max = (float) (Math.PI / 6);
        canvas.save();
        canvas.translate(angleX / max * getWidth() * MARGIN, angleY / max * getHeight() * MARGIN);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
