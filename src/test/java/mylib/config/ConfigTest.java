/*
 * JUnit tests for Config covering set, get and remove, load without a stored file, and save then
 * load.
 */
package mylib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class ConfigTest {
	
	/**
	 * Deletes config.gson after every test so one test's save cannot feed another's load.
	 */
	@After
	public void removeFile() {
		new File("config.gson").delete();
	}
	
	@Test
	public void setGetRemove() {
		Config c = new Config();
		c.set("name", "mylib");
		assertEquals("mylib", c.get("name"));
		c.remove("name");
		assertNull(c.get("name"));
	}
	
	@Test
	public void loadWithoutFileKeepsSettings() {
		new File("config.gson").delete();
		Config c = new Config();
		c.set("name", "mylib");
		c.load();
		assertEquals("mylib", c.get("name"));
	}
	
	@Test
	public void saveThenLoadGivesValuesBack() {
		Config c = new Config();
		// Text with commas and braces, a number and a boolean must each come back as given.
		c.set("hosts", "alpha, beta {gamma}");
		c.set("port", 8080);
		c.set("debug", true);
		c.save();
		Config l = new Config();
		l.load();
		assertEquals("alpha, beta {gamma}", l.get("hosts"));
		assertEquals(8080, l.get("port"));
		assertEquals(true, l.get("debug"));
	}
}
