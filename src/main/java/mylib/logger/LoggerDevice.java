/*
 * Prints a message to a PrintStream when its level is at least as severe as the device's
 * threshold, prefixing time, thread name and level.
 */
package mylib.logger;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoggerDevice {
	private Level cur;
	private final PrintStream out;
	private final boolean isFileOutput;
	
	public LoggerDevice(PrintStream out, Level level, boolean fileOutput){
		this.out = out;
		cur = level;
		isFileOutput = fileOutput;
	}
	
	public void setLevel(Level level){
		cur = level;
	}
	
	public void log(Level level, String msg){
		// Lower ordinal means more severe: with threshold WARNING (2), FATAL, ERROR and WARNING
		// print while INFO (3) is dropped.
		if(level.ordinal() <= cur.ordinal()) {
			out.println(format(level.name(),msg));
		}
	}
	
	private String format(String level, String msg){
		// File output adds the date to the time prefix, giving "[dd/MM/yyyy
		// HH:mm:ss][thread/LEVEL] msg".
		SimpleDateFormat fmt = new SimpleDateFormat((isFileOutput?"[dd/MM/yyyy ":"[")+"HH:mm:ss][");
		return fmt.format(new Date()) + 
				Thread.currentThread().getName() + 
				"/" + level + "] " + msg;
	}
}
