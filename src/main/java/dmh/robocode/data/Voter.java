/*
 * Tallies how often each candidate value is voted for, keyed in a TreeMap so iteration runs in the
 * keys' natural order, and reports the most frequent candidate and per-candidate percentages. The
 * percentages always divide by totalVotes, which counts every vote ever cast. tidy moves rare
 * candidates' counts into totalOthers rather than subtracting them from that total.
 */
package dmh.robocode.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Voter<T>
{
    private Map<T, Long> votes = new TreeMap<T, Long>();
    long totalVotes = 0;
    long totalOthers = 0;

    public void voteFor(T candidate)
    {
        Long previousVotes = votes.get(candidate);
        if (previousVotes == null)
        {
            votes.put(candidate, 1l);
        }
        else
        {
            votes.put(candidate, previousVotes + 1l);
        }
        totalVotes++;
    }

    public T getMostPopular()
    {
        long highestFrequency = 0;
        T mostPopular = null;
        for (Map.Entry<T, Long> vote : votes.entrySet())
        {
            // Strict comparison means that on a tie the earliest key in sort order wins; an empty
            // tally returns null.
            if (vote.getValue() > highestFrequency)
            {
                highestFrequency = vote.getValue();
                mostPopular = vote.getKey();
            }
        }
        return mostPopular;
    }

    public double getFrequencyPercent(T candidate)
    {
        Long voteCount = votes.get(candidate);
        if (voteCount == null)
        {
            return 0d;
        }
        else
        {
            // Candidates removed by tidy report 0 here, and the remaining percentages can sum to
            // less than 100.
            return (voteCount * 100D) / totalVotes;
        }
    }

    public List<T> getAllPopular(double requiredPercent)
    {
        ArrayList<T> ret = new ArrayList<T>();
        // With 200 votes and 5 percent required, the threshold is 10 votes, and a candidate with
        // exactly 10 is included.
        double threshold = (totalVotes / 100D) * requiredPercent;
        for (Map.Entry<T, Long> vote : votes.entrySet())
        {
            if (vote.getValue() >= threshold)
            {
                ret.add(vote.getKey());
            }
        }
        return ret;
    }

    public void printDebug()
    {
        for (Map.Entry<T, Long> vote : votes.entrySet())
        {
            System.out.println(vote.getKey() + " : " + Math.round(vote.getValue() * 100D / totalVotes) + "%");
        }
        System.out.println("OTHERS : " + Math.round(getFrequencyPercentOthers()) + "%");
    }

    /**
     * Remove any unpopular votes
     */
    public void tidy()
    {
        // remove anything that hasn't at least one percent of the votes
        Iterator<Map.Entry<T, Long>> votesIterator = votes.entrySet().iterator();
        while (votesIterator.hasNext())
        {
            Map.Entry<T, Long> vote = votesIterator.next();
            // Integer division: 250 votes gives a cutoff of 2, so single-vote candidates go; below
            // 100 votes the cutoff is 0 and nothing is removed.
            if (vote.getValue() < (totalVotes / 100L))
            {
                totalOthers += vote.getValue();
                votesIterator.remove();
            }
        }
    }

    public double getFrequencyPercentOthers()
    {
        // With no votes cast this is 0/0 in double arithmetic, giving NaN.
        return (totalOthers * 100D) / totalVotes;
    }
}
