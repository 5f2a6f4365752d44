/*
 * Declares the Java-side entry points of a native library, which is loaded once when this class is
 * first initialized; if it cannot be loaded, the JVM exits. Every member is a static native method
 * with no Java body, so all behavior lives in the loaded library. Most signatures pair a raw long
 * handle with the matching Java object of type _lcm1602_context or Lcm1602. Methods that create
 * something return a long, which is then passed back as the first argument of later calls.
 */
package quametor;

public class javaupm_lcm1602JNI {
	
	static {
		try {
		    System.loadLibrary("javaupm_lcm1602");
		} catch (UnsatisfiedLinkError e) {
			// Prints the loader's error message so the cause shows on stderr before the process
			// ends.
			System.err.println("Native code library failed to load. \n" + e);
			// Ends the whole JVM with status 1 rather than rethrowing, so no caller can catch a
			// missing library and continue without it.
			System.exit(1);
		}
	}
	
	/**
	 * Each field of the context comes as a set/get pair. Each setter takes the handle, its wrapper
	 * object and the new value, and the getter returns that value through the same handle.
	 */
	public final static native void _lcm1602_context_gpioRS_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_gpioRS_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_gpioEN_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_gpioEN_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_gpioD0_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_gpioD0_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_gpioD1_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_gpioD1_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_gpioD2_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_gpioD2_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_gpioD3_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_gpioD3_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_i2c_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_i2c_get(long jarg1, _lcm1602_context jarg1_);
	/**
	 * isI2C is the only boolean field; the pin, i2c, column and row values cross as long.
	 */
	public final static native void _lcm1602_context_isI2C_set(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	public final static native boolean _lcm1602_context_isI2C_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_columns_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_columns_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_rows_set(long jarg1, _lcm1602_context jarg1_, long jarg2);
	public final static native long _lcm1602_context_rows_get(long jarg1, _lcm1602_context jarg1_);
	/**
	 * The last three fields cross JNI as short.
	 */
	public final static native void _lcm1602_context_displayControl_set(long jarg1, _lcm1602_context jarg1_, short jarg2);
	public final static native short _lcm1602_context_displayControl_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_entryDisplayMode_set(long jarg1, _lcm1602_context jarg1_, short jarg2);
	public final static native short _lcm1602_context_entryDisplayMode_get(long jarg1, _lcm1602_context jarg1_);
	public final static native void _lcm1602_context_backlight_set(long jarg1, _lcm1602_context jarg1_, short jarg2);
	public final static native short _lcm1602_context_backlight_get(long jarg1, _lcm1602_context jarg1_);
	/**
	 * Returns a new context handle as a long, taking no arguments.
	 */
	public final static native long new__lcm1602_context();
	/**
	 * Takes only the raw handle, without the wrapper object that other context calls receive.
	 */
	public final static native void delete__lcm1602_context(long jarg1);
	/**
	 * Returns a context handle. The I2C variant takes two ints, a boolean and two shorts; the GPIO
	 * variant below takes eight shorts.
	 */
	public final static native long lcm1602_i2c_init(int jarg1, int jarg2, boolean jarg3, short jarg4, short jarg5);
	public final static native long lcm1602_gpio_init(short jarg1, short jarg2, short jarg3, short jarg4, short jarg5, short jarg6, short jarg7, short jarg8);
	/**
	 * Returns nothing, unlike the other operations on a context, which all return a long.
	 */
	public final static native void lcm1602_close(long jarg1, _lcm1602_context jarg1_);
	/**
	 * Takes the text together with a separate int argument, whereas Lcm1602_write below takes only
	 * the string.
	 */
	public final static native long lcm1602_write(long jarg1, _lcm1602_context jarg1_, String jarg2, int jarg3);
	public final static native long lcm1602_set_cursor(long jarg1, _lcm1602_context jarg1_, long jarg2, long jarg3);
	public final static native long lcm1602_clear(long jarg1, _lcm1602_context jarg1_);
	public final static native long lcm1602_home(long jarg1, _lcm1602_context jarg1_);
	public final static native long lcm1602_create_char(long jarg1, _lcm1602_context jarg1_, long jarg2, String jarg3);
	/**
	 * On/off state is set here by a single boolean flag, while the Lcm1602 methods split each
	 * state into two entry points with no flag.
	 */
	public final static native long lcm1602_display_on(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	public final static native long lcm1602_cursor_on(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	public final static native long lcm1602_cursor_blink_on(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	public final static native long lcm1602_backlight_on(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	public final static native long lcm1602_scroll_display_left(long jarg1, _lcm1602_context jarg1_);
	public final static native long lcm1602_scroll_display_right(long jarg1, _lcm1602_context jarg1_);
	public final static native long lcm1602_entry_left_to_right(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	public final static native long lcm1602_autoscroll_on(long jarg1, _lcm1602_context jarg1_, boolean jarg2);
	/**
	 * command and data each pass a single short to the native side.
	 */
	public final static native long lcm1602_command(long jarg1, _lcm1602_context jarg1_, short jarg2);
	public final static native long lcm1602_data(long jarg1, _lcm1602_context jarg1_, short jarg2);
	/**
	 * Overloads _SWIG_0 to _SWIG_5 each drop the last argument of the one before, going from (int,
	 * int, boolean, short, short) down to no arguments.
	 */
	public final static native long new_Lcm1602__SWIG_0(int jarg1, int jarg2, boolean jarg3, short jarg4, short jarg5);
	public final static native long new_Lcm1602__SWIG_1(int jarg1, int jarg2, boolean jarg3, short jarg4);
	public final static native long new_Lcm1602__SWIG_2(int jarg1, int jarg2, boolean jarg3);
	public final static native long new_Lcm1602__SWIG_3(int jarg1, int jarg2);
	public final static native long new_Lcm1602__SWIG_4(int jarg1);
	public final static native long new_Lcm1602__SWIG_5();
	/**
	 * Overloads _SWIG_6 to _SWIG_8 take eight, seven and six shorts, each dropping the final short
	 * of the one before.
	 */
	public final static native long new_Lcm1602__SWIG_6(short jarg1, short jarg2, short jarg3, short jarg4, short jarg5, short jarg6, short jarg7, short jarg8);
	public final static native long new_Lcm1602__SWIG_7(short jarg1, short jarg2, short jarg3, short jarg4, short jarg5, short jarg6, short jarg7);
	public final static native long new_Lcm1602__SWIG_8(short jarg1, short jarg2, short jarg3, short jarg4, short jarg5, short jarg6);
	/**
	 * Like delete__lcm1602_context, this takes only the raw handle.
	 */
	public final static native void delete_Lcm1602(long jarg1);
	/**
	 * From here on, every method pairs the Lcm1602 handle with its wrapper object and returns a
	 * long.
	 */
	public final static native long Lcm1602_write(long jarg1, Lcm1602 jarg1_, String jarg2);
	/**
	 * The cursor position crosses as two ints here, but as two longs in lcm1602_set_cursor.
	 */
	public final static native long Lcm1602_setCursor(long jarg1, Lcm1602 jarg1_, int jarg2, int jarg3);
	public final static native long Lcm1602_clear(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_home(long jarg1, Lcm1602 jarg1_);
	/**
	 * The first argument is a short here but a long in lcm1602_create_char.
	 */
	public final static native long Lcm1602_createChar(long jarg1, Lcm1602 jarg1_, short jarg2, String jarg3);
	/**
	 * Each On/Off pair below corresponds to one flag-taking lcm1602_ function above.
	 */
	public final static native long Lcm1602_displayOn(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_displayOff(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_cursorOn(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_cursorOff(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_cursorBlinkOn(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_cursorBlinkOff(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_backlightOn(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_backlightOff(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_scrollDisplayLeft(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_scrollDisplayRight(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_entryLeftToRight(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_entryRightToLeft(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_autoscrollOn(long jarg1, Lcm1602 jarg1_);
	public final static native long Lcm1602_autoscrollOff(long jarg1, Lcm1602 jarg1_);
}
