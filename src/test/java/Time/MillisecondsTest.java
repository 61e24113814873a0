/*
 * Checks that timeRunning gives whole seconds, a point, three millisecond digits and an s.
 */
package Time;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MillisecondsTest {
	@Test
	public void timeRunningGivesSecondsAndMilliseconds() {
		String time = Milliseconds.timeRunning();
		
		assertTrue(time, time.matches("\\d+\\.\\d{3}s"));
	}
}
