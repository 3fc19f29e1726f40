/*
 * Our robot's position and heading, as navigators and targeting read them.
 */
package dmh.robocode.simulate;

import dmh.robocode.data.Location;

public interface SimulateableRobot
{
    Location getLocation();

    double getHeading();
}
