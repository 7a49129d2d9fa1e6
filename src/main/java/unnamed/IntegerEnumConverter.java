/*
 * Declares a converter from Integer to ProtoEnums.Value with no members of its own.
 */
package unnamed;

public final class IntegerEnumConverter implements Converter<Integer, ProtoEnums.Value> {
}
