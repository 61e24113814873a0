package Console;

import Time.Milliseconds;

public class Trace {
	private static boolean tracing = true;
	
	public static void log(String message) {
		if(tracing) {
			System.out.println(String.format("[%s] %s {%s}: %s", Milliseconds.timeRunning(), findCallingClass(), findCallingMethod(), message));
		}
	}
	
	public static void trace(String message) {
		log(message);
	}
	
	public static void error(String error) {
		if(tracing ) {
			System.err.println(String.format("[%s] %s {%s}: %s", Milliseconds.timeRunning(), findCallingClass(), findCallingMethod(), error));
		}
	}
	
	public static String findCallingMethod() {
		// Frame 0 is getStackTrace, 1 is this method and 2 is log or error, so frame 4 is two
		// frames above whatever called log or error.
		return Thread.currentThread().getStackTrace()[4].getMethodName();
	}
	
	public static String findCallingClass() {
		return Thread.currentThread().getStackTrace()[4].getClassName();
	}
	
	/**
	 * Disables {@code Trace.log} and {@code Trace.error} statements
	 */
	public static void stopTracing() {
		// No method sets this back to true, so output stays off for the rest of the run.
		tracing = false;
	}
}
