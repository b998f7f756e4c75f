// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

/** How a graphic or feature is drawn (the stand-in draws none). */
public abstract class Symbol {
}
