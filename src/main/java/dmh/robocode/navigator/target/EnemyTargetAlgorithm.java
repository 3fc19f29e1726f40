/*
 * Supplies the location the gun turns toward, asked once per scan.
 */
package dmh.robocode.navigator.target;

import dmh.robocode.data.Location;

public interface EnemyTargetAlgorithm
{
    Location getRevisedTargetLocation();
}
