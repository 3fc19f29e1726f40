package dmh.robocode.navigator;

import java.awt.Graphics2D;

/**
 * A way of moving that the robot steers by, turn by turn.
 */
public interface NavigatorCommand {
    double getRightTurn();

    double getAhead();

    double getVelocity();

    void executed();

    boolean isDone();

    void reverseDirection();

    void paint(Graphics2D g);
}
