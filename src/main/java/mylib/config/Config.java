/*
 * Keeps string-keyed settings in memory in a concurrent map and stores them as pretty-printed JSON
 * in config.gson, a path relative to the working directory. save writes the whole current map, and
 * load replaces the map with what the file parses to. Reads and writes then go through set, get
 * and remove on whichever map instance load last installed.
 */
package mylib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class Config {
	
	/**
	 * load swaps in a new map instance, so entries set before load are lost.
	 */
	private ConcurrentHashMap<String, Object> settings = new ConcurrentHashMap<String, Object>();
	
	public void set(String key, Object val) {
		settings.put(key, val);
	}
	
	public Object get(String key) {
		return settings.get(key);
	}
	
	public void remove(String key) {
		settings.remove(key);
	}
	
	public void save() {
		Gson g = new GsonBuilder().setPrettyPrinting().create();
		File file = new File("config.gson");
		BufferedWriter writer;
		try {
			writer = new BufferedWriter(new FileWriter(file));
			writer.append(g.toJson(settings));
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void load() {
		File file = new File("config.gson");
		// LONG_OR_DOUBLE yields Long for integral JSON numbers and Double otherwise; the lambda
		// narrows a Long to Integer when it fits, so 42 becomes Integer, 5000000000 stays Long,
		// and 1.5 stays Double.
		Gson g = new GsonBuilder().setObjectToNumberStrategy(in -> {
			Number n = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
			return n instanceof Long && n.longValue() == n.intValue() ? n.intValue() : n;
		}).create();
		String serial = "";
		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String line;
			while((line = reader.readLine()) != null) {
				serial += line + "\n";
			}
			reader.close();
		
			settings = g.fromJson(serial, ConcurrentHashMap.class);
			// Gson returns null for empty input, so an empty file leaves an empty map.
			if(settings == null) settings = new ConcurrentHashMap<String, Object>();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
}
