/*
 * Walks through the library as a caller would. It rebuilds a small table through DB and prints its
 * rows and the connection summary. It then empties a list file, appends two entries and prints
 * them as read back, and ends by printing the running time.
 */
import Console.Trace;
import Database.DB;
import File.InputOutput;
import Time.Milliseconds;

import java.sql.ResultSet;

/**
 * Uses the library as a caller would. Run it as the README says.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Trace.log("Example started");
		
		DB db = new DB("jdbc:mysql://localhost:3306/", "root", "", "test");
		db.connect();
		db.executeNonQuery("DROP TABLE IF EXISTS example_people");
		db.executeNonQuery("CREATE TABLE example_people (id INT PRIMARY KEY, name VARCHAR(20))");
		db.executeNonQuery("INSERT INTO example_people VALUES (1, 'Ada')");
		db.executeNonQuery("INSERT INTO example_people VALUES (2, 'Alan')");
		
		ResultSet rows = db.executeQuery("SELECT id, name FROM example_people ORDER BY id");
		while(rows.next()) {
			System.out.println(rows.getInt("id") + " " + rows.getString("name"));
		}
		System.out.println(db);
		db.close();
		
		String file = "target/example.list";
		// Emptying the file first keeps entries from earlier runs out of the printed list.
		InputOutput.overrideFile(file);
		InputOutput.appendToFile("first", file);
		InputOutput.appendToFile("second", file);
		System.out.println(InputOutput.readFromFile(file));
		
		System.out.println("Ran for " + Milliseconds.timeRunning());
	}
}
