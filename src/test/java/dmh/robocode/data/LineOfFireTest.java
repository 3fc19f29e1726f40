/*
 * Checks LineOfFire on one line fired due east from (100, 300): how far a point lies from it, and
 * whether a move between two points crosses it.
 */
package dmh.robocode.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LineOfFireTest
{
    // fired east from (100, 300)
    private LineOfFire lineOfFire = new LineOfFire(new Location(100, 300), 10, 90, 2, 500);

    @Test
    public void measuresATargetsDistanceFromTheFiringLine()
    {
        // East of the gun the distance is just the y offset: 340 - 300 = 40 and 300 - 275 = 25.
        assertEquals(40, lineOfFire.getDistanceFromFiringLine(new Location(600, 340)), 0.01);
        assertEquals(25, lineOfFire.getDistanceFromFiringLine(new Location(300, 275)), 0.01);
    }

    @Test
    public void aMoveCrossesTheLineOnlyWhenItEndsOnTheOtherSide()
    {
        // (400, 280) is below the line; (420, 330) ends above it, while (700, 200) stays below.
        assertTrue(lineOfFire.crossesLineOfFire(new Location(400, 280), new Location(420, 330)));
        assertFalse(lineOfFire.crossesLineOfFire(new Location(400, 280), new Location(700, 200)));
    }
}
