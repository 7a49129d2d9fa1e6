/*
 * Copies the held state into target.holder.state whenever bindState runs, overwriting any earlier
 * value.
 */
package unnamed;

public final class StateBinder implements StateAction {
    public final StateValue state;

    public StateBinder(StateValue state) {
        this.state = state;
    }

    @Override
    public final void bindState(StateTarget target) {
        target.holder.state = this.state;
    }
}
