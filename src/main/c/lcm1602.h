/* Driver for 16x2-style character LCDs with an HD44780-compatible controller, over I2C (an
 * expander backpack or a JHD1313 controller) or over six GPIO pins in 4-bit mode. */
#ifndef LCM1602_H
#define LCM1602_H

#include <stdbool.h>
#include <stdint.h>

#include <mraa/gpio.h>
#include <mraa/i2c.h>

typedef enum {
    UPM_SUCCESS = 0,
    UPM_ERROR_INVALID_PARAMETER, /* the context is NULL */
    UPM_ERROR_NOT_SUPPORTED,     /* no backlight line on this kind of display */
    UPM_ERROR_OPERATION_FAILED   /* a bus or pin write failed */
} upm_result_t;

typedef struct _lcm1602_context {
    mraa_gpio_context gpioRS, gpioEN, gpioD0, gpioD1, gpioD2, gpioD3;
    mraa_i2c_context i2c;
    bool isI2C;     /* on I2C, of either kind; false on GPIO */
    bool isJHD1313; /* on I2C: a JHD1313 controller rather than an expander backpack */
    unsigned int columns, rows;
    uint8_t displayControl, entryDisplayMode, backlight;
} *lcm1602_context;

/* NULL when the bus can't be opened. */
lcm1602_context lcm1602_i2c_init(int bus, int address, bool isJHD1313, unsigned int columns,
                                 unsigned int rows);
/* NULL when a pin can't be opened; the pins opened before it are closed again. */
lcm1602_context lcm1602_gpio_init(int rs, int en, int d0, int d1, int d2, int d3,
                                  unsigned int columns, unsigned int rows);
/* Closes the bus or the pins and frees the context. */
void lcm1602_close(lcm1602_context dev);

upm_result_t lcm1602_write(const lcm1602_context dev, const char *buffer, int length);
upm_result_t lcm1602_set_cursor(const lcm1602_context dev, unsigned int column, unsigned int row);
upm_result_t lcm1602_clear(const lcm1602_context dev);
upm_result_t lcm1602_home(const lcm1602_context dev);
upm_result_t lcm1602_create_char(const lcm1602_context dev, unsigned int index,
                                 const uint8_t pattern[8]);
upm_result_t lcm1602_display_on(const lcm1602_context dev, bool on);
upm_result_t lcm1602_cursor_on(const lcm1602_context dev, bool on);
upm_result_t lcm1602_cursor_blink_on(const lcm1602_context dev, bool on);
upm_result_t lcm1602_backlight_on(const lcm1602_context dev, bool on);
upm_result_t lcm1602_scroll_display_left(const lcm1602_context dev);
upm_result_t lcm1602_scroll_display_right(const lcm1602_context dev);
upm_result_t lcm1602_entry_left_to_right(const lcm1602_context dev, bool leftToRight);
upm_result_t lcm1602_autoscroll_on(const lcm1602_context dev, bool on);
upm_result_t lcm1602_command(const lcm1602_context dev, uint8_t command);
upm_result_t lcm1602_data(const lcm1602_context dev, uint8_t data);

#endif
