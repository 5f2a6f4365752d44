/*
 * Exposes the fields of a native device context as get/set pairs. Each pair forwards this object's
 * address to a javaupm_lcm1602JNI accessor, so no field value is cached in Java. The public
 * no-argument constructor makes an instance that owns its native struct and frees it in delete().
 * The init functions in javaupm_lcm1602 return instances that do not. Pointer-typed fields travel
 * as raw addresses: setters unwrap with getCPtr, and getters wrap the stored address in a fresh
 * SWIGTYPE object.
 */
package quametor;

public class _lcm1602_context {
  /**
   * Native struct address; 0 after delete().
   */
  private long swigCPtr;
  /**
   * True only for instances that must free the struct, such as those from the public constructor.
   */
  protected boolean swigCMemOwn;

  protected _lcm1602_context(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  protected static long getCPtr(_lcm1602_context obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the struct only for owning instances. The flag is cleared first, so a later call from
   * finalize() or another thread only finds a zero pointer.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
      {
        if (swigCMemOwn)
          {
            swigCMemOwn = false;
            javaupm_lcm1602JNI.delete__lcm1602_context(swigCPtr);
          }
        swigCPtr = 0;
      }
  }

  /**
   * Stores the address held by value; a null value stores 0. The wrapper passed in stays
   * independent of this struct.
   */
  public void setGpioRS(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_lcm1602JNI._lcm1602_context_gpioRS_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  /**
   * Each call builds a new wrapper around the stored address, so two calls give distinct Java
   * objects with equal addresses, and none of them frees anything.
   */
  public SWIGTYPE_p_mraa_gpio_context getGpioRS() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_lcm1602JNI._lcm1602_context_gpioRS_get(swigCPtr, this), true);
  }

  public void setGpioEN(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_lcm1602JNI._lcm1602_context_gpioEN_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpioEN() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_lcm1602JNI._lcm1602_context_gpioEN_get(swigCPtr, this), true);
  }

  public void setGpioD0(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_lcm1602JNI._lcm1602_context_gpioD0_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpioD0() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_lcm1602JNI._lcm1602_context_gpioD0_get(swigCPtr, this), true);
  }

  public void setGpioD1(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_lcm1602JNI._lcm1602_context_gpioD1_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpioD1() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_lcm1602JNI._lcm1602_context_gpioD1_get(swigCPtr, this), true);
  }

  public void setGpioD2(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_lcm1602JNI._lcm1602_context_gpioD2_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpioD2() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_lcm1602JNI._lcm1602_context_gpioD2_get(swigCPtr, this), true);
  }

  public void setGpioD3(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_lcm1602JNI._lcm1602_context_gpioD3_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpioD3() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_lcm1602JNI._lcm1602_context_gpioD3_get(swigCPtr, this), true);
  }

  /**
   * The I2C field follows the same rule as the GPIO fields: null stores 0, and each get returns a
   * fresh wrapper.
   */
  public void setI2c(SWIGTYPE_p_mraa_i2c_context value) {
    javaupm_lcm1602JNI._lcm1602_context_i2c_set(swigCPtr, this, SWIGTYPE_p_mraa_i2c_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_i2c_context getI2c() {
    return new SWIGTYPE_p_mraa_i2c_context(javaupm_lcm1602JNI._lcm1602_context_i2c_get(swigCPtr, this), true);
  }

  public void setIsI2C(boolean value) {
    javaupm_lcm1602JNI._lcm1602_context_isI2C_set(swigCPtr, this, value);
  }

  public boolean getIsI2C() {
    return javaupm_lcm1602JNI._lcm1602_context_isI2C_get(swigCPtr, this);
  }

  /**
   * Columns and rows travel as long values with no range check in Java, so any limits are those of
   * the native field.
   */
  public void setColumns(long value) {
    javaupm_lcm1602JNI._lcm1602_context_columns_set(swigCPtr, this, value);
  }

  public long getColumns() {
    return javaupm_lcm1602JNI._lcm1602_context_columns_get(swigCPtr, this);
  }

  public void setRows(long value) {
    javaupm_lcm1602JNI._lcm1602_context_rows_set(swigCPtr, this, value);
  }

  public long getRows() {
    return javaupm_lcm1602JNI._lcm1602_context_rows_get(swigCPtr, this);
  }

  /**
   * displayControl, entryDisplayMode and backlight are short values whose bits are interpreted
   * only on the native side.
   */
  public void setDisplayControl(short value) {
    javaupm_lcm1602JNI._lcm1602_context_displayControl_set(swigCPtr, this, value);
  }

  public short getDisplayControl() {
    return javaupm_lcm1602JNI._lcm1602_context_displayControl_get(swigCPtr, this);
  }

  public void setEntryDisplayMode(short value) {
    javaupm_lcm1602JNI._lcm1602_context_entryDisplayMode_set(swigCPtr, this, value);
  }

  public short getEntryDisplayMode() {
    return javaupm_lcm1602JNI._lcm1602_context_entryDisplayMode_get(swigCPtr, this);
  }

  public void setBacklight(short value) {
    javaupm_lcm1602JNI._lcm1602_context_backlight_set(swigCPtr, this, value);
  }

  public short getBacklight() {
    return javaupm_lcm1602JNI._lcm1602_context_backlight_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and owns it, unlike contexts returned by the init functions.
   */
  public _lcm1602_context() {
    this(javaupm_lcm1602JNI.new__lcm1602_context(), true);
  }

}
