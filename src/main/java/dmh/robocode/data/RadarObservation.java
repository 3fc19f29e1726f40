/*
 * Holds one scan of an enemy: his absolute position, heading, velocity and the game turn of the
 * scan, fixed at construction since no setters exist.
 */
package dmh.robocode.data;

/**
 * One scan of an enemy.
 */
public class RadarObservation
{
    /**
     * Battlefield position worked out by the robot from its own position plus the scan's bearing
     * and distance.
     */
    private Location location;
    private double heading;
    private double velocity;
    private long timeSeen;

    public RadarObservation(Location location, double heading, double velocity, long timeSeen)
    {
        this.location = location;
        this.heading = heading;
        this.velocity = velocity;
        this.timeSeen = timeSeen;
    }

    public Location getLocation()
    {
        return location;
    }

    public double getHeading()
    {
        return heading;
    }

    public double getVelocity()
    {
        return velocity;
    }

    public long getTimeSeen()
    {
        return timeSeen;
    }
}
