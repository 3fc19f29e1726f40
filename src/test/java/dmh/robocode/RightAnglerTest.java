/*
 * Runs a real two-round Robocode battle on an 800 x 600 field between RightAngler and the sample
 * SittingDuck, then checks who won and that our bullets hit; the listener keeps the sorted results
 * for the assertions.
 */
package dmh.robocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class RightAnglerTest
{
    private BattleResults[] results;

    @Test
    public void shootsASittingDuckToWin()
    {
        // the tests run in Robocode's home, with the robot and the samples in its robots folder
        RobocodeEngine engine = new RobocodeEngine(new File("").getAbsoluteFile());
        engine.addBattleListener(new BattleAdaptor()
        {
            @Override
            public void onBattleCompleted(BattleCompletedEvent event)
            {
                results = event.getSortedResults();
            }
        });
        // The final true makes runBattle wait until the battle ends, so results is already set
        // when the assertions run.
        engine.runBattle(new BattleSpecification(2, new BattlefieldSpecification(800, 600),
                                                 engine.getLocalRepository("dmh.robocode.RightAngler*,sample.SittingDuck")), true);
        engine.close();

        // Sorted results put the top scorer first, so index 0 must be our robot.
        assertEquals("dmh.robocode.RightAngler*", results[0].getTeamLeaderName());
        assertTrue(results[0].getBulletDamage() > 0);
    }
}
