/*
 * Tests check that a stream-backed console adapter writes formatted text at once, holds writer()
 * text until flush, shows prompts before reading lines or passwords, returns null at end of input,
 * and lets reader() and readLine() consume one shared input buffer. Each test builds its adapter
 * over the byte output and a fixed input string.
 */
package ru.brilevel.jconsole;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StreamConsoleAdapterTest {
	
	/**
	 * JUnit 4 makes a new instance per test, so each test starts with empty output.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	
	private ConsoleAdapter console(String input) {
		return new StreamConsoleAdapter(new PrintStream(output), new ByteArrayInputStream(input.getBytes()));
	}
	
	@Test
	public void formatAndPrintfWriteAtOnceAndChain() {
		ConsoleAdapter console = console("");
		assertSame(console, console.format("%s-", "a"));
		assertEquals("a-", output.toString());
		assertSame(console, console.printf("%d", 1));
		assertEquals("a-1", output.toString());
	}
	
	@Test
	public void writerWaitsForFlush() {
		ConsoleAdapter console = console("");
		console.writer().printf("text");
		// Nothing reaches the stream until flush.
		assertEquals("", output.toString());
		console.flush();
		assertEquals("text", output.toString());
	}
	
	@Test
	public void readLineShowsPromptThenGivesLinesAndNullAtEnd() throws Exception {
		ConsoleAdapter console = console("name\n\n");
		assertEquals("name", console.readLine("%s: ", "Name"));
		assertEquals("Name: ", output.toString());
		assertEquals("", console.readLine());
		// Input "name\n\n" yields "name", then "", then end of input.
		assertNull(console.readLine());
	}
	
	@Test
	public void readPasswordShowsPromptThenGivesLinesAndNullAtEnd() throws Exception {
		ConsoleAdapter console = console("secret\n\n");
		assertArrayEquals("secret".toCharArray(), console.readPassword("%s: ", "Password"));
		assertEquals("Password: ", output.toString());
		assertArrayEquals(new char[0], console.readPassword());
		assertNull(console.readPassword());
		// Even with a prompt, end of input still gives null.
		assertNull(console.readPassword("again"));
	}
	
	@Test
	public void readerSharesTheBufferOfReadLine() throws Exception {
		ConsoleAdapter console = console("first\nsecond\n");
		assertEquals("first", console.readLine());
		// The reader resumes right after "first\n", so the next readLine sees only "econd".
		assertEquals('s', console.reader().read());
		assertEquals("econd", console.readLine());
	}
}
