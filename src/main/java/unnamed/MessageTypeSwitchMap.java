package unnamed;

public final class MessageTypeSwitchMap {
  public static final int[] ordinalMap = new int[rya.e.a().length];

  static {
    try {
      ordinalMap[rya.e.d - 1] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[rya.e.e - 1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[rya.e.c - 1] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[rya.e.f - 1] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[rya.e.g - 1] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[rya.e.a - 1] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[rya.e.b - 1] = 7;
    } catch (NoSuchFieldError ignored) {
    }

  }
}
