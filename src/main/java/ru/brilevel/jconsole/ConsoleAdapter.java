/*
 * Declares console-style operations like System.console(): formatted output that returns the
 * adapter for chaining, line and password reads that can throw IOException, and flushing.
 */
package ru.brilevel.jconsole;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;

/**
 * @see System#console()  
 */
public interface ConsoleAdapter {
	
	PrintWriter writer();
	Reader reader();
	
	ConsoleAdapter format(String fmt, Object... args);
	ConsoleAdapter printf(String format, Object... args);
	
	String readLine(String fmt, Object... args) throws IOException;
	String readLine() throws IOException;
	
	/**
	 * Returns the entered characters as an array instead of a String.
	 */
	char[] readPassword(String fmt, Object... args) throws IOException;
	char[] readPassword() throws IOException;
	
	void flush();
}
