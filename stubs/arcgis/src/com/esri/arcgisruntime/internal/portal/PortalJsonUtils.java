// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalGroup;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class PortalJsonUtils {
  protected PortalJsonUtils() {
  }
  public static void writeProperties(PortalGroup portalObject, JsonObject jsonObject) {}
  public static String getString(Map.Entry<String, JsonElement> entry) { return null; }
  public static void splitUnknownProperties(String[] unsupportedPropertyNames, Map<String, JsonElement> unknownElements, Map<String, Object> clientProperties, Map<String, Object> nativeProperties) {}
}
