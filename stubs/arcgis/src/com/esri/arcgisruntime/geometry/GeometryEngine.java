// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Projection between WGS84 (4326) and Web Mercator (3857), containment of points, envelopes and polygons, and
 * overlap of extents.
 */
public final class GeometryEngine {
  private static final double HALF_WORLD = 20037508.342789244;

  private GeometryEngine() {
  }

  /**
   * Only WGS84 (4326) and Web Mercator (3857) are converted here, and any other pair throws
   * IllegalArgumentException from projectPoint, while the ArcGIS Runtime SDK projects between many
   * spatial references.
   */
  public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
    SpatialReference from = geometry.getSpatialReference();
    if (from == null) {
      throw new IllegalArgumentException("The geometry has no spatial reference");
    }
    if (from.equals(spatialReference)) {
      return geometry;
    }
    if (geometry instanceof Point) {
      return projectPoint((Point) geometry, spatialReference);
    }
    if (geometry instanceof Envelope) {
      Envelope envelope = (Envelope) geometry;
      Point min = projectPoint(new Point(envelope.getXMin(), envelope.getYMin(), from), spatialReference);
      Point max = projectPoint(new Point(envelope.getXMax(), envelope.getYMax(), from), spatialReference);
      return new Envelope(min.getX(), min.getY(), max.getX(), max.getY(), spatialReference);
    }
    List<List<Point>> rings = new ArrayList<>();
    for (List<Point> ring : ((Polygon) geometry).getRings()) {
      List<Point> projected = new ArrayList<>();
      for (Point point : ring) {
        projected.add(projectPoint(point, spatialReference));
      }
      rings.add(projected);
    }
    return new Polygon(rings, spatialReference);
  }

  private static Point projectPoint(Point point, SpatialReference to) {
    int from = point.getSpatialReference().getWkid();
    if (from == 4326 && to.getWkid() == 3857) {
      double x = point.getX() * HALF_WORLD / 180;
      double y = Math.log(Math.tan((90 + point.getY()) * Math.PI / 360)) / (Math.PI / 180) * HALF_WORLD / 180;
      return new Point(x, y, to);
    }
    if (from == 3857 && to.getWkid() == 4326) {
      double x = point.getX() * 180 / HALF_WORLD;
      double y = Math.atan(Math.exp(point.getY() * Math.PI / HALF_WORLD)) * 360 / Math.PI - 90;
      return new Point(x, y, to);
    }
    throw new IllegalArgumentException("No projection from " + from + " to " + to.getWkid());
  }

  /** Whether within lies wholly inside container. */
  public static boolean contains(Geometry container, Geometry within) {
    if (container.getSpatialReference() != null && within.getSpatialReference() != null) {
      within = project(within, container.getSpatialReference());
    }
    // Only these points are tested (the point, the envelope's four corners or the polygon's
    // vertices), so a polygon whose edge leaves a concave container between two inside vertices
    // still counts as contained, unlike the SDK, which tests the whole shape.
    List<Point> points = new ArrayList<>();
    if (within instanceof Point) {
      points.add((Point) within);
    } else if (within instanceof Envelope) {
      Envelope envelope = (Envelope) within;
      points.add(new Point(envelope.getXMin(), envelope.getYMin()));
      points.add(new Point(envelope.getXMin(), envelope.getYMax()));
      points.add(new Point(envelope.getXMax(), envelope.getYMin()));
      points.add(new Point(envelope.getXMax(), envelope.getYMax()));
    } else {
      for (List<Point> ring : ((Polygon) within).getRings()) {
        points.addAll(ring);
      }
    }
    for (Point point : points) {
      if (!contains(container, point.getX(), point.getY())) {
        return false;
      }
    }
    return !points.isEmpty();
  }

  /** Whether the two geometries' extents overlap. */
  public static boolean intersects(Geometry geometry1, Geometry geometry2) {
    if (geometry1.getSpatialReference() != null && geometry2.getSpatialReference() != null) {
      geometry2 = project(geometry2, geometry1.getSpatialReference());
    }
    // Only the two extents are compared, so shapes whose boxes overlap but which never touch give
    // true, unlike the SDK, which tests the geometries themselves.
    Envelope a = geometry1.getExtent();
    Envelope b = geometry2.getExtent();
    return a.getXMin() <= b.getXMax() && b.getXMin() <= a.getXMax()
        && a.getYMin() <= b.getYMax() && b.getYMin() <= a.getYMax();
  }

  private static boolean contains(Geometry container, double x, double y) {
    if (container instanceof Polygon) {
      boolean inside = false;
      for (List<Point> ring : ((Polygon) container).getRings()) {
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
          Point a = ring.get(i);
          Point b = ring.get(j);
          if ((a.getY() > y) != (b.getY() > y)
              && x < (b.getX() - a.getX()) * (y - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
            inside = !inside;
          }
        }
      }
      return inside;
    }
    Envelope extent = container.getExtent();
    return x >= extent.getXMin() && x <= extent.getXMax() && y >= extent.getYMin() && y <= extent.getYMax();
  }
}
