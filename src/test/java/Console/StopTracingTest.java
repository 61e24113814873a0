package Console;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Kept apart from TraceTest: stopTracing can't be undone, and each test class runs in a JVM of its own.
 */
public class StopTracingTest {
	@Test
	public void stopTracingSilencesAllLines() {
		PrintStream stdout = System.out, stderr = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		
		Trace.stopTracing();
		Trace.log("hello");
		Trace.trace("traced");
		Trace.error("failed");
		
		System.setOut(stdout);
		System.setErr(stderr);
		assertEquals("", printed.toString());
	}
}
