package quametor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quametor.StubLog.bytes;
import static quametor.StubLog.during;
import static quametor.StubLog.pairs;
import static quametor.StubLog.pins;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs J1 to J10: Lcm1602 as a user calls it, checked by the bus and pin traffic it causes. */
class Lcm1602Test {
  private static final short S16 = 16;
  private static final short S2 = 2;
  private Lcm1602 lcd;

  /** A JHD1313 display on bus 2, whose writes read as one line each. */
  @BeforeEach
  void openJhd1313() {
    lcd = new Lcm1602(2, 0x3e, true, S16, S2);
  }

  @AfterEach
  void deleteJhd1313() {
    lcd.delete();
  }

  /** Opening a display, setting the cursor on its last row and deleting it. */
  private static List<String> traffic(Supplier<Lcm1602> open) {
    return during(() -> {
      Lcm1602 display = open.get();
      display.setCursor(0, 3);
      display.delete();
    });
  }

  @Test
  void expanderDisplayWritesAtTheCursorAndShorterConstructorsTakeDefaults() {
    Lcm1602 expander = new Lcm1602(1, 0x3f, false, (short) 20, (short) 4);
    assertEquals(bytes("1 0x3f", 0xcc, 0xc8, 0x2c, 0x28, 0x4d, 0x49, 0x1d, 0x19),
        during(() -> {
          expander.setCursor(2, 1);
          expander.write("A");
        }));
    expander.delete();

    List<String> full = traffic(() -> new Lcm1602(0, 0x27, false, S16, S2));
    assertEquals("i2c 0 0x27 0x3c", full.get(0));
    assertEquals(full, traffic(() -> new Lcm1602(0, 0x27, false, S16)));
    assertEquals(full, traffic(() -> new Lcm1602(0, 0x27, false)));
    assertEquals(full, traffic(() -> new Lcm1602(0, 0x27)));
    assertEquals(full, traffic(() -> new Lcm1602(0)));
    assertEquals(full, traffic(Lcm1602::new));
  }

  @Test
  void jhd1313DisplayStartsAndWritesAtTheCursor() {
    List<String> log = during(() -> {
      Lcm1602 display = new Lcm1602(3, 0x3e, true, S16, S2);
      display.setCursor(1, 1);
      display.write("ok");
      display.delete();
    });
    List<String> expected = new ArrayList<>(
        pairs("3 0x3e", 0x80, 0x28, 0x80, 0x0c, 0x80, 0x01, 0x80, 0x06, 0x80, 0xc1, 0x40, 'o', 0x40, 'k'));
    expected.add("i2c 3 stop");
    assertEquals(expected, log);
    assertEquals(traffic(() -> new Lcm1602(3, 0x3e, true, S16, S2)),
        traffic(() -> new Lcm1602(3, 0x3e, true)));
    assertEquals(traffic(() -> new Lcm1602(3, 0x3e, true, (short) 20, S2)),
        traffic(() -> new Lcm1602(3, 0x3e, true, (short) 20)));
  }

  @Test
  void gpioDisplayWritesEachNibbleOnItsPinsHighFirst() {
    short[] p = {7, 8, 9, 10, 11, 12};
    Lcm1602 gpio = new Lcm1602(p[0], p[1], p[2], p[3], p[4], p[5], S16, S2);
    assertEquals(pins(7, 1, 9, 0, 10, 0, 11, 1, 12, 0, 8, 1, 8, 0, 7, 1, 9, 1, 10, 0, 11, 0, 12, 0, 8, 1, 8, 0),
        during(() -> gpio.write("A")));
    assertEquals(List.of("gpio 7 close", "gpio 8 close", "gpio 9 close", "gpio 10 close", "gpio 11 close",
        "gpio 12 close"), during(gpio::delete));

    List<String> full = traffic(() -> new Lcm1602(p[0], p[1], p[2], p[3], p[4], p[5], S16, S2));
    assertEquals(full, traffic(() -> new Lcm1602(p[0], p[1], p[2], p[3], p[4], p[5], S16)));
    assertEquals(full, traffic(() -> new Lcm1602(p[0], p[1], p[2], p[3], p[4], p[5])));
  }

  @Test
  void clearAndHome() {
    assertEquals(pairs("2 0x3e", 0x80, 0x01, 0x80, 0x02), during(() -> {
      lcd.clear();
      lcd.home();
    }));
  }

  @Test
  void customCharacterIsStoredThenShownByItsCode() {
    assertEquals(pairs("2 0x3e", 0x80, 0x48, 0x40, 0x00, 0x40, 0x1f, 0x40, 0x11, 0x40, 0, 0x40, 0, 0x40, 0,
        0x40, 0, 0x40, 0, 0x40, 0x01), during(() -> {
          lcd.createChar((short) 1, "\0\u001f\u0011");
          lcd.write("\u0001");
        }));
  }

  @Test
  void displayCursorAndBlinkEachSwitchTheirOwnBit() {
    assertEquals(pairs("2 0x3e", 0x80, 0x08, 0x80, 0x0a, 0x80, 0x0b, 0x80, 0x0f, 0x80, 0x0d, 0x80, 0x0c),
        during(() -> {
          lcd.displayOff();
          lcd.cursorOn();
          lcd.cursorBlinkOn();
          lcd.displayOn();
          lcd.cursorOff();
          lcd.cursorBlinkOff();
        }));
  }

  @Test
  void backlightOffClearsTheBacklightBitOnEveryLaterByte() {
    Lcm1602 expander = new Lcm1602(1, 0x27);
    assertEquals(bytes("1 0x27", 0x00, 0x04, 0x00, 0x24, 0x20, 0x08), during(() -> {
      expander.backlightOff();
      expander.home();
      expander.backlightOn();
    }));
    expander.delete();
  }

  @Test
  void scrollDisplayLeftAndRight() {
    assertEquals(pairs("2 0x3e", 0x80, 0x18, 0x80, 0x1c), during(() -> {
      lcd.scrollDisplayLeft();
      lcd.scrollDisplayRight();
    }));
  }

  @Test
  void entryDirectionAndAutoscrollEachSwitchTheirOwnBit() {
    assertEquals(pairs("2 0x3e", 0x80, 0x04, 0x80, 0x05, 0x80, 0x07, 0x80, 0x06), during(() -> {
      lcd.entryRightToLeft();
      lcd.autoscrollOn();
      lcd.entryLeftToRight();
      lcd.autoscrollOff();
    }));
  }

  @Test
  void deleteClosesTheBusOnceAndLaterCallsSendNothing() {
    assertEquals(List.of("i2c 2 stop"), during(lcd::delete));
    assertEquals(List.of(), during(() -> {
      lcd.delete();
      lcd.finalize();
      lcd.write("x");
    }));
  }

  @Test
  void constructorsThrowWhenTheBusOrAPinCantBeOpened() {
    List<String> log = during(() -> {
      RuntimeException e = assertThrows(RuntimeException.class, () -> new Lcm1602(-1));
      assertTrue(e.getMessage().contains("bus -1"), e.getMessage());
      assertThrows(RuntimeException.class,
          () -> new Lcm1602((short) 4, (short) 5, (short) -1, (short) 6, (short) 7, (short) 8));
    });
    assertEquals(List.of("gpio 4 close", "gpio 5 close"), log);
  }
}
