package File;

import Console.Trace;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

/**
 * Wrapper class for IO operators
 */

public class InputOutput {	
	public static void overrideFile(String file) {
		try {
			File backup = new File(file);
			
			// A directory at this path is left alone, and createNewFile then makes nothing.
			if(backup.exists() && !backup.isDirectory()) {
				backup.delete();
				Trace.log(file + " wiped");
				
			}
			
			// An IOException here is ignored, so the caller is not told if the file could not be
			// created.
			backup.createNewFile();
		} catch (IOException e) {
			// Fail silently
		}
	}
	
	/**
	 * Appends an object to a file
	 */
	public static void appendToFile(Object item, String file) {
		try {
			// The file is read, and the list serialized, before the FileOutputStream is opened,
			// because opening it truncates the file. The whole list is then rewritten.
			ArrayList<Object> li = readFromFile(file);
			
			// An empty list from a file with content means the file could not be read: writing
			// would replace what it holds.
			if(li.isEmpty() && new File(file).length() > 0) {
				Trace.error("Could not read " + file + ", nothing appended");
				return;
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream o = new ObjectOutputStream(bytes);
			
			li.add(item);
			
			o.writeObject(li);
			
			o.close();
			try(FileOutputStream f = new FileOutputStream(file)) {
				f.write(bytes.toByteArray());
			}
		} catch(FileNotFoundException e) {
			
			Trace.error("File wasnt found");
			
		} catch (NotSerializableException e) {
			
			Trace.error("Could not serialize Appointment class: " + e);
			
		} catch (IOException e) {
			
			Trace.error("Uh oh, IOException " + e);
			
		} catch (Exception e) {
			
			Trace.error("I have no idea what happened here" + e);
			
		}
	}
	
	public static ArrayList<Object> readFromFile(String file) {
		ArrayList<Object> li = new ArrayList<>();
		
		try(FileInputStream f = new FileInputStream(file)) {
			ObjectInputStream o = new ObjectInputStream(f);
			
			// Any failure, including a missing file, an empty file or content that is not an
			// ArrayList, leaves li as the empty list.
			li = (ArrayList<Object>) o.readObject();
			
			o.close();
		} catch(FileNotFoundException e) {
			
			Trace.error("File wasnt found");
			
		} catch(EOFException e) {
			
			Trace.log("End of File exception thrown, fail silently");
			
		} catch (ClassNotFoundException e) {
			
			Trace.error("Class not found: " + e);
			
		} catch(NotSerializableException e) {
			
			Trace.error("Could not serialize class: " + e);
			
		} catch (StreamCorruptedException e) {
			
			Trace.error("Stream is corrupt somehow? " + e);
			
		} catch (IOException e) {
			
			Trace.error("uh oh , IO Exception " +e);
			
		} catch (Exception e) {
			
			Trace.error("I have no idea what happened here");
			
		}
		
		return li;
	}
}
