package dmh.robocode.patterns;

import dmh.robocode.data.RadarObservation;
import dmh.robocode.data.Voter;
import dmh.robocode.utils.Geometry;

public class MotionAnalyser
{
    private enum MotionType
    {
        SITTING_DUCK,   // enemy is barely moving
        LINEAR,         // rate of turn is at most one
        CIRCULAR,       // gradient of rate of turn is at most one
        CRAZY           // otherwise
    }

    Voter<Double> velocities = new Voter<Double>();
    Voter<Double> headings = new Voter<Double>();
    Voter<Double> ratesOfTurn = new Voter<Double>();
    Voter<Byte> zones = new Voter<Byte>();
    Voter<Long> edgeDistances = new Voter<Long>();
    Voter<MotionType> motionTypes = new Voter<MotionType>();

    RadarObservation previousObservation = null;
    double previousRateOfTurn = 0d;

    public void recordObservation(RadarObservation radarObservation)
    {
        recordUsingJustObservation(radarObservation);
        // Only observations one tick apart yield a rate of turn, and after a gap none is recorded.
        if (previousObservation != null && previousObservation.getTimeSeen() == radarObservation.getTimeSeen() - 1)
        {
            double rateOfTurn = Geometry.getRelativeBearing(previousObservation.getHeading(), radarObservation.getHeading());
            recordUsingRateOfTurn(radarObservation, rateOfTurn);
            // Updated after recordUsingRateOfTurn because getMotionType compares against the
            // previous tick's rate; if it were updated first, every turning sample would be
            // circular.
            previousRateOfTurn = rateOfTurn;
        }
        previousObservation = radarObservation;
    }

    private void recordUsingJustObservation(RadarObservation radarObservation)
    {
        velocities.voteFor(radarObservation.getVelocity());
        headings.voteFor(radarObservation.getHeading());
        zones.voteFor(radarObservation.getLocation().getZone());
        edgeDistances.voteFor(Math.round(radarObservation.getLocation().getHowCloseToEdgeOfBattlefield()));
    }

    private void recordUsingRateOfTurn(RadarObservation radarObservation, double rateOfTurn)
    {
        ratesOfTurn.voteFor(rateOfTurn);
        motionTypes.voteFor(getMotionType(radarObservation, rateOfTurn));
    }

    private MotionType getMotionType(RadarObservation radarObservation, double rateOfTurn)
    {
        // we do not look at previous motion types; the overall frequency of each type is what counts

        // sitting duck
        if (Math.abs(radarObservation.getVelocity()) <= 0.5d)
        {
            return MotionType.SITTING_DUCK;
        }

        // linear is where rate of turn is minimal. if it isn't, it may be circular
        if (Math.abs(rateOfTurn) <= 1d)
        {
            return MotionType.LINEAR;
        }
        else
        {
            // circular means there's not a huge gradient in the rate of turn
            if (Math.abs(rateOfTurn - previousRateOfTurn) <= 1d)
            {
                return MotionType.CIRCULAR;
            }
            else
            {
                // if the gradient is bigger than 1, then we'll assume motion is random
                return MotionType.CRAZY;
            }
        }
    }

    /**
     * Times restart each round, so without clearing, the last observation of the old round could
     * pair with one from the new round.
     */
    public void recordEndOfRound()
    {
        // ensure that observations don't overlap this round with the next
        previousObservation = null;
        previousRateOfTurn = 0d;

        // now tidy things up
        tidyVoters();
    }

    /**
     * Zones and motion types are never tidied and keep all their candidates.
     */
    private void tidyVoters()
    {
        velocities.tidy();
        headings.tidy();
        ratesOfTurn.tidy();
        edgeDistances.tidy();
    }
}
