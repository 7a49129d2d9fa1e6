/*
 * Factory for the Aead primitive: getPrimitiveClass names Aead, and create keeps no state, so one
 * instance can serve any number of holders.
 */
package unnamed;

public final class AeadWrapper implements PrimitiveFactory {
    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    /**
     * Each call wraps the given holder in a new PrimitiveAead.
     */
    @Override
    public final Object create(PrimitiveHolder primitiveHolder) {
        return new PrimitiveAead(primitiveHolder);
    }
}
