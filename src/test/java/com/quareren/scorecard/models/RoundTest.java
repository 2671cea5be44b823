/*
 * Checks that a Round and a RoundScoreCard, with their nested players, settings and holes, come
 * back intact from Java serialization.
 */
package com.quareren.scorecard.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quareren.scorecard.models.internal.RoundPlayer;
import com.quareren.usermanagement.models.from.mobilehub.StatisticsSettings;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

public class RoundTest {

    /**
     * Writes the object with ObjectOutputStream and reads a copy back from the bytes; any object
     * in the graph that isn't Serializable throws NotSerializableException and fails the test.
     */
    private static Object roundTrip(Object model) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(model);
        // close() flushes buffered data before toByteArray reads it.
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void roundAndScoreCardComeBackWholeFromSerialization() throws Exception {
        Round round = new Round("2026-12-11", "g1", "c1", "18", "course-18", "Championship",
                Collections.singletonList(new RoundPlayer()), new StatisticsSettings(),
                "false", "true", "stroke", "r1", "52.1", "5.3");
        RoundScoreCard scoreCard = new RoundScoreCard();
        scoreCard.setParIn("36");
        scoreCard.setHole(Arrays.asList(new RoundHole(), new RoundHole()));

        // Each model gets its own stream, so the two copies share no references.
        Round roundBack = (Round) roundTrip(round);
        RoundScoreCard scoreCardBack = (RoundScoreCard) roundTrip(scoreCard);

        assertEquals("r1", roundBack.getRoundID());
        assertEquals(1, roundBack.getRoundPlayer().size());
        assertNotNull(roundBack.getRoundOption());
        assertEquals("false", roundBack.getIsUpploaded());
        assertEquals("36", scoreCardBack.getParIn());
        // Two RoundHole objects went in, so two must come back.
        assertEquals(2, scoreCardBack.getHole().size());
    }
}
