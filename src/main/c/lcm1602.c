/* Driver for 16x2-style character LCDs with an HD44780-compatible controller (see lcm1602.h). */
#include <stdlib.h>
#include <unistd.h>

#include "lcm1602.h"

/* HD44780 commands and their flags */
#define LCD_CLEAR 0x01
#define LCD_HOME 0x02
#define LCD_ENTRY_MODE_SET 0x04
#define LCD_ENTRY_LEFT_TO_RIGHT 0x02
#define LCD_ENTRY_AUTOSCROLL 0x01
#define LCD_DISPLAY_CONTROL 0x08
#define LCD_DISPLAY_ON 0x04
#define LCD_CURSOR_ON 0x02
#define LCD_BLINK_ON 0x01
#define LCD_SHIFT_DISPLAY_LEFT 0x18
#define LCD_SHIFT_DISPLAY_RIGHT 0x1C
#define LCD_FUNCTION_SET 0x20
#define LCD_TWO_LINES 0x08
#define LCD_SET_CGRAM_ADDRESS 0x40
#define LCD_SET_DDRAM_ADDRESS 0x80

/* The expander backpack's bits beside the nibble in bits 4-7 (bit 1, RW, stays 0) */
#define EXPANDER_RS 0x01
#define EXPANDER_EN 0x04
#define EXPANDER_BACKLIGHT 0x08

/* The JHD1313's control byte before a command or a data byte */
#define JHD1313_COMMAND 0x80
#define JHD1313_DATA 0x40

#define FAILED(r) ((r) != MRAA_SUCCESS)

/* Latches the low four bits of nibble on the expander or the GPIO pins, as data when rs is set. */
static upm_result_t write_nibble(const lcm1602_context dev, uint8_t nibble, bool rs)
{
    if (dev->isI2C) {
        uint8_t byte = nibble << 4 | dev->backlight | (rs ? EXPANDER_RS : 0);
        uint8_t latch = byte | EXPANDER_EN;
        if (FAILED(mraa_i2c_write(dev->i2c, &latch, 1)) || FAILED(mraa_i2c_write(dev->i2c, &byte, 1)))
            return UPM_ERROR_OPERATION_FAILED;
        return UPM_SUCCESS;
    }
    mraa_gpio_context data[] = { dev->gpioD0, dev->gpioD1, dev->gpioD2, dev->gpioD3 };
    if (FAILED(mraa_gpio_write(dev->gpioRS, rs)))
        return UPM_ERROR_OPERATION_FAILED;
    for (int i = 0; i < 4; i++)
        if (FAILED(mraa_gpio_write(data[i], nibble >> i & 1)))
            return UPM_ERROR_OPERATION_FAILED;
    if (FAILED(mraa_gpio_write(dev->gpioEN, 1)) || FAILED(mraa_gpio_write(dev->gpioEN, 0)))
        return UPM_ERROR_OPERATION_FAILED;
    return UPM_SUCCESS;
}

/* Sends value as a command, or as data when rs is set. */
static upm_result_t send(const lcm1602_context dev, uint8_t value, bool rs)
{
    upm_result_t result;
    if (!dev)
        return UPM_ERROR_INVALID_PARAMETER;
    if (dev->isJHD1313) {
        uint8_t bytes[] = { rs ? JHD1313_DATA : JHD1313_COMMAND, value };
        result = FAILED(mraa_i2c_write(dev->i2c, bytes, 2)) ? UPM_ERROR_OPERATION_FAILED : UPM_SUCCESS;
    } else if ((result = write_nibble(dev, value >> 4, rs)) == UPM_SUCCESS)
        result = write_nibble(dev, value & 0x0F, rs);
    usleep(40);
    return result;
}

/* Sets or clears bit in the entry mode or the display control, then sends it. */
static upm_result_t set_mode(const lcm1602_context dev, bool entryMode, uint8_t bit, bool on)
{
    if (!dev)
        return UPM_ERROR_INVALID_PARAMETER;
    uint8_t *flags = entryMode ? &dev->entryDisplayMode : &dev->displayControl;
    *flags = on ? *flags | bit : *flags & ~bit;
    return lcm1602_command(dev, (entryMode ? LCD_ENTRY_MODE_SET : LCD_DISPLAY_CONTROL) | *flags);
}

/* The controller's start-up, on a context whose bus or pins are open. */
static lcm1602_context start(lcm1602_context dev)
{
    usleep(50000);
    if (!dev->isJHD1313)
        for (int i = 0; i < 4; i++) {
            write_nibble(dev, i < 3 ? 0x3 : 0x2, false);
            usleep(i == 0 ? 4500 : 40);
        }
    lcm1602_command(dev, LCD_FUNCTION_SET | (dev->rows > 1 ? LCD_TWO_LINES : 0));
    lcm1602_display_on(dev, true);
    lcm1602_clear(dev);
    lcm1602_entry_left_to_right(dev, true);
    return dev;
}

lcm1602_context lcm1602_i2c_init(int bus, int address, bool isJHD1313, unsigned int columns,
                                 unsigned int rows)
{
    lcm1602_context dev = calloc(1, sizeof *dev);
    if (!dev)
        return NULL;
    if (!(dev->i2c = mraa_i2c_init(bus)) || FAILED(mraa_i2c_address(dev->i2c, address))) {
        lcm1602_close(dev);
        return NULL;
    }
    dev->isI2C = true;
    dev->isJHD1313 = isJHD1313;
    dev->backlight = isJHD1313 ? 0 : EXPANDER_BACKLIGHT;
    dev->columns = columns;
    dev->rows = rows;
    return start(dev);
}

lcm1602_context lcm1602_gpio_init(int rs, int en, int d0, int d1, int d2, int d3,
                                  unsigned int columns, unsigned int rows)
{
    lcm1602_context dev = calloc(1, sizeof *dev);
    if (!dev)
        return NULL;
    mraa_gpio_context *fields[] = { &dev->gpioRS, &dev->gpioEN, &dev->gpioD0,
                                    &dev->gpioD1, &dev->gpioD2, &dev->gpioD3 };
    int pins[] = { rs, en, d0, d1, d2, d3 };
    for (int i = 0; i < 6; i++)
        if (!(*fields[i] = mraa_gpio_init(pins[i])) || FAILED(mraa_gpio_dir(*fields[i], MRAA_GPIO_OUT))) {
            lcm1602_close(dev);
            return NULL;
        }
    dev->columns = columns;
    dev->rows = rows;
    return start(dev);
}

void lcm1602_close(lcm1602_context dev)
{
    if (!dev)
        return;
    if (dev->i2c)
        mraa_i2c_stop(dev->i2c);
    mraa_gpio_context pins[] = { dev->gpioRS, dev->gpioEN, dev->gpioD0,
                                 dev->gpioD1, dev->gpioD2, dev->gpioD3 };
    for (int i = 0; i < 6; i++)
        if (pins[i])
            mraa_gpio_close(pins[i]);
    free(dev);
}

upm_result_t lcm1602_write(const lcm1602_context dev, const char *buffer, int length)
{
    if (!dev)
        return UPM_ERROR_INVALID_PARAMETER;
    for (int i = 0; i < length; i++) {
        upm_result_t result = lcm1602_data(dev, buffer[i]);
        if (result != UPM_SUCCESS)
            return result;
    }
    return UPM_SUCCESS;
}

upm_result_t lcm1602_set_cursor(const lcm1602_context dev, unsigned int column, unsigned int row)
{
    if (!dev)
        return UPM_ERROR_INVALID_PARAMETER;
    unsigned int address = column + (row % 2 ? 0x40 : 0) + (row >= 2 ? dev->columns : 0);
    return lcm1602_command(dev, LCD_SET_DDRAM_ADDRESS | address);
}

/* Sends clear or home, then waits the 2 ms that the controller takes for them. */
static upm_result_t slow_command(const lcm1602_context dev, uint8_t command)
{
    upm_result_t result = lcm1602_command(dev, command);
    usleep(2000);
    return result;
}

upm_result_t lcm1602_clear(const lcm1602_context dev)
{
    return slow_command(dev, LCD_CLEAR);
}

upm_result_t lcm1602_home(const lcm1602_context dev)
{
    return slow_command(dev, LCD_HOME);
}

upm_result_t lcm1602_create_char(const lcm1602_context dev, unsigned int index,
                                 const uint8_t pattern[8])
{
    upm_result_t result = lcm1602_command(dev, LCD_SET_CGRAM_ADDRESS | (index & 7) << 3);
    for (int i = 0; i < 8 && result == UPM_SUCCESS; i++)
        result = lcm1602_data(dev, pattern[i]);
    return result;
}

upm_result_t lcm1602_display_on(const lcm1602_context dev, bool on)
{
    return set_mode(dev, false, LCD_DISPLAY_ON, on);
}

upm_result_t lcm1602_cursor_on(const lcm1602_context dev, bool on)
{
    return set_mode(dev, false, LCD_CURSOR_ON, on);
}

upm_result_t lcm1602_cursor_blink_on(const lcm1602_context dev, bool on)
{
    return set_mode(dev, false, LCD_BLINK_ON, on);
}

upm_result_t lcm1602_backlight_on(const lcm1602_context dev, bool on)
{
    if (!dev)
        return UPM_ERROR_INVALID_PARAMETER;
    if (!dev->isI2C || dev->isJHD1313)
        return UPM_ERROR_NOT_SUPPORTED;
    dev->backlight = on ? EXPANDER_BACKLIGHT : 0;
    return FAILED(mraa_i2c_write(dev->i2c, &dev->backlight, 1)) ? UPM_ERROR_OPERATION_FAILED : UPM_SUCCESS;
}

upm_result_t lcm1602_scroll_display_left(const lcm1602_context dev)
{
    return lcm1602_command(dev, LCD_SHIFT_DISPLAY_LEFT);
}

upm_result_t lcm1602_scroll_display_right(const lcm1602_context dev)
{
    return lcm1602_command(dev, LCD_SHIFT_DISPLAY_RIGHT);
}

upm_result_t lcm1602_entry_left_to_right(const lcm1602_context dev, bool leftToRight)
{
    return set_mode(dev, true, LCD_ENTRY_LEFT_TO_RIGHT, leftToRight);
}

upm_result_t lcm1602_autoscroll_on(const lcm1602_context dev, bool on)
{
    return set_mode(dev, true, LCD_ENTRY_AUTOSCROLL, on);
}

upm_result_t lcm1602_command(const lcm1602_context dev, uint8_t command)
{
    return send(dev, command, false);
}

upm_result_t lcm1602_data(const lcm1602_context dev, uint8_t data)
{
    return send(dev, data, true);
}
