/*
 * Runs one round trip through each of three library parts in turn: a Config is saved and a fresh
 * one loaded and printed, a Logger writes through two devices and its log file is read back, and a
 * list is serialized to a file and read back. Each step reads into new objects, so every printout
 * shows what came back from storage.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import mylib.config.Config;
import mylib.logger.Level;
import mylib.logger.Logger;
import mylib.logger.LoggerDevice;
import mylib.serialize.Serializer;

public class Example {
	public static void main(String[] args) throws Exception {
		Config config = new Config();
		config.set("name", "example");
		config.set("retries", 3);
		config.save();
		Config loaded = new Config();
		loaded.load();
		System.out.println("config read back: name=" + loaded.get("name") + " retries=" + loaded.get("retries"));
		
		Logger logger = new Logger();
		logger.registerLoggerDevice(new LoggerDevice(System.out, Level.INFO, false));
		String logFile = Logger.getTimestampedFileName("example") + ".log";
		PrintStream fileOut = new PrintStream(new FileOutputStream(logFile));
		logger.registerLoggerDevice(new LoggerDevice(fileOut, Level.DEBUG, true));
		logger.error("something failed");
		logger.info("started");
		logger.debug("only in the file");
		// Closed before reading so that buffered output has reached the file.
		fileOut.close();
		System.out.println("log file " + logFile + " read back:");
		for (String line : Files.readAllLines(Paths.get(logFile))) {
			System.out.println("  " + line);
		}
		
		File file = new File("example.ser");
		Serializer.serializeObject(file, new ArrayList<String>(Arrays.asList("alpha", "beta")));
		System.out.println("object read back: " + Serializer.deserializeObject(file));
	}
}
