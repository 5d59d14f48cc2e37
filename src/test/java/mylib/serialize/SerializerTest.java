/*
 * JUnit tests for Serializer's static helpers, its instance form and a subclass that serializes
 * itself, each writing into a TemporaryFolder that JUnit creates anew for every test.
 */
package mylib.serialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SerializerTest {
	
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	
	private ArrayList<String> list = new ArrayList<String>(Arrays.asList("alpha", "beta"));
	
	@Test
	public void staticRoundTrip() throws Exception {
		File file = dir.newFile("list.ser");
		Serializer.serializeObject(file, list);
		assertEquals(list, Serializer.deserializeObject(file));
	}
	
	@Test
	public void missingFileGivesNull() {
		// An absent file yields null rather than a thrown exception.
		assertNull(Serializer.deserializeObject(new File(dir.getRoot(), "missing.ser")));
	}
	
	@Test
	public void instanceRoundTrip() throws Exception {
		File file = dir.newFile("list.ser");
		Serializer s = new Serializer(file, list);
		s.serialize();
		assertEquals(list, s.deserialize());
		// Built with a null object, this instance can only return what the file holds.
		assertEquals(list, new Serializer(file, null).deserialize());
	}
	
	/**
	 * Passes only the file to the superclass; serialize then stores the Saved object itself,
	 * including its name.
	 */
	static class Saved extends Serializer implements Serializable {
		String name;
		Saved(File file, String name) {
			super(file);
			this.name = name;
		}
	}
	
	@Test
	public void subclassSavesItself() throws Exception {
		Saved s = new Saved(dir.newFile("self.ser"), "nightly");
		s.serialize();
		assertEquals("nightly", ((Saved) s.deserialize()).name);
	}
}
