package dmh.robocode.navigator.target;

import dmh.robocode.data.Location;
import dmh.robocode.enemy.EnemyRobot;
import dmh.robocode.simulate.SimulateableRobot;
import dmh.robocode.utils.Geometry;
import robocode.Rules;

/**
 * Algorithm that identifies a location to use as the target location, when we intend to attack the enemy
 * by ramming him. The target is where the enemy will be, moving along his current heading, by the time
 * we reach him at maximum velocity.
 */
public class EnemyTargetRam implements EnemyTargetAlgorithm
{
    private EnemyRobot enemy;
    private SimulateableRobot myRobot;

    public EnemyTargetRam(EnemyRobot enemy, SimulateableRobot myRobot)
    {
        this.enemy = enemy;
        this.myRobot = myRobot;
    }

    @Override
    public Location getRevisedTargetLocation()
    {
        Location enemyLocation = enemy.getLatestRadarObservation().getLocation();
        double enemyVelocity = enemy.getLatestRadarObservation().getVelocity();
        // A single estimate that is not refined: the time to cover the current gap at full speed.
        // 160 apart at MAX_VELOCITY 8 gives 20 ticks.
        double travelTime = Geometry.getDistanceBetweenLocations(enemyLocation, myRobot.getLocation()) / Rules.MAX_VELOCITY;
        // Assumes the enemy keeps his heading and speed, so at 6 per tick he is placed 120 further
        // along.
        return Geometry.getLocationAtBearing(enemyLocation, enemy.getLatestRadarObservation().getHeading(), travelTime * enemyVelocity);
    }
}
