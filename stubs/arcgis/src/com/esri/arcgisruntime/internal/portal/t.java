// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.portal.PortalItem;

public final class t {
  protected t() {
  }
  public static void a(PortalItem.Type type, StringBuilder query) {}
  public static void a(Iterable<PortalItem.Type> types, StringBuilder query) {}
  public static void a(String searchString, StringBuilder query) {}
  public static String a(Envelope boundingBox) { return null; }
}
