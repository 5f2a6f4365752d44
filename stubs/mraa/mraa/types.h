/* Stand-in for the mraa I/O library: the result type that its calls share. */
#ifndef MRAA_TYPES_H
#define MRAA_TYPES_H

typedef enum { MRAA_SUCCESS = 0 } mraa_result_t;

#endif
