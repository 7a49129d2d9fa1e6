/*
 * Reports a failure to one observer: it casts the observer to ResultSubscriber and passes the
 * future's value as an AdLoadStep, the future's description and the stored throwable.
 */
package unnamed;

public final class FailureNotifier implements ResultHandler {

    public final DescribedFuture subject;

    public final Throwable failure;

    public FailureNotifier(DescribedFuture subject,
                    Throwable failure) {
        this.subject = subject;
        this.failure = failure;
    }

    @Override
    public final void notifyObserver(Object o) {
        ((ResultSubscriber) o).onResult((AdLoadStep) subject.getValue(), subject.getDescription(), failure);
    }

}
