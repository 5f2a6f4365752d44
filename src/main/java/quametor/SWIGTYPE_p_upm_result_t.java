/*
 * Holds one opaque result address; the second constructor argument is ignored, and getCPtr maps
 * null to 0.
 */
package quametor;

public class SWIGTYPE_p_upm_result_t {
  private long swigCPtr;

  protected SWIGTYPE_p_upm_result_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_upm_result_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_upm_result_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
