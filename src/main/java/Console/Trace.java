/*
 * Prints log lines tagged with the elapsed run time, the calling class and the calling method: log
 * and trace write to standard output, error to standard error. The caller is found by walking the
 * current thread's stack past Trace's own frames. A static flag silences all output once
 * stopTracing clears it, and nothing sets it back.
 */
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
		return findCaller().getMethodName();
	}
	
	public static String findCallingClass() {
		return findCaller().getClassName();
	}
	
	/**
	 * The first frame of the stack, after getStackTrace itself, that isn't Trace's own
	 */
	private static StackTraceElement findCaller() {
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		int frame = 1;
		
		// Every Trace frame is skipped, so a call through trace, log, findCallingClass and
		// findCaller still reports the method that called Trace.
		while(stack[frame].getClassName().equals(Trace.class.getName())) {
			frame++;
		}
		return stack[frame];
	}
	
	/**
	 * Disables {@code Trace.log} and {@code Trace.error} statements
	 */
	public static void stopTracing() {
		tracing = false;
	}
}
