package unnamed;

public final class ValueProvider implements Factory {
    public final ModuleHost source;
    
    public ValueProvider(final ModuleHost source) {
        this.source = source;
    }
    
    @Override
    public final Object get() {
        return this.source.provide();
    }
}
