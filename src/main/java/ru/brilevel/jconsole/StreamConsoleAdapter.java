/*
 * Provides the console operations over a plain output stream and input stream, which are wrapped
 * once in a PrintWriter and a BufferedReader that every method shares. Each output method flushes
 * at once, so a prompt appears before a blocking read. Password reads are ordinary line reads
 * turned into char arrays.
 */
package ru.brilevel.jconsole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;

public class StreamConsoleAdapter implements ConsoleAdapter {
	
	private final PrintWriter out;
	private final BufferedReader in;

	public StreamConsoleAdapter(PrintStream out, InputStream in) {
		// This writer is built without auto-flush, so each output method flushes it explicitly.
		this.out = new PrintWriter(out);
		// Input is decoded with the platform default charset.
		this.in = new BufferedReader(new InputStreamReader(in));
	}

	@Override
	public PrintWriter writer() {
		return out;
	}
	
	@Override
	public Reader reader() {
		return in;
	}
	
	@Override
	public ConsoleAdapter format(String fmt, Object... args) {
		out.format(fmt, args).flush();
		return this;
	}
	
	@Override
	public ConsoleAdapter printf(String format, Object... args) {
		out.printf(format, args).flush();
		return this;
	}
	
	@Override
	public String readLine(String fmt, Object... args) throws IOException {
		// Flushing before the read keeps the prompt visible while readLine blocks.
		out.printf(fmt, args).flush();
		return in.readLine();
	}

	@Override
	public String readLine() throws IOException {
		return in.readLine();
	}
	
	@Override
	public char[] readPassword(String fmt, Object... args) throws IOException {
		out.printf(fmt, args).flush();
		String line = in.readLine();
		// null at end of stream
		return line == null ? null : line.toCharArray();
	}

	@Override
	public char[] readPassword() throws IOException {
		String line = in.readLine();
		// null at end of stream
		return line == null ? null : line.toCharArray();
	}
	
	@Override
	public void flush() {
		out.flush();
	}
}
