package unnamed;

import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class RegistrationFactory implements Factory {
    public final Provider3<RendererLogListener> provider;
    public final Provider3<Executor> executor;
    
    public RegistrationFactory(Provider3<RendererLogListener> provider, Provider3<Executor> executor) {
        this.provider = provider;
        this.executor = executor;
    }
    
    public static RegistrationFactory create(Provider3<RendererLogListener> provider, Provider3<Executor> executor) {
        return new RegistrationFactory(provider, executor);
    }
    
    @Override
    public final Object get() {
        Registration registration = new Registration<>(this.provider.get(), this.executor.get());
        Preconditions2.checkNotNull(registration, "Cannot return null from a non-@Nullable @Provides method");
        return registration;
    }
}
