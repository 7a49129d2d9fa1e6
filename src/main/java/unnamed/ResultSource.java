/*
 * Abstract source of a task that yields BundleParams; each subclass supplies that task.
 */
package unnamed;

public abstract class ResultSource {
    public abstract Task<BundleParams> getResult();
}
