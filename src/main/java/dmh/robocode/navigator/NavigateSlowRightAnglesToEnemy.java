/*
 * Steers the robot slowly side-on to one enemy. Each turn request aims at whichever heading
 * perpendicular to the enemy's last radar location is nearer, speed stays at 1, and calls to
 * executed() drive a timer that flips the ahead sign. The wiggle settings, reverseDirection and
 * paint do nothing, and isDone never reports the command finished.
 */
package dmh.robocode.navigator;

import dmh.robocode.enemy.EnemyRobot;
import dmh.robocode.simulate.SimulateableRobot;
import dmh.robocode.utils.Geometry;

import java.awt.Graphics2D;

public class NavigateSlowRightAnglesToEnemy implements NavigatorCommand {
    private EnemyRobot enemy;
    private SimulateableRobot myRobot;
    /**
     * Counts down once per executed() call; the first flip comes on call 1001 and later ones on
     * every 11th call.
     */
    private int timeUntilSwitch;
    /**
     * Sign of the ahead value, alternating between 1 and -1.
     */
    private double direction = 1;

    public NavigateSlowRightAnglesToEnemy(EnemyRobot enemy, SimulateableRobot myRobot) {
        this.enemy = enemy;
        this.myRobot = myRobot;
        timeUntilSwitch = 1000;
    }

    public void setWiggleFactor(int wiggleFactor) {
    }

    public int getWiggleFactor() {
        return 0;
    }

    public void setWiggleExpiry(long wiggleExpiry) {
    }

    public long getWiggleExpiry() {
        return 0;
    }

    public boolean isDone() {
        return false;
    }

    public double getRightTurn() {
        // Turn towards whichever perpendicular to the enemy needs the smaller turn
        double enemyBearing = Geometry.getBearingBetweenLocations(myRobot.getLocation(), enemy.getLatestRadarObservation().getLocation());
        double turnA = Geometry.getRelativeBearing(myRobot.getHeading(), enemyBearing + 90);
        double turnB = Geometry.getRelativeBearing(myRobot.getHeading(), enemyBearing - 90);
        // On a tie the second candidate wins.
        if (Math.abs(turnA) < Math.abs(turnB)) {
            return turnA;
        } else {
            return turnB;
        }
    }

    public double getAhead() {
        return direction;
    }

    public double getVelocity() {
        return 1;
    }

    public EnemyRobot getEnemy() {
        return this.enemy;
    }

    public void executed() {
        // The post-decrement tests the old value, so after the reset the tests see 10 down to 0,
        // which is eleven calls.
        if (timeUntilSwitch-- <= 0) {
                timeUntilSwitch = 10;
                direction = -this.direction;
        }
    }

    @Override
    public void reverseDirection() {
    }

    public void paint(Graphics2D g) {
    }

}
