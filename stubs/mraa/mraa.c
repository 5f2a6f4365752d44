/* Stand-in for the mraa I/O library and for the device behind it. No bus or pin is driven: each
 * write, stop and close becomes one line of text, appended to the file that the environment
 * variable MRAA_STUB_LOG names, else written to stderr, and flushed at once:
 *   i2c BUS ADDR BYTE...   (address and bytes as 0x and two hex digits, one line per write)
 *   i2c BUS stop
 *   gpio PIN LEVEL
 *   gpio PIN close
 * A negative bus or pin number names nothing: opening it gives NULL. */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

#include "mraa/gpio.h"
#include "mraa/i2c.h"

struct _i2c { int bus; uint8_t address; };
struct _gpio { int pin; };

static void log_line(const char *format, ...)
{
    const char *path = getenv("MRAA_STUB_LOG");
    FILE *out = path ? fopen(path, "a") : NULL;
    va_list args;
    va_start(args, format);
    vfprintf(out ? out : stderr, format, args);
    va_end(args);
    fputc('\n', out ? out : stderr);
    if (out)
        fclose(out);
    else
        fflush(stderr);
}

mraa_i2c_context mraa_i2c_init(int bus)
{
    mraa_i2c_context dev = bus < 0 ? NULL : calloc(1, sizeof *dev);
    if (dev)
        dev->bus = bus;
    return dev;
}

mraa_result_t mraa_i2c_address(mraa_i2c_context dev, uint8_t address)
{
    dev->address = address;
    return MRAA_SUCCESS;
}

mraa_result_t mraa_i2c_write(mraa_i2c_context dev, const uint8_t *data, int length)
{
    char bytes[5 * length + 1];
    bytes[0] = '\0';
    for (int i = 0; i < length; i++)
        sprintf(bytes + 5 * i, " 0x%02x", data[i]);
    log_line("i2c %d 0x%02x%s", dev->bus, dev->address, bytes);
    return MRAA_SUCCESS;
}

mraa_result_t mraa_i2c_stop(mraa_i2c_context dev)
{
    log_line("i2c %d stop", dev->bus);
    free(dev);
    return MRAA_SUCCESS;
}

mraa_gpio_context mraa_gpio_init(int pin)
{
    mraa_gpio_context dev = pin < 0 ? NULL : calloc(1, sizeof *dev);
    if (dev)
        dev->pin = pin;
    return dev;
}

mraa_result_t mraa_gpio_dir(mraa_gpio_context dev, mraa_gpio_dir_t dir)
{
    return MRAA_SUCCESS;
}

mraa_result_t mraa_gpio_write(mraa_gpio_context dev, int value)
{
    log_line("gpio %d %d", dev->pin, value);
    return MRAA_SUCCESS;
}

mraa_result_t mraa_gpio_close(mraa_gpio_context dev)
{
    log_line("gpio %d close", dev->pin);
    free(dev);
    return MRAA_SUCCESS;
}
