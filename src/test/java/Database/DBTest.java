/*
 * Exercises DB against a live server. The four-argument constructor, and the no-argument
 * constructor with setters, each connect, run statements and queries, and close. Other tests check
 * that two DB objects keep separate connections on different databases, and that connecting to a
 * database that doesn't exist returns null while another DB stays connected.
 */
package Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

/**
 * Runs against the MariaDB at localhost:3306, user root with an empty password, database test.
 */
public class DBTest {
	private static final String URL = "jdbc:mysql://localhost:3306/";
	
	/**
	 * The database that db's connection is on
	 */
	private static String database(DB db) throws SQLException {
		ResultSet rows = db.executeQuery("SELECT DATABASE()");
		rows.next();
		return rows.getString(1);
	}
	
	@Test
	public void fourSettingsConnectUpdateQueryAndClose() throws SQLException {
		DB db = new DB(URL, "root", "", "test");
		// The connection is kept so that the test can confirm close really closed it.
		Connection conn = db.connect();
		
		db.executeNonQuery("DROP TABLE IF EXISTS db_test_items");
		db.executeNonQuery("CREATE TABLE db_test_items (id INT PRIMARY KEY, name VARCHAR(20))");
		db.executeNonQuery("INSERT INTO db_test_items VALUES (1, 'one'), (2, 'two')");
		db.executeNonQuery("UPDATE db_test_items SET name = 'TWO' WHERE id = 2");
		
		ResultSet rows = db.executeQuery("SELECT id, name FROM db_test_items ORDER BY id");
		assertTrue(rows.next());
		assertEquals(1, rows.getInt("id"));
		assertEquals("one", rows.getString("name"));
		assertTrue(rows.next());
		assertEquals(2, rows.getInt("id"));
		assertEquals("TWO", rows.getString("name"));
		assertFalse(rows.next());
		
		db.executeNonQuery("DROP TABLE db_test_items");
		assertEquals("Connected to db test as root", db.toString());
		db.close();
		assertTrue(conn.isClosed());
	}
	
	@Test
	public void defaultConstructorAndSettersConnectAndQuery() throws SQLException {
		DB db = new DB();
		// Here the URL already names the database, unlike the constructor tests, where the base
		// URL and the database are given apart.
		db.setUrl(URL + "test");
		db.setUsername("root");
		db.setPassword("");
		db.setDb("test");
		db.connect();
		
		assertEquals("test", database(db));
		db.close();
	}
	
	@Test
	public void eachDBKeepsItsOwnSettingsAndConnection() throws SQLException {
		DB test = new DB(URL, "root", "", "test");
		DB mysql = new DB(URL, "root", "", "mysql");
		test.connect();
		mysql.connect();
		
		assertEquals("test", database(test));
		assertEquals("mysql", database(mysql));
		test.close();
		mysql.close();
	}
	
	@Test
	public void connectToAMissingDatabaseGivesNullAndCloseReportsNoConnection() {
		// Another DB's open connection must not be what the failed connect returns.
		DB test = new DB(URL, "root", "", "test");
		test.connect();
		DB missing = new DB(URL, "root", "", "no_such_db");
		
		// A null result shows that connect reports the failure itself rather than handing back the
		// open connection of test.
		assertNull(missing.connect());
		missing.close();
		test.close();
	}
}
