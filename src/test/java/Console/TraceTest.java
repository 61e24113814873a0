/*
 * Checks the line format of Trace by swapping System.out and System.err for in-memory streams
 * around each test and restoring the originals afterwards. Lines from log and trace go to standard
 * output, and error lines go to standard error. Each line starts with the elapsed seconds to three
 * decimals, followed by the calling class and method.
 */
package Console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Captures System.out and System.err while Trace prints to them.
 */
public class TraceTest {
	/**
	 * These are taken when the instance is built, before capture replaces them.
	 */
	private final PrintStream stdout = System.out, stderr = System.err;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
	
	@Before
	public void capture() {
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
	}
	
	@After
	public void restore() {
		System.setOut(stdout);
		System.setErr(stderr);
	}
	
	@Test
	public void linesNameTheirCaller() {
		Trace.log("hello");
		Trace.trace("traced");
		Trace.error("failed");
		
		String caller = " Console.TraceTest \\{linesNameTheirCaller\\}: ";
		// \\R splits on any kind of line break.
		String[] lines = out.toString().split("\\R");
		assertEquals(2, lines.length);
		assertTrue(lines[0], lines[0].matches("\\[\\d+\\.\\d{3}s\\]" + caller + "hello"));
		assertTrue(lines[1], lines[1].matches("\\[\\d+\\.\\d{3}s\\]" + caller + "traced"));
		assertTrue(err.toString(), err.toString().matches("\\[\\d+\\.\\d{3}s\\]" + caller + "failed\\R"));
	}
}
