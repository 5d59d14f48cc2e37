/*
 * Severity levels ordered from most to least severe by ordinal.
 */
package mylib.logger;

public enum Level {
	FATAL,ERROR,WARNING,INFO,DEBUG,VERBOSE
}
