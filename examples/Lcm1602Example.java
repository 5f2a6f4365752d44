import quametor.Lcm1602;

/** Writes a line on each row of a 16x2 display behind an I2C expander backpack on bus 0. */
public class Lcm1602Example {
  public static void main(String[] args) {
    Lcm1602 lcd = new Lcm1602(0, 0x27);
    lcd.setCursor(0, 0);
    lcd.write("Hello, world!");
    lcd.setCursor(2, 1);
    lcd.write("javaupm_lcm1602");
    lcd.delete();
  }
}
