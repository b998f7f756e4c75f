// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.mapping.Item;

public class PortalItem extends com.esri.arcgisruntime.mapping.Item {
  protected PortalItem() {
  }
  public Portal getPortal() { return null; }
  public enum Type {
    DEFAULT;
  }
}
