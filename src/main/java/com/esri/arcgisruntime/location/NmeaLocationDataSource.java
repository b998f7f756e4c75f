package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreSatellitesChangedListener;
import com.esri.arcgisruntime.internal.mapping.view.EventRunner;
import com.esri.arcgisruntime.internal.util.Converters;
import com.esri.arcgisruntime.internal.util.NmeaSatelliteConverter;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A NmeaLocationDataSource represents a location data source that receives NMEA data pushed
 * into it from some other system.
 */
public final class NmeaLocationDataSource extends LocationDataSource {

  public static final class NmeaLocation extends Location {
    private final CoreNMEALocation mCoreNmeaLocation;
    private List<NmeaSatelliteInfo> mSatellites;

    private NmeaLocation(CoreNMEALocation internal) {
      super(internal);
      mCoreNmeaLocation = internal;
    }

    /**
     * Creates a new Nmea location from the CoreNMEA location.
     *
     * @param coreNmeaLocation the core NMEA location
     * @return NmeaLocation or null
     */
    public static NmeaLocation createFromInternal(CoreNMEALocation coreNmeaLocation) {
      return coreNmeaLocation != null ? new NmeaLocation(coreNmeaLocation) : null;
    }

    /**
     * Gets the NmeaAccuracyType for this NmeaLocation.
     *
     * @return the NmeaAccuracyType
     */
    public NmeaAccuracyType getAccuracyType() {
      return Converters.convert(mCoreNmeaLocation.m());
    }

    /**
     * Gets the age of Differential GPS data.
     *
     * @return the dGPS age
     */
    public double getDgpsAge() {
      return mCoreNmeaLocation.n();
    }

    /**
     * Gets the FixType for this NmeaLocation.
     *
     * @return the fixtype
     */
    public NmeaFixType getFixType() {
      return Converters.convert(mCoreNmeaLocation.o());
    }

    /**
     * Gets the Geoidal separation.
     *
     * @return the geoidal separation
     */
    public double getGeoidalSeparation() {
      return mCoreNmeaLocation.p();
    }

    /**
     * Gets the Horizontal Dilution of Precision.
     *
     * @return the hdop
     */
    public double getHdop() {
      return mCoreNmeaLocation.q();
    }

    /**
     * Gets the height of the fix above the geoid.
     *
     * @return the height above the geoid
     */
    public double getHeightAboveGeoid() {
      return mCoreNmeaLocation.r();
    }

    /**
     * Gets the Position Dilution of Precision.
     *
     * @return the pdop
     */
    public double getPdop() {
      return mCoreNmeaLocation.s();
    }

    /**
     * Gets the position expressed as received.
     *
     * @return the received position. Can be null.
     */
    public Point getReceivedPosition() {
      return Point.createFromInternal(mCoreNmeaLocation.t());
    }

    /**
     * Gets the reference station identifier.
     *
     * @return the reference station identifier
     */
    public int getReferenceStationId() {
      return mCoreNmeaLocation.u();
    }

    /**
     * Gets the satellite information for this location.
     *
     * @return the satellite information
     */
    public List<NmeaSatelliteInfo> getSatellites() {
      if (mSatellites == null) {
        mSatellites = NmeaSatelliteConverter.convert(mCoreNmeaLocation.v());
      }
      return mSatellites;
    }

    /**
     * Gets the Vertical Dilution of Precision.
     *
     * @return the vdop dilution
     */
    public double getVdop() {
      return mCoreNmeaLocation.w();
    }

    @Override
    public CoreNMEALocation getInternal() {
      return mCoreNmeaLocation;
    }
  }

  /**
   * The {@code NmeaLocationDataSource.SatellitesChangedListener} interface provides a way for an object
   * to register for SatellitesChangedEvents.
   *
   * @see #removeSatellitesChangedListener(NmeaLocationDataSource.SatellitesChangedListener)
   */
  public interface SatellitesChangedListener {

    /**
     * Responds when the satellites change.
     *
     * @param satellitesChangedEvent the SatellitesChangedEvent from the NMEA message
     */
    void satellitesChanged(SatellitesChangedEvent satellitesChangedEvent);
  }

  /**
   * Event class for satellite change events recognized from NMEA messages.
   */
  public static class SatellitesChangedEvent extends EventObject {
    private final static long serialVersionUID = 1L;
    private final NmeaLocationDataSource mSource;
    private final List<NmeaSatelliteInfo> mSatelliteInfos;

    SatellitesChangedEvent(NmeaLocationDataSource source, List<NmeaSatelliteInfo> satelliteInfos) {
      super(source);
      mSource = source;
      mSatelliteInfos = satelliteInfos;
    }

    /**
     * Gets the collection of satellites from the NMEA message.
     *
     * @return list of {@link NmeaSatelliteInfo} objects
     */
    public List<NmeaSatelliteInfo> getSatelliteInfos() {
      return mSatelliteInfos;
    }

    /**
     * Gets the data source that fired the NMEA event.
     *
     * @return the source of the event
     */
    @Override
    public NmeaLocationDataSource getSource() {
      return mSource;
    }
  }

  private final CoreNMEALocationDataSource mCoreNmeaLocationDataSource;

  private final CoreSatellitesChangedListener mCoreSatellitesChangedCallbackListener;

  private DatumTransformation mOutputDatumTransformation;

  private SpatialReference mOutputSpatialReference;

  private SpatialReference mReceiverSpatialReference;

  private final List<EventRunner<SatellitesChangedListener, SatellitesChangedEvent>> mSatellitesChangedRunners =
    new CopyOnWriteArrayList<>();
  /**
   * Creates a new NmeaLocationDataSource without specifying spatial references.
   */
  public NmeaLocationDataSource() {
    this(createDefaultCoreDataSource());
  }

  /**
   * Creates a new external NmeaLocationDataSource, specifying an input and output SpatialReference.
   *
   * @param receiverSpatialReference the spatial reference of the receiver's positions
   * @param outputSpatialReference the optional spatial reference of the desired output positions
   * @param outputDatumTransformation the optional DatumTransformation used when transforming between receiver and output
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference,
    SpatialReference outputSpatialReference, DatumTransformation outputDatumTransformation) {
    this(createCoreDataSourceWithTransformation(
      receiverSpatialReference, outputSpatialReference, outputDatumTransformation));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
    mOutputDatumTransformation = outputDatumTransformation;
  }

  /**
   * Creates a new external NmeaLocationDataSource, specifying an input and output SpatialReference.
   *
   * @param receiverSpatialReference the spatial reference of the receiver's positions
   * @param outputSpatialReference the optional (it may be null) spatial reference of the desired
   *                               output positions
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference,
    SpatialReference outputSpatialReference) {
    this(createCoreDataSourceWithOutput(receiverSpatialReference, outputSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
  }

  /**
   * Creates a new external NmeaLocationDataSource.
   *
   * @param spatialReference the spatial reference of the receiver's positions
   */
  public NmeaLocationDataSource(SpatialReference spatialReference) {
    this(createCoreDataSource(spatialReference));
    mReceiverSpatialReference = spatialReference;
  }

  public static NmeaLocationDataSource createFromInternal(CoreNMEALocationDataSource coreNmeaLocationDataSource) {
    return coreNmeaLocationDataSource == null ? null : new NmeaLocationDataSource(coreNmeaLocationDataSource);
  }

  private static CoreNMEALocationDataSource createDefaultCoreDataSource() {
    return new CoreNMEALocationDataSource();
  }

  private static CoreNMEALocationDataSource createCoreDataSource(SpatialReference spatialReference) {
    Preconditions.checkNotNull(spatialReference, "receiverSpatialReference");
    return new CoreNMEALocationDataSource(spatialReference.getInternal());
  }

  private static CoreNMEALocationDataSource createCoreDataSourceWithOutput(
    SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {
    Preconditions.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
      outputSpatialReference != null ? outputSpatialReference.getInternal() : null);
  }

  private static CoreNMEALocationDataSource createCoreDataSourceWithTransformation(
    SpatialReference receiverSpatialReference,
    SpatialReference outputSpatialReference, DatumTransformation outputDatumTransformation) {
    Preconditions.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
      outputSpatialReference != null ? outputSpatialReference.getInternal() : null,
      outputDatumTransformation != null ? outputDatumTransformation.getInternal() : null);
  }

  private NmeaLocationDataSource(CoreNMEALocationDataSource coreNmeaLocationDataSource) {
    super(coreNmeaLocationDataSource);
    mCoreNmeaLocationDataSource = coreNmeaLocationDataSource;

    mCoreSatellitesChangedCallbackListener = nmeaSatelliteInfos -> {
      List<NmeaSatelliteInfo> satelliteInfos = NmeaSatelliteConverter.convert(nmeaSatelliteInfos);
      notifySatellitesChanged(satelliteInfos);
    };

    mCoreNmeaLocationDataSource.a(mCoreSatellitesChangedCallbackListener);
  }

  /**
   * Adds a new event listener to listen to satellite change events recognized from NMEA messages on this
   * NmeaLocationDataSource source.
   *
   * @param satellitesChangedListener the listener to add
   */
  public void addSatellitesChangedListener(SatellitesChangedListener satellitesChangedListener) {
    Preconditions.checkNotNull(satellitesChangedListener, "listener");

    mSatellitesChangedRunners.add(new EventRunner<SatellitesChangedListener, SatellitesChangedEvent>
      (satellitesChangedListener) {
      @Override
      protected void onEvent(SatellitesChangedEvent event) {
        satellitesChangedListener.satellitesChanged(event);
      }
    });
  }

  /**
   * Gets the DatumTransformation which is used when transforming between the receiver and output
   * spatial references.
   *
   * @return the DatumTransformation
   */
  public DatumTransformation getOutputDatumTransformation() {
    if (mOutputDatumTransformation == null){
      mOutputDatumTransformation = Converters.convert(mCoreNmeaLocationDataSource.s());
    }
    return mOutputDatumTransformation;
  }

  /**
   * Gets the spatial reference that is used for the position in the NmeaLocation. Can be
   * different from the spatial reference of the receiver.
   *
   * @return the output spatial reference. Can be null.
   */
  public SpatialReference getOutputSpatialReference() {
    if (mOutputSpatialReference == null) {
      mOutputSpatialReference = Converters.convert(mCoreNmeaLocationDataSource.t());
    }
    return mOutputSpatialReference;
  }

  /**
   * Gets the spatial reference of the device that produces NMEA messages.
   *
   * @return the receiver's spatial reference
   */
  public SpatialReference getReceiverSpatialReference() {
    if (mReceiverSpatialReference == null) {
      mReceiverSpatialReference = Converters.convert(mCoreNmeaLocationDataSource.u());
    }
    return mReceiverSpatialReference;
  }

  /**
   * Pushes NMEA data into the location data source.
   *
   * @param data the NMEA data
   */
  public void pushData(byte[] data) {
    mCoreNmeaLocationDataSource.a(data);
  }

  /**
   * Removes the specified event listener from the current NmeaLocationDataSource source.
   *
   * @param satellitesChangedListener the listener to remove
   * @return true if the event listener was found and removed successfully
   */
  public boolean removeSatellitesChangedListener(SatellitesChangedListener satellitesChangedListener) {
    return EventRunner.remove(mSatellitesChangedRunners, satellitesChangedListener);
  }

  private void notifySatellitesChanged(List<NmeaSatelliteInfo> list) {
    if (!mSatellitesChangedRunners.isEmpty()) {
      SatellitesChangedEvent satellitesChangedEvent = new SatellitesChangedEvent(this, list);
      for (EventRunner<SatellitesChangedListener, SatellitesChangedEvent> scel : mSatellitesChangedRunners) {
        scel.fire(satellitesChangedEvent);
      }
    }
  }

  @Override
  protected void onStart() {
    onStartCompleted(null);
  }

  @Override
  protected void onStop() {
  }
}
