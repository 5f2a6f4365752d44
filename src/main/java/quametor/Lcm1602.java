/*
 * Wraps one native display object whose address is held as a long. Each public constructor passes
 * its arguments to a matching javaupm_lcm1602JNI factory and owns the returned address. Every
 * display operation passes that address plus this object to a javaupm_lcm1602JNI call and wraps
 * the reply in a new SWIGTYPE_p_upm_result_t. delete() zeroes the address that all operations use,
 * so it must come after the last of them.
 */
package quametor;

public class Lcm1602 {
  /**
   * Native address; 0 means none or already released, and delete() skips freeing in that case.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object; delete() clears it before freeing, so
   * the free runs at most once.
   */
  protected boolean swigCMemOwn;

  protected Lcm1602(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  /**
   * A null wrapper yields address 0 instead of throwing.
   */
  protected static long getCPtr(Lcm1602 obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector free an owned object never deleted explicitly; after an explicit
   * delete() the pointer is 0, so this does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both see a nonzero owned
   * pointer and free it twice; a non-owning wrapper only drops its pointer.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
      {
        if (swigCMemOwn)
          {
            swigCMemOwn = false;
            javaupm_lcm1602JNI.delete_Lcm1602(swigCPtr);
          }
        swigCPtr = 0;
      }
  }

  /**
   * The bus/address overloads drop trailing arguments from the right, and each calls its own
   * numbered factory, so values for omitted arguments are chosen natively.
   */
  public Lcm1602(int bus, int addr, boolean isJhd1313, short columns, short rows) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_0(bus, addr, isJhd1313, columns, rows), true);
  }

  public Lcm1602(int bus, int addr, boolean isJhd1313, short columns) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_1(bus, addr, isJhd1313, columns), true);
  }

  public Lcm1602(int bus, int addr, boolean isJhd1313) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_2(bus, addr, isJhd1313), true);
  }

  public Lcm1602(int bus, int addr) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_3(bus, addr), true);
  }

  public Lcm1602(int bus) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_4(bus), true);
  }

  public Lcm1602() {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_5(), true);
  }

  /**
   * Pin-number overloads take rs, en and data pins d0 to d3, with columns and rows optional in the
   * same trailing way.
   */
  public Lcm1602(short rs, short en, short d0, short d1, short d2, short d3, short columns, short rows) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_6(rs, en, d0, d1, d2, d3, columns, rows), true);
  }

  public Lcm1602(short rs, short en, short d0, short d1, short d2, short d3, short columns) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_7(rs, en, d0, d1, d2, d3, columns), true);
  }

  public Lcm1602(short rs, short en, short d0, short d1, short d2, short d3) {
    this(javaupm_lcm1602JNI.new_Lcm1602__SWIG_8(rs, en, d0, d1, d2, d3), true);
  }

  public SWIGTYPE_p_upm_result_t write(String data) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_write(swigCPtr, this, data), true);
  }

  public SWIGTYPE_p_upm_result_t setCursor(int column, int row) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_setCursor(swigCPtr, this, column, row), true);
  }

  public SWIGTYPE_p_upm_result_t clear() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_clear(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t home() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_home(swigCPtr, this), true);
  }

  /**
   * location and charData pass through unchanged, with no length or range check here.
   */
  public SWIGTYPE_p_upm_result_t createChar(short location, String charData) {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_createChar(swigCPtr, this, location, charData), true);
  }

  public SWIGTYPE_p_upm_result_t displayOn() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_displayOn(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t displayOff() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_displayOff(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t cursorOn() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_cursorOn(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t cursorOff() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_cursorOff(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t cursorBlinkOn() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_cursorBlinkOn(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t cursorBlinkOff() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_cursorBlinkOff(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t backlightOn() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_backlightOn(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t backlightOff() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_backlightOff(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t scrollDisplayLeft() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_scrollDisplayLeft(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t scrollDisplayRight() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_scrollDisplayRight(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t entryLeftToRight() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_entryLeftToRight(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t entryRightToLeft() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_entryRightToLeft(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t autoscrollOn() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_autoscrollOn(swigCPtr, this), true);
  }

  public SWIGTYPE_p_upm_result_t autoscrollOff() {
    return new SWIGTYPE_p_upm_result_t(javaupm_lcm1602JNI.Lcm1602_autoscrollOff(swigCPtr, this), true);
  }

}
