/*
 * Holds MySQL connection settings, opens a JDBC connection, and runs SQL text on that connection.
 * connect() must run before executeQuery or executeNonQuery, because both use the connection field
 * that it stores. If connect fails, the error is only logged and the field keeps its earlier
 * value, which starts as null. executeQuery leaves its Statement open until the ResultSet is
 * closed, while executeNonQuery closes its own Statement. close() releases the stored connection.
 */
package Database;

import Console.Trace;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates a connection to a database.
 */
public class DB {
	private String url, password, username, db;
	private static Statement statement = null;
	private Connection conn = null;
	private static ResultSet result = null;
	private static final String DRIVER = "com.mysql.jdbc.Driver";
	
	public DB() {
		url = "";
		password = "";
		username = "";
		db = "";
		
		Trace.trace("Default constructor used");
	}
	
	public DB(String url, String username, String password, String db) {
		this.url 		= url + db + "?autoReconnect=true&useSSL=false";
		this.username 	= username;
		this.password 	= password;
		this.db 		= db;
	}
	
	private Connection connect(String url, String username, String password) {
		try {
			Class.forName(DRIVER);
			this.conn = DriverManager.getConnection(url, username, password);
			
		} catch (ClassNotFoundException e) {
			Trace.error("Could not find driver [" + DRIVER + "]");
		} catch (SQLException e) {
			Trace.error("Could not connect to database [" + db + "]");
		}
		// Returns the field rather than a local, so a failed attempt yields the previous
		// connection or null.
		return conn;
	}
	
	public Connection connect() {
		return connect(url, username, password);
	}
	
	public ResultSet executeQuery(String query) throws SQLException {
		Statement sql = conn.createStatement();
		// The Statement closes when the caller closes the ResultSet.
		sql.closeOnCompletion();
		
		return sql.executeQuery(query);
	}
	
	public void executeNonQuery(String query) throws SQLException {
		try(Statement sql = conn.createStatement()) {
			sql.executeUpdate(query);
		}
	}
	
	public void close() {
		if(conn == null) {
			Trace.error("No active connection");
			return;
		}
		try {
			conn.close();
		} catch (SQLException ex) {
			Trace.error("No active connection");
		}
	}
	
	
	/*
	 *********************************************************************
	 * Getters and Setters
	 */
	

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getDb() {
		return db;
	}

	public void setDb(String db) {
		this.db = db;
	}
	

	@Override
	public String toString() {
		return String.format("Connected to db %s as %s", db, username);
	} 	
	
}
