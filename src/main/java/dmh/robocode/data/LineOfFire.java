package dmh.robocode.data;

import dmh.robocode.utils.Geometry;

public class LineOfFire
{
    /**
     * Far beyond any distance between robots, so bearings from the distant point differ from the
     * heading only by small angles.
     */
    private static final double LONG_DISTANCE = 100000D;

    private double heading;
    private double power;
    private long whenHit;
    private double enemyDistance;

    private Location distantPointOfFire;

    public LineOfFire(Location myLocation,
                      long whenHit,
                      double heading,
                      double power,
                      double enemyDistance)
    {
        this.whenHit = whenHit;
        this.heading = heading;
        this.power = power;
        this.enemyDistance = enemyDistance;
        // Behind the firer, opposite the bullet heading, so the bullet path runs from here through
        // myLocation.
        this.distantPointOfFire = Geometry.getLocationAtBearing(myLocation, heading + 180, LONG_DISTANCE);
    }

    @Override
    public String toString()
    {
        return "Line of Fire [ T" + whenHit + ", H" + heading + ", P" + power + "]";
    }

    /**
     * Return how far away from the given target location is from the line of fire.
     * @param targetLocation a target location being considered
     * @return how far away from the given target location is from the line of fire.
     */
    public double getDistanceFromFiringLine(Location targetLocation)
    {
        // imagine triangle, formed from firer's location, distant point of fire and target

        // get the bearing between the location at the distant point of fire and target location, and thereby
        // determine the angle difference between this bearing and the bullet starting bearing
        double lineOfFireToPoint = Geometry.getBearingBetweenLocations(distantPointOfFire, targetLocation);
        double angularDifference = Geometry.getRelativeBearing(heading, lineOfFireToPoint);

        // we can now determine the distance from the target joining the line of fire
        double distanceToPoint = Geometry.getDistanceBetweenLocations(distantPointOfFire, targetLocation);
        // The angle is tiny, so this is close to the perpendicular gap. A target 50 off the line
        // and 100000 away gives about 0.029 degrees and a result near 50.
        return Math.abs(distanceToPoint * Math.tan(Math.toRadians(angularDifference)));
    }

    /**
     * Check if we cross the line of fire when moving from start to finish
     * @param start start location
     * @param finish finish location
     * @return true if the movement crosses the line of fire
     */
    public boolean crossesLineOfFire(Location start, Location finish)
    {
        // check which side of the line of fire the start lies on, as seen from the distant point of fire,
        // and compare it with the side the finishing location lies on

        double lineOfFireToStart = Geometry.getBearingBetweenLocations(distantPointOfFire, start);
        double lineOfFireToFinish = Geometry.getBearingBetweenLocations(distantPointOfFire, finish);

        double directionOfStart = Math.signum(Geometry.getRelativeBearing(heading, lineOfFireToStart));
        double directionOfFinish = Math.signum(Geometry.getRelativeBearing(heading, lineOfFireToFinish));

        // Signum gives -1, 0 or +1. A point exactly on the line gives 0, so stepping onto or off
        // the line counts as crossing.
        if (directionOfStart != directionOfFinish)
        {
            return true;
        }
        return false;
    }

    public double getPower()
    {
        return power;
    }

    public long getWhenHit()
    {
        return whenHit;
    }

    public double getEnemyDistance()
    {
        return enemyDistance;
    }
}
