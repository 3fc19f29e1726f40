/*
 * Checks Voter's counts: the winner, each candidate's share in percent, the list of candidates at
 * or above a percent, and tidy moving votes into an others share.
 */
package dmh.robocode.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class VoterTest
{
    /**
     * Candidate i gets votes[i] votes.
     */
    private static Voter<Integer> voter(int... votes)
    {
        Voter<Integer> voter = new Voter<Integer>();
        for (int candidate = 0; candidate < votes.length; candidate++)
        {
            for (int vote = 0; vote < votes[candidate]; vote++)
            {
                voter.voteFor(candidate);
            }
        }
        return voter;
    }

    @Test
    public void mostPopularIsTheSmallestOfThoseTiedAndNullWhenEmpty()
    {
        // With no votes there is no winner.
        assertNull(voter().getMostPopular());
        // Candidates 1 and 3 tie with 2 of 5 votes and the smaller, 1, wins; candidate 2 has 1 of
        // 5, or 20%; unseen candidate 7 has 0%.
        Voter<Integer> voter = voter(0, 2, 1, 2);
        assertEquals(Integer.valueOf(1), voter.getMostPopular());
        assertEquals(20d, voter.getFrequencyPercent(2), 1e-9);
        assertEquals(0d, voter.getFrequencyPercent(7), 1e-9);
    }

    @Test
    public void allPopularIncludesACandidateExactlyAtThePercent()
    {
        // Of 200 votes, 190 is 95% and 10 is exactly 5%, so a threshold of 5 keeps candidate 1 and
        // 5.5 drops it.
        Voter<Integer> voter = voter(190, 10);
        assertEquals(Arrays.asList(0, 1), voter.getAllPopular(5));
        assertEquals(Arrays.asList(0), voter.getAllPopular(5.5));
    }

    @Test
    public void tidyMovesCandidatesBelowOnePercentIntoTheOthers()
    {
        // Of 250 votes, candidate 1 has 2, or 0.8%, and candidate 2 has 1, or 0.4%; after tidy
        // candidate 2's vote is counted in the others while candidate 1 keeps its share.
        Voter<Integer> voter = voter(247, 2, 1);
        voter.tidy();
        assertEquals(Arrays.asList(0, 1), voter.getAllPopular(0));
        assertEquals(0.4, voter.getFrequencyPercentOthers(), 1e-9);
        assertEquals(0.8, voter.getFrequencyPercent(1), 1e-9);
    }
}
