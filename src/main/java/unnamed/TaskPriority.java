/*
 * Five constants; ordinals run from 0 (IMMEDIATE) to 4 (priority).
 */
package unnamed;

public enum TaskPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
    priority
}
