/*
 * Reads and writes list fields of a message directly at a raw field offset through UnsafeAccess,
 * swapping in writable or frozen lists as needed. ensureMutableList does the core work: it
 * replaces empty, unmodifiable or frozen lists with writable ones and stores them back.
 * getMutableList and mergeList build on it. makeImmutable does the reverse, freezing protocol
 * lists in place or wrapping other lists in an unmodifiable view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper methods to manipulate lists without push down into the schemas.
 */
public final class ListSchemaHelper extends ListSchema {
  /**
   * Runtime class of the standard unmodifiable list wrapper, used to recognise lists that cannot
   * be changed in place.
   */
  public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(
      Collections.emptyList()).getClass();

  public ListSchemaHelper() {
    super(null);
  }

  public ListSchemaHelper(ListInfo info) {
    this();
  }

  @Override
  public final <L> List<L> getMutableList(Object message, long offset) {
    // Ten is the spare capacity requested when a new or copied list has to be created.
    return ensureMutableList(message, offset, 10);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    List<?> list = getList(message, offset);
    // Lazy text lists are replaced by their own unmodifiable view rather than a generic wrapper.
    if (list instanceof LazyTextList) {
      list = ((LazyTextList) list).getUnmodifiableView();
    } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
      return;
    } else {
      // Primitive protocol lists are frozen in place, so nothing is written back to the field.
      if (list instanceof PrimitiveCollection && list instanceof ProtoList) {
        ProtoList protobufList = (ProtoList) list;
        if (protobufList.isModifiable()) {
          protobufList.makeImmutable();
        }
        return;
      }
      list = Collections.unmodifiableList(list);
    }
    UnsafeAccess.putObject(message, offset, list);
  }

  @Override
  public final <E> void mergeList(Object msg, Object msg2, long offset) {
    List<E> other = getList(msg2, offset);
    List<E> mine = ensureMutableList(msg, offset, other.size());

    int size = mine.size();
    int otherSize = other.size();
    // If this field was empty, other is not copied; instead the field is pointed at other itself,
    // so both messages share one list. For example, merging 3 items into an empty field stores the
    // other message's list. If other is empty, the field keeps its own list.
    if (size > 0 && otherSize > 0) {
      mine.addAll(other);
    }
    List<E> merged = size > 0 ? mine : other;
    UnsafeAccess.putObject(msg, offset, merged);
  }

  /**
   * Provides read access to the list field at the given offset.
   */
  @SuppressWarnings("unchecked")
  public static <E> List<E> getList(Object target, long offset) {
    return (List<E>) UnsafeAccess.getObject(target, offset);
  }

  /**
   * Provides read/write access to the list field at the given offset.
   */
  @SuppressWarnings("unchecked")
  public static <E> List<E> ensureMutableList(Object target, long offset, int minCapacity) {
    List<E> current = getList(target, offset);
    List<E> result = null;
    // An empty list is always replaced by a new writable list of a matching kind, with the
    // requested capacity, and that list is stored in the field.
    if (current.isEmpty()) {
      if (current instanceof LazyTextList) {
        result = new LazyTextArrayList(minCapacity);
      } else if (current instanceof PrimitiveCollection
                 && current instanceof ProtoList) {
        result = ((ProtoList) current).mutableCopyWithCapacity(minCapacity);
      } else {
        result = new ArrayList<>(minCapacity);
      }
      UnsafeAccess.putObject(target, offset, result);
    } else if (unmodifiableListClass.isAssignableFrom(current.getClass())) {
      ArrayList<E> newList = new ArrayList<>(current.size() + minCapacity);
      newList.addAll(current);
      result = newList;
      UnsafeAccess.putObject(target, offset, result);
    } else if (current instanceof UnmodifiableStringList) {
      LazyTextArrayList lazyList =
                  new LazyTextArrayList(current.size() + minCapacity);
      lazyList.addAll((UnmodifiableStringList) current);
      result = lazyList;
      UnsafeAccess.putObject(target, offset, result);
    } else if (current instanceof PrimitiveCollection
               && current instanceof ProtoList) {
      ProtoList protobufList = (ProtoList) current;
      // A frozen protocol list is replaced by a mutable copy. A modifiable one is returned as is,
      // and nothing is written back.
      if (!protobufList.isModifiable()) {
        result = protobufList.mutableCopyWithCapacity(current.size() + minCapacity);
        UnsafeAccess.putObject(target, offset, result);
      } else {
        result = current;
      }
    } else {
      // Any other non-empty list is returned unchanged and not written back.
      result = current;
    }
    return result;
  }
}
