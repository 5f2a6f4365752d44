/* Stand-in for the mraa I/O library's I2C calls and for the bus and device behind them: every
 * write and every stop is logged as a line of text (see mraa.c). */
#ifndef MRAA_I2C_H
#define MRAA_I2C_H

#include <stdint.h>
#include "types.h"

typedef struct _i2c *mraa_i2c_context;

/* NULL for a negative bus number, which names no bus. */
mraa_i2c_context mraa_i2c_init(int bus);
mraa_result_t mraa_i2c_address(mraa_i2c_context dev, uint8_t address);
mraa_result_t mraa_i2c_write(mraa_i2c_context dev, const uint8_t *data, int length);
/* Closes the bus and frees its context. */
mraa_result_t mraa_i2c_stop(mraa_i2c_context dev);

#endif
