package File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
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
