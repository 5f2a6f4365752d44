/*
 * Checks the function-style API and the context struct it works on, by the bus and pin traffic
 * each call logs. Helpers open a JHD1313 (two-byte writes, with 0x80 marking a command and 0x40
 * data) or a six-pin GPIO display. Each test then compares the lines logged during its calls with
 * byte lists. Expander traffic shows each command as two nibble bytes, with backlight 0x08 and EN
 * 0x04 set and then cleared.
 */
package quametor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quametor.StubLog.bytes;
import static quametor.StubLog.during;
import static quametor.StubLog.pairs;
import static quametor.javaupm_lcm1602.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Jobs J11 and J12: the function-style API and the context view, and the rules they rest on. */
class FunctionApiTest {
  private static final short S16 = 16;
  private static final short S2 = 2;

  private static _lcm1602_context jhd1313(short columns, short rows) {
    return lcm1602_i2c_init(5, 0x3e, true, columns, rows);
  }

  /**
   * Pins go to init in the order given, and the test at 157 relies on that order.
   */
  private static _lcm1602_context gpio(int... p) {
    return lcm1602_gpio_init((short) p[0], (short) p[1], (short) p[2], (short) p[3], (short) p[4], (short) p[5],
        S16, S2);
  }

  @Test
  void functionApiDrivesADisplayOverI2cOrGpio() {
    List<String> log = during(() -> {
      _lcm1602_context dev = lcm1602_i2c_init(3, 0x3e, true, S16, S2);
      lcm1602_set_cursor(dev, 1, 1);
      lcm1602_write(dev, "Hey", 2);
      lcm1602_command(dev, (short) 0x01);
      lcm1602_data(dev, (short) 0x7e);
      lcm1602_display_on(dev, false);
      lcm1602_close(dev);
    });
    // Set_cursor(1,1) gives 0x80|0x40|1 = 0xc1. Length 2 cuts "Hey" to 'H','e'. Display_on(false)
    // clears bit 0x04 of 0x0c, giving 0x08.
    List<String> expected = new ArrayList<>(pairs("3 0x3e", 0x80, 0x28, 0x80, 0x0c, 0x80, 0x01, 0x80, 0x06,
        0x80, 0xc1, 0x40, 'H', 0x40, 'e', 0x80, 0x01, 0x40, 0x7e, 0x80, 0x08));
    expected.add("i2c 3 stop");
    assertEquals(expected, log);

    _lcm1602_context dev = gpio(1, 2, 3, 4, 5, 6);
    assertNotNull(dev);
    assertEquals(List.of("gpio 1 close", "gpio 2 close", "gpio 3 close", "gpio 4 close", "gpio 5 close",
        "gpio 6 close"), during(() -> lcm1602_close(dev)));
  }

  @Test
  void contextViewReadsAndSetsTheDriversState() {
    _lcm1602_context dev = lcm1602_i2c_init(6, 0x27, false, S16, S2);
    assertTrue(dev.getIsI2C());
    assertEquals(16, dev.getColumns());
    assertEquals(2, dev.getRows());
    // Expander defaults are display on with cursor and blink off, left-to-right entry, and
    // backlight bit 0x08.
    assertEquals(0x04, dev.getDisplayControl());
    assertEquals(0x02, dev.getEntryDisplayMode());
    assertEquals(0x08, dev.getBacklight());
    assertNotEquals(0, SWIGTYPE_p_mraa_i2c_context.getCPtr(dev.getI2c()));
    assertEquals(0, SWIGTYPE_p_mraa_gpio_context.getCPtr(dev.getGpioRS()));
    dev.setColumns(20);
    // Rows 2 and 3 start at the column count, so with 20 columns row 2 gives 0x80|20 = 0x94. That
    // is sent as nibbles 0x9 and 0x4 with RS clear.
    assertEquals(bytes("6 0x27", 0x9c, 0x98, 0x4c, 0x48), during(() -> lcm1602_set_cursor(dev, 0, 2)));
    lcm1602_close(dev);

    _lcm1602_context onPins = gpio(1, 2, 3, 4, 5, 6);
    assertFalse(onPins.getIsI2C());
    assertEquals(0, SWIGTYPE_p_mraa_i2c_context.getCPtr(onPins.getI2c()));
    _lcm1602_context own = new _lcm1602_context();
    assertEquals(0, own.getColumns());
    // The setter stores the handle pointer, so both contexts hold the same EN pin, checked at 93.
    own.setGpioEN(onPins.getGpioEN());
    own.setRows(4);
    own.setEntryDisplayMode((short) 0x03);
    assertEquals(SWIGTYPE_p_mraa_gpio_context.getCPtr(onPins.getGpioEN()),
        SWIGTYPE_p_mraa_gpio_context.getCPtr(own.getGpioEN()));
    assertNotEquals(SWIGTYPE_p_mraa_gpio_context.getCPtr(onPins.getGpioRS()),
        SWIGTYPE_p_mraa_gpio_context.getCPtr(own.getGpioEN()));
    assertEquals(4, own.getRows());
    assertEquals(0x03, own.getEntryDisplayMode());
    own.delete();
    lcm1602_close(onPins);
  }

  @Test
  void expanderStartsInFourBitModeLatchingEachNibbleWithEnSetThenClear() {
    List<String> log = during(() -> lcm1602_close(lcm1602_i2c_init(4, 0x27, false, S16, (short) 1)));
    // Nibble 0x3 is sent three times, then 0x2, then full commands: 0x20 (one row, so no 0x08 line
    // bit), 0x0c, 0x01 and 0x06.
    List<String> expected = new ArrayList<>(bytes("4 0x27", 0x3c, 0x38, 0x3c, 0x38, 0x3c, 0x38, 0x2c, 0x28,
        0x2c, 0x28, 0x0c, 0x08, 0x0c, 0x08, 0xcc, 0xc8, 0x0c, 0x08, 0x1c, 0x18, 0x0c, 0x08, 0x6c, 0x68));
    expected.add("i2c 4 stop");
    assertEquals(expected, log);
  }

  @Test
  void cursorAndCharacterAddresses() {
    _lcm1602_context dev = jhd1313((short) 20, (short) 4);
    // With 20 columns, rows 2 and 3 at column 1 give 0x80|21 = 0x95 and 0x80|(0x40+21) = 0xd5.
    // Location 17 is masked to 17&7 = 1, so 0x40|1<<3 = 0x48, and null data sends eight zero rows.
    assertEquals(pairs("5 0x3e", 0x80, 0x81, 0x80, 0xc1, 0x80, 0x95, 0x80, 0xd5, 0x80, 0x48,
        0x40, 0, 0x40, 0, 0x40, 0, 0x40, 0, 0x40, 0, 0x40, 0, 0x40, 0, 0x40, 0), during(() -> {
          for (int row = 0; row < 4; row++) {
            lcm1602_set_cursor(dev, 1, row);
          }
          lcm1602_create_char(dev, 17, null);
        }));
    lcm1602_close(dev);
  }

  @Test
  void writeSendsAtMostLengthCharsEachItsLowByte() {
    _lcm1602_context dev = jhd1313(S16, S2);
    // Each char goes out as its low byte: é is 0xe9 and Ł (0x141) is 0x41. NUL is sent rather than
    // ending the string, a length past the end stops at the last char, and a negative length sends
    // nothing.
    assertEquals(pairs("5 0x3e", 0x40, 0xe9, 0x40, 0x41, 0x40, 0x00), during(() -> {
      lcm1602_write(dev, "\u00e9\u0141\0", 9);
      lcm1602_write(dev, "z", -1);
    }));
    lcm1602_close(dev);
  }

  @Test
  void backlightNeedsAnExpanderAndFlagsKeepTheirState() {
    _lcm1602_context jhd = jhd1313(S16, S2);
    _lcm1602_context onPins = gpio(1, 2, 3, 4, 5, 6);
    jhd.setDisplayControl((short) 0x03);
    // No backlight line appears for either display. Display, cursor and blink updates all start
    // from the preset 0x03, so display on gives 0x0f.
    assertEquals(pairs("5 0x3e", 0x80, 0x0f, 0x80, 0x0e, 0x80, 0x07), during(() -> {
      lcm1602_backlight_on(jhd, false);
      lcm1602_backlight_on(onPins, false);
      lcm1602_display_on(jhd, true);
      lcm1602_cursor_blink_on(jhd, false);
      lcm1602_autoscroll_on(jhd, true);
    }));
    assertEquals(0x06, jhd.getDisplayControl());
    // The field is cleared even though no byte was sent.
    assertEquals(0, jhd.getBacklight());
    lcm1602_close(jhd);
    lcm1602_close(onPins);
  }

  @Test
  void initGivesNullWhenTheBusOrAPinCantBeOpened() {
    List<String> log = during(() -> {
      assertNull(lcm1602_i2c_init(-1, 0x27, false, S16, S2));
      assertNull(gpio(1, 2, 3, -1, 5, 6));
    });
    // Only pins 1 to 3 opened before pin -1 failed, and those are closed again.
    assertEquals(List.of("gpio 1 close", "gpio 2 close", "gpio 3 close"), log);
  }

  @Test
  void nullOrDeletedHandlesSendNothingAndDoNotCrash() {
    assertEquals(List.of(), during(() -> {
      assertNotNull(lcm1602_write(null, "x", 1));
      assertNotNull(lcm1602_display_on(null, true));
      lcm1602_close(null);
    }));
    _lcm1602_context own = new _lcm1602_context();
    own.delete();
    // A deleted context no longer points at its struct, so its getters throw.
    assertThrows(NullPointerException.class, own::getRows);
  }
}
