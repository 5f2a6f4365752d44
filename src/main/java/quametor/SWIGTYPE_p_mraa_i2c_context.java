/*
 * Holds one opaque I2C context address; the flag argument is ignored, and getCPtr maps null to 0.
 */
package quametor;

public class SWIGTYPE_p_mraa_i2c_context {
  private long swigCPtr;

  protected SWIGTYPE_p_mraa_i2c_context(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_mraa_i2c_context() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_mraa_i2c_context obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
