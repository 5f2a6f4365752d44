/*
 * Static functions over a _lcm1602_context. One of the two init functions builds a context, either
 * by bus and address or by pin numbers. The other functions act on it by passing its address and
 * the wrapper itself to javaupm_lcm1602JNI, and lcm1602_close is passed the context at the end. A
 * null context reaches the native side as address 0 through getCPtr. Calls that return a status
 * wrap it in a new SWIGTYPE_p_upm_result_t.
 */
package quametor;

public class javaupm_lcm1602 {
  /**
   * Returns null when the native init gives address 0. Otherwise the wrapper is non-owning, so its
   * delete() and finalize() never call delete__lcm1602_context for it.
   */
  public static _lcm1602_context lcm1602_i2c_init(int i2cBus, int i2cAddress, boolean isJHD1313, short columns, short rows) {
    long cPtr = javaupm_lcm1602JNI.lcm1602_i2c_init(i2cBus, i2cAddress, isJHD1313, columns, rows);
    return (cPtr == 0) ? null : new _lcm1602_context(cPtr, false);
  }

  /**
   * Same null and ownership rules as lcm1602_i2c_init, but for a context built from rs, en and
   * four data pin numbers.
   */
  public static _lcm1602_context lcm1602_gpio_init(short rs, short en, short d0, short d1, short d2, short d3, short columns, short rows) {
    long cPtr = javaupm_lcm1602JNI.lcm1602_gpio_init(rs, en, d0, d1, d2, d3, columns, rows);
    return (cPtr == 0) ? null : new _lcm1602_context(cPtr, false);
  }

  /**
   * Nothing here clears the wrapper's stored address, so dev still holds it afterwards and must
   * not be passed to other functions.
   */
  public static void lcm1602_close(_lcm1602_context dev) {
    javaupm_lcm1602JNI.lcm1602_close(_lcm1602_context.getCPtr(dev), dev);
  }

  /**
   * length is passed apart from buffer and is not derived from it here; writing "Hello" would take
   * length 5, and the two are not checked against each other.
   */
  public static SWIGTYPE_p_upm_result_t lcm1602_write(_lcm1602_context dev, String buffer, int length) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_write(_lcm1602_context.getCPtr(dev), dev, buffer, length), true);
  }

  /**
   * column and row are long values passed through without bounds checks.
   */
  public static SWIGTYPE_p_upm_result_t lcm1602_set_cursor(_lcm1602_context dev, long column, long row) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_set_cursor(_lcm1602_context.getCPtr(dev), dev, column, row), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_clear(_lcm1602_context dev) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_clear(_lcm1602_context.getCPtr(dev), dev), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_home(_lcm1602_context dev) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_home(_lcm1602_context.getCPtr(dev), dev), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_create_char(_lcm1602_context dev, long index, String data) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_create_char(_lcm1602_context.getCPtr(dev), dev, index, data), true);
  }

  /**
   * These functions take a boolean that selects the state, where Lcm1602 has separate On and Off
   * methods; true and false pass straight through.
   */
  public static SWIGTYPE_p_upm_result_t lcm1602_display_on(_lcm1602_context dev, boolean displayon) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_display_on(_lcm1602_context.getCPtr(dev), dev, displayon), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_cursor_on(_lcm1602_context dev, boolean cursoron) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_cursor_on(_lcm1602_context.getCPtr(dev), dev, cursoron), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_cursor_blink_on(_lcm1602_context dev, boolean cursorblinkon) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_cursor_blink_on(_lcm1602_context.getCPtr(dev), dev, cursorblinkon), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_backlight_on(_lcm1602_context dev, boolean bkon) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_backlight_on(_lcm1602_context.getCPtr(dev), dev, bkon), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_scroll_display_left(_lcm1602_context dev) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_scroll_display_left(_lcm1602_context.getCPtr(dev), dev), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_scroll_display_right(_lcm1602_context dev) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_scroll_display_right(_lcm1602_context.getCPtr(dev), dev), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_entry_left_to_right(_lcm1602_context dev, boolean lefttoright) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_entry_left_to_right(_lcm1602_context.getCPtr(dev), dev, lefttoright), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_autoscroll_on(_lcm1602_context dev, boolean autoscrollon) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_autoscroll_on(_lcm1602_context.getCPtr(dev), dev, autoscrollon), true);
  }

  /**
   * lcm1602_command and lcm1602_data each send one short unchanged; Java applies no check on
   * values outside a byte.
   */
  public static SWIGTYPE_p_upm_result_t lcm1602_command(_lcm1602_context dev, short command) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_command(_lcm1602_context.getCPtr(dev), dev, command), true);
  }

  public static SWIGTYPE_p_upm_result_t lcm1602_data(_lcm1602_context dev, short data) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.lcm1602_data(_lcm1602_context.getCPtr(dev), dev, data), true);
  }

}
