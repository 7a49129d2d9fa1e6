package unnamed;

public final class ModeOrdinalMap {
    public static final int[] ordinalSwitchMap = new int[GeneratedMessage.ShapeType.values().length];

    static {
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessage.ShapeType.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
