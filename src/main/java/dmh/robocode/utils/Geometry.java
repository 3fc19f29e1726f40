package dmh.robocode.utils;

import dmh.robocode.data.Location;
import robocode.util.Utils;

/**
 * Angles in degrees, as Robocode has them: heading 0 is north (+y) and angles grow clockwise.
 */
public class Geometry
{
    public static Location getLocationAtBearing(Location from, double bearing, double distance)
    {
        double radians = Math.toRadians(bearing);
        return new Location(from.getX() + Math.sin(radians) * distance, from.getY() + Math.cos(radians) * distance);
    }

    /**
     * Return the absolute bearing from one location to the other, in [0, 360).
     */
    public static double getBearingBetweenLocations(Location from, Location to)
    {
        return Utils.normalAbsoluteAngleDegrees(Math.toDegrees(Math.atan2(to.getX() - from.getX(), to.getY() - from.getY())));
    }

    /**
     * Return the right turn from the heading to the bearing, in [-180, 180).
     */
    public static double getRelativeBearing(double heading, double bearing)
    {
        return Utils.normalRelativeAngleDegrees(bearing - heading);
    }

    public static double getDistanceBetweenLocations(Location a, Location b)
    {
        return Math.hypot(b.getX() - a.getX(), b.getY() - a.getY());
    }
}
