/*
 * A protobuf-lite style message with a key type, a name and key bytes, and a Builder that sets
 * them. A default instance is made and registered when the class loads, and dynamicMethod hands
 * out new messages, builders, that default instance and a lazily made parser. Builder setters call
 * copyOnWrite and then the static setXOn helpers, which reach the message's null-checked setters.
 * The key type is stored as its raw number, so numbers the enum does not know can still be held
 * and read back as UNRECOGNIZED.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class KeyProto extends GeneratedMessage<KeyProto, KeyProto.Builder> implements MessageOrBuilder {
   public static final KeyProto DEFAULT_INSTANCE;
   /**
    * Kept as an int, not a KeyType, so any stored number survives; getKeyType maps it back.
    */
   public int keyType;
   public String name;
   public ByteString keyValue;
   /**
    * Filled on first request in dynamicMethod; volatile lets other threads see the parser once one
    * thread has published it.
    */
   public static volatile Parser<KeyProto> PARSER;

   /**
    * Name and key bytes start empty rather than null, and keyType starts at 0, which reads back as
    * UNKNOWN_KEYMATERIAL.
    */
   public KeyProto() {
      this.name = "";
      this.keyValue = ByteString.EMPTY;
   }

   public static void setKeyValueOn(KeyProto keyProto, ByteString keyValue) {
      keyProto.setKeyValue(keyValue);
   }

   public static void setKeyTypeOn(KeyProto keyProto, KeyType keyType) {
      keyProto.setKeyType(keyType);
   }

   public static void setNameOn(KeyProto keyProto, String name) {
      keyProto.setName(name);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // method - 1 indexes KeyProtoMethods.INDEX, and the table entry picks the case, so a code
      // with no matching entry ends in UnsupportedOperationException.
      switch(KeyProtoMethods.INDEX[method - 1]) {
      case 1:
         return new KeyProto();
      case 2:
         return new Builder(null);
      case 3:
         Object[] objects = {"", "", ""};
         return GeneratedMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Double-checked locking: the volatile field is read once on the fast path, and the
         // second check under the lock stops two threads from each building a parser.
         Parser<KeyProto> parser = PARSER;
         if (parser == null) {
            synchronized(KeyProto.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static Builder newBuilder() {
      // The cast holds only if INDEX maps the NEW_BUILDER code to case 2, which makes a fresh
      // Builder each call.
      return (Builder)DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.Method.NEW_BUILDER, null, null);
   }

   public static KeyProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Runs at class load, so DEFAULT_INSTANCE is set and registered with GeneratedMessage before
      // any static method can return it.
      KeyProto t = new KeyProto();
      DEFAULT_INSTANCE = t;
      GeneratedMessage.registerDefaultInstance(KeyProto.class, t);
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      if (name == null) {
         throw new NullPointerException();
      } else {
         this.name = name;
      }
   }

   public final void setKeyValue(ByteString keyValue) {
      if (keyValue == null) {
         throw new NullPointerException();
      } else {
         this.keyValue = keyValue;
      }
   }

   /**
    * UNRECOGNIZED throws IllegalArgumentException from getNumber, and null throws
    * NullPointerException; in both cases the stored number stays as it was.
    */
   public final void setKeyType(KeyType keyType) {
      if (keyType == null) {
         throw new NullPointerException();
      } else {
         this.keyType = keyType.getNumber();
      }
   }

   public static KeyProto defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * A stored number such as 9 gives null from forNumber and is reported as UNRECOGNIZED.
    */
   public final KeyProto.KeyType getKeyType() {
      KeyProto.KeyType keyType = KeyProto.KeyType.forNumber(this.keyType);
      return keyType == null ? KeyProto.KeyType.UNRECOGNIZED : keyType;
   }

   public final ByteString getKeyValue() {
      return this.keyValue;
   }

   /**
    * Each setter calls copyOnWrite before writing to instance, so the message the builder started
    * from (at first the shared default instance) is not changed in place.
    */
   public static final class Builder extends GeneratedMessage.Builder<KeyProto, KeyProto.Builder> implements MessageOrBuilder {
      public Builder() {
         super(KeyProto.defaultInstance());
      }

      public final Builder setName(String name) {
         this.copyOnWrite();
         KeyProto.setNameOn((KeyProto)this.instance, name);
         return this;
      }

      public final Builder setKeyType(KeyType keyType) {
         this.copyOnWrite();
         KeyProto.setKeyTypeOn((KeyProto)this.instance, keyType);
         return this;
      }

      public final KeyProto.Builder setKeyValue(ByteString keyValue) {
         this.copyOnWrite();
         KeyProto.setKeyValueOn((KeyProto)this.instance, keyValue);
         return this;
      }

      /**
       * dynamicMethod case 2 calls this overload with null; it just runs the no-arg constructor.
       */
      public Builder(KeyProtoMethods methods) {
         this();
      }
   }

   /**
    * Numbers 0 to 4 map to real values; UNRECOGNIZED stands for any other stored number and
    * carries -1 only as a placeholder.
    */
   public static enum KeyType implements Internal.EnumLite {
      UNKNOWN_KEYMATERIAL(0),
      SYMMETRIC(1),
      ASYMMETRIC_PRIVATE(2),
      ASYMMETRIC_PUBLIC(3),
      REMOTE(4),
      UNRECOGNIZED(-1);

      public final int number;
      public static final EnumValueMap<KeyType> PARSER = new KeyTypeValueMap();

      private KeyType(int number) {
         this.number = number;
      }

      /**
       * Returns null, not UNRECOGNIZED, for any number outside 0 to 4, including -1; getKeyType
       * turns that null into UNRECOGNIZED.
       */
      public static KeyProto.KeyType forNumber(int number) {
         KeyProto.KeyType keyType;
         switch(number) {
         case 0:
            keyType = UNKNOWN_KEYMATERIAL;
            break;
         case 1:
            keyType = SYMMETRIC;
            break;
         case 2:
            keyType = ASYMMETRIC_PRIVATE;
            break;
         case 3:
            keyType = ASYMMETRIC_PUBLIC;
            break;
         case 4:
            keyType = REMOTE;
            break;
         default:
            keyType = null;
         }

         return keyType;
      }

      @Override
      public final int getNumber() {
         // Guards the -1 placeholder so it is never handed out as a real number.
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }
   }
}
