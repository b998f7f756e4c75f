// Part of the stand-in for the campus GIS feature services: the one projection that spatial filters need.
package campusservices;

/** Between WGS84 (4326) and Web Mercator (3857). */
final class Mercator {
  private static final double HALF_WORLD = 20037508.342789244;

  private Mercator() {
  }

  static double[] project(double x, double y, int from, int to) {
    if (from == 4326 && to == 3857) {
      return new double[] {x * HALF_WORLD / 180,
          Math.log(Math.tan((90 + y) * Math.PI / 360)) / (Math.PI / 180) * HALF_WORLD / 180};
    }
    if (from == 3857 && to == 4326) {
      return new double[] {x * 180 / HALF_WORLD, Math.atan(Math.exp(y * Math.PI / HALF_WORLD)) * 360 / Math.PI - 90};
    }
    throw new IllegalArgumentException("no projection from " + from + " to " + to);
  }
}
