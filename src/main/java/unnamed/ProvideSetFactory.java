/*
 * Supplies the set of job registrations from SetModule's static provideSet, fetching a job config
 * and an executor from its providers on each get() call.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import dagger.internal.Factory;

/**
 * A {@link Factory} implementation which calls through to
 * {@link SetModule#provideSet(JobConfig, Executor)}.
 */
public final class ProvideSetFactory implements Factory {
  public final SetModule module;
  public final BaseFactory<JobConfig> jobProvider;
  public final BaseFactory<Executor> executorProvider;

  public ProvideSetFactory(
      SetModule module,
      BaseFactory<JobConfig> jobProvider,
      BaseFactory<Executor> executorProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
    this.executorProvider = executorProvider;
  }

  @Override public final Object get() {
    Set<Registration<JobSpec>> result = SetModule.provideSet(jobProvider.get(), executorProvider.get());
    // A null set from provideSet fails this check with the given message instead of being
    // returned.
    Preconditions.checkNotNullWithMessage(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static ProvideSetFactory create(
      SetModule module,
      BaseFactory<JobConfig> jobProvider,
      BaseFactory<Executor> executorProvider) {
    // Same result as calling the constructor with the same module and providers.
    return new ProvideSetFactory(module, jobProvider, executorProvider);
  }
}
