/*
 * Holds the latest scan of the one enemy, shared by the robot, navigator and targeting.
 */
package dmh.robocode.enemy;

import dmh.robocode.data.RadarObservation;

public class EnemyRobot
{
    /**
     * Null until the first scan.
     */
    private RadarObservation latestRadarObservation;

    public RadarObservation getLatestRadarObservation()
    {
        return latestRadarObservation;
    }

    public void setLatestRadarObservation(RadarObservation latestRadarObservation)
    {
        this.latestRadarObservation = latestRadarObservation;
    }
}
