/* Stand-in for the mraa I/O library's GPIO calls and for the pins of the device behind them:
 * every level written and every close is logged as a line of text (see mraa.c). */
#ifndef MRAA_GPIO_H
#define MRAA_GPIO_H

#include "types.h"

typedef struct _gpio *mraa_gpio_context;

typedef enum { MRAA_GPIO_OUT = 0 } mraa_gpio_dir_t;

/* NULL for a negative pin number, which names no pin. */
mraa_gpio_context mraa_gpio_init(int pin);
mraa_result_t mraa_gpio_dir(mraa_gpio_context dev, mraa_gpio_dir_t dir);
mraa_result_t mraa_gpio_write(mraa_gpio_context dev, int value);
mraa_result_t mraa_gpio_close(mraa_gpio_context dev);

#endif
