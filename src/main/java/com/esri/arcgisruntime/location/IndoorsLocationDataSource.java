package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreIndoorsLocationDataSource;
import com.esri.arcgisruntime.internal.jni.SensorDisableListener;
import com.esri.arcgisruntime.internal.jni.SensorEnableListener;
import com.esri.arcgisruntime.internal.jni.SensorType;
import com.esri.arcgisruntime.internal.jni.WarningListener;
import com.esri.arcgisruntime.internal.location.indoors.LocationProvider;
import com.esri.arcgisruntime.internal.location.indoors.MotionSensorManager;
import com.esri.arcgisruntime.internal.location.indoors.RadioProvider;
import com.esri.arcgisruntime.internal.location.indoors.WifiAccessPoint;
import com.esri.arcgisruntime.internal.location.indoors.WifiProvider;
import com.esri.arcgisruntime.internal.mapping.view.EventRunner;
import com.esri.arcgisruntime.internal.util.ArrayConverters;
import com.esri.arcgisruntime.internal.util.Converters;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IndoorsLocationDataSource class calculates positions from a positioning table, using readings
 * from GPS, iBeacon, motion sensors and Wi-Fi.
 */
public final class IndoorsLocationDataSource extends LocationDataSource {

  private final CoreIndoorsLocationDataSource mCoreIndoorsLocationDataSource;

  /**
   * Location provider used for the GPS sensor.
   */
  private final LocationProvider mLocationProvider;
  private final RadioProvider mRadioProvider;
  private final MotionSensorManager mMotionSensorProvider;
  private final WifiProvider mWifiProvider;
  private FeatureTable mPositioningTable;
  private final List<EventRunner<WarningChangedListener, WarningChangedEvent>>
    mWarningChangedListenerRunners = new CopyOnWriteArrayList<>();
  private final SensorEnableListener mEnableSensorListener = new SensorEnableListener() {
    @Override
    public void onEnable(SensorType sensor) {
      enableSensor(sensor);
    }
  };
  private final SensorDisableListener mDisableSensorListener = new SensorDisableListener() {
    @Override
    public void onDisable(SensorType sensor) {
      disableSensor(sensor);
    }
  };

  /**
   * Creates a new IndoorsLocationDataSource from the given Context and positioningTable.
   *
   * @param context the Android application context from your activity. Cannot be null
   * @param positioningTable the feature table used for calculating the positions. Cannot be null
   * @param areaBoundariesTable the optional (it may be null) feature table used to find information about the areas in the positioning table
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable,
    ArcGISFeatureTable areaBoundariesTable) {
    this(createCoreDataSource(positioningTable, areaBoundariesTable), context);
    mPositioningTable = positioningTable;
  }

  /**
   * Creates a new IndoorsLocationDataSource from the given Context and positioningTable.
   *
   * @param context the Android application context from your activity. Cannot be null
   * @param positioningTable the feature table used for calculating the positions. Cannot be null
   * @param areaBoundariesTable the optional (it may be null) feature table used to find information about the areas in the positioning table
   * @param positioningId The optional positioning ID to match against graphs defined in the positioning table
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable,
    ArcGISFeatureTable areaBoundariesTable, UUID positioningId) {
    this(createCoreDataSourceWithId(positioningTable, areaBoundariesTable, positioningId), context);
    mPositioningTable = positioningTable;
  }

  private static CoreIndoorsLocationDataSource createCoreDataSource(
    FeatureTable positioningTable, ArcGISFeatureTable areaBoundariesTable) {
    Preconditions.checkNotNull(positioningTable, "positioningTable");
    return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
      areaBoundariesTable == null ? null : areaBoundariesTable.getInternal());
  }

  private static CoreIndoorsLocationDataSource createCoreDataSourceWithId(
    FeatureTable positioningTable,
    ArcGISFeatureTable areaBoundariesTable, UUID positioningId) {
    Preconditions.checkNotNull(positioningTable, "positioningTable");
    return positioningId != null ?
      new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
        areaBoundariesTable != null ? areaBoundariesTable.getInternal() : null,
        new CoreGUID(positioningId.toString())) :
      new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
        areaBoundariesTable != null ? areaBoundariesTable.getInternal() : null);
  }

  private IndoorsLocationDataSource(CoreIndoorsLocationDataSource coreIndoorsLocationDataSource, Context context) {
    super(coreIndoorsLocationDataSource);
    Preconditions.checkNotNull(context, "context");

    context = context.getApplicationContext();

    mCoreIndoorsLocationDataSource = coreIndoorsLocationDataSource;

    mRadioProvider = new RadioProvider(context, (timestamp, id, rssi) -> {
      CoreDateTime coreDateTime = CoreDateTime.b(timestamp.getTimeInMillis());
      mCoreIndoorsLocationDataSource.a(coreDateTime, id, rssi);
      if (coreDateTime != null) {
        coreDateTime.a();
      }
    });

    mLocationProvider = new LocationProvider(context, (LocationChangedEvent locationChangedEvent) ->
      mCoreIndoorsLocationDataSource.b(locationChangedEvent.getLocation().getInternal()));

    mMotionSensorProvider = new MotionSensorManager(context, new MotionSensorManager.SensorListener() {
      @Override
      public void onAccelerometer(Calendar timestamp, float x, float y, float z) {
        CoreDateTime coreDateTime = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.a(coreDateTime, x, y, z);
        if (coreDateTime != null) {
          coreDateTime.a();
        }
      }

      @Override
      public void onMagnetometer(Calendar timestamp, float x, float y, float z) {
        CoreDateTime coreDateTime = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.c(coreDateTime, x, y, z);
        if (coreDateTime != null) {
          coreDateTime.a();
        }
      }

      @Override
      public void onGyroscope(Calendar timestamp, float x, float y, float z) {
        CoreDateTime coreDateTime = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.b(coreDateTime, x, y, z);
        if (coreDateTime != null) {
          coreDateTime.a();
        }
      }
    });

    mWifiProvider = new WifiProvider(context, (timestamp, networks) -> {
      CoreArray coreNetworks = ArrayConverters.toCoreArray(networks, WifiAccessPoint.class);
      CoreDateTime coreDateTime = CoreDateTime.b(timestamp.getTimeInMillis());
      mCoreIndoorsLocationDataSource.a(coreDateTime, coreNetworks);
      if (coreDateTime != null) {
        coreDateTime.a();
      }
      if (coreNetworks != null) {
        coreNetworks.a();
      }
    });

    mCoreIndoorsLocationDataSource.a(mEnableSensorListener);
    mCoreIndoorsLocationDataSource.a(mDisableSensorListener);
    mCoreIndoorsLocationDataSource.a((WarningListener) error -> {
      if (!mWarningChangedListenerRunners.isEmpty()) {
        ArcGISRuntimeException runtimeException = ArcGISRuntimeException.createFromInternal(error);

        WarningChangedEvent warningChangedEvent = new WarningChangedEvent(this, runtimeException);
        for (EventRunner<WarningChangedListener, WarningChangedEvent> wcel : mWarningChangedListenerRunners) {
          wcel.fire(warningChangedEvent);
        }
      }
    });
  }

  /**
   * Adds a new event listener to listen to warning changes on this IndoorsLocationDataSource source.
   *
   * @param locationWarningChangedListener the listener to add
   */
  public void addWarningChangedListener(WarningChangedListener locationWarningChangedListener) {
    Preconditions.checkNotNull(locationWarningChangedListener, "listener");

    mWarningChangedListenerRunners.add(new EventRunner<WarningChangedListener, WarningChangedEvent>
      (locationWarningChangedListener) {
      @Override
      protected void onEvent(WarningChangedEvent event) {
        locationWarningChangedListener.warningChanged(event);
      }
    });
  }

  /**
   * Gets the positioning ID that identifies graphs of interest inside the positioning table.
   *
   * @return the positioning ID
   */
  public UUID getPositioningId() {
    return Converters.convert(mCoreIndoorsLocationDataSource.v());
  }

  /**
   * Gets the FeatureTable used for positioning.
   *
   * @return the FeatureTable used for positioning
   */
  public FeatureTable getPositioningTable() {
    if (mPositioningTable == null) {
      mPositioningTable = Converters.convert(mCoreIndoorsLocationDataSource.w());
    }
    return mPositioningTable;
  }

  /**
   * Gets the warning currently reported by this data source.
   *
   * @return the exception which is reported
   */
  public ArcGISRuntimeException getWarning() {
    return ArcGISRuntimeException.createFromInternal(mCoreIndoorsLocationDataSource.x());
  }

  @Override
  protected void onStart() {
    onStartCompleted(null);
  }

  @Override
  protected void onStop() {
  }

  /**
   * Removes the specified event listener from the current IndoorsLocationDataSource source.
   *
   * @param locationWarningChangedListener the listener to remove
   * @return true if the event listener was found and removed successfully
   */
  public boolean removeWarningChangedListener(WarningChangedListener locationWarningChangedListener) {
    return EventRunner.remove(mWarningChangedListenerRunners, locationWarningChangedListener);
  }

  private void enableSensor(SensorType sensorType) {
    Exception exception = null;
    switch (sensorType) {
      case GPS:
        mLocationProvider.start();
        break;
      case IBEACON:
        try {
          mRadioProvider.start();
        } catch (Exception e) {
          exception = e;
        }
        break;
      case ACCELEROMETER:
        try {
          mMotionSensorProvider.startAccelerometer();
        } catch (Exception e) {
          exception = e;
        }
        break;
      case GYROSCOPE:
        try {
          mMotionSensorProvider.startGyroscope();
        } catch (Exception e) {
          exception = e;
        }
        break;
      case MAGNETOMETER:
        try {
          mMotionSensorProvider.startMagnetometer();
        } catch (Exception e) {
          exception = e;
        }
        break;
      case WIFI:
        try {
          mWifiProvider.start();
        } catch (Exception e) {
          exception = e;
        }
        break;
      // Intentionally no-op
      case APPLEIPS:
        break;
      default:
        exception = new UnsupportedOperationException("Trying to enable unknown/unsupported sensor type");
        break;
    }
    mCoreIndoorsLocationDataSource.b(sensorType, exception);
  }

  private void disableSensor(SensorType sensorType) {
    UnsupportedOperationException exception = null;
    switch (sensorType) {
      case GPS:
        mLocationProvider.stop();
        break;
      case IBEACON:
        mRadioProvider.stop();
        break;
      case ACCELEROMETER:
        mMotionSensorProvider.stopAccelerometer();
        break;
      case GYROSCOPE:
        mMotionSensorProvider.stopGyroscope();
        break;
      case MAGNETOMETER:
        mMotionSensorProvider.stopMagnetometer();
        break;
      case WIFI:
        mWifiProvider.stop();
        break;
      // Intentionally no-op
      case APPLEIPS:
        break;
      default:
        exception = new UnsupportedOperationException("Trying to disable unknown/unsupported sensor type");
        break;
    }
    mCoreIndoorsLocationDataSource.a(sensorType, exception);
  }
}
