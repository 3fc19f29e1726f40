/*
 * Feeds MotionAnalyser scans of an enemy at (300, 500) on an 800 x 600 field and reads its vote
 * counters directly: the kind of motion each turn, rates of turn, zone and distance to the nearest
 * wall.
 */
package dmh.robocode.patterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import dmh.robocode.data.Location;
import dmh.robocode.data.RadarObservation;

public class MotionAnalyserTest
{
    private MotionAnalyser analyser = new MotionAnalyser();

    @Before
    public void setBattlefieldSize()
    {
        // Zone and wall distance divide by the static battlefield size, so it is set before any
        // scan.
        Location.setBattlefieldSize(800, 600);
    }

    private void observe(long time, double heading, double velocity)
    {
        analyser.recordObservation(new RadarObservation(new Location(300, 500), heading, velocity, time));
    }

    @Test
    public void classesEachTurnsMotion()
    {
        observe(1, 0, 0);
        // From a still start, heading changes of 0, 0.5, 5 and 5 at speed 0 then 8 add
        // SITTING_DUCK, LINEAR, CRAZY, then CIRCULAR in turn.
        double[] headings = {0, 0.5, 5.5, 10.5};
        double[] velocities = {0, 8, 8, 8};
        String[] typesSoFar = {"[SITTING_DUCK]", "[SITTING_DUCK, LINEAR]", "[SITTING_DUCK, LINEAR, CRAZY]", "[SITTING_DUCK, LINEAR, CIRCULAR, CRAZY]"};
        for (int turn = 0; turn < headings.length; turn++)
        {
            observe(turn + 2, headings[turn], velocities[turn]);
            // A threshold of 0 lists every type that has any vote.
            assertEquals(typesSoFar[turn], analyser.motionTypes.getAllPopular(0).toString());
        }
    }

    @Test
    public void noRateOfTurnAcrossAGapOrTheEndOfARound()
    {
        // Times 1 and 3 skip turn 2, and the round ends before time 4, so no pair of consecutive
        // scans yields a rate of turn.
        observe(1, 0, 8);
        observe(3, 10, 8);
        analyser.recordEndOfRound();
        observe(4, 20, 8);
        assertNull(analyser.ratesOfTurn.getMostPopular());
    }

    @Test
    public void votesForTheZoneAndTheDistanceToTheNearestWall()
    {
        observe(1, 0, 8);
        // Row 500 * 3 / 600 = 2 and column 300 * 3 / 800 = 1 give zone 2 * 3 + 1 = 7; the nearest
        // wall is the top, 600 - 500 = 100 away.
        assertEquals(Byte.valueOf((byte) 7), analyser.zones.getMostPopular());
        assertEquals(Long.valueOf(100), analyser.edgeDistances.getMostPopular());
    }
}
