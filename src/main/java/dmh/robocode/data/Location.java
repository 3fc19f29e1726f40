package dmh.robocode.data;

public class Location
{
    /**
     * Set by the robot when a round starts; zones and edge distances are measured against it.
     */
    private static double battlefieldWidth;
    private static double battlefieldHeight;

    private double x;
    private double y;

    public Location(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public static void setBattlefieldSize(double width, double height)
    {
        battlefieldWidth = width;
        battlefieldHeight = height;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    /**
     * Return the cell of a 3 x 3 grid of equal cells over the battlefield, numbered row * 3 + column
     * from the bottom-left, 0 to 8.
     */
    public byte getZone()
    {
        return (byte) ((int) (y * 3 / battlefieldHeight) * 3 + (int) (x * 3 / battlefieldWidth));
    }

    /**
     * Return the distance to the nearest wall.
     */
    public double getHowCloseToEdgeOfBattlefield()
    {
        return Math.min(Math.min(x, battlefieldWidth - x), Math.min(y, battlefieldHeight - y));
    }
}
