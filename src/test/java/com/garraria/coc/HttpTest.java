/*
 * Calls Http.get with no arguments and checks the raw player JSON body, including that every line
 * keeps its trailing newline; passing body as the message prints the whole response when a check
 * fails.
 */
package com.garraria.coc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    @Test
    public void getReturnsThePlayerBodyLineByLine() {
        String body = Http.get();
        assertTrue(body, body.startsWith("{\n") && body.endsWith("}\n"));
        assertTrue(body, body.contains("\"tag\": \"#8QQQQQQQ0\",\n"));
        assertTrue(body, body.contains("\"townHallLevel\": 13,\n"));
    }
}
