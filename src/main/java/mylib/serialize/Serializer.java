/*
 * Writes objects to a file and reads them back with Java object streams. The static methods handle
 * a given object in one step, while an instance binds a file and a target object for repeated
 * serialize and deserialize calls. Every failure is printed and not thrown.
 */
package mylib.serialize;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Wrapper for (de)serialization operations
 */
public class Serializer {
	ObjectOutputStream outputStream;
	ObjectInputStream inputStream;
	File file;
	Object obj;
	
	public Serializer(File file, Object obj){
		this.obj = obj;
		this.file = file;
	}
	/**
	 * Leaves file and obj null; a subclass must set them before serialize or deserialize.
	 */
	protected Serializer(){
	}
	/**
	 * With no object given, the instance targets itself, so a subclass can save its own state.
	 */
	public Serializer(File file){
		obj = this;
		this.file = file;
	}
	
	public static void serializeObject(File file, Object obj){
		try (ObjectOutputStream ostream = new ObjectOutputStream(new FileOutputStream(file))) {
			ostream.writeObject(obj);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns null on any failure, including a missing file or an unknown class.
	 */
	public static Object deserializeObject(File file) {
		try (ObjectInputStream istream = new ObjectInputStream(new FileInputStream(file))) {
			Object o = istream.readObject();
			return o;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Each call overwrites the file with the current state of obj.
	 */
	public void serialize(){
		try {
			outputStream = new ObjectOutputStream(new FileOutputStream(file));
			outputStream.writeObject(obj);
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the read object without changing obj; the caller must copy any state it needs.
	 */
	public Object deserialize(){
		try {
			inputStream = new ObjectInputStream(new FileInputStream(file));
			Object o = inputStream.readObject();
			inputStream.close();
			return o;
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
