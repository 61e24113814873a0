/*
 * Formats time since this class loaded, e.g. 61042 ms as "61.042s".
 */
package Time;

public class Milliseconds {
	private static final long START_TIME = System.currentTimeMillis();

	public static String timeRunning() {
		long diff = System.currentTimeMillis() - START_TIME;

		return String.format ("%d.%03ds", diff / 1000, diff % 1000);
	}
}
