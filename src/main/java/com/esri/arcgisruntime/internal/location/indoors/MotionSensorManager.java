package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

import java.util.Calendar;

/**
 * Class responsible for managing motion sensors.
 */
public final class MotionSensorManager implements SensorEventListener {

  private final static int SENSOR_DELAY = 5000;

  private final static int MAX_REPORT_LATENCY = 5000;

  private final SensorManager mSensorManager;

  private final SensorListener mListener;

  /** The accelerometer sensor. */
  private Sensor mAccelerometer;

  /** The gyroscope sensor. */
  private Sensor mGyroscope;

  /** The magnetometer sensor. */
  private Sensor mMagnetometer;

  public interface SensorListener {

    void onAccelerometer(Calendar values, float x, float y, float z);

    void onMagnetometer(Calendar values, float x, float y, float z);

    void onGyroscope(Calendar values, float x, float y, float z);

  }

  /**
   * Create a new {@code MotionSensorManager} object with the {@link SensorListener callback}.
   *
   * @param appContext The application's context.
   * @param listener The callback used to report updates.
   */
  public MotionSensorManager(Context appContext, SensorListener listener) {
    ArgumentChecks.checkNotNull(listener, "listener");

    mListener = listener;
    mSensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
  }

  /**
   * Start receiving updates from the accelerometer. Throws if the device has no accelerometer.
   */
  public void startAccelerometer() {
    mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (mAccelerometer == null) {
      throw new IllegalStateException("Start failed. The device does not have an accelerometer");
    }
    mSensorManager
        .registerListener(this, mAccelerometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
  }

  /**
   * Start receiving updates from the gyroscope. Throws if the device has no gyroscope.
   */
  public void startGyroscope() {
    mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    if (mGyroscope == null) {
      throw new IllegalStateException("Start failed. The device does not have a gyroscope");
    }
    mSensorManager.registerListener(this, mGyroscope, SENSOR_DELAY, MAX_REPORT_LATENCY);
  }

  /**
   * Start receiving updates from the magnetometer. Throws if the device has no magnetometer.
   */
  public void startMagnetometer() {
    mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    if (mMagnetometer == null) {
      throw new IllegalStateException("Start failed. The device does not have a magnetometer");
    }
    mSensorManager.registerListener(this, mMagnetometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
  }

  /**
   * Stops accelerometer receiving updates. Does nothing if the accelerometer is not available.
   */
  public void stopAccelerometer() {
    mSensorManager.unregisterListener(this, mAccelerometer);
  }

  /**
   * Stops gyroscope receiving updates. Does nothing if the gyroscope is not available.
   */
  public void stopGyroscope() {
    mSensorManager.unregisterListener(this, mGyroscope);
  }

  /**
   * Stops magnetometer receiving updates. Does nothing if the magnetometer is not available.
   */
  public void stopMagnetometer() {
    mSensorManager.unregisterListener(this, mMagnetometer);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    Calendar time = Calendar.getInstance();
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];
    int type = event.sensor.getType();
    ExecutorProvider.getExecutor().execute(() -> {
      switch (type) {
        case Sensor.TYPE_ACCELEROMETER:
          mListener.onAccelerometer(time, x, y, z);
          break;
        case Sensor.TYPE_GYROSCOPE:
          mListener.onGyroscope(time, x, y, z);
          break;
        case Sensor.TYPE_MAGNETIC_FIELD:
          mListener.onMagnetometer(time, x, y, z);
          break;
        default:
          // no op
      }
    });
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // no op
  }
}
