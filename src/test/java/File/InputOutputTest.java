/*
 * Checks how InputOutput handles list files, in a temporary folder that JUnit removes after each
 * test. Appended objects read back as a list in order, a failed append leaves the file unchanged,
 * overrideFile empties the file, and a missing file reads as an empty list.
 */
package File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InputOutputTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void appendedObjectsReadBackInOrder() {
		String file = new File(folder.getRoot(), "list").getPath();
		InputOutput.appendToFile("first", file);
		InputOutput.appendToFile(2, file);
		
		assertEquals(Arrays.asList("first", 2), InputOutput.readFromFile(file));
	}
	
	@Test
	public void failedAppendKeepsWhatTheFileHolds() throws IOException {
		String file = new File(folder.getRoot(), "list").getPath();
		InputOutput.appendToFile("kept", file);
		// Appending a plain Object must not disturb the list already stored, so only "kept" reads
		// back.
		InputOutput.appendToFile(new Object(), file);
		assertEquals(Arrays.asList("kept"), InputOutput.readFromFile(file));
		
		Path unreadable = folder.newFile("unreadable").toPath();
		// These raw bytes aren't a stored list, so the append can't extend them and must leave the
		// file as it was.
		Files.write(unreadable, "not a list".getBytes());
		InputOutput.appendToFile("new", unreadable.toString());
		assertEquals("not a list", new String(Files.readAllBytes(unreadable)));
	}
	
	@Test
	public void overrideFileLeavesAnEmptyFile() {
		String file = new File(folder.getRoot(), "list").getPath();
		InputOutput.appendToFile("first", file);
		InputOutput.overrideFile(file);
		
		assertEquals(0, new File(file).length());
		assertEquals(new ArrayList<Object>(), InputOutput.readFromFile(file));
	}
	
	@Test
	public void missingFileReadsAsAnEmptyList() {
		String file = new File(folder.getRoot(), "missing").getPath();
		
		assertTrue(InputOutput.readFromFile(file).isEmpty());
	}
}
