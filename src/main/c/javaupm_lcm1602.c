/* JNI glue between quametor.javaupm_lcm1602JNI and the lcm1602 driver. Contexts travel as their
 * addresses in a jlong; the native Lcm1602 object is the driver's context. A result goes back as
 * the address of a heap copy of the upm_result_t, which the Java side keeps and never frees. */
#include <limits.h>
#include <stdio.h>
#include <stdlib.h>

#include "lcm1602.h"
#include "quametor_javaupm_lcm1602JNI.h"

#define JNI(type, name) JNIEXPORT type JNICALL Java_quametor_javaupm_1lcm1602JNI_##name
#define DEV(p) ((lcm1602_context)(intptr_t)(p))
#define DEFAULT_BUS 0
#define DEFAULT_ADDRESS 0x27
#define DEFAULT_COLUMNS 16
#define DEFAULT_ROWS 2

static void throw_new(JNIEnv *env, const char *class, const char *message)
{
    (*env)->ThrowNew(env, (*env)->FindClass(env, class), message);
}

static jlong result(upm_result_t value)
{
    upm_result_t *copy = malloc(sizeof *copy);
    if (copy)
        *copy = value;
    return (jlong)(intptr_t)copy;
}

/* At most *n chars of s, each cut to its low 8 bits, in a buffer of at least 8 bytes (the rest
 * zero) that the caller frees; *n becomes the count taken. */
static char *bytes_of(JNIEnv *env, jstring s, jint *n)
{
    jsize length = s ? (*env)->GetStringLength(env, s) : 0;
    *n = *n < 0 ? 0 : *n > length ? length : *n;
    jchar *chars = malloc((*n + 1) * sizeof *chars);
    char *bytes = calloc(*n + 8, 1);
    if (*n)
        (*env)->GetStringRegion(env, s, 0, *n, chars);
    for (jint i = 0; i < *n; i++)
        bytes[i] = (char)chars[i];
    free(chars);
    return bytes;
}

static jlong write_string(JNIEnv *env, lcm1602_context dev, jstring s, jint length)
{
    char *bytes = bytes_of(env, s, &length);
    upm_result_t value = lcm1602_write(dev, bytes, length);
    free(bytes);
    return result(value);
}

static jlong create_char(JNIEnv *env, lcm1602_context dev, unsigned int index, jstring s)
{
    jint rows = 8;
    char *pattern = bytes_of(env, s, &rows);
    upm_result_t value = lcm1602_create_char(dev, index, (const uint8_t *)pattern);
    free(pattern);
    return result(value);
}

/* _lcm1602_context: each field's get and set; a context address of 0 throws NullPointerException. */
static lcm1602_context context(JNIEnv *env, jlong p)
{
    if (!p)
        throw_new(env, "java/lang/NullPointerException", "the _lcm1602_context is deleted");
    return DEV(p);
}

#define FIELD(name, jtype) \
    JNI(void, _1lcm1602_1context_1##name##_1set)(JNIEnv *env, jclass cls, jlong p, jobject self, jtype value) \
    { \
        if (context(env, p)) \
            DEV(p)->name = (__typeof__(DEV(p)->name))(intptr_t)value; \
    } \
    JNI(jtype, _1lcm1602_1context_1##name##_1get)(JNIEnv *env, jclass cls, jlong p, jobject self) \
    { \
        return context(env, p) ? (jtype)(intptr_t)DEV(p)->name : 0; \
    }

FIELD(gpioRS, jlong)
FIELD(gpioEN, jlong)
FIELD(gpioD0, jlong)
FIELD(gpioD1, jlong)
FIELD(gpioD2, jlong)
FIELD(gpioD3, jlong)
FIELD(i2c, jlong)
FIELD(isI2C, jboolean)
FIELD(columns, jlong)
FIELD(rows, jlong)
FIELD(displayControl, jshort)
FIELD(entryDisplayMode, jshort)
FIELD(backlight, jshort)

JNI(jlong, new_1_1lcm1602_1context)(JNIEnv *env, jclass cls)
{
    return (jlong)(intptr_t)calloc(1, sizeof(struct _lcm1602_context));
}

JNI(void, delete_1_1lcm1602_1context)(JNIEnv *env, jclass cls, jlong p)
{
    free(DEV(p));
}

/* javaupm_lcm1602: the function-style API */
JNI(jlong, lcm1602_1i2c_1init)(JNIEnv *env, jclass cls, jint bus, jint address,
                                      jboolean isJHD1313, jshort columns, jshort rows)
{
    return (jlong)(intptr_t)lcm1602_i2c_init(bus, address, isJHD1313, columns, rows);
}

JNI(jlong, lcm1602_1gpio_1init)(JNIEnv *env, jclass cls, jshort rs, jshort en, jshort d0,
                                       jshort d1, jshort d2, jshort d3, jshort columns, jshort rows)
{
    return (jlong)(intptr_t)lcm1602_gpio_init(rs, en, d0, d1, d2, d3, columns, rows);
}

JNI(void, lcm1602_1close)(JNIEnv *env, jclass cls, jlong p, jobject self)
{
    lcm1602_close(DEV(p));
}

JNI(jlong, lcm1602_1write)(JNIEnv *env, jclass cls, jlong p, jobject self, jstring s, jint length)
{
    return write_string(env, DEV(p), s, length);
}

JNI(jlong, lcm1602_1set_1cursor)(JNIEnv *env, jclass cls, jlong p, jobject self, jlong column, jlong row)
{
    return result(lcm1602_set_cursor(DEV(p), column, row));
}

JNI(jlong, lcm1602_1create_1char)(JNIEnv *env, jclass cls, jlong p, jobject self, jlong index, jstring s)
{
    return create_char(env, DEV(p), index, s);
}

/* A native that returns the result of expression, with the context at dev. */
#define CALL(name, expression) \
    JNI(jlong, name)(JNIEnv *env, jclass cls, jlong p, jobject self) \
    { \
        lcm1602_context dev = DEV(p); \
        return result(expression); \
    }

/* A native that passes its argument, a flag or a byte, to the driver's call. */
#define CALL_WITH(name, jtype, call) \
    JNI(jlong, name)(JNIEnv *env, jclass cls, jlong p, jobject self, jtype value) \
    { \
        return result(call(DEV(p), value)); \
    }

CALL(lcm1602_1clear, lcm1602_clear(dev))
CALL(lcm1602_1home, lcm1602_home(dev))
CALL(lcm1602_1scroll_1display_1left, lcm1602_scroll_display_left(dev))
CALL(lcm1602_1scroll_1display_1right, lcm1602_scroll_display_right(dev))
CALL_WITH(lcm1602_1display_1on, jboolean, lcm1602_display_on)
CALL_WITH(lcm1602_1cursor_1on, jboolean, lcm1602_cursor_on)
CALL_WITH(lcm1602_1cursor_1blink_1on, jboolean, lcm1602_cursor_blink_on)
CALL_WITH(lcm1602_1backlight_1on, jboolean, lcm1602_backlight_on)
CALL_WITH(lcm1602_1entry_1left_1to_1right, jboolean, lcm1602_entry_left_to_right)
CALL_WITH(lcm1602_1autoscroll_1on, jboolean, lcm1602_autoscroll_on)
CALL_WITH(lcm1602_1command, jshort, lcm1602_command)
CALL_WITH(lcm1602_1data, jshort, lcm1602_data)

/* Lcm1602: a constructor whose bus or pin can't be opened throws RuntimeException. */
static jlong new_i2c(JNIEnv *env, jint bus, jint address, jboolean isJhd1313, jshort columns, jshort rows)
{
    lcm1602_context dev = lcm1602_i2c_init(bus, address, isJhd1313, columns, rows);
    if (!dev) {
        char message[80];
        snprintf(message, sizeof message, "can't open I2C bus %d for address 0x%02x", (int)bus, (int)address);
        throw_new(env, "java/lang/RuntimeException", message);
    }
    return (jlong)(intptr_t)dev;
}

static jlong new_gpio(JNIEnv *env, jshort rs, jshort en, jshort d0, jshort d1, jshort d2, jshort d3,
                      jshort columns, jshort rows)
{
    lcm1602_context dev = lcm1602_gpio_init(rs, en, d0, d1, d2, d3, columns, rows);
    if (!dev) {
        char message[96];
        snprintf(message, sizeof message, "can't open GPIO pins rs %d, en %d, d0-d3 %d %d %d %d",
                 rs, en, d0, d1, d2, d3);
        throw_new(env, "java/lang/RuntimeException", message);
    }
    return (jlong)(intptr_t)dev;
}

JNI(jlong, new_1Lcm1602_1_1SWIG_10)(JNIEnv *env, jclass cls, jint bus, jint address,
                                           jboolean isJhd1313, jshort columns, jshort rows)
{
    return new_i2c(env, bus, address, isJhd1313, columns, rows);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_11)(JNIEnv *env, jclass cls, jint bus, jint address,
                                           jboolean isJhd1313, jshort columns)
{
    return new_i2c(env, bus, address, isJhd1313, columns, DEFAULT_ROWS);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_12)(JNIEnv *env, jclass cls, jint bus, jint address, jboolean isJhd1313)
{
    return new_i2c(env, bus, address, isJhd1313, DEFAULT_COLUMNS, DEFAULT_ROWS);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_13)(JNIEnv *env, jclass cls, jint bus, jint address)
{
    return new_i2c(env, bus, address, false, DEFAULT_COLUMNS, DEFAULT_ROWS);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_14)(JNIEnv *env, jclass cls, jint bus)
{
    return new_i2c(env, bus, DEFAULT_ADDRESS, false, DEFAULT_COLUMNS, DEFAULT_ROWS);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_15)(JNIEnv *env, jclass cls)
{
    return new_i2c(env, DEFAULT_BUS, DEFAULT_ADDRESS, false, DEFAULT_COLUMNS, DEFAULT_ROWS);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_16)(JNIEnv *env, jclass cls, jshort rs, jshort en, jshort d0, jshort d1,
                                           jshort d2, jshort d3, jshort columns, jshort rows)
{
    return new_gpio(env, rs, en, d0, d1, d2, d3, columns, rows);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_17)(JNIEnv *env, jclass cls, jshort rs, jshort en, jshort d0, jshort d1,
                                           jshort d2, jshort d3, jshort columns)
{
    return new_gpio(env, rs, en, d0, d1, d2, d3, columns, DEFAULT_ROWS);
}

JNI(jlong, new_1Lcm1602_1_1SWIG_18)(JNIEnv *env, jclass cls, jshort rs, jshort en, jshort d0, jshort d1,
                                           jshort d2, jshort d3)
{
    return new_gpio(env, rs, en, d0, d1, d2, d3, DEFAULT_COLUMNS, DEFAULT_ROWS);
}

JNI(void, delete_1Lcm1602)(JNIEnv *env, jclass cls, jlong p)
{
    lcm1602_close(DEV(p));
}

JNI(jlong, Lcm1602_1write)(JNIEnv *env, jclass cls, jlong p, jobject self, jstring s)
{
    return write_string(env, DEV(p), s, INT_MAX);
}

JNI(jlong, Lcm1602_1setCursor)(JNIEnv *env, jclass cls, jlong p, jobject self, jint column, jint row)
{
    return result(lcm1602_set_cursor(DEV(p), column, row));
}

JNI(jlong, Lcm1602_1createChar)(JNIEnv *env, jclass cls, jlong p, jobject self, jshort index, jstring s)
{
    return create_char(env, DEV(p), index, s);
}

CALL(Lcm1602_1clear, lcm1602_clear(dev))
CALL(Lcm1602_1home, lcm1602_home(dev))
CALL(Lcm1602_1displayOn, lcm1602_display_on(dev, true))
CALL(Lcm1602_1displayOff, lcm1602_display_on(dev, false))
CALL(Lcm1602_1cursorOn, lcm1602_cursor_on(dev, true))
CALL(Lcm1602_1cursorOff, lcm1602_cursor_on(dev, false))
CALL(Lcm1602_1cursorBlinkOn, lcm1602_cursor_blink_on(dev, true))
CALL(Lcm1602_1cursorBlinkOff, lcm1602_cursor_blink_on(dev, false))
CALL(Lcm1602_1backlightOn, lcm1602_backlight_on(dev, true))
CALL(Lcm1602_1backlightOff, lcm1602_backlight_on(dev, false))
CALL(Lcm1602_1scrollDisplayLeft, lcm1602_scroll_display_left(dev))
CALL(Lcm1602_1scrollDisplayRight, lcm1602_scroll_display_right(dev))
CALL(Lcm1602_1entryLeftToRight, lcm1602_entry_left_to_right(dev, true))
CALL(Lcm1602_1entryRightToLeft, lcm1602_entry_left_to_right(dev, false))
CALL(Lcm1602_1autoscrollOn, lcm1602_autoscroll_on(dev, true))
CALL(Lcm1602_1autoscrollOff, lcm1602_autoscroll_on(dev, false))
