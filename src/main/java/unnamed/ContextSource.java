/*
 * Abstract source giving settings, a session built from a task factory and a config, and a task
 * for its value.
 */
package unnamed;

public abstract class ContextSource {
    public abstract SourceSettings provideSettings();
    public abstract SourceSession createSession(TaskFactory taskFactory, ContextConfig config);
    public abstract Task<SourceValue> provideValue();
}
