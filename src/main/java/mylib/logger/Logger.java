/*
 * Fans each message out to every registered LoggerDevice, and each device filters by its own
 * level. Devices are kept under integer IDs handed out at registration, and callers use an ID to
 * change that device's level.
 */
package mylib.logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class Logger {
	
	/**
	 * Builds a name shaped like yyyyMMdd_HHmmss-modName from the current local time; a null or
	 * empty modName drops the dash suffix.
	 */
	public static String getTimestampedFileName(String modName){
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd_HHmmss");
		return fmt.format(new Date()) + (modName != null && !modName.isEmpty() ? "-" + modName:"");
	}
	
	private ConcurrentHashMap<Integer,LoggerDevice> loggers = new ConcurrentHashMap<Integer, LoggerDevice>();
	private int lastID = 0;
	
	public void setLevel(int loggerID, Level lv){
		// An ID that was never registered or was released makes get return null and throws
		// NullPointerException.
		loggers.get(loggerID).setLevel(lv);
	}
	
	/**
	 * Synchronized so concurrent registrations get distinct IDs; IDs are never reused after
	 * release.
	 */
	public synchronized int registerLoggerDevice(LoggerDevice ldevice){
		int id = lastID++;
		loggers.put(id, ldevice);
		return id;
	}
	public void releaseLoggerDevice(LoggerDevice ldevice){
		// Removes one map entry whose value equals the device; its ID stays retired.
		loggers.values().remove(ldevice);
	}
	
	private void log(Level level, String msg){
		for(LoggerDevice ld:loggers.values()){
			ld.log(level, msg);
		}
	}
	
	public void fatal(String msg){
		log(Level.FATAL, msg);
	}
	public void error(String msg){
		log(Level.ERROR, msg);
	}
	public void warning(String msg){
		log(Level.WARNING, msg);
	}
	public void info(String msg){
		log(Level.INFO, msg);
	}
	public void debug(String msg){
		log(Level.DEBUG, msg);
	}
	public void verbose(String msg){
		log(Level.VERBOSE, msg);
	}
}
