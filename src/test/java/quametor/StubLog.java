package quametor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads the lines that the mraa stand-in appends to the file that MRAA_STUB_LOG names. */
final class StubLog {
  private static final Path LOG = Path.of(System.getenv("MRAA_STUB_LOG"));

  private StubLog() {}

  /** The lines that the stand-in logs while action runs. */
  static List<String> during(Runnable action) {
    try {
      long mark = Files.exists(LOG) ? Files.size(LOG) : 0;
      action.run();
      if (!Files.exists(LOG)) {
        return List.of();
      }
      byte[] log = Files.readAllBytes(LOG);
      return new String(log, (int) mark, log.length - (int) mark).lines().toList();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The lines of I2C writes of one byte each, as an expander backpack gets them. */
  static List<String> bytes(String bus, int... bytes) {
    return writes(bus, 1, bytes);
  }

  /** The lines of I2C writes of two bytes each, control byte and value, as a JHD1313 gets them. */
  static List<String> pairs(String bus, int... bytes) {
    return writes(bus, 2, bytes);
  }

  /** The lines "gpio PIN LEVEL", from pin and level pairs. */
  static List<String> pins(int... pinsAndLevels) {
    List<String> lines = new ArrayList<>();
    for (int i = 0; i < pinsAndLevels.length; i += 2) {
      lines.add("gpio " + pinsAndLevels[i] + " " + pinsAndLevels[i + 1]);
    }
    return lines;
  }

  private static List<String> writes(String bus, int size, int... bytes) {
    List<String> lines = new ArrayList<>();
    for (int i = 0; i < bytes.length; i += size) {
      StringBuilder line = new StringBuilder("i2c " + bus);
      Arrays.stream(bytes, i, i + size).forEach(b -> line.append(String.format(" 0x%02x", b)));
      lines.add(line.toString());
    }
    return lines;
  }
}
