/*
 * Drives NavigateSlowRightAnglesToEnemy and EnemyTargetRam with a fake robot fixed at (100, 100),
 * whose heading each test sets, and an enemy given scans directly: checks the turn toward a right
 * angle to him, the calls after which forward and back swap, and where a ram would meet him.
 */
package dmh.robocode.navigator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dmh.robocode.data.Location;
import dmh.robocode.data.RadarObservation;
import dmh.robocode.enemy.EnemyRobot;
import dmh.robocode.navigator.target.EnemyTargetRam;
import dmh.robocode.simulate.SimulateableRobot;

public class NavigatorTest
{
    private EnemyRobot enemy = new EnemyRobot();
    /**
     * Read by the anonymous robot on every getHeading call, so a test can change it between calls.
     */
    private double myHeading;

    private SimulateableRobot me = new SimulateableRobot()
    {
        public Location getLocation()
        {
            return new Location(100, 100);
        }

        public double getHeading()
        {
            return myHeading;
        }
    };

    private void seeEnemy(double x, double y, double heading, double velocity)
    {
        enemy.setLatestRadarObservation(new RadarObservation(new Location(x, y), heading, velocity, 1));
    }

    @Test
    public void turnsToTheNearerRightAngleToTheEnemy()
    {
        // Enemy due north, at bearing 0, so the right angles to him are headings 90 and 270.
        seeEnemy(100, 400, 0, 0);
        NavigateSlowRightAnglesToEnemy navigator = new NavigateSlowRightAnglesToEnemy(enemy, me);
        myHeading = 10;
        // From heading 10 a right turn of 80 reaches 90; from 200 a turn of 70 reaches 270, the
        // nearer of the two.
        assertEquals(80, navigator.getRightTurn(), 1e-9);
        myHeading = 200;
        assertEquals(70, navigator.getRightTurn(), 1e-9);
    }

    @Test
    public void reversesOnThe1001stExecutedAndThenEvery11th()
    {
        // The enemy is never observed in this test.
        NavigateSlowRightAnglesToEnemy navigator = new NavigateSlowRightAnglesToEnemy(enemy, me);
        // Travel starts forward and flips after the 1001st, 1012th and 1023rd executed calls.
        int[] reversals = {1001, 1012, 1023};
        double ahead = 1;
        for (int executed = 1; executed <= 1023; executed++)
        {
            navigator.executed();
            if (executed == reversals[0] || executed == reversals[1] || executed == reversals[2])
            {
                ahead = -ahead;
            }
            // Delta 0: getAhead must equal 1 or -1 exactly after each call.
            assertEquals("after " + executed, ahead, navigator.getAhead(), 0);
        }
    }

    @Test
    public void ramTargetIsWhereTheEnemyWillBeWhenWeReachHim()
    {
        // Enemy 160 north of us, heading east at 6 per turn.
        seeEnemy(100, 260, 90, 6);
        Location target = new EnemyTargetRam(enemy, me).getRevisedTargetLocation();
        // (220, 260) is 120 east of the enemy, 20 turns of his travel, and 200 from us, as 120 and
        // 160 make a 3-4-5 triangle.
        assertEquals(220, target.getX(), 1e-9);
        assertEquals(260, target.getY(), 1e-9);
    }
}
