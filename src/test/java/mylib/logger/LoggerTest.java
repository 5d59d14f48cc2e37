/*
 * JUnit tests for Logger routing and line format, using two devices that write into in-memory
 * buffers: devA at WARNING with time-only stamps, and devB at DEBUG with date and time. JUnit
 * builds a new instance per test, so every test starts with empty buffers and a new Logger.
 */
package mylib.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.junit.Test;

public class LoggerTest {
	
	private ByteArrayOutputStream outA = new ByteArrayOutputStream();
	private ByteArrayOutputStream outB = new ByteArrayOutputStream();
	private LoggerDevice devA = new LoggerDevice(new PrintStream(outA, true), Level.WARNING, false);
	private LoggerDevice devB = new LoggerDevice(new PrintStream(outB, true), Level.DEBUG, true);
	private Logger logger = new Logger();
	
	/**
	 * Counts written lines; the empty case is checked first because splitting empty text still
	 * yields one element.
	 */
	private static int lines(ByteArrayOutputStream out) {
		String s = out.toString();
		return s.isEmpty() ? 0 : s.split("\n").length;
	}
	
	@Test
	public void eachDeviceGetsLevelsAtOrAboveItsOwn() {
		int idA = logger.registerLoggerDevice(devA);
		logger.registerLoggerDevice(devB);
		logger.error("e");
		logger.info("i");
		logger.verbose("v");
		// devA at WARNING took only the error; devB at DEBUG took error and info but not verbose.
		assertEquals(1, lines(outA));
		assertEquals(2, lines(outB));
		logger.setLevel(idA, Level.INFO);
		logger.info("i");
		assertEquals(2, lines(outA));
		assertEquals(3, lines(outB));
	}
	
	@Test
	public void releasedDeviceGetsNothing() {
		logger.registerLoggerDevice(devA);
		logger.registerLoggerDevice(devB);
		logger.releaseLoggerDevice(devA);
		logger.fatal("f");
		assertEquals(0, lines(outA));
		assertEquals(1, lines(outB));
	}
	
	@Test
	public void lineFormat() {
		logger.registerLoggerDevice(devA);
		logger.registerLoggerDevice(devB);
		logger.warning("disk low");
		String tail = "\\[" + Pattern.quote(Thread.currentThread().getName()) + "/WARNING\\] disk low\\R";
		assertTrue(outA.toString(), outA.toString().matches("\\[\\d\\d:\\d\\d:\\d\\d\\]" + tail));
		// The true flag adds a dd/dd/dddd date before the time.
		assertTrue(outB.toString(), outB.toString().matches("\\[\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\\]" + tail));
	}
	
	@Test
	public void timestampedFileName() {
		assertTrue(Logger.getTimestampedFileName("app").matches("\\d{8}_\\d{6}-app"));
		// With an empty prefix the dash is dropped too.
		assertTrue(Logger.getTimestampedFileName("").matches("\\d{8}_\\d{6}"));
	}
}
