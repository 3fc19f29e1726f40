package dmh.robocode;

import dmh.robocode.data.LineOfFire;
import dmh.robocode.data.Location;
import dmh.robocode.data.RadarObservation;
import dmh.robocode.enemy.EnemyRobot;
import dmh.robocode.navigator.NavigateSlowRightAnglesToEnemy;
import dmh.robocode.navigator.NavigatorCommand;
import dmh.robocode.navigator.target.EnemyTargetAlgorithm;
import dmh.robocode.navigator.target.EnemyTargetRam;
import dmh.robocode.patterns.MotionAnalyser;
import dmh.robocode.simulate.SimulateableRobot;
import dmh.robocode.utils.Geometry;
import robocode.AdvancedRobot;
import robocode.HitWallEvent;
import robocode.RoundEndedEvent;
import robocode.Rules;
import robocode.ScannedRobotEvent;

import java.awt.Graphics2D;

/**
 * The robot that Robocode loads: it edges slowly at right angles to the enemy and fires where a
 * ram would meet him.
 */
public class RightAngler extends AdvancedRobot implements SimulateableRobot
{
    private static final double FIRE_POWER = 2;
    /**
     * Half a robot's width: a line of fire that passes nearer the target than this hits him.
     */
    private static final double HALF_ROBOT = 18;

    /**
     * Robocode makes a new robot object each round, so the analyser that lasts the whole battle is
     * static.
     */
    private static MotionAnalyser motionAnalyser = new MotionAnalyser();

    private EnemyRobot enemy = new EnemyRobot();
    private NavigatorCommand navigator = new NavigateSlowRightAnglesToEnemy(enemy, this);
    private EnemyTargetAlgorithm targetAlgorithm = new EnemyTargetRam(enemy, this);

    @Override
    public void run()
    {
        Location.setBattlefieldSize(getBattleFieldWidth(), getBattleFieldHeight());
        setAdjustGunForRobotTurn(true);
        setAdjustRadarForGunTurn(true);
        // sweep until the enemy is seen; from then on each scan turns the radar back onto him
        setTurnRadarRight(Double.POSITIVE_INFINITY);
        while (true)
        {
            execute();
        }
    }

    @Override
    public Location getLocation()
    {
        return new Location(getX(), getY());
    }

    @Override
    public void onScannedRobot(ScannedRobotEvent e)
    {
        Location myLocation = getLocation();
        double enemyBearing = getHeading() + e.getBearing();
        RadarObservation observation = new RadarObservation(Geometry.getLocationAtBearing(myLocation, enemyBearing, e.getDistance()),
                                                            e.getHeading(), e.getVelocity(), e.getTime());
        enemy.setLatestRadarObservation(observation);
        motionAnalyser.recordObservation(observation);

        setTurnRight(navigator.getRightTurn());
        setMaxVelocity(navigator.getVelocity());
        setAhead(navigator.getAhead());
        navigator.executed();
        if (navigator.isDone())
        {
            navigator = new NavigateSlowRightAnglesToEnemy(enemy, this);
        }

        Location target = targetAlgorithm.getRevisedTargetLocation();
        setTurnGunRight(Geometry.getRelativeBearing(getGunHeading(), Geometry.getBearingBetweenLocations(myLocation, target)));
        LineOfFire lineOfFire = new LineOfFire(myLocation,
                                               getTime() + Math.round(e.getDistance() / Rules.getBulletSpeed(FIRE_POWER)),
                                               getGunHeading(),
                                               FIRE_POWER,
                                               e.getDistance());
        if (getGunHeat() == 0 && lineOfFire.getDistanceFromFiringLine(target) < HALF_ROBOT)
        {
            setFire(FIRE_POWER);
            out.println(lineOfFire);
        }

        // twice the turn to the enemy, so the radar sweeps past him and sees him again next turn
        setTurnRadarRight(2 * Geometry.getRelativeBearing(getRadarHeading(), enemyBearing));
    }

    @Override
    public void onHitWall(HitWallEvent e)
    {
        navigator.reverseDirection();
    }

    @Override
    public void onRoundEnded(RoundEndedEvent e)
    {
        motionAnalyser.recordEndOfRound();
    }

    @Override
    public void onPaint(Graphics2D g)
    {
        navigator.paint(g);
    }
}
